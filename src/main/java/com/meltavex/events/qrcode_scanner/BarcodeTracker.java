/*
 * Runs a ZXing QR decode on each frame that CameraSource hands over and passes any decoded text on
 * as a ScanResult; nothing carries over from one frame to the next.
 */
package com.meltavex.events.qrcode_scanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meltavex.events.qrcode_scanner.barcode.ScanResult;
import com.meltavex.events.qrcode_scanner.camera.CameraSource;

/**
 * Looks for a QR code in each camera frame and reports every code it reads to the listener.
 * Frames without a readable code are skipped.
 */
public class BarcodeTracker implements CameraSource.FrameCallback {

    public interface BarcodeScanListener {
        void onScanResult(ScanResult result);
    }

    private final QRCodeReader mReader = new QRCodeReader();
    private final BarcodeScanListener mListener;

    BarcodeTracker(BarcodeScanListener listener) {
        mListener = listener;
    }

    @Override
    public void onFrame(byte[] data, int width, int height) {
        // Treats the first width × height bytes as the luminance plane and uses the whole frame,
        // unmirrored, as the crop.
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // Frames with no code, or with one that fails its checksum or format checks, all end
            // here.
            return;
        } finally {
            // Runs on both paths, so each frame starts with a clean reader.
            mReader.reset();
        }
        mListener.onScanResult(new ScanResult(result.getText()));
    }
}
