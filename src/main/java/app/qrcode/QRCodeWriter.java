package app.qrcode;

import qrdecoder.ErrorCorrectionLevel;

import qrencoder.ByteMatrix;
import qrencoder.Encoder;
import qrencoder.QRCode;

import zxing.BarcodeFormat;
import zxing.EncodeHintType;
import zxing.Writer;

import zxingcommon.BitMatrix;

import java.util.Map;

/**
 * This object renders a QR Code as a BitMatrix.
 */
public final class QRCodeWriter implements Writer {

    /**
     * Encodes contents as a QR symbol and scales it to at least width x height; the output never
     * comes out smaller than the symbol plus its quiet zone.
     */
    @Override
    public BitMatrix encode(String contents,
                      BarcodeFormat format,
                      int width,
                      int height,
                      Map hints) {

        // Empty contents are rejected before encoding; a null contents throws from isEmpty itself.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is accepted: the output then falls back to the symbol's own size in renderResult.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        // Defaults are level L and a quiet zone of 4 modules per side; hints override them only
        // when the key is present.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so either an ErrorCorrectionLevel or its name
                // works; an unknown name throws IllegalArgumentException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // A margin that does not parse as an int throws NumberFormatException; a negative
                // one is not checked here.
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }

    private static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + (quietZone * 2);
        int qrHeight = inputHeight + (quietZone * 2);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // The scale is the whole-number factor that fits both axes, so modules stay square and the
        // symbol is never stretched.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        // Integer division puts any odd leftover pixel on the bottom or right side.
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Each dark module becomes a square of multiple x multiple pixels; light
                    // modules keep the BitMatrix's unset default.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
