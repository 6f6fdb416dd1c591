/*
 * Builds UserInfo updates for a user id that flag one connected feature, set the current plan, or
 * set the time zone. Each builder sets only the uid and that one field, leaving the others at the
 * builder's defaults.
 */
package com.meltavex.analytics_impl.event;

import com.meltavex.analytics_api.domain.model.UserInfo;

public class CleverTapEvent {

    /**
     * build() matches features by enum identity, not by their key strings.
     */
    public enum FeatureEnum {

        GOOGLE_DRIVE("google_drive"),
        DROPBOX("dropbox"),
        DTA("DTA"),
        ATA("ATA"),
        REMOTE_ATA("Remote_ATA"),
        PCD("PCD"),
        ONLINE_STORAGE("Online_storage");

        private final String key;

        FeatureEnum(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Checks features in order, and ONLINE_STORAGE falls through to the final line. Example:
     * build(DROPBOX, "u1") yields uid "u1" with only hasDropboxService true. A null feature throws
     * NullPointerException at the first equals.
     */
    public static UserInfo build(FeatureEnum feature, String uid) {
        if (feature.equals(FeatureEnum.GOOGLE_DRIVE)) {
            return UserInfo.builder().uid(uid).hasGoogleDriveService(true).build();
        }
        if (feature.equals(FeatureEnum.DROPBOX)) {
            return UserInfo.builder().uid(uid).hasDropboxService(true).build();
        }
        if (feature.equals(FeatureEnum.PCD)) {
            return UserInfo.builder().uid(uid).hasPcdService(true).build();
        }
        if (feature.equals(FeatureEnum.DTA)) {
            return UserInfo.builder().uid(uid).hasDtaService(true).build();
        }
        if (feature.equals(FeatureEnum.ATA)) {
            return UserInfo.builder().uid(uid).hasAtaService(true).build();
        }
        if (feature.equals(FeatureEnum.REMOTE_ATA)) {
            return UserInfo.builder().uid(uid).hasRemoteAtaService(true).build();
        }
        return UserInfo.builder().uid(uid).hasOnlineStorageService(true).build();
    }

    public static UserInfo build(String currentPlan, String uid) {
        return UserInfo.builder().uid(uid).currentPlan(currentPlan).build();
    }

    public static UserInfo buildTimeZone(String timeZone, String uid) {
        return UserInfo.builder().uid(uid).timeZone(timeZone).build();
    }
}
