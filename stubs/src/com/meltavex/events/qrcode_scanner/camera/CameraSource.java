/*
 * Stand-in for the camera device, which does not exist under Robolectric: a plain frame source.
 * It shows no picture and captures nothing by itself; whoever plays the camera (a test, the start
 * run) hands the running camera a frame with deliverFrame, as NV21 preview data (the luminance
 * plane first), and the frame goes to the callback the app started it with. Focus and flash are
 * only remembered.
 */
package com.meltavex.events.qrcode_scanner.camera;

import android.content.Context;
import android.view.View;

public class CameraSource {

    /** Receives each preview frame: NV21 data of width x height pixels. */
    public interface FrameCallback {
        void onFrame(byte[] data, int width, int height);
    }

    private static CameraSource sRunning;

    private final boolean mAutoFocus;
    private boolean mFlashEnabled;
    private FrameCallback mCallback;

    private CameraSource(boolean autoFocus, boolean flashEnabled) {
        mAutoFocus = autoFocus;
        mFlashEnabled = flashEnabled;
    }

    public static class Builder {
        private boolean mAutoFocus;
        private boolean mFlashEnabled;

        public Builder(Context context) {
        }

        public Builder setAutoFocusEnabled(boolean autoFocus) {
            mAutoFocus = autoFocus;
            return this;
        }

        public Builder setFlashEnabled(boolean flashEnabled) {
            mFlashEnabled = flashEnabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(mAutoFocus, mFlashEnabled);
        }
    }

    /** Opens the camera; preview is where a device would show its picture. */
    public void start(View preview, FrameCallback callback) {
        mCallback = callback;
        sRunning = this;
    }

    public void stop() {
        if (sRunning == this) {
            sRunning = null;
        }
    }

    public void release() {
        stop();
        mCallback = null;
    }

    public boolean isFlashEnabled() {
        return mFlashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        mFlashEnabled = flashEnabled;
    }

    /** The device's side: hands one frame to the running camera; false when no camera runs. */
    public static boolean deliverFrame(byte[] data, int width, int height) {
        CameraSource camera = sRunning;
        if (camera == null || camera.mCallback == null) {
            return false;
        }
        camera.mCallback.onFrame(data, width, height);
        return true;
    }
}
