/*
 * Dagger component for the share preview screen that takes shared bindings from
 * ApplicationComponent and injects SharePreviewActivity.
 */
package com.meltavex.events.tortarix.di

import com.meltavex.events.core.platform.di.component.ApplicationComponent
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity

import dagger.Component

@SharePreviewScope
@Component(
    modules = [SharePreviewModule::class],
    dependencies = [ApplicationComponent::class]
)
interface SharePreviewComponent {
    fun inject(activity: SharePreviewActivity)
}
