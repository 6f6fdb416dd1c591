/*
 * Builds the "File transfer" analytics event from three enum choices. build reads each enum's
 * display string through getValue and stores it under a fixed parameter key. It then passes the
 * name, the parameters and a one-entry allowed-trackers list to the AnalyticsEvent builder. The
 * nested enums hold the only values a caller can send for transfer type, source and destination.
 */
package com.meltavex.analytics_api.domain.event;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FileTransferEvent {

    private static final String EVENT_NAME = "File transfer";

    private static final String TRANSFER_TYPE_PARAM = "Transfer Type";
    private static final String FILE_DESTINATION_PARAM = "File Destination";
    private static final String FILE_SOURCE_PARAM = "File Source";

    /**
     * Every argument must be non-null, because getValue is called on each one inside the map's
     * initializer, and a null throws NullPointerException before the builder runs. For example,
     * build(UPLOAD, DROPBOX, CAMERA) yields Transfer Type=Upload, File Destination=Dropbox and
     * File Source=Camera.
     */
    public static AnalyticsEvent build(TransferTypeEnum transferType, FileDestinationEnum fileDestination,
                                       FileSourceEnum fileSource) {

        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(TRANSFER_TYPE_PARAM, transferType.getValue());
                put(FILE_DESTINATION_PARAM, fileDestination.getValue());
                put(FILE_SOURCE_PARAM, fileSource.getValue());
            }
        };

        return AnalyticsEvent.builder()
                .name(EVENT_NAME)
                .params(params)
                .allowedTrackers(Arrays.asList(1))
                .build();
    }

    /**
     * This is a separate type from FileTransferFailedEvent.TransferTypeEnum even though the values
     * match, so neither can be passed where the other is expected.
     */
    public enum TransferTypeEnum {
        UPLOAD("Upload"), MOVE("Move"), COPY("Copy");

        private final String value;

        TransferTypeEnum(String name) {
            this.value = name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Sources and destinations share most display strings, such as "Online Storage" and "USB".
     * Only sources have CAMERA and GALLERY, and only destinations have SHARED.
     */
    public enum FileSourceEnum {
        CAMERA("Camera"), GALLERY("Gallery"), OTHERS("Others"),
        ONLINE_STORAGE("Online Storage"), DTA("DTA"), ATA("ATA"),
        REMOTE_ATA("Remote ATA"), DROPBOX("Dropbox"),
        GOOGLEDRIVE("GoogleDrive"), ONEDRIV("OneDrive"),
        PCD("PCD"), USB("USB");

        private final String value;

        FileSourceEnum(String name) {
            this.value = name;
        }

        public String getValue() {
            return value;
        }
    }

    public enum FileDestinationEnum {
        ONLINE_STORAGE("Online Storage"), DTA("DTA"), ATA("ATA"),
        REMOTE_ATA("Remote ATA"), DROPBOX("Dropbox"),
        GOOGLEDRIVE("GoogleDrive"), ONEDRIVE("OneDrive"),
        PCD("PCD"), OTHERS("Others"), USB("USB"), SHARED("SHARED") ;

        private final String value;

        FileDestinationEnum(String name) {
            this.value = name;
        }

        public String getValue() {
            return value;
        }
    }

}
