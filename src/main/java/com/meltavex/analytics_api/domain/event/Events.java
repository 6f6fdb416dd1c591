/*
 * Static factories that turn app actions into AnalyticsEvent objects, each pairing a fixed event
 * name from the private string constants with an optional parameter map. Factories that need no
 * details pass null for the parameters. The others fill a fresh HashMap, built by double-brace
 * initialization, under constant key names. Every factory except purchaseCompleteEvent passes a
 * trailing 1 to the three-argument constructor. No state is kept between calls, so the methods can
 * run in any order, and each call builds a new object, except that quotaItemSelectedEvent can
 * return null.
 */
package com.meltavex.analytics_api.domain.event;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are static constants, so instances of the class hold no state and the factories are
 * called on the class itself.
 */
public class Events {

    /**
     * Each event name below is passed unchanged as the name argument of AnalyticsEvent, so any
     * edit to its text changes the name that every caller of that factory emits.
     */
    private static final String VIEW_FILE = "View File";
    private static final String SHARE_LINK = "Share";
    private static final String SHARE_EVENT_LINK = "Share Invite";
    private static final String SHARED_EVENT_LINK_VIA = "Shared Invite via";
    private static final String INVITE_ACCEPTED = "Invite Accepted";
    /**
     * eventJoined uses this key, while inviteAcceptedEvent uses the two EVENT_JOINED_PARAM keys
     * that follow.
     */
    private static final String INVITE_ACCEPTED_PARAM_UID = "uid";
    /**
     * inviteAcceptedEvent stores the owner id under this key and the invitee id under the next
     * one.
     */
    private static final String EVENT_JOINED_PARAM_OWNER_ID = "OwnerUid";
    private static final String EVENT_JOINED_PARAM_UID = "Invitee";
    private static final String EVENT_JOINED = "Invite";
    private static final String EVENT_INVITE_USER_NEEDS_SIGN_IN = "Invite Login Screen";
    private static final String FOLDER_CREATED = "Folder Created";
    private static final String FOLDER_CREATED_PARAM_EVENT_NAME = "Event name";
    private static final String FOLDER_CREATED_PARAM_FOLDER_TYPE = "Folder Type";
    /**
     * folderCreated always stores this value under the folder-type key, and no argument lets a
     * caller choose another type.
     */
    private static final String FOLDER_CREATED_PARAM_FOLDER_TYPE_VALUE_LMS = "LMS event";

    private static final String EVENT_OPEN_FOLDER = "Folder Opened";
    /**
     * This key has the same text as FOLDER_CREATED_PARAM_EVENT_NAME, so the folder-created and
     * folder-opened events carry the event name under an identical key.
     */
    private static final String EVENT_OPEN_FOLDER_PARAM_EVENT_NAME = "Event name";
    private static final String EVENT_TOOLBAR_MENU = "Toolbar Menu";
    private static final String EVENT_UPLOAD = "Upload";
    private static final String EVENT_USE_CAMERA = "Use Camera";
    private static final String EVENT_TOOLBAR_INVITE = "Toolbar Invite";
    private static final String EVENT_INVITE_COPIED = "Invite Copied";
    private static final String EVENT_INVITE_VIA_QR_CODE = "Invite via QR";
    private static final String EVENT_INVITE_FROM_CONTACTS = "Invite from Contacts";
    private static final String EVENT_SEND_INVITE_TO_CONTACTS = "Send Invite to Contacts";
    private static final String EVENT_INVITE_NEW_MEMBER = "Invite New Members";
    private static final String EVENT_TOOLBAR_UPLOAD = "Toolbar Menu Upload";
    private static final String EVENT_TOOLBAR__CAMERA = "Toolbar Menu Camera";
    private static final String EVENT_TOOLBAR_MEMBBERS = "Toolbar Menu Members";
    private static final String EVENT_TOOLBAR_SHARE = "Toolbar Share";
    private static final String EVENT_STORAGE_PERMISSION_DENIED = "Storage Permission  Denied";
    private static final String EVENT_CAMERA_PERMISSION_DENIED = "Camera Permission Denied";
    private static final String EVENT_CONTACTS_PERMISSION_DENIED = "Contacts Permission Denied";
    private static final String EVENT_NOT_ENOUGH_SPACE = "Not enough space";
    private static final String EVENT_UPDATE_CONFIRMED = "Update confirmed";
    private static final String EVENT_UPDATE_CANCELED = "Update canceled";
    private static final String EVENT_SCAN_QR_CODE = "Scan QR";
    private static final String EVENT_NEW_EVENT = "New Event";
    private static final String EVENT_SWITCH_DISPLAY_MODE = "Toolbar Change Display Mode";
    private static final String EVENT_UPGRADE = "Upgrade";
    private static final String EVENT_LOGOUT = "Logout";

    /**
     * Quota ids that quotaItemSelectedEvent maps to the two plan-selection names below. Any other
     * id yields null.
     */
    private static final int QUOTA_ID_FOR_TWO_GB = 31;
    private static final int QUOTA_ID_FOR_TEN_GB = 18;

    private static final String EVENT_TWO_GB_PLAN_SELECTED = "2GB plan selected";
    private static final String EVENT_TEN_GB_PLAN_SELECTED = "10GB plan selected";

    private static final String EVENTS_TAB = "Events Tab";
    private static final String NOTIFICATION_TAB = "Notifications Tab";
    private static final String PROFILE_TAB = "Profile Tab";

    private static final String EVENT_BUY = "Purchase";
    private static final String EVENT_BUY_PARAM = "productin";

    private static final String EVENT_OPEN_COMMENT = "Open Comments";
    private static final String EVENT_ADD_COMMENT = "Add Comment";

    private static final String EVENT_ENTER_SELECTION_MODE = "Enter Selection Mode";
    private static final String EVENT_SELECT_FILE = "Select File";
    private static final String EVENT_TOOLBAR_DOWNLOAD = "Toolbar Download";
    private static final String EVENT_TOOLBAR_DELETE = "Toolbar Delete";
    private static final String EVENT_TOOLBAR_SELECT_ALL = "Toolbar Select All";
    private static final String EVENT_TOOLBAR_COVER = "Toolbar Cover";

    /**
     * FileTransferFailedEvent uses the same name text, but the factory here sends it without a
     * transfer-type parameter.
     */
    private static final String EVENT_FILE_TRANSFER_FAILED = "File Transfer Failed";

    /**
     * Key under which switchDisplayModeEvent stores the mode as a boxed Integer.
     */
    private static final String DISPLAY_MODE_VALUE = "mode";

    private static final String EVENT_NEW_ACCOUNT_CREATED = "New Account Created";
    private static final String EVENT_DOWNLOAD_COMPLETED = "Download Completed";

    private static final String PARAM_NEW_ACCOUNT_TYPE = "type";

    private static final String EVENT_PURCHASE_COMPLETED = "Purchase Completed";

    /**
     * Unlike the other keys these two are public. shareFileLink and shareWithContact fill them
     * with the mime type and the file extension.
     */
    public static final String NODE_TYPE = "node_type";
    public static final String NODE_EXT  = "ext";
    /**
     * shareFileLink, sharedEventLinkVia and shareWithContact all store the channel a share went
     * through under this key.
     */
    private static final String PARAM_SHARED_VIA = "Shared via";

    /**
     * Pairs each ownership constant with the display string that getValue returns.
     */
    public enum FOLDER_OWNERSHIP {

        OWNER("Owner"), SHARED("Shared");

        private final String value;

        FOLDER_OWNERSHIP(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Pairs each entry point with the display string that getValue returns.
     */
    public enum ACCESS_STORAGE_VIA {

        TOOLBAR("Toolbar"), NAVIGATION_DRAWER("Navigation Drawer");

        private final String value;

        ACCESS_STORAGE_VIA(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Builds the folder-created event with two parameters: the caller's event name and the fixed
     * LMS folder type. A null name is kept as a null value, since HashMap accepts null values.
     */
    public static AnalyticsEvent folderCreated(String eventName) {
        // Double-brace initialization creates an anonymous HashMap subclass. Its instance
        // initializer runs the puts and captures eventName from the enclosing method.
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(FOLDER_CREATED_PARAM_EVENT_NAME, eventName);
                put(FOLDER_CREATED_PARAM_FOLDER_TYPE, FOLDER_CREATED_PARAM_FOLDER_TYPE_VALUE_LMS);
            }
        };

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(FOLDER_CREATED, params, 1);
        return analyticsEvent;
    }

    /**
     * Records a share through an external app under the Share name. Unlike shareWithContact, a
     * null ext is stored as null and is not replaced.
     */
    public static AnalyticsEvent shareFileLink(String app, String mimeType, String ext) {

        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(PARAM_SHARED_VIA, app);
                put(NODE_TYPE, mimeType);
                put(NODE_EXT, ext);
            }
        };

        AnalyticsEvent event = new AnalyticsEvent(SHARE_LINK, params, 1);
        return event;
    }

    /**
     * Carries no parameters. sharedEventLinkVia is the variant that also records the app that was
     * used.
     */
    public static AnalyticsEvent shareEventLink() {
        AnalyticsEvent event = new AnalyticsEvent(SHARE_EVENT_LINK, null, 1);
        return event;
    }

    public static AnalyticsEvent sharedEventLinkVia(String app) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(PARAM_SHARED_VIA, app);
            }
        };

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(SHARED_EVENT_LINK_VIA, params, 1);
        return analyticsEvent;
    }

    /**
     * Uses the same Share name and keys as shareFileLink, but the channel is fixed to "Contacts"
     * instead of coming from an argument.
     */
    public static AnalyticsEvent shareWithContact(String mimeType, String ext) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(PARAM_SHARED_VIA, "Contacts");
                put(NODE_TYPE, mimeType);
                // A null extension becomes an empty string here, so this key always holds a
                // String. mimeType is still stored exactly as given.
                put(NODE_EXT, ext == null ? "" : ext);
            }
        };

        AnalyticsEvent event = new AnalyticsEvent(SHARE_LINK, params, 1);
        return event;
    }

    public static AnalyticsEvent viewFileEvent() {
        AnalyticsEvent event = new AnalyticsEvent(VIEW_FILE, null, 1);
        return event;
    }

    public static AnalyticsEvent inviteNewMember() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_INVITE_NEW_MEMBER, null, 1);
        return analyticsEvent;
    }

    /**
     * Stores the user id under "uid". Compare inviteAcceptedEvent, which uses the Invitee and
     * OwnerUid keys instead.
     */
    public static AnalyticsEvent eventJoined(String userId) {
        Map<String, Object> params = new HashMap() {
            {
                put(INVITE_ACCEPTED_PARAM_UID, userId);
            }
        };

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_JOINED, params, 1);
        return analyticsEvent;
    }

    /**
     * uid goes under the invitee key and ownerUid under the owner key. Both are Strings, so
     * swapping the arguments compiles and silently swaps the recorded roles.
     */
    public static AnalyticsEvent inviteAcceptedEvent(String uid, String ownerUid) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(EVENT_JOINED_PARAM_UID, uid);
                put(EVENT_JOINED_PARAM_OWNER_ID, ownerUid);
            }
        };

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(INVITE_ACCEPTED, params, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent inviteUserNeedsSigInEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_INVITE_USER_NEEDS_SIGN_IN, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent openFolderEvent(String eventName) {
        Map<String, Object> params = new HashMap() {
            {
                put(EVENT_OPEN_FOLDER_PARAM_EVENT_NAME, eventName);
            }

        };

        AnalyticsEvent event = new AnalyticsEvent(EVENT_OPEN_FOLDER, params, 1);
        return event;
    }


    public static AnalyticsEvent eventToolbarMenu() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR_MENU, null, 1);
        return event;
    }

    public static AnalyticsEvent uploadEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_UPLOAD, null, 1);
        return event;
    }

    public static AnalyticsEvent useCameraEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_USE_CAMERA, null, 1);
        return event;
    }

    public static AnalyticsEvent toolbarInviteEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR_INVITE, null, 1);
        return event;
    }

    public static AnalyticsEvent inviteCopiedEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_INVITE_COPIED, null, 1);
        return event;
    }

    public static AnalyticsEvent inviteViaQRCodeEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_INVITE_VIA_QR_CODE, null, 1);
        return event;
    }

    public static AnalyticsEvent inviteFromContacts() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_INVITE_FROM_CONTACTS, null, 1);
        return event;
    }

    public static AnalyticsEvent sendInviteToContacts() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_SEND_INVITE_TO_CONTACTS, null, 1);
        return event;
    }

    public static AnalyticsEvent toolbarUploadEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR_UPLOAD, null, 1);
        return event;
    }

    public static AnalyticsEvent toolbarCameraEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR__CAMERA, null, 1);
        return event;
    }

    public static AnalyticsEvent toolbarMembersEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR_MEMBBERS, null, 1);
        return event;
    }

    public static AnalyticsEvent toolbarShareEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_TOOLBAR_SHARE, null, 1);
        return event;
    }

    public static AnalyticsEvent storagePermDeniedEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_STORAGE_PERMISSION_DENIED, null, 1);
        return event;
    }

    public static AnalyticsEvent cameraPermDeniedEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_CAMERA_PERMISSION_DENIED, null, 1);
        return event;
    }

    public static AnalyticsEvent contactsPermDeniedEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_CONTACTS_PERMISSION_DENIED, null, 1);
        return event;
    }

    public static AnalyticsEvent notEnoughSpaceEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_NOT_ENOUGH_SPACE, null, 1);
        return event;
    }

    public static AnalyticsEvent updateConfirmedEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_UPDATE_CONFIRMED, null, 1);
        return event;
    }

    public static AnalyticsEvent updateCanceledEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_UPDATE_CANCELED, null, 1);
        return event;
    }

    public static AnalyticsEvent scanQrCodeEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_SCAN_QR_CODE, null, 1);
        return event;
    }

    public static AnalyticsEvent fabMenuNewEventClick() {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_NEW_EVENT, null, 1);
        return event;
    }

    /**
     * The int mode is autoboxed to Integer when put into the map. The map is built inline as the
     * constructor's second argument.
     */
    public static AnalyticsEvent switchDisplayModeEvent(int mode) {
        AnalyticsEvent event = new AnalyticsEvent(EVENT_SWITCH_DISPLAY_MODE, new HashMap<String, Object>() {
            {
                put(DISPLAY_MODE_VALUE, mode);
            }
        }, 1);
        return event;
    }

    /**
     * The long id is compared with the two int constants after widening. An id of 31 gives the 2GB
     * plan event and 18 gives the 10GB plan event. Any other id, for example 5, leaves the
     * variable null, and null is what the method returns, so callers must check the result before
     * using it.
     */
    public static AnalyticsEvent quotaItemSelectedEvent(long quotaId) {
        AnalyticsEvent analyticsEvent = null;
        if (quotaId == QUOTA_ID_FOR_TWO_GB) {
            analyticsEvent = new AnalyticsEvent(EVENT_TWO_GB_PLAN_SELECTED, null, 1);
        } else if (quotaId == QUOTA_ID_FOR_TEN_GB) {
            analyticsEvent = new AnalyticsEvent(EVENT_TEN_GB_PLAN_SELECTED, null, 1);
        }
        return analyticsEvent;
    }

    public static AnalyticsEvent eventsTabEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENTS_TAB, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent notificationTabEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(NOTIFICATION_TAB, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent profileTabEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(PROFILE_TAB, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent upgradeEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_UPGRADE, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent logoutEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_LOGOUT, null, 1);
        return analyticsEvent;
    }

    /**
     * Stores the argument under the EVENT_BUY_PARAM key, and a null argument is kept as a null
     * value.
     */
    public static AnalyticsEvent buyEvent(String production) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_BUY, new HashMap<String, Object>() {
            {
                put(EVENT_BUY_PARAM, production);
            }
        }, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent openCommentsEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_OPEN_COMMENT, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent addCommentEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_ADD_COMMENT, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent enterSelectionModeEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_ENTER_SELECTION_MODE, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent selectFileEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_SELECT_FILE, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent toolbarDownloadEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_TOOLBAR_DOWNLOAD, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent toolbarDeleteEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_TOOLBAR_DELETE, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent toolbarSelectAllEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_TOOLBAR_SELECT_ALL, null, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent toolbarCoverEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_TOOLBAR_COVER, null, 1);
        return analyticsEvent;
    }

    /**
     * The account type is always "email". No argument lets a caller record another type.
     */
    public static AnalyticsEvent newAccountCreatedEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_NEW_ACCOUNT_CREATED, new HashMap() {
            {
                put(PARAM_NEW_ACCOUNT_TYPE, "email");
            }
        }, 1);
        return analyticsEvent;
    }

    public static AnalyticsEvent downloadCompleteEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_DOWNLOAD_COMPLETED, null, 1);
        return analyticsEvent;
    }

    /**
     * Its name matches FileTransferFailedEvent's, but this variant has no parameters and goes
     * through the constructor, not the builder.
     */
    public static AnalyticsEvent fileTransferFailedEvent() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EVENT_FILE_TRANSFER_FAILED, null, 1);
        return analyticsEvent;
    }

    /**
     * This is the only factory here that calls the two-argument constructor, so it omits the
     * trailing 1 passed everywhere else. Whatever AnalyticsEvent uses in its place is decided by
     * that constructor.
     */
    public static AnalyticsEvent purchaseCompleteEvent() {
        return new AnalyticsEvent(EVENT_PURCHASE_COMPLETED, null);
    }
}
