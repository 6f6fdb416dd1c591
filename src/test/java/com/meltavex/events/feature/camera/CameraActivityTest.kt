/*
 * Runs CameraActivity under Robolectric as the app reaches it: signed in, then navigated to from
 * home's navigation graph, with CameraHardware supplying the bytes a photo or video holds.
 * CameraRun opens the camera and records each FileData the camera hands to its result callback; it
 * also reads a view's colour and swipes across a view. Each test class starts a shared StubServer
 * before its tests and stops it after. The result callback is cleared after every test, so the
 * next run does not report into an old list.
 */
package com.meltavex.events.feature.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.meltavex.events.EventsApplication
import com.meltavex.events.feature.TestMediaStore
import com.meltavex.events.feature.camera.device.CameraHardware
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragmentDirections
import com.meltavex.events.start.AppRun
import com.meltavex.events.utils.FileData
import com.meltavex.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The camera as the app opens it: from MainActivity with a session, HomeActivity starts
 * CameraActivity through the intent that the files picker's camera entry navigates to (the picker
 * sheet itself does not open yet). What the camera returns is taken as an
 * event's files screen takes it, through CameraActivity's result callback. The device has no
 * camera, so CameraHardware stands in for it.
 */
private class CameraRun(server: StubServer) {
    /**
     * Runs the app against the shared server; the tests use its helpers to tap, wait, settle and
     * leave the screen.
     */
    val run = AppRun(server)
    /**
     * Every file the camera returns, in order; its size counts the results.
     */
    val returned = mutableListOf<FileData>()

    fun openCamera(): Activity {
        // Registers TestMediaStore under the MediaStore authority so the camera's saves land in
        // it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // The user that addUser creates is signed in before launch, so launch opens home.
        run.signIn(run.server.addUser("ann@example.com", "Ann", "Lee"))
        val home = run.launch()
        // Set before navigating, so even the first result reaches returned.
        CameraActivity.setResultCallback { returned += it }
        // Home's navigation host, whatever its id.
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            .navigate(R.id.cameraActivity, FilesPickerFragmentDirections.toCameraActivity(false).arguments)
        // Returns the activity follow finds started from home.
        return run.follow(home)
    }

    /** The colour drawn at the middle of [view]. */
    fun colourOf(view: View): Int {
        // Draws the view into a bitmap of its laid-out size; a view with zero width or height
        // would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Only the centre pixel is read, so tests compare the colour at each control's middle.
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /** A finger drawn across the middle of [view] by [dx] pixels. */
    fun swipe(view: View, dx: Float) {
        // Window coordinates, since the events are sent to the root view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Starts half of dx before the centre so the swipe is centred: for a 1000 px view and dx =
        // 600, x runs from 200 to 800 within the view.
        val x = at[0] + view.width / 2f - dx / 2
        val y = at[1] + view.height / 2f
        // All events share this down time, as one gesture needs.
        val down = SystemClock.uptimeMillis()
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Five moves, each dx/5 further, with 20 ms of looper time between them, so the gesture
        // has both distance and elapsed time.
        for (step in 1..5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 5, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0))
        // Runs the looper so the swipe's effects land before the caller checks.
        run.settle(5)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = EventsApplication::class)
class CameraActivityTest {
    /**
     * One server for all tests in the class.
     */
    companion object {
        private val server = StubServer()
        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)
        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @After
    fun tearDown() = CameraActivity.clearResultCallback()

    /**
     * A tap returns a photo named camera<n>.jpg, typed JPEG, with the size of photoBytes. After
     * the instant-upload switch is tapped, the next photo goes to the previews list and nothing
     * more is returned.
     */
    @Test
    fun aPhotoTakenIsReturnedOrWithInstantUploadOffKeptInThePreviews() {
        val camera = CameraRun(server)
        // Four bytes, so the returned size must be 4.
        CameraHardware.photoBytes = byteArrayOf(1, 2, 3, 4)
        val activity = camera.openCamera()
        val capture = activity.findViewById<View>(R.id.activity_camera_capture_image_view)!!

        camera.run.tap(capture)

        // The photo is saved on the camera's background executor.
        camera.run.waitFor { camera.returned.isNotEmpty() }
        val photo = camera.returned.single()
        assertTrue(photo.name, photo.name.matches(Regex("camera\\d+\\.jpg")))
        assertEquals("image/jpeg", photo.mimeType)
        assertEquals(4L, photo.size)

        val previews = activity.findViewById<RecyclerView>(R.id.activity_camera_previews_recycler_view)!!
        // Turns instant upload off; from here photos stay in the previews.
        camera.run.tap(activity.findViewById(R.id.activity_camera_instant_upload_switch)!!)
        camera.run.tap(capture)
        camera.run.waitFor { previews.adapter?.itemCount == 1 }
        assertEquals(1, camera.returned.size)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = EventsApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraVideoTest {
    companion object {
        private val server = StubServer()
        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)
        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @After
    fun tearDown() = CameraActivity.clearResultCallback()

    /**
     * Checks the controls by colour and position, switches modes by tab and by swipe, and makes
     * four recordings. Each returns as camera<n>.mp4 of 3 bytes, and one of them is ended by
     * leaving the screen.
     */
    @Test
    fun videoByItsTabAndByASwipeRecordsAndReturnsAVideo() {
        val camera = CameraRun(server)
        CameraHardware.videoBytes = byteArrayOf(9, 8, 7)
        val activity = camera.openCamera()
        val tabs = activity.findViewById<TabLayout>(R.id.activity_camera_modes_tab_layout)!!
        val capture = activity.findViewById<View>(R.id.activity_camera_capture_image_view)!!
        val photoColour = camera.colourOf(capture)
        // The flash and lens controls show too, each in its own colour.
        val flash = camera.colourOf(activity.findViewById(R.id.activity_camera_flash_image_view)!!)
        val lens = camera.colourOf(activity.findViewById(R.id.activity_camera_switch_camera_image_view)!!)
        // Four distinct values: flash, lens and capture each have their own colour and none is
        // fully transparent (0).
        assertEquals(4, setOf(0, flash, lens, photoColour).size)
        // They stand side by side in one row, and a tap on the flash shows its other setting.
        val controls = listOf(R.id.activity_camera_flash_image_view, R.id.activity_camera_switch_camera_image_view,
            R.id.activity_camera_capture_image_view).map { activity.findViewById<View>(it)!! }
        // All three share one top, and each right edge is at or before the next one's left edge,
        // so they sit in one row in this order.
        assertEquals(1, controls.map { it.top }.toSet().size)
        assertTrue(controls.zipWithNext().all { (left, right) -> left.right <= right.left })
        camera.run.tap(controls[0])
        assertNotEquals(flash, camera.colourOf(controls[0]))

        // The Video tab, then a recording: the capture control shows recording, then video again.
        camera.run.tap(tabs.getTabAt(1)!!.view)
        // Tab 1 is Video; the capture control's colour changes with the mode.
        val videoColour = camera.colourOf(capture)
        camera.run.tap(capture)
        val recordingColour = camera.colourOf(capture)
        // The second tap stops the recording; the video is saved asynchronously, hence the wait.
        camera.run.tap(capture)
        camera.run.waitFor { camera.returned.size == 1 }
        // Photo, video and recording colours must all differ.
        assertEquals(3, setOf(photoColour, videoColour, recordingColour).size)
        assertEquals(videoColour, camera.colourOf(capture))

        // A swipe right on the view finder goes back to photos, a swipe left to video again.
        val finder = activity.findViewById<View>(R.id.fragment_camera_x_view_finder)!!
        // 0.6 of the view's width; a positive dx moves to the right.
        camera.swipe(finder, finder.width * 0.6f)
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(photoColour, camera.colourOf(capture))
        camera.swipe(finder, -finder.width * 0.6f)
        assertEquals(1, tabs.selectedTabPosition)
        // Starts and stops a second recording in video mode.
        camera.run.tap(capture)
        camera.run.tap(capture)

        camera.run.waitFor { camera.returned.size == 2 }
        // Leaving the camera while it records ends the recording; back again, a tap records anew.
        camera.run.tap(capture)
        // Leaving mid-recording ends it, so a third video comes back without a stop tap.
        camera.run.leaveAndReturn(activity)
        camera.run.waitFor { camera.returned.size == 3 }
        assertEquals(videoColour, camera.colourOf(capture))
        camera.run.tap(capture)
        assertEquals(recordingColour, camera.colourOf(capture))
        camera.run.tap(capture)

        camera.run.waitFor { camera.returned.size == 4 }
        // Every returned video holds the 3 bytes of videoBytes.
        camera.returned.forEach { video ->
            assertTrue(video.name, video.name.matches(Regex("camera\\d+\\.mp4")))
            assertEquals("video/mp4", video.mimeType)
            assertEquals(3L, video.size)
        }
    }
}
