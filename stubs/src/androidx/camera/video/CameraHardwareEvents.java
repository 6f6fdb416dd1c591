/*
 * Part of the camera stand-in (com.meltavex.events.feature.camera.device.CameraHardware): builds the
 * Finalize event a finished recording sends, through CameraX's own package-private factories.
 */
package androidx.camera.video;

import android.net.Uri;

public final class CameraHardwareEvents {

    private CameraHardwareEvents() {
    }

    public static VideoRecordEvent.Finalize finalized(OutputOptions options, Uri uri) {
        // Zero duration, zero bytes and disabled audio are always reported.
        RecordingStats stats = RecordingStats.of(0L, 0L,
                AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, AudioStats.AUDIO_AMPLITUDE_NONE, 0L));
        return VideoRecordEvent.finalize(options, stats, OutputResults.of(uri));
    }
}
