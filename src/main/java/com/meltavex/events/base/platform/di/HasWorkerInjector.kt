/*
 * Lets a component supply a Dagger AndroidInjector for Worker instances.
 */
package com.meltavex.events.base.platform.di

import androidx.work.Worker
import dagger.android.AndroidInjector

interface HasWorkerInjector {

    fun workerInjector(): AndroidInjector<Worker>
}
