/*
 * Tests QRScanActivity end to end by feeding it synthetic camera frames instead of scanning. setUp
 * grants the camera permission before the activity is built, and launch starts it with the invite
 * pattern extra. showToCamera draws a QR code, or nothing, into a 240 by 240 NV21 frame and hands
 * it to CameraSource.deliverFrame. A matching code finishes with RESULT_OK and the URL as data, a
 * blank frame changes nothing, and a code not matching the pattern finishes with
 * RESULT_FIRST_USER.
 */
package com.meltavex.events.qrcode_scanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.meltavex.events.core.config.Constants
import com.meltavex.events.qrcode_scanner.camera.CameraSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QRScanActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Granted before any launch, so the activity is built with camera access already in place.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Started as FeatureNavigator.qrCodeScanner(Constants.INVITE_URL_PATTERN) starts it. */
    private fun launch(): QRScanActivity {
        // The pattern extra decides which scanned texts count as a result.
        val intent = Intent(app, QRScanActivity::class.java)
            .putExtra("extra_match_pattern", Constants.INVITE_URL_PATTERN)
        return Robolectric.buildActivity(QRScanActivity::class.java, intent).setup().get()
    }

    /** The camera sees a QR code holding text (or a blank frame for null), as NV21 data. */
    private fun showToCamera(text: String?): Boolean {
        val size = 240
        // null text gives no matrix, so every pixel below comes out light.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        // NV21 holds a full luminance plane plus a half-size chroma plane: 240 × 240 × 3 / 2 =
        // 86400 bytes, of which the first 57600 are luminance; 128 everywhere makes the chroma
        // neutral.
        val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
        for (y in 0 until size) for (x in 0 until size) {
            // Only the luminance plane is written: a dark module gives 0 and a light one 255,
            // indexed row by row as y × 240 + x.
            frame[y * size + x] = if (matrix != null && matrix[x, y]) 0 else 255.toByte()
        }
        // Returns deliverFrame's result, which the first test requires to be true.
        return CameraSource.deliverFrame(frame, size, size)
    }

    @Test
    fun returnsTheScannedInviteUrl() {
        val activity = launch()

        assertTrue(showToCamera(INVITE_URL))

        // Finishing happens during the delivered frame, with no extra idling.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(Uri.parse(INVITE_URL), shadowOf(activity).resultIntent.data)
    }

    @Test
    fun aCodeThatIsNoInviteEndsWithFirstUser() {
        val activity = launch()

        // A blank frame must leave the activity running.
        showToCamera(null)
        assertFalse(activity.isFinishing)

        showToCamera("https://events.example/about/")

        assertTrue(activity.isFinishing)
        // A readable code that does not match the pattern ends with RESULT_FIRST_USER, not
        // RESULT_OK.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }

    private companion object {
        const val INVITE_URL = "https://events.example/na-api/invite/ab12-cd/"
    }
}
