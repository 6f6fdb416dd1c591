/*
 * Base activity that has Dagger inject its fields before creation, inflates the layout named by
 * layoutId(), and hands out its injectors so fragments and views can ask for their own injection.
 */
package com.meltavex.events.base.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.meltavex.events.base.platform.di.HasViewInjector
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, HasViewInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewDispatchingAndroidInjector: DispatchingAndroidInjector<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields and injectors are ready for anything
        // created during it, such as restored fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent() calls see the newest one instead of the
        // launching one.
        setIntent(intent)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun viewInjector(): AndroidInjector<View> {
        return viewDispatchingAndroidInjector
    }

    @LayoutRes
    abstract fun layoutId(): Int

    protected open fun setContentView() =
        setContentView(layoutId())
}
