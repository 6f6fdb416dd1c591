/*
 * Minimal base fragment that runs Dagger injection in onAttach and, once its view exists, finds
 * the NavController by walking up from that view, leaving layout handling to subclasses.
 */
package com.meltavex.events.base.platform.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.android.support.AndroidSupportInjection

abstract class NavFragment : Fragment() {
    protected lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit and is only usable from this point on.
        navController = Navigation.findNavController(view)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
