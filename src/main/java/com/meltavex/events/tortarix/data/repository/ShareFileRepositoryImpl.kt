/*
 * Implements ShareFileRepository on top of FileService: file listings are mapped to domain
 * ShareFile objects, while downloads are handed through unchanged.
 */
package com.meltavex.events.tortarix.data.repository

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.base.domain.model.map
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.domain.repository.ShareFileRepository
import com.meltavex.events.tortarix.data.mapper.toShareFileOrNull
import com.meltavex.events.tortarix.data.network.rest.api.FileService

import javax.inject.Inject

import okhttp3.ResponseBody

class ShareFileRepositoryImpl @Inject constructor(
    private val fileService: FileService
) : ShareFileRepository {

    /**
     * Each entry goes through toShareFileOrNull, and entries that give null, such as types other
     * than picture or video, are dropped, so the returned list can be shorter than the page the
     * server sent.
     */
    override suspend fun getFiles(
        shareId: String,
        perPage: Int,
        page: Int
    ): Result<List<ShareFile>, NetworkError> =

        fileService.getFiles(shareId, perPage, page).map { shareContentEntry ->

            shareContentEntry.files.mapNotNull { it.toShareFileOrNull(shareId) }
        }

    override suspend fun downloadFile(
        url: String,
        fileName: String
    ): Result<ResponseBody, NetworkError> =

        fileService.downloadFile(url, fileName)
}
