/*
 * Checks how AnalyticsManagerImpl routes events once a GoogleAnalyticsTracker with a custom
 * dimension is set up, reading the hits recorded under the same tracker id.
 */
package com.meltavex.analytics_impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.analytics.GoogleAnalytics
import com.meltavex.analytics_api.domain.event.AnalyticsEvent
import com.meltavex.analytics_api.domain.model.UserInfo
import com.meltavex.analytics_impl.tracker.GoogleAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @Test
    fun eventsReachOnlyTheTrackersTheyAllow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tracker = GoogleAnalyticsTracker(context, "UA-TEST", "dimension").apply { init() }
        val hits = GoogleAnalytics.getInstance(context).newTracker("UA-TEST").hits
        val manager = AnalyticsManagerImpl.getInstance()
        try {
            // This event names no tracker and produces no hit, so the first recorded action is
            // Shown.
            manager.trackEvent(AnalyticsEvent("Default trackers", null))
            manager.trackEvent(AnalyticsEvent("Shown", mapOf<String, Any>("cd2" to "files"), AnalyticsEvent.GOOGLE_ANALYTICS_TRACKER))
            manager.updateUserInfo(UserInfo.builder().uid("user-1").build())
            manager.trackEvent(AnalyticsEvent("After login", null, AnalyticsEvent.GOOGLE_ANALYTICS_TRACKER))

            // &ea holds the event action. hits[0] is Shown, carrying the event's cd2 and the
            // constructor's dimension as cd1 but no uid. hits[1] was sent after updateUserInfo and
            // carries uid user-1.
            assertEquals(listOf("Shown", "After login"), hits.map { it["&ea"] })
            assertEquals("files", hits[0]["&cd2"])
            assertEquals("dimension", hits[0]["&cd1"])
            assertEquals(null, hits[0]["&uid"])
            assertEquals("user-1", hits[1]["&uid"])
        } finally {
            // release() sits in finally, so the tracker is released even when an assertion fails.
            tracker.release()
        }
    }
}
