/*
 * Creates ready-made AnalyticsEvent objects, one function per user action, each returning a new
 * event with a fixed name and, for some actions, a parameter map built from its arguments. Every
 * function except purchaseCompleted limits the event to tracker 1. purchaseCompleted leaves
 * allowedTrackers unset, so it keeps the default list of 1 and 2. The functions hold no state, so
 * they can be called in any order. Each call yields a distinct object whose mutable fields the
 * caller may change.
 */
package app.analytics

object TrackerEvent {

    fun toolbarCover(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Cover", allowedTrackers = listOf(1))
    }

    fun toolbarDelete(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Delete", allowedTrackers = listOf(1))
    }

    fun toolbarDownload(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Download", allowedTrackers = listOf(1))
    }

    fun toolbarMenuMembers(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Menu Members", allowedTrackers = listOf(1))
    }

    fun toolbarSelectAll(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Select All", allowedTrackers = listOf(1))
    }

    fun toolbarShare(): AnalyticsEvent {
        return AnalyticsEvent("Toolbar Share", allowedTrackers = listOf(1))
    }

    fun upgrade(): AnalyticsEvent {
        return AnalyticsEvent("Upgrade", allowedTrackers = listOf(1))
    }

    fun upload(): AnalyticsEvent {
        return AnalyticsEvent("Upload", allowedTrackers = listOf(1))
    }

    fun useCamera(): AnalyticsEvent {
        return AnalyticsEvent("Use Camera", allowedTrackers = listOf(1))
    }

    fun viewFile(): AnalyticsEvent {
        return AnalyticsEvent("View File", allowedTrackers = listOf(1))
    }

    fun addComment(): AnalyticsEvent {
        return AnalyticsEvent("Add Comment", allowedTrackers = listOf(1))
    }

    /**
     * The argument becomes the event's only parameter under a fixed key, so consumers must read it
     * under exactly that key.
     */
    fun purchase(production: String): AnalyticsEvent {
        val params = mapOf("productin" to production)
        return AnalyticsEvent("Purchase", params, allowedTrackers = listOf(1))
    }

    fun contactsPermissionDenied(): AnalyticsEvent {
        return AnalyticsEvent("Contacts Permission Denied", allowedTrackers = listOf(1))
    }

    fun downloadCompleted(): AnalyticsEvent {
        return AnalyticsEvent("Download Completed", allowedTrackers = listOf(1))
    }

    fun enterSelectionMode(): AnalyticsEvent {
        return AnalyticsEvent("Enter Selection Mode", allowedTrackers = listOf(1))
    }

    /**
     * The user id is the single parameter, so an empty id still gives a one-entry map rather than
     * no parameters.
     */
    fun invite(userId: String): AnalyticsEvent {
        val params = mapOf("uid" to userId)
        return AnalyticsEvent("Invite", params, allowedTrackers = listOf(1))
    }

    fun newEvent(): AnalyticsEvent {
        return AnalyticsEvent("New Event", allowedTrackers = listOf(1))
    }

    fun fileTransferFailed(): AnalyticsEvent {
        return AnalyticsEvent("File Transfer Failed", allowedTrackers = listOf(1))
    }

    /**
     * The caller's event name is joined by a constant folder type, so the map always has two
     * entries whatever name is passed.
     */
    fun folderCreated(eventName: String): AnalyticsEvent {
        val params = mapOf("Event name" to eventName,
                       "Folder Type" to "LMS event")
        return AnalyticsEvent("Folder Created", params, allowedTrackers = listOf(1))
    }

    /**
     * Both ids are stored as given and not compared, so an invitee equal to the owner is still
     * recorded under two keys.
     */
    fun inviteAccepted(uid: String, ownerUid: String): AnalyticsEvent {
        val params = mapOf("Invitee" to uid, "OwnerUid" to ownerUid)
        return AnalyticsEvent("Invite Accepted", params, allowedTrackers = listOf(1))
    }

    fun inviteCopied(): AnalyticsEvent {
        return AnalyticsEvent("Invite Copied", allowedTrackers = listOf(1))
    }

    fun inviteFromContacts(): AnalyticsEvent {
        return AnalyticsEvent("Invite from Contacts", allowedTrackers = listOf(1))
    }

    fun inviteNewMembers(): AnalyticsEvent {
        return AnalyticsEvent("Invite New Members", allowedTrackers = listOf(1))
    }

    fun inviteViaQr(): AnalyticsEvent {
        return AnalyticsEvent("Invite via QR", allowedTrackers = listOf(1))
    }

    fun logout(): AnalyticsEvent {
        return AnalyticsEvent("Logout", allowedTrackers = listOf(1))
    }

    /**
     * The type parameter is a constant, so every call reports the same account type whatever the
     * sign-up path was.
     */
    fun newAccountCreated(): AnalyticsEvent {
        val params = mapOf("type" to "email")
        return AnalyticsEvent("New Account Created", params, allowedTrackers = listOf(1))
    }

    fun openComments(): AnalyticsEvent {
        return AnalyticsEvent("Open Comments", allowedTrackers = listOf(1))
    }

    fun folderOpened(eventName: String): AnalyticsEvent {
        val params = mapOf("Event name" to eventName)
        return AnalyticsEvent("Folder Opened", params, allowedTrackers = listOf(1))
    }

    /**
     * No allowedTrackers argument is passed, so this event carries the default list [1, 2] instead
     * of the single tracker used by the other functions here.
     */
    fun purchaseCompleted(): AnalyticsEvent {
        return AnalyticsEvent("Purchase Completed")
    }

    fun scanQr(): AnalyticsEvent {
        return AnalyticsEvent("Scan QR", allowedTrackers = listOf(1))
    }

    fun selectFile(): AnalyticsEvent {
        return AnalyticsEvent("Select File", allowedTrackers = listOf(1))
    }

    fun sendInviteToContacts(): AnalyticsEvent {
        return AnalyticsEvent("Send Invite to Contacts", allowedTrackers = listOf(1))
    }

    fun shareInvite(): AnalyticsEvent {
        return AnalyticsEvent("Share Invite", allowedTrackers = listOf(1))
    }

    /**
     * A null node type or extension becomes an empty string, so the map always has three entries;
     * for example share("x", null, "pdf") gives node_type "" and ext "pdf".
     */
    fun share(appName: String, nodeType: String?, ext: String?): AnalyticsEvent {
        val params = mapOf("Shared via" to appName,
                       "node_type" to (nodeType ?: ""),
                       "ext" to (ext ?: ""))
        return AnalyticsEvent("Share", params, allowedTrackers = listOf(1))
    }

    fun sharedInviteVia(appName: String): AnalyticsEvent {
        val params = mapOf("Shared via" to appName)
        return AnalyticsEvent("Shared Invite via", params, allowedTrackers = listOf(1))
    }

    fun storagePermissionDenied(): AnalyticsEvent {
        return AnalyticsEvent("Storage Permission  Denied", allowedTrackers = listOf(1))
    }
}
