/*
 * onViewCreated asks for the camera permission through the permissions dispatcher. The dispatcher
 * calls createCameraSource once the permission is granted, shows the rationale dialog when needed,
 * or leads to a handler that finishes the host activity on denial. The camera source is started in
 * onResume, stopped in onPause and released in onDestroyView, so it runs only while the fragment
 * is resumed and is rebuilt with each new view. The torch accessors act on the live source and do
 * nothing before it exists.
 */
package com.meltavex.events.qrcode_scanner;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.meltavex.events.R;
import com.meltavex.events.qrcode_scanner.camera.CameraSource;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Shows the camera preview and hands its frames to a BarcodeTracker, which reports the codes it
 * reads to the host activity (a BarcodeTracker.BarcodeScanListener). The camera opens once the
 * camera permission is held.
 */
@RuntimePermissions
public class BarcodeCaptureFragment extends Fragment {

    /**
     * Null until the permission is granted and again after onDestroyView; every use checks for
     * null first.
     */
    private CameraSource mCameraSource;
    private View mPreview;
    private BarcodeTracker mTracker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_barcode_capture, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The trailing true and false become autoFocus and useFlash: autofocus on, torch off.
        BarcodeCaptureFragmentPermissionsDispatcher.createCameraSourceWithPermissionCheck(this, view, true, false);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void createCameraSource(View view, boolean autoFocus, boolean useFlash) {
        // Throws ClassCastException unless the host activity implements BarcodeScanListener.
        mTracker = new BarcodeTracker((BarcodeTracker.BarcodeScanListener) requireActivity());
        mPreview = view.findViewById(R.id.camera_preview);
        mCameraSource = new CameraSource.Builder(requireContext())
                .setAutoFocusEnabled(autoFocus)
                .setFlashEnabled(useFlash)
                .build();
        // Created after onResume when the permission was just granted, so it starts here too.
        if (isResumed()) {
            startCameraSource();
        }
    }

    /**
     * Does nothing while mCameraSource is null, so onResume can call it before the permission is
     * granted.
     */
    private void startCameraSource() {
        if (mCameraSource != null) {
            mCameraSource.start(mPreview, mTracker);
        }
    }

    public boolean isTorchEnabled() {
        return mCameraSource != null && mCameraSource.isFlashEnabled();
    }

    public void setTorchEnabled(boolean enabled) {
        if (mCameraSource != null) {
            mCameraSource.setFlashEnabled(enabled);
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleDialog(final PermissionRequest request) {
        // proceed asks the system for the permission; cancel drops the request.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.qr_scan_camera_permission_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onCameraDenied() {
        Toast.makeText(requireContext(), R.string.qr_scan_camera_permission_denied, Toast.LENGTH_SHORT).show();
        // Finishing the host activity closes the scanner, since it can't work without the camera.
        requireActivity().finish();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void onCameraNeverAskAgain() {
        Toast.makeText(requireContext(), R.string.qr_scan_camera_permission_never_ask_again, Toast.LENGTH_LONG).show();
        requireActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call createCameraSource or a denial handler;
        // without it a permission granted at the prompt would never open the camera.
        BarcodeCaptureFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the permission is already held, createCameraSource runs from onViewCreated before
        // the fragment resumes, so this call is what starts the camera.
        startCameraSource();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCameraSource != null) {
            // Stopped rather than released, so the next onResume can restart the same source.
            mCameraSource.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCameraSource != null) {
            mCameraSource.release();
            // Cleared so later torch calls and onResume skip the released source; a new view
            // builds a new one.
            mCameraSource = null;
        }
    }
}
