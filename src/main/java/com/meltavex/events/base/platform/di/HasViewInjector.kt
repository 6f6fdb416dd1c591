package com.meltavex.events.base.platform.di

import android.view.View
import dagger.android.AndroidInjector

/** An activity that injects its custom views. */
interface HasViewInjector {
    fun viewInjector(): AndroidInjector<View>
}
