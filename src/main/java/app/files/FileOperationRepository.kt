package app.files

import android.os.Bundle
import app.dao.FileOperationDao
import app.event.model.FileOperation2
import app.mapper.AvatarUrls
import app.repository.OperationRepository
import app.util.BundleSerializer

internal class FileOperationRepository(
   private val fileOperationDao: FileOperationDao
) : OperationRepository {

   override suspend fun enqueue(eventId: String, operationType: Int, params: Bundle?): Long {
      // A null Bundle is stored as null params instead of being serialized.
      val serialized = params?.let { BundleSerializer.serialize(it) }

      val operation = FileOperation2(
         fileId = eventId,
         operation = operationType,
         status = 1,
         params = serialized
      )


      return fileOperationDao.insert(operation)
   }

   override suspend fun deleteById(id: Long) {
      fileOperationDao.deleteById(id)
   }

   override suspend fun deleteByEvent(fileId: String) {
      fileOperationDao.deleteByFileId(fileId)
   }

   override suspend fun deleteOperations(fileId: String, operationType: Int, status: Int) {
      // Rows matching the file id and operation type get their status set to the given value; no
      // row is removed here.
      fileOperationDao.updateStatus(fileId, operationType, status)
   }

   override suspend fun clearAll() {
      fileOperationDao.deleteAll()
   }

   override suspend fun getOperations(fileId: String) =
      fileOperationDao.observeByFileId(fileId).map { AvatarUrls.toDomain(it) }
}
