package com.meltavex.events.feature.camera

import android.content.Intent
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.TestMediaStore
import com.meltavex.events.feature.camera.device.CameraHardware
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity_MembersInjector
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragmentArgs
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment_MembersInjector
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel_Factory
import com.meltavex.events.feature.waitUntil
import com.meltavex.events.utils.FileData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class CameraActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    private val captured = mutableListOf<FileData>()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // As the component's CameraActivity and CameraFragment subcomponents inject them.
        app.register(CameraActivity::class.java) {
            BaseActivity_MembersInjector.injectAndroidInjector(it, app.dispatching())
            BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(it, app.dispatching())
            CameraActivity_MembersInjector.injectViewModelProvider(it, CameraViewModel_Factory.create())
        }
        app.register(CameraFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            CameraFragment_MembersInjector.injectViewModelProvider(it, CameraViewModel_Factory.create())
        }
        CameraActivity.setResultCallback { captured += it }
    }

    @After
    fun tearDown() = CameraActivity.clearResultCallback()

    @Test
    fun aPhotoTakenInSingleShotModeReturnsOneFileAndCloses() {
        CameraHardware.photoBytes = byteArrayOf(1, 2, 3, 4)
        val args = CameraFragmentArgs.Builder().setSingleShot(true).setOnlyPhotos(true).build()
        val intent = Intent(app, CameraActivity::class.java).putExtras(args.toBundle())
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()

        activity.findViewById<android.view.View>(R.id.activity_camera_capture_image_view)!!.performClick()
        // The photo is saved on the camera's background executor; its result comes back to the main looper.
        waitUntil(5000) { captured.isNotEmpty() && activity.isFinishing }

        assertEquals(1, captured.size)
        assertTrue(captured[0].name.matches(Regex("camera\\d+\\.jpg")))
        assertEquals("image/jpeg", captured[0].mimeType)
        assertEquals(4L, captured[0].size)
    }

    @Test
    fun withInstantUploadOffPhotosCollectInThePreviewList() {
        CameraHardware.photoBytes = byteArrayOf(5, 6)
        val intent = Intent(app, CameraActivity::class.java).putExtras(CameraFragmentArgs.Builder().build().toBundle())
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val previews = activity.findViewById<RecyclerView>(R.id.activity_camera_previews_recycler_view)!!

        activity.findViewById<SwitchCompat>(R.id.activity_camera_instant_upload_switch)!!.performClick()
        repeat(2) {
            activity.findViewById<android.view.View>(R.id.activity_camera_capture_image_view)!!.performClick()
            waitUntil(5000) { previews.adapter?.itemCount == it + 1 }
        }

        assertEquals(2, previews.adapter!!.itemCount)
        assertTrue(captured.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
