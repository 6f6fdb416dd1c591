/*
 * Declares paged share-file reads and raw downloads, each wrapped in a Result with NetworkError.
 */
package com.meltavex.events.domain.repository

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.domain.model.ShareFile
import okhttp3.ResponseBody

interface ShareFileRepository {

    /**
     * page follows the defaulted perPage, so skipping perPage means passing page by name.
     */
    suspend fun getFiles(shareId: String, perPage: Int = PAGE_SIZE, page: Int): Result<List<ShareFile>, NetworkError>

    suspend fun downloadFile(url: String, fileName: String): Result<ResponseBody, NetworkError>

    companion object {
        const val PAGE_SIZE: Int = 50
    }
}
