package com.meltavex.analytics_api.domain.model;

import lombok.Builder;
import lombok.Data;

/**
 * User attributes handed to the trackers. An update built for one attribute carries the uid and
 * leaves the other fields at their defaults.
 */
@Data
@Builder
public class UserInfo {
    private String uid;
    private String name;
    private String email;
    private String authType;
    private String created;
    private String currentPlan;
    private String registrationType;
    private String registrationApp;
    private String timeZone;
    private boolean needInit;
    private boolean hasOnlineStorageService;
    private boolean hasGoogleDriveService;
    private boolean hasDropboxService;
    private boolean hasDtaService;
    private boolean hasAtaService;
    private boolean hasRemoteAtaService;
    private boolean hasPcdService;
}
