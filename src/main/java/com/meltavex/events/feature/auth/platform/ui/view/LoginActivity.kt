package com.meltavex.events.feature.auth.platform.ui.view

import android.os.Bundle
import base.BaseFlowActivity
import preferences.PreferencesManager
import resources.BindingVars
import resources.Colors
import resources.Titles
import app.verifycode.VerifyCodeRouter

class LoginActivity : BaseFlowActivity() {

    override val toolbarTitleRes: Int = Titles.login
    override val toolbarColorRes: Int = Colors.toolbar

    /**
     * Both lateinit fields must be set before onCreate runs, otherwise access throws.
     */
    lateinit var authFlowCoordinator: VerifyCodeRouter

    lateinit var preferencesManager: PreferencesManager

    override val bindingVar: Int
        get() = BindingVars.model

    override fun coordinator() = authFlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is intentionally not passed on
        super.onCreate(null)
        // A null intent.data becomes the string "null", which lacks "join", so nothing is saved;
        // any URI containing "join" anywhere is saved whole.
        intent.data.toString()
            .takeIf { it.contains("join") }
            ?.let(preferencesManager::saveJoinLink)
    }
}
