/*
 * Share repository backed by FileService. Content is passed through untouched, while a page of
 * files is fetched with the given offset and limit and its entries are turned into ShareFile
 * models.
 */
package share.preview.repository

import api.FileService
import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.base.domain.model.map
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.data.network.rest.entry.ShareContentEntry
import mapper.ShareFileMapping
import repository.ShareRepository

class ShareRepositoryImpl(
    private val fileService: FileService,
) : ShareRepository {

    override suspend fun getShareContent(token: String, path: String): Result<ShareContentEntry, NetworkError> {
        return fileService.getShareContent(token, path)
    }

    override suspend fun getShareFiles(token: String, offset: Int, limit: Int): Result<List<ShareFile>, NetworkError> {
        val pageResult = fileService.getShareContentPage(token, offset, limit)
        val mapped = pageResult.map { page -> mapFiles(token, page) }
        // Rebuilds a Success from the mapped list, or returns the Failure as it is.
        return when (mapped) {
            is Result.Success -> Result.Success(mapped.success)
            is Result.Failure -> mapped
        }
    }

    private fun mapFiles(token: String, content: ShareContentEntry): List<ShareFile> {
        // Entries that ShareFileMapping maps to null are dropped, so a page of 3 entries with one
        // unmappable entry yields 2 files.
        return content.files.mapNotNull { entry -> ShareFileMapping.toShareFile(entry, token) }
    }
}
