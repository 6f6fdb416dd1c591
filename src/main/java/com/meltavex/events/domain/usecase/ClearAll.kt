/*
 * Wipes the app's local state in one suspend call: it cancels all pending uploads, empties the
 * caches of seven repositories, clears stored preferences and deletes the OkHttp response cache.
 * The calls run in sequence with no error handling, so an exception from any step stops every step
 * after it.
 */
package com.meltavex.events.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.MemberRepository
import com.meltavex.events.domain.repository.NotificationsRepository
import com.meltavex.events.domain.repository.UserRepository
import okhttp3.Cache

class ClearAll(private val eventRepository: EventRepository,
               private val eventFileRepository: FileRepository,
               private val memberRepository: MemberRepository,
               private val commentRepository: CommentRepository,
               private val notificationsRepository: NotificationsRepository,
               private val userRepository: UserRepository,
               private val fileOperationsRepository: FileOperationsRepository,
               private val preferencesManager: PreferencesManager,
               private val uploadManager: UploadManager,
               private val okHttpCache: Cache)
    : UseCase<Unit, UseCase.None>() {

    override suspend fun run(p: UseCase.None) {
        uploadManager.cancelAll()
        eventRepository.clearCache()
        eventFileRepository.clearCache()
        memberRepository.clearCache()
        commentRepository.clearCache()
        notificationsRepository.clearCache()
        userRepository.clearCache()
        fileOperationsRepository.clearCache()
        preferencesManager.clearAll()
        // Cache.delete closes the OkHttp cache and removes the files in its directory. It can
        // throw IOException, and because it runs last, such a failure comes after every earlier
        // clear has already finished.
        okHttpCache.delete()
    }
}
