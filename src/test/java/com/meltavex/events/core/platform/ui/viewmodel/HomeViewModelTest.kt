/*
 * Builds HomeViewModel from real repositories over the stub server and in-memory Room. The model
 * is created lazily, so each test can shape the server first. The tests check two outputs: the
 * unseen-notification count and the in-app update prompt driven by the store's update manager.
 * await turns LiveData into a value by observing it forever and pumping the main looper.
 */
package com.meltavex.events.core.platform.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService
import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl
import com.meltavex.events.core.platform.manager.InAppUpdateManagerImpl
import com.meltavex.events.core.platform.manager.PlayStoreUpdates
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.notification.data.network.api.NotificationService
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    private val viewModel by lazy {
        HomeViewModel(
            UserRepositoryImpl(UserService(backend.retrofit, backend.context, backend.prefs), backend.db.userDao(), backend.prefs),
            FirebaseSubscriptionRepositoryImpl(FirebaseSubscriptionService(backend.retrofit, backend.prefs)),
            NotificationsRepositoryImpl(NotificationService(backend.retrofit, backend.prefs), backend.db.notificationDao()),
            backend.prefs,
            InAppUpdateManagerImpl(backend.context)
        )
    }

    private fun <T> LiveData<T>.await(): T? {
        // An empty observer keeps the LiveData active, which is what lets a lazily started source
        // begin its work.
        observeForever { }
        // Up to 300 rounds, 10 ms apart, for about three seconds; null is returned if no value
        // arrived.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) break
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun theUnseenBadgeCountComesFromTheServer() {
        val eventId = backend.addEvent()
        val bob = backend.server.addUser("bob@example.com", "Bob", "Ray")
        backend.server.addMember(eventId, bob)
        // Per the assertion below, two uploads by another member of the owner's event count as a
        // single unseen notification on the server.
        backend.server.addFile(eventId, bob, "a.jpg", "image/jpeg", byteArrayOf(1))
        backend.server.addFile(eventId, bob, "b.jpg", "image/jpeg", byteArrayOf(2))

        assertEquals(1, viewModel.notificationUnseenCount.await())
    }

    @Test
    fun anUpdateInTheStoreRaisesThePromptForcedAsTheFlagSays() {
        val store = PlayStoreUpdates.appUpdateManager(backend.context)
        try {
            // With no update available, checkUpdate must post no dialog event, so the value stays
            // null.
            store.setUpdateNotAvailable()
            viewModel.checkUpdate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(viewModel.showInAppUpdateDialogEvent.value)

            store.setUpdateAvailable(2116)
            viewModel.checkUpdate()
            // The expected value is whether the IN_APP_UPDATE flag is on, so the assertion follows
            // the flag rather than a fixed boolean.
            assertEquals(RuntimeBehavior.isFeatureEnabled(FeatureFlag.IN_APP_UPDATE), viewModel.showInAppUpdateDialogEvent.await())
        } finally {
            // Resets the store so that its update state does not carry into later tests.
            store.setUpdateNotAvailable()
        }
    }
}
