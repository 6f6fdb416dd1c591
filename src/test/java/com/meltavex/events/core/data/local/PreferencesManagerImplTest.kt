/*
 * Checks that PreferencesManagerImpl keeps values in the default shared preferences and that
 * clearAll resets only some fields.
 */
package com.meltavex.events.core.data.local

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.domain.model.AuthType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun valuesSurviveANewInstanceAndLogoutClearsOnlyTheSession() {
        PreferencesManagerImpl(context).apply {
            userSessionId = "session"
            authorizedUserId = "u1"
            authType = AuthType.GOOGLE
            isShareLinkDownloadable = false
            joinEventUrl = "https://invite/1"
            useCellularData = false
        }

        // A new instance over the same context reads back the values written above, which shows
        // they are persisted and not just held in fields.
        val reread = PreferencesManagerImpl(context)
        assertEquals("u1", reread.authorizedUserId)
        assertEquals(AuthType.GOOGLE, reread.authType)
        assertEquals("session", PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pref_user_session_id", null))

        // After clearAll, the session id reads as an empty string rather than null, authType is
        // null and isShareLinkDownloadable returns to true. joinEventUrl and useCellularData keep
        // their written values.
        reread.clearAll()
        assertEquals("", reread.userSessionId)
        assertNull(reread.authType)
        assertEquals(true, reread.isShareLinkDownloadable)
        assertEquals("https://invite/1", reread.joinEventUrl)
        assertFalse(reread.useCellularData)
    }
}
