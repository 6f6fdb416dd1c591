/*
 * Drives the app against the stub server through one user flow and checks the result on the
 * server, not in the UI. The test seeds a user and a one-photo gallery, signs in, and launches the
 * home screen. It then opens the profile tab, taps the avatar and picks the photo. The companion
 * starts one shared server before the class's tests and stops it after them.
 */
package com.meltavex.events.start

import android.Manifest
import com.meltavex.events.core.platform.R
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity with a session, on the profile tab: a tap on the avatar opens the files picker
 * over the device's gallery; the photo tapped there becomes the user's avatar on the server.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarPickerTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun thePhotoTappedInThePickerBecomesTheAvatar() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        // The gallery is filled and registered under the "media" authority, and read permission is
        // granted, before launch, so the picker has exactly this one photo to list.
        Gallery.items = listOf(Gallery.Item(7, "me.jpg", "image/jpeg", byteArrayOf(1, 2, 3, 4)))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val session = run.signIn(ann).userSessionId
        val home = run.launch()

        run.tap(home.findViewById(R.id.home_profile_item)!!)
        run.tap(home.findViewById(R.id.fragment_profile_avatar_image_view)!!)
        run.pick(home, "me.jpg")

        // The avatar upload finishes after the pick returns, so the test polls the user's JSON
        // until an avatarExternalId field appears instead of checking it once.
        run.waitFor { run.get("/api/users?userId=$ann", session).contains("avatarExternalId") }
    }
}
