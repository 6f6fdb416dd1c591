/*
 * Encodes text as a QR code with ZXing and paints each module of the result as an onColor or
 * offColor pixel in a new bitmap.
 */
package com.meltavex.events.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

@Throws(WriterException::class)
fun createQRCodeBitmap(
    content: String,
    width: Int,
    height: Int,
    onColor: Int,
    offColor: Int
): Bitmap {
    // An encoding failure propagates as WriterException, and the bitmap takes its size from the
    // returned matrix.
    val bitMatrix = MultiFormatWriter().encode(
        content, BarcodeFormat.QR_CODE, width, height, null
    )

    val bitmapWidth = bitMatrix.width
    val bitmapHeight = bitMatrix.height
    val pixels = IntArray(bitmapWidth * bitmapHeight)
    // Pixels are stored row by row, so row y starts at y * bitmapWidth, which matches the stride
    // passed to setPixels.
    for (y in 0 until bitmapHeight) {
        val offset = y * bitmapWidth
        for (x in 0 until bitmapWidth) {
            pixels[offset + x] = if (bitMatrix[x, y]) onColor else offColor
        }
    }

    return Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444)
        .apply { setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight) }
}
