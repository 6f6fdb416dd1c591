/*
 * Binds ShareFileRepository to ShareFileRepositoryImpl, scoped to one instance per
 * SharePreviewComponent.
 */
package com.meltavex.events.tortarix.di

import com.meltavex.events.domain.repository.ShareFileRepository
import com.meltavex.events.tortarix.data.repository.ShareFileRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SharePreviewModule {

    /**
     * Binds needs no body, because Dagger builds the implementation through its Inject
     * constructor.
     */
    @SharePreviewScope
    @Binds
    abstract fun bindShareContentRepository(
        shareContentRepository: ShareFileRepositoryImpl
    ): ShareFileRepository
}
