/*
 * Drives the invite-link, profile and account-deletion screens in Robolectric against a
 * StubBackend, checking what the stub server, the local database and the prefs hold afterwards.
 * Each test instance builds its own backend, repositories and services as fields, all over the
 * same Retrofit client, database and prefs. setUp signs a user in and registers, per fragment
 * class, a callback that ScreenTestApp runs to fill that fragment's dependencies. A test then
 * starts a screen with ScreenHostActivity.launch and polls with waitOnScreen until the
 * asynchronous load is on screen. The application and RuntimeBehavior's static provider list are
 * shared across tests, and the test that changes that list puts it back itself.
 */
package com.meltavex.events.feature.users.platform

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.meltavex.analytics_impl.AnalyticsManagerImpl
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.R
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.usecase.ClearAll
import com.meltavex.events.domain.usecase.Logout
import com.meltavex.events.feature.RecordingTransfers
import com.meltavex.events.feature.ScreenHostActivity
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.auth.data.network.api.AuthService
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl
import com.meltavex.events.feature.comments.data.network.api.CommentService
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl
import com.meltavex.events.feature.events.data.network.api.EventService
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.findAll
import com.meltavex.events.feature.findText
import com.meltavex.events.feature.idle
import com.meltavex.events.feature.notification.data.network.api.NotificationService
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl
import com.meltavex.events.feature.users.member.data.network.api.MemberService
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl
import com.meltavex.events.feature.users.member.platform.manager.ShareInviteUrlManager
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment_MembersInjector
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel_Factory
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment_MembersInjector
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog_MembersInjector
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment_MembersInjector
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel_Factory
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel_Factory
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel_Factory
import com.meltavex.events.feature.trackChanges
import com.meltavex.events.feature.waitOnScreen
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Invite link, profile and account deletion against the stub server, each screen wired
 * as its MembersInjector and view-model factory wire it in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class UsersScreensTest {

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    /**
     * JUnit makes a new instance per test method, so every test gets a fresh server, database and
     * prefs, and tearDown closes them.
     */
    private val backend = StubBackend()
    private val db = backend.db
    private val prefs = backend.prefs
    /**
     * Obtained through getInstance, so this is one object for the whole process rather than one
     * per test.
     */
    private val analytics = AnalyticsManagerImpl.getInstance()
    private val toaster = SimpleToaster(app)
    /**
     * Records what the profile screen asks of transfers; the cellular test reads its onlyWifi
     * list.
     */
    private val transfers = RecordingTransfers()
    private val eventService = EventService(backend.retrofit, prefs)
    private val memberService = MemberService(backend.retrofit, prefs)
    /**
     * The repositories below share the backend's Retrofit client, database and prefs, so what one
     * screen writes the others and the assertions see.
     */
    private val events = EventRepositoryImpl(eventService, db.eventDao(), prefs)
    private val members = MemberRepositoryImpl(memberService, db.memberDao(), db.userDao())
    private val users = UserRepositoryImpl(UserService(backend.retrofit, backend.context, prefs), db.userDao(), prefs)
    private val files = FileRepositoryImpl(FileService(backend.retrofit, backend.context, prefs), db.fileDao(), db.quotaDao(), prefs)
    /**
     * The sign-in client built with the default options; Logout and DeleteAccount both receive
     * this one instance.
     */
    private val google = GoogleSignIn.getClient(backend.context, GoogleSignInOptions.DEFAULT_SIGN_IN)
    /**
     * ClearAll gets every repository plus an OkHttp cache of 1024 bytes under cacheDir/http, and
     * is used by both Logout and DeleteAccount; mkdirs makes sure the directory exists before
     * Cache is created.
     */
    private val clearAll = ClearAll(events, files, members,
        CommentRepositoryImpl(CommentService(backend.retrofit, prefs), db.commentDao(), prefs),
        NotificationsRepositoryImpl(NotificationService(backend.retrofit, prefs), db.notificationDao()),
        users, FileOperationsRepositoryImpl(db.fileOperationDao()), prefs, transfers,
        Cache(File(backend.context.cacheDir, "http").apply { mkdirs() }, 1024))
    /**
     * Set in setUp by the sign-in; tests use it to seed events and to read the server's deletion
     * code.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        // Signs in before any screen is launched and keeps the returned id.
        userId = backend.signIn("ann@example.com")
        // Tracks the user and event tables, the two that these screens read and write.
        backend.db.trackChanges("user", "event")
        // The callback builds ShareInviteUrlManager from requireActivity, which throws unless the
        // fragment is attached, so it must run only once the fragment has an activity.
        app.register(ShareInviteUrlFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            ShareInviteUrlFragment_MembersInjector.injectViewModelProvider(it, ShareInviteUrlViewModel_Factory.create(Provider { events }))
            ShareInviteUrlFragment_MembersInjector.injectShareInviteUrlManager(it, ShareInviteUrlManager(it.requireActivity(), analytics))
            ShareInviteUrlFragment_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        // The providers are passed positionally and must match ProfileViewModel_Factory.create's
        // parameter order; transfers fills two consecutive slots.
        app.register(ProfileFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            ProfileFragment_MembersInjector.injectViewModelProvider(it, ProfileViewModel_Factory.create(
                Provider { UploadAvatar(users) },
                Provider { Logout(AuthRepositoryImpl(AuthService(backend.retrofit), prefs, google), clearAll, google, prefs) },
                Provider { users }, Provider { files }, Provider { transfers }, Provider { transfers },
                Provider { ResourceManagerImpl(app) }, Provider { prefs }, Provider { analytics }, Provider { toaster }))
            ProfileFragment_MembersInjector.injectPreferencesManager(it, prefs)
        }
        app.register(DeleteAccountFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            // DeleteAccountViewModel_Factory.create takes no providers, so the first deletion step
            // needs no repository.
            DeleteAccountFragment_MembersInjector.injectViewModelProvider(it, DeleteAccountViewModel_Factory.create())
        }
        // This dialog receives its error handler through its injector, not by field assignment as
        // the fragments above do.
        app.register(DeleteAccountVerificationDialog::class.java) {
            DeleteAccountVerificationDialog_MembersInjector.injectErrorHandlerManager(it, app.errorHandler)
            DeleteAccountVerificationDialog_MembersInjector.injectViewModelProvider(it, DeleteAccountVerificationViewModel_Factory.create(
                Provider { users }, Provider { DeleteAccount(users, clearAll, google) }, Provider { toaster }))
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Loads the event from the repository on the calling thread and puts it, serialized, under the
     * "event" key the invite screen takes as its argument; the event must already exist on the
     * stub server.
     */
    private fun eventArgs(eventId: String) = Bundle().apply {
        putSerializable("event", runBlocking { events.getEvent(eventId) })
    }

    /**
     * Checks that the link contains the event id, that a QR drawable is set, and that copying puts
     * the exact link text on the clipboard.
     */
    @Test
    fun theInviteLinkIsShownAsTextAndQrCodeAndCopied() {
        val eventId = backend.server.addEvent(userId, "Trip")
        val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_events, R.id.shareInviteUrlFragment, eventArgs(eventId))
        val root = activity.window.decorView
        val link = root.findViewById<TextView>(R.id.fragment_share_invite_link_link_text_view)!!
        // The link is loaded asynchronously, so the asserts wait until it is no longer empty.
        waitOnScreen { link.text.isNotEmpty() }
        assertTrue(link.text.toString(), link.text.contains(eventId))
        assertTrue(root.findViewById<ImageView>(R.id.fragment_share_invite_qrcode_image_view)!!.drawable != null)

        // single() fails unless exactly one view shows the copy label.
        root.findText(activity.getString(R.string.copy_link_users_extra)).single().performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Registers three apps that accept ACTION_SEND text/plain and checks the chooser lists the
     * app's two fixed entries followed by only two of them, then picks one.
     */
    @Test
    fun theShareButtonHandsTheLinkToTheAppChosenInTheChooser() {
        // Three apps take a text to send; WeChat is one the invite is never offered to.
        for ((pkg, label) in listOf("com.tencent.mm" to "WeChat", "org.example.mail" to "Mail", "org.example.chat" to "Chat")) {
            // Each package gets an activity with a plain label, so the chooser shows that label
            // and the entries can be matched as strings.
            shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                packageName = pkg; name = "$pkg.Send"; nonLocalizedLabel = label
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            // The filter has the default category and a text/plain type, so a plain-text
            // ACTION_SEND resolves to this activity.
            shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Send"),
                IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        // The app's own chooser is the CUSTOM_INVITE_DIALOG default; forget the providers an earlier app start added.
        @Suppress("UNCHECKED_CAST")
        val providers = RuntimeBehavior::class.java.getDeclaredField("providers").apply { isAccessible = true }.get(null) as MutableList<Any?>
        // Copy taken before clearing so the finally block can restore the exact list.
        val earlier = providers.toList()
        providers.clear()
        // The finally block restores the providers even when an assertion fails, so later tests in
        // the same process see them again.
        try {
            val eventId = backend.server.addEvent(userId, "Trip")
            val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_events, R.id.shareInviteUrlFragment, eventArgs(eventId))
            val link = activity.window.decorView.findViewById<TextView>(R.id.fragment_share_invite_link_link_text_view)!!
            waitOnScreen { link.text.isNotEmpty() }

            activity.window.decorView.findText(activity.getString(R.string.share_users_extra)).single().performClick()
            // Runs the queued work so the chooser dialog is showing before it is read.
            idle()
            val list = ShadowDialog.getLatestDialog().window!!.decorView.findAll(ListView::class.java).single()
            // Entries are read as the adapter items' strings, which the asserts compare with
            // labels.
            val entries = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
            // Expected layout: the two fixed entries first, then Mail and Chat in any order, so 2
            // + 2 = 4 items; the third registered package is not among them.
            assertEquals(listOf(activity.getString(R.string.invite_via_qr), activity.getString(R.string.mac_invite_contacts_button_label)), entries.take(2))
            assertEquals(setOf("Mail", "Chat"), entries.drop(2).toSet())
            assertEquals(4, entries.size)

            // Clicks the list position of Chat; no view is passed, so only the position drives the
            // pick.
            list.performItemClick(null, entries.indexOf("Chat"), 0)
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals(ComponentName("org.example.chat", "org.example.chat.Send"), sent.component)
            assertEquals(Intent.ACTION_SEND, sent.action)
            // The text sent is the invite text, a newline, and then the link exactly as shown on
            // screen.
            assertEquals("${activity.getString(R.string.invite_event_text)}\n${link.text}", sent.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            providers.clear()
            providers.addAll(earlier)
        }
    }

    /**
     * Waits for the loaded name, edits it, and confirms the change through the repository rather
     * than the screen.
     */
    @Test
    fun theProfileNameIsChangedOnTheServer() {
        val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_profile, R.id.profileFragment)
        val name = activity.window.decorView.findViewById<EditText>(R.id.fragment_profile_full_name_text_view)!!
        waitOnScreen { name.text.toString() == "Ann Lee" }

        name.setText("Anna Smith")
        // The Done action submits the edited name; setText alone sends nothing.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Polls until the repository returns the new full name.
        waitOnScreen { runBlocking { users.getUser(userId).fullName } == "Anna Smith" }
    }

    @Test
    fun theCellularSwitchLetsTransfersUseMobileData() {
        // Starts with cellular data off, so the switch click turns it on.
        prefs.useCellularData = false
        val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_profile, R.id.profileFragment)
        val quota = activity.window.decorView.findViewById<TextView>(R.id.fragment_profile_quota_used_text_view)!!
        // A non-empty quota text means the profile has loaded before the switch is touched.
        waitOnScreen { quota.text.isNotEmpty() }

        activity.window.decorView.findViewById<android.view.View>(R.id.fragment_profile_use_cellular_data_switch)!!.performClick()

        // Exactly two onlyWifi calls are expected, both false, and the prefs flag must now be
        // true.
        assertEquals(listOf(false, false), transfers.onlyWifi)
        assertTrue(prefs.useCellularData)
    }

    /**
     * Enters the code the server issued, expects the success event, then shows the session is gone
     * because a later call is refused with 401.
     */
    @Test
    fun theAccountIsDeletedWithTheEmailedCode() {
        val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_profile, R.id.deleteAccountFragment)
        val dialog = openVerification(activity)

        // The dialog holds a single EditText, and the code is read straight from the stub server
        // for this user.
        dialog.findAll(EditText::class.java).single().setText(backend.server.deletionCode(userId))
        continueButton(dialog).performClick()

        waitOnScreen { activity.coordinator.events.contains(HomeFlowCoordinatorEvent.DeleteAccountSuccess) }
        assertEquals(401, runBlocking { runCatching { users.sendVerificationCode(false) } }.exceptionOrNull()
            .let { (it as retrofit2.HttpException).code() })
    }

    /**
     * A code that is not the issued one must show the incorrect-password toast, emit no success
     * event and leave the server's code in place.
     */
    @Test
    fun aWrongCodeKeepsTheAccountAndSaysSo() {
        val activity = ScreenHostActivity.launch(app, R.navigation.nav_graph_profile, R.id.deleteAccountFragment)
        val dialog = openVerification(activity)

        dialog.findAll(EditText::class.java).single().setText("000000x")
        continueButton(dialog).performClick()

        waitOnScreen { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.erro_delete_account_incorrect_password) }
        assertTrue(activity.coordinator.events.none { it == HomeFlowCoordinatorEvent.DeleteAccountSuccess })
        // The deletion code still exists, so the server did not consume it on the failed attempt.
        assertTrue(backend.server.deletionCode(userId) != null)
    }

    /** Continue on the first step opens the dialog, which asks the server to e-mail a code. */
    private fun openVerification(activity: ScreenHostActivity): android.view.View {
        // The first step's continue button is what opens the verification dialog.
        activity.window.decorView.findViewById<android.view.View>(R.id.fragment_delete_account_continue_button)!!.performClick()
        // Waits for both the dialog and the issued code, since the code is requested after the
        // dialog appears.
        waitOnScreen { ShadowDialog.getLatestDialog()?.isShowing == true && backend.server.deletionCode(userId) != null }
        // Drains remaining queued work so the dialog's views are laid out before the caller reads
        // them.
        idle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * The button is reached through the dialog's data binding, found from its only EditText, and
     * idle() runs first so the binding has applied.
     */
    private fun continueButton(dialog: android.view.View): android.view.View {
        val binding = androidx.databinding.DataBindingUtil.findBinding<com.meltavex.events.feature.users.databinding.FragmentDeleteAccountVerificationBinding>(
            dialog.findAll(EditText::class.java).single())!!
        idle()
        return binding.fragmentDeleteAccountVerificationContinueButton
    }
}
