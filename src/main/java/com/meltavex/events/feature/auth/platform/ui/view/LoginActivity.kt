/*
 * Gives the base navigation activity its layout, nav host, auth graph and coordinator, then on
 * creation saves the intent's data string as joinEventUrl if it contains "join".
 */
package com.meltavex.events.feature.auth.platform.ui.view

import android.os.Bundle
import com.meltavex.events.base.platform.ui.activity.BaseNavigationActivity
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator

class LoginActivity : BaseNavigationActivity<AuthFlowCoordinator>() {

    lateinit var authFlowCoordinator: AuthFlowCoordinator

    lateinit var preferencesManager: PreferencesManager

    override fun layoutId() = R.layout.activity_login

    override fun getNavHostId() = R.id.nav_host_fragment

    override fun getGraph() = R.navigation.auth

    override val coordinator get() = authFlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is intentionally not passed on
        super.onCreate(null)
        // A null intent.data turns into the string "null" here, which lacks "join", so nothing is
        // saved.
        intent.data.toString()
            .takeIf { it.contains("join") }
            ?.let { preferencesManager.joinEventUrl = it }
    }
}
