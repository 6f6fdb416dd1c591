/*
 * Uploads avatar file data through the user repository and returns the String it gives back,
 * adding no logic of its own.
 */
package com.meltavex.events.feature.users.profile.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.utils.FileData

class UploadAvatar(var userRepository: UserRepository) : UseCase<String, FileData>() {

    override suspend fun run(data: FileData): String {
        return userRepository.uploadUserAvatar(data)
    }
}
