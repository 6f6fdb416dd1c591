/*
 * Renders text as a QR code Bitmap by copying the result of the R7.e_2().a call into a row-major
 * color array, using onColor where d(x, y) is true and offColor elsewhere.
 */
package app.files2

import android.graphics.Bitmap

object QrCodeEncoder {
    fun createQrCodeBitmap(content: String, width: Int, height: Int, onColor: Int, offColor: Int): Bitmap {
        // Encodes the content as a QR code bit matrix (no encoding hints)
        val result = R7.e_2().a(content, R7.a_2.QR_CODE, width, height, null)
        val w = result.f()
        val h = result.e()
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.d(x, y)) onColor else offColor
            }
        }
        // ARGB_4444 keeps 4 bits per channel, so onColor and offColor lose precision in the
        // bitmap.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }
}
