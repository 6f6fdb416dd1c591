/*
 * Builds the "File Transfer Failed" event through the AnalyticsEvent builder with one parameter,
 * the transfer type's display string, and a one-entry allowed-trackers list. Its own nested
 * TransferTypeEnum lists the accepted types.
 */
package com.meltavex.analytics_api.domain.event;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FileTransferFailedEvent {

    private static final String EVENT_NAME = "File Transfer Failed";
    private static final String TRANSFER_TYPE_PARAM = "Transfer Type";

    /**
     * transferType must be non-null, since getValue is called on it while the map is filled. MOVE,
     * for instance, is stored as "Move" under Transfer Type.
     */
    public static AnalyticsEvent build(TransferTypeEnum transferType) {

        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put(TRANSFER_TYPE_PARAM, transferType.getValue());
            }
        };

        return AnalyticsEvent.builder()
                .name(EVENT_NAME)
                .params(params)
                .allowedTrackers(Arrays.asList(1))
                .build();
    }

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

}
