/*
 * Declares bookkeeping for per-file operations keyed by a numeric id: addOperation returns that
 * Long id and is the only suspend call; the rest use Rx types.
 */
package com.meltavex.events.domain.repository

import android.os.Bundle
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.FileOperation
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FileOperationsRepository : BaseRepository {

    fun getOperation(fileOperationId: Long): Single<FileOperation>

    fun getOperations(fileId: String): Observable<FileOperation>

    suspend fun addOperation(fileId: String, operation: Int, extra: Bundle?): Long

    /**
     * Overload carrying an optional Bundle; the next one omits it.
     */
    fun updateOperationStatus(fileId: String, operation: Int, status: Int, extra: Bundle?): Completable

    fun updateOperationStatus(fileId: String, operation: Int, status: Int): Completable

    fun deleteFileOperation(id: Long): Completable

    fun deleteFileOperations(fileId: String): Completable

}
