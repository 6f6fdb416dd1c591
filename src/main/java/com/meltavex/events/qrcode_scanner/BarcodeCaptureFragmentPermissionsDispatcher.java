/*
 * Runs BarcodeCaptureFragment's camera source creation only once the CAMERA permission is held.
 * createCameraSourceWithPermissionCheck either calls createCameraSource at once or stores the
 * call's arguments in a static pending request and then shows the fragment's rationale dialog or
 * asks the system directly. The fragment must forward its permission result to
 * onRequestPermissionsResult, which replays the pending call on a grant or reports the denial,
 * then clears the pending request. Only one pending request exists at a time, shared by all
 * fragments.
 */
package com.meltavex.events.qrcode_scanner;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BarcodeCaptureFragmentPermissionsDispatcher {
    private static final int REQUEST_CREATECAMERASOURCE = 0;

    private static final String[] PERMISSION_CREATECAMERASOURCE = {
            Manifest.permission.CAMERA
    };

    /**
     * Holds the latest unfinished request; a second check before the first result replaces it, so
     * only the newer arguments are replayed.
     */
    private static GrantableRequest PENDING_CREATECAMERASOURCE;

    private BarcodeCaptureFragmentPermissionsDispatcher() {
    }

    static void createCameraSourceWithPermissionCheck(BarcodeCaptureFragment target, View view,
            boolean autoFocus, boolean useFlash) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CREATECAMERASOURCE)) {
            target.createCameraSource( view, autoFocus, useFlash);
        } else {
            PENDING_CREATECAMERASOURCE = new BarcodeCaptureFragmentCreateCameraSourcePermissionRequest(target, view, autoFocus, useFlash);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATECAMERASOURCE)) {
                // The dialog receives the pending request: its proceed() asks the system with the
                // same request code, and cancel() reports a denial without asking.
                target.showRationaleDialog(PENDING_CREATECAMERASOURCE);
            } else {
                target.requestPermissions( PERMISSION_CREATECAMERASOURCE, REQUEST_CREATECAMERASOURCE);
            }
        }
    }

    static void onRequestPermissionsResult(BarcodeCaptureFragment target,
            int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CREATECAMERASOURCE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // A granted result with no stored request does nothing here, because grant()
                    // is the only path that replays createCameraSource after a prompt.
                    if (PENDING_CREATECAMERASOURCE != null) {
                        PENDING_CREATECAMERASOURCE.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATECAMERASOURCE)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                // Cleared on every outcome for request code 0, so a later result with that code
                // finds nothing to grant.
                PENDING_CREATECAMERASOURCE = null;
                break;
            default:
                break;
        }
    }

    private static final class BarcodeCaptureFragmentCreateCameraSourcePermissionRequest implements GrantableRequest {
        /**
         * The fragment is held weakly so a pending request does not keep it alive; each callback
         * below returns without effect once the fragment has been collected.
         */
        private final WeakReference<BarcodeCaptureFragment> weakTarget;

        private final boolean autoFocus;
        private final boolean useFlash;
        private final View view;

        private BarcodeCaptureFragmentCreateCameraSourcePermissionRequest(BarcodeCaptureFragment target, View view,
                boolean autoFocus, boolean useFlash) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
            this.autoFocus = autoFocus;
            this.useFlash = useFlash;
        }

        @Override
        public void proceed() {
            BarcodeCaptureFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions( PERMISSION_CREATECAMERASOURCE, REQUEST_CREATECAMERASOURCE);
        }

        @Override
        public void cancel() {
            BarcodeCaptureFragment target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }

        @Override
        public void grant() {
            BarcodeCaptureFragment target = weakTarget.get();
            if (target == null) return;
            target.createCameraSource(view, autoFocus, useFlash);
        }
    }
}
