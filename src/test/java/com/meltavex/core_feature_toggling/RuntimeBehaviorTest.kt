/*
 * Checks that RuntimeBehavior, initialized for a debug build, answers a flag from the
 * runtime.featureflags preferences when a value is stored there and from the flag's default
 * otherwise.
 */
package com.meltavex.core_feature_toggling

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuntimeBehaviorTest {

    @Test
    fun debugBuildsReadTheRuntimeSwitchesAndFallBackToTheDefault() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The object outlives a test: forget the providers an earlier application start added.
        (RuntimeBehavior::class.java.getDeclaredField("providers").apply { isAccessible = true }
            .get(null) as MutableList<*>).clear()
        // IN_APP_UPDATE is stored as false. CUSTOM_INVITE_DIALOG gets no entry, so the second
        // assert shows that its default is enabled.
        context.getSharedPreferences("runtime.featureflags", 0).edit()
            .putBoolean(FeatureFlag.IN_APP_UPDATE.key, false).commit()

        RuntimeBehavior.initialize(context, debug = true)

        assertFalse(RuntimeBehavior.isFeatureEnabled(FeatureFlag.IN_APP_UPDATE))
        assertTrue(RuntimeBehavior.isFeatureEnabled(FeatureFlag.CUSTOM_INVITE_DIALOG))
    }
}
