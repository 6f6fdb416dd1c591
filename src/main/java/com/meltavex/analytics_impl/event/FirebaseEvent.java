/*
 * Lombok value holder for a Firebase event name and parameter bundle; building with a null name
 * throws.
 */
package com.meltavex.analytics_impl.event;

import android.os.Bundle;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
public class FirebaseEvent {
    @NonNull
    private String name;
    private Bundle params;

}
