/*
 * Starts the launcher with no stored session and follows it to LoginActivity. It checks the layout
 * order, hints and terms link there. It then signs in a user added to the stub server, using the
 * code the server issued. AppRun opens the login screen, taps views and polls with waitFor.
 * Screenshots are saved to target/screens.
 */
package com.meltavex.events.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.meltavex.events.core.platform.R
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app as started (EventsApplication, MainActivity) without a session opens login: its title
 * and hinted e-mail field above the buttons, a terms label that opens the terms, and a known
 * address signs in with the code typed in the code screen's hinted field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartNoSessionTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    @Test
    fun withoutASessionTheLauncherOpensLogin() {
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("com.meltavex.events.core.platform.ui.activity.MainActivity") as Class<Activity>
        // Built without an intent, so the launcher has no session or link to act on.
        val main = Robolectric.buildActivity(launcher).setup().get()
        // The launcher's maintenance check runs after one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Consumes the one intent the launcher started.
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", next.component!!.className)
        // The launcher finishes itself after routing.
        assertTrue(main.isFinishing)

        val run = AppRun(server)
        val login = run.open(next)
        AppRun.save(login, File("target/screens"), "login")
        // Returns the view's y position in its window.
        val top = { id: Int -> IntArray(2).also { login.findViewById<View>(id)!!.getLocationInWindow(it) }[1] }
        // Sorting the ids by that position and comparing with the declared list checks the
        // vertical order: title, e-mail, continue, Google.
        assertEquals(listOf(R.id.fragment_login_title_text_view, R.id.fragment_login_email_layout,
                R.id.fragment_login_email_continue_button, R.id.fragment_login_email_google_sign_in_button),
            listOf(R.id.fragment_login_title_text_view, R.id.fragment_login_email_layout,
                R.id.fragment_login_email_continue_button, R.id.fragment_login_email_google_sign_in_button).sortedBy(top))
        assertEquals("E-mail", login.findViewById<TextInputLayout>(R.id.fragment_login_email_layout)!!.hint)
        val terms = login.findViewById<TextView>(R.id.fragment_login_terms_label)!!
        assertEquals("Terms of use", terms.text.toString())
        run.settle()
        run.tap(terms)
        // The terms label opens a viewer with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).nextStartedActivity.action)

        // A known address asks for the e-mailed code in a hinted field; the code signs in.
        server.addUser("ann@example.com", "Ann", "Lee")
        login.findViewById<EditText>(R.id.fragment_login_email_edit_text)!!.setText("ann@example.com")
        run.settle()
        run.tap(login.findViewById(R.id.fragment_login_email_continue_button)!!)
        // Waits for both the code screen to show and the server to hold a code for the address,
        // since the field alone does not prove the code was issued.
        run.waitFor { login.findViewById<View>(R.id.fragment_verify_security_code_edit_text)?.isShown == true && server.securityCode("ann@example.com") != null }
        AppRun.save(login, File("target/screens"), "security-code")
        // The view under this id is a TextInputLayout; the code goes into its inner editText.
        val code = login.findViewById<TextInputLayout>(R.id.fragment_verify_security_code_edit_text)!!
        assertEquals("Code", code.hint)
        code.editText!!.setText(server.securityCode("ann@example.com"))
        run.settle()
        run.tap(login.findViewById(R.id.fragment_verify_security_code_continue_button)!!)
        // peek leaves the intent queued, and matching on the class name suffix is enough to show
        // home was reached.
        run.waitFor { shadowOf(login).peekNextStartedActivity()?.component?.className?.endsWith(".HomeActivity") == true }
    }
}
