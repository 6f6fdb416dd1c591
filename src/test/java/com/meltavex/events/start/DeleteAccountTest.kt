/*
 * Walks through account deletion and checks that its screens are readable. The test opens Delete
 * account from the profile tab and checks the layout of the warning screen. It enters the code the
 * server issued in the verification dialog and checks that Continue contrasts with the pixels
 * behind it. It then reaches the success screen. Each screen is saved as an image under
 * target/screens, and the checks on drawn pixels read from those saved images.
 */
package com.meltavex.events.start

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileNotFoundException

/**
 * From MainActivity with a session: Delete account on the profile tab shows the warning above its
 * buttons; Continue has a code e-mailed and asks for it under its instruction; the typed code's
 * Continue can be read; the account is deleted and the success screen shows its image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    /**
     * Directory the drawn screens are saved into; the saved images are also what the pixel checks
     * read.
     */
    private val out = File("target/screens")

    @Test
    fun theAccountIsDeletedWithTheEmailedCodeOnReadableScreens() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        run.signIn(ann)
        val home = run.launch()
        run.tap(home.findViewById(R.id.home_profile_item)!!)
        run.tap(run.reveal(home.findViewById(R.id.fragment_profile_delete_account)!!))
        run.waitFor { screen(home) is DeleteAccountFragment }
        AppRun.save(home, out, "delete-account")
        // The caution text must end above the Cancel button, or the warning overlaps the buttons.
        assertAbove(home.findViewById(R.id.fragment_delete_account_message_caution_text_view)!!,
            home.findViewById(R.id.fragment_delete_account_cancel_button)!!)

        run.tap(home.findViewById(R.id.fragment_delete_account_continue_button)!!)
        // The dialog opens and the code is issued as two separate events, so the test waits for
        // both before reading the code.
        run.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && server.deletionCode(ann) != null }
        val dialog = ShadowDialog.getLatestDialog().window!!
        val code = dialog.decorView.all<EditText>().single()
        assertAbove(dialog.findViewById(R.id.fragment_delete_account_verification_edit_text)!!,
            dialog.findViewById(R.id.fragment_delete_account_verification_resend_button)!!)
        // The code is taken straight from the server, just as the user would copy it from the
        // e-mail.
        code.setText(server.deletionCode(ann))
        run.settle()
        val drawn = AppRun.save(dialog, out, "delete-account-code")
        val next = dialog.findViewById<TextView>(R.id.fragment_delete_account_verification_continue_button)!!
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        // What the button leaves clear shows the dialog's white surface.
        val background = ColorUtils.compositeColors(drawn.getPixel(at[0] + next.width / 8, at[1] + next.height / 2), Color.WHITE)
        // The button must be enabled, and its text colour must reach a contrast ratio of at least
        // 3.0 against that background.
        assertTrue("Continue can't be read", next.isEnabled && ColorUtils.calculateContrast(next.currentTextColor, background) >= 3.0)

        run.tap(next)
        run.waitFor { screen(home) is DeleteAccountSuccessFragment }
        val image = home.findViewById<ImageView>(R.id.fragment_delete_account_success_message_image_view)!!
        // A middle pixel that is not white means the success image was actually drawn.
        assertNotEquals(Color.WHITE, AppRun.save(home, out, "delete-account-success").middleOf(image))
        // The server no longer knows the address.
        assertTrue(runCatching { run.get("/api/auth/ann@example.com", "") }.exceptionOrNull() is FileNotFoundException)
    }

    /**
     * Compares window coordinates: the bottom edge of upper (top plus height) must not pass the
     * top of lower. For example, upper at 100 with height 40 ends at 140, which passes against a
     * lower top of 140 and fails against 139.
     */
    private fun assertAbove(upper: View, lower: View) {
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        // The failure message names the upper view by its resource entry name.
        assertTrue("${upper.resources.getResourceEntryName(upper.id)} not above", top(upper) + upper.height <= top(lower))
    }
}
