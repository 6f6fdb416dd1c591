/*
 * Drives the login screens end to end under Robolectric. Each test launches LoginActivity, types
 * into its views and waits on the main looper while the repository talks over Retrofit to the
 * backend's server. Before each test, wire() registers per-class injectors with ScreenTestApp that
 * build the activity's and fragments' members from real factories, sharing one repository, one
 * preference store and one navigator. Tests then check toasts, dialogs, started activities and the
 * stored session and auth type.
 */
package com.meltavex.events.feature.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textfield.TextInputLayout
import com.meltavex.analytics_impl.AnalyticsManagerImpl
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.core.platform.di.module.ConfigsModule
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideTermsOfUseConfigFactory
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.feature.R
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics
import com.meltavex.events.feature.auth.data.network.api.AuthService
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator_Factory
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity_MembersInjector
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment_MembersInjector
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment_MembersInjector
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel_Factory
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel_Factory
import com.meltavex.events.feature.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import javax.inject.Provider

/**
 * LoginActivity as the app starts it, with the fields its injectors set made from the real
 * repository, view models and coordinator, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class, shadows = [ShadowGoogleSignIn::class, ShadowGoogleSignInAccount::class])
class LoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    /**
     * JUnit makes a new instance per test, so each test gets a fresh backend, closed in tearDown.
     */
    private val backend = StubBackend()
    private val server = backend.server
    /**
     * The same preferences object goes to the repository, view models and coordinator, so
     * assertions read what the screens stored.
     */
    private val prefs = backend.prefs
    /**
     * Asks sign-in for an ID token; the shadows answer with the token the test sets.
     */
    private val googleSignInClient = GoogleSignIn.getClient(app,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("web-client").requestEmail().build())
    private val authRepository = AuthRepositoryImpl(AuthService(backend.retrofit), prefs, googleSignInClient)
    /**
     * Every error the fragments pass to their handler lands here.
     */
    private val errors = mutableListOf<Throwable>()
    /**
     * An explicit component by class name, so started intents can be compared with it without
     * loading that class.
     */
    private val home = Intent().setClassName(app, "com.meltavex.events.core.platform.ui.activity.HomeActivity")
    /**
     * home() returns a new copy of home each time; camera, scanner and support return empty
     * intents.
     */
    private val featureNavigator = object : FeatureNavigator {
        override fun auth() = Intent(app, LoginActivity::class.java)
        override fun home() = Intent(home)
        override fun camera(singleShot: Boolean, onlyPhotos: Boolean) = Intent()
        override fun qrCodeScanner(matchPattern: String) = Intent()
        override fun contactSupport() = Intent()
    }

    @Before
    fun wire() {
        // Each Provider creates a new toaster, analytics object or handler every time a view model
        // or fragment is built.
        val toaster = Provider<Toaster> { SimpleToaster(app) }
        val analytics = Provider { AuthAnalytics(AnalyticsManagerImpl.getInstance()) }
        val errorHandler = Provider<ErrorHandlerManager> { object : ErrorHandlerManager { override fun handleError(error: Throwable) { errors += error } } }
        // Both dispatching Providers rebuild from the registrations current when asked, so
        // fragments the activity hosts are injected by the lambdas below.
        app.register(LoginActivity::class.java) {
            LoginActivity_MembersInjector.create(Provider { app.dispatching() }, Provider { app.dispatching() },
                AuthFlowCoordinator_Factory.create(Provider { featureNavigator }, Provider { prefs }), Provider { prefs }).injectMembers(it)
        }
        // The terms-of-use config comes from the real ConfigsModule, so the terms test sees the
        // configured address.
        app.register(LoginFragment::class.java) {
            LoginFragment_MembersInjector.create(errorHandler,
                LoginViewModel_Factory.create(Provider { authRepository }, Provider { prefs }, toaster, analytics),
                Provider { googleSignInClient }, ConfigsModule_ProvideTermsOfUseConfigFactory.create(ConfigsModule(app))).injectMembers(it)
        }
        app.register(VerifySecurityCodeFragment::class.java) {
            VerifySecurityCodeFragment_MembersInjector.create(errorHandler,
                VerifySecurityCodeViewModel_Factory.create(Provider { authRepository }, Provider { prefs }, analytics, toaster)).injectMembers(it)
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * setup() runs the activity through create, start, resume and visible, so its first fragment
     * is on screen when this returns.
     */
    private fun launch(intent: Intent = Intent(app, LoginActivity::class.java)) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /**
     * Validation and the server call follow the click asynchronously; callers wait for the
     * outcome.
     */
    private fun Activity.enterEmail(email: String) {
        findViewById<EditText>(R.id.fragment_login_email_edit_text)!!.setText(email)
        findViewById<View>(R.id.fragment_login_email_continue_button)!!.performClick()
    }

    /**
     * Null while the code screen is not shown, which tests use both to wait for it and to assert
     * it never opened.
     */
    private fun Activity.codeField() =
        findViewById<TextInputLayout?>(R.id.fragment_verify_security_code_edit_text)?.editText

    private fun Activity.enterCode(code: String) {
        codeField()!!.setText(code)
        val continueButton = findViewById<Button>(R.id.fragment_verify_security_code_continue_button)!!
        // Waits for the screen to enable the button after the text change before clicking.
        waitUntil { continueButton.isEnabled }
        continueButton.performClick()
    }

    /**
     * Takes, and removes, the next activity this one started and compares its class with home's;
     * false when nothing was started.
     */
    private fun Activity.openedHome() = shadowOf(this).nextStartedActivity?.component?.className == home.component!!.className

    /**
     * A known address: the code screen requests a code, the server's generated code is typed, and
     * the activity finishes after starting home, storing that user's id, the EMAIL type and a
     * session.
     */
    @Test
    fun knownEmailAndTheMailedCodeOpenHome() {
        val userId = server.addUser("ann@example.com", "Ann", "Lee")
        val activity = launch()

        activity.enterEmail("ann@example.com")
        // The code screen asks the server for a code as it opens.
        waitUntil { activity.codeField() != null && runCatching { server.securityCode("ann@example.com") }.getOrNull() != null }
        // Read only after the wait, once the server holds a code for the address; before that,
        // runCatching absorbs the lookup's failure.
        activity.enterCode(server.securityCode("ann@example.com"))

        waitUntil { activity.isFinishing }
        assertTrue(activity.openedHome())
        // The stored user id must equal the id addUser returned.
        assertEquals(userId, prefs.authorizedUserId)
        assertEquals(AuthType.EMAIL, prefs.authType)
        assertTrue(prefs.userSessionId.isNotEmpty())
    }

    /**
     * One code with a letter, then four more wrong codes; the fifth wrong code in a row brings the
     * server's too-many-attempts toast, the activity stays open and no session is stored.
     */
    @Test
    fun wrongCodeIsRefusedAndTheFifthInARowBlocksTheAddress() {
        server.addUser("ann@example.com", "Ann", "Lee")
        val activity = launch()
        activity.enterEmail("ann@example.com")
        // Waits for the code screen and for the toast it shows once the code is mailed, so the
        // first attempt comes after the request.
        waitUntil { activity.codeField() != null && ShadowToast.getTextOfLatestToast() == app.getString(R.string.check_email_for_security_code) }

        activity.enterCode("00000x")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.not_valid_security_code) }
        // takeLast(6) keeps six characters: for it = 0 "000000y" becomes "00000y", for it = 1
        // "00001y", so the four codes differ. Each enterCode waits for its own enabled button.
        repeat(4) { activity.enterCode("00000${it}y".takeLast(6)) }
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("Too many failed attempts") }

        assertTrue(!activity.isFinishing)
        assertEquals("", prefs.userSessionId)
    }

    /**
     * Once a code is sent, the resend button is disabled with a countdown. Moving the main
     * looper's clock 61 seconds enables it, and a click sends a new code and disables it again.
     */
    @Test
    fun resendIsOfferedAgainAfterSixtySeconds() {
        server.addUser("ann@example.com", "Ann", "Lee")
        val activity = launch()
        activity.enterEmail("ann@example.com")
        waitUntil { activity.codeField() != null && ShadowToast.getTextOfLatestToast() == app.getString(R.string.check_email_for_security_code) }
        val resend = activity.findViewById<Button>(R.id.fragment_verify_security_code_resend_button)!!
        waitUntil { !resend.isEnabled }
        // The countdown shows minutes and seconds, under one minute here.
        assertTrue(resend.text.contains("(00:"))

        // idleFor advances the paused looper's clock and runs delayed tasks that fall due, so the
        // countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)
        // Clears the earlier toast so the wait below needs a new one.
        ShadowToast.reset()
        resend.performClick()
        waitUntil { !resend.isEnabled && ShadowToast.getTextOfLatestToast() == app.getString(R.string.check_email_for_security_code) }
    }

    @Test
    fun malformedEmailIsRefusedWithoutAskingTheServer() {
        val activity = launch()
        activity.enterEmail("ann@example")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.notification_email_error) }
        assertNull(activity.codeField())
    }

    /**
     * An unknown address gets the verification dialog naming it. A second LoginActivity, launched
     * with the server's verification request id as its extra, finishes into home with an EMAIL
     * session.
     */
    @Test
    fun newEmailSignsUpAndItsVerificationLinkOpensHome() {
        val activity = launch()
        activity.enterEmail("new@example.com")
        // Waits for the sign-up dialog; its text sits in the platform's standard message view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(app.getString(R.string.account_verification_message, "new@example.com"), message.toString())

        // The link from the mail opens the login screen with the request id as its argument.
        val verifying = launch(Intent(app, LoginActivity::class.java)
            .putExtra("verificationRequestId", server.verificationRequestId("new@example.com")))
        // The second activity carries out the verification by itself as it starts.
        waitUntil { verifying.isFinishing }
        assertTrue(verifying.openedHome())
        assertEquals(AuthType.EMAIL, prefs.authType)
        assertTrue(prefs.authorizedUserId.isNotEmpty())
    }

    /**
     * The Google button starts sign-in for a result. Delivering RESULT_OK runs the app's handler,
     * which through the shadows sends the test's ID token, registered on the server for an
     * account.
     */
    @Test
    fun googleSignInHandsItsIdTokenToTheServer() {
        server.addGoogleAccount("google-id-token", "gina@example.com")
        ShadowGoogleSignIn.idToken = "google-id-token"
        val activity = launch()

        activity.findViewById<View>(R.id.fragment_login_email_google_sign_in_button)!!.performClick()
        // The intent the button started, so the result answers that same request.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // An empty result intent suffices, as the shadowed getSignedInAccountFromIntent ignores
        // its argument.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        waitUntil { activity.isFinishing }
        assertTrue(activity.openedHome())
        assertEquals(AuthType.GOOGLE, prefs.authType)
    }

    /**
     * Launching with an invite link stores it at once. Signing in with the configured demo address
     * then finishes into home with the link as data, clears the stored link and stores the
     * configured demo session.
     */
    @Test
    fun demoAccountOpensHomeWithTheConfiguredSessionAndThePendingJoinLink() {
        // An invite link that led to the login screen is kept and handed to home afterwards.
        val invite = "https://join.events.example/na-api/invite/e1/"
        val activity = launch(Intent(app, LoginActivity::class.java).setData(Uri.parse(invite)))
        // The link is stored as the activity starts, before any sign-in.
        assertEquals(invite, prefs.joinEventUrl)
        activity.enterEmail(Configs.demoAccount)
        waitUntil { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        // home.component comes from setClassName, so both package and class must match.
        assertEquals(home.component, started.component)
        assertEquals(invite, started.dataString)
        assertEquals("", prefs.joinEventUrl)
        assertEquals(Configs.demoUserSession, prefs.userSessionId)
    }

    /**
     * Clicking the terms label starts a VIEW intent for the configured terms address.
     */
    @Test
    fun termsOfUseOpenInTheBrowser() {
        val activity = launch()
        activity.findViewById<View>(R.id.fragment_login_terms_label)!!.performClick()
        // peek leaves the intent in place, so nextStartedActivity below still returns it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.events-app.example/terms-and-policies/", intent.dataString)
    }
}
