/*
 * Stores and reads per-file operation records through the DAO. Bundle extras become bytes on
 * write, and entities become domain FileOperation objects on read. Adding and clearing are suspend
 * calls. Status updates, deletes and queries come back as RxJava Completable, Observable or Single
 * streams that do nothing until subscribed.
 */
package com.meltavex.events.feature.files.data.repository

import android.os.Bundle
import com.meltavex.events.core.data.local.db.dao.FileOperationDao
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity
import com.meltavex.events.core.data.mapper.toFileOperation
import com.meltavex.events.domain.model.FileOperation
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.utils.BundleUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FileOperationsRepositoryImpl(private val fileOperationDao: FileOperationDao) :
    FileOperationsRepository {

    override suspend fun addOperation(
        fileId: String,
        operation: Int,
        extra: Bundle?
    ): Long {
        // A null extra leaves inputData null and skips serialization; otherwise the whole Bundle
        // is flattened to bytes by BundleUtil.
        val operationAsByteArray = extra?.let { BundleUtil.bundleToBytes(it) }

        // Every new row starts with status 1, whatever operation is being recorded.
        val entity = FileOperationEntity(
            fileId = fileId,
            operation = operation,
            status = 1,
            inputData = operationAsByteArray
        )

        // Returns the DAO insert result unchanged to the caller.
        return fileOperationDao.insert(entity)
    }

    /**
     * Both overloads pass only fileId and status to updateOutputData, so they write the same way.
     */
    override fun updateOperationStatus(
        fileId: String,
        @FileOperation.Operation operation: Int,
        @FileOperation.OperationStatus status: Int,
        extra: Bundle?
    ): Completable = fileOperationDao.updateOutputData(fileId, status)

    override fun updateOperationStatus(
        fileId: String,
        operation: Int,
        status: Int
    ): Completable = fileOperationDao.updateOutputData(fileId, status)

    override fun deleteFileOperations(fileId: String): Completable = fileOperationDao.delete(fileId)

    override fun deleteFileOperation(id: Long): Completable = fileOperationDao.delete(id)

    /**
     * The DAO yields lists; toObservable plus flatMapIterable turns each list into separate
     * FileOperation emissions, so subscribers see single items rather than batches.
     */
    override fun getOperations(fileId: String): Observable<FileOperation> =
        fileOperationDao
            .query(fileId)
            .map { entities -> entities.map { it.toFileOperation() } }
            .toObservable().flatMapIterable { it }

    override fun getOperation(fileOperationId: Long): Single<FileOperation> = fileOperationDao.queryById(fileOperationId)
        .map { it.toFileOperation() }

    /**
     * Uses the DAO's no-argument delete, unlike the fileId and id overloads above.
     */
    override suspend fun clearCache() {
        fileOperationDao.delete()
    }

}
