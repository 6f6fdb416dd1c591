package com.meltavex.events.feature.contact_support.ui

import android.app.Activity
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.contact_support.R
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl
import com.meltavex.events.feature.contact_support.domain.exception.AttachmentMaxSizeExceededException
import com.meltavex.events.feature.contact_support.domain.usecase.ContactSupport_Factory
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator_Factory
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity_MembersInjector
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment_MembersInjector
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel_Factory
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.waitUntil
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.ZipUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import com.library.logger.FileTree
import java.io.File
import java.util.Random
import java.util.zip.ZipInputStream
import javax.inject.Provider

/**
 * ContactSupportActivity with the fields its injectors set made from the real view model, use case
 * and repositories, against the stub server with a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class ContactSupportActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    private val backend = StubBackend()
    private val errors = mutableListOf<Throwable>()

    @Before
    fun wire() {
        backend.signIn("ann@example.com")
        val contactSupport = ContactSupport_Factory.create(
            Provider { ContactSupportRepositoryImpl(ContactSupportService(backend.retrofit, app, backend.prefs)) },
            Provider { ZipUtil(app) })
        val users = Provider<UserRepository> { UserRepositoryImpl(UserService(backend.retrofit, app, backend.prefs), backend.db.userDao(), backend.prefs) }
        app.register(ContactSupportActivity::class.java) {
            ContactSupportActivity_MembersInjector.create(Provider { app.dispatching() }, Provider { app.dispatching() },
                ContactSupportFlowCoordinator_Factory.create()).injectMembers(it)
        }
        app.register(ContactSupportFragment::class.java) {
            ContactSupportFragment_MembersInjector.create(
                Provider<ErrorHandlerManager> { object : ErrorHandlerManager { override fun handleError(error: Throwable) { errors += error } } },
                ContactSupportViewModel_Factory.create(contactSupport, users),
                Provider<Toaster> { SimpleToaster(app) }).injectMembers(it)
        }
    }

    @After
    fun tearDown() = backend.close()

    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }
        .let { FileData(Uri.fromFile(it), it.name, "application/octet-stream", it.length(), 0) }

    private fun send(files: List<FileData>, withLogs: Boolean = false): Activity {
        val activity = Robolectric.buildActivity(ContactSupportActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.fragment_contact_support_add_log_check_box)!!.isChecked = withLogs
        activity.findViewById<EditText>(R.id.fragment_contact_support_subject)!!.setText("Uploads")
        activity.findViewById<EditText>(R.id.fragment_contact_support_message)!!.setText("They stop at 90 %")
        // The files picker hands the chosen files back through the saved state of this screen's entry.
        activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.savedStateHandle["upload"] = files
        waitUntil {
            activity.findViewById<TextView>(R.id.fragment_contact_support_user_email_only)!!.text.toString() == "ann@example.com" &&
                activity.findViewById<TextView>(R.id.fragment_contact_support_btn_send)!!.isEnabled
        }
        activity.findViewById<TextView>(R.id.fragment_contact_support_btn_send)!!.performClick()
        return activity
    }

    @Test
    fun messageWithTwoAttachmentsReachesSupportZipped() {
        val activity = send(listOf(file("a.txt", "first".toByteArray()), file("b.txt", "second".toByteArray())))

        waitUntil { activity.isFinishing }
        assertEquals(app.getString(R.string.contact_support_sent_successfully), ShadowToast.getTextOfLatestToast())
        val message = backend.server.supportMessages().single()
        assertEquals(listOf("Uploads", "They stop at 90 %"), listOf(message.subject(), message.text()))
        val entries = ZipInputStream(message.attachment().inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
        }
        assertEquals(mapOf("a.txt" to "first", "b.txt" to "second"), entries)
    }

    @Test
    fun attachmentsOverFifteenMegabytesAreNotSent() {
        val activity = send(listOf(file("video.bin", ByteArray(16 * 1024 * 1024).also { Random(7).nextBytes(it) })))

        waitUntil { errors.isNotEmpty() }
        assertTrue(errors.single() is AttachmentMaxSizeExceededException)
        assertTrue(backend.server.supportMessages().isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun includedLogsTravelInTheArchive() {
        val tree = FileTree(File(app.filesDir, "logs")).also(Timber::plant)
        Timber.i("upload failed")
        try {
            val activity = send(emptyList(), withLogs = true)
            waitUntil { activity.isFinishing }
        } finally {
            Timber.uproot(tree)
        }
        val zip = ZipInputStream(backend.server.supportMessages().single().attachment().inputStream())
        assertTrue(zip.nextEntry!!.name.startsWith("log-"))
        assertTrue(zip.readBytes().decodeToString().contains("upload failed"))
    }
}
