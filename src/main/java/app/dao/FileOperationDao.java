/*
 * Declares the file_operation table operations as an abstract class over
 * MemberStore<FileOperation2>, each taking a Continuation and returning Object. Rows are addressed
 * either by a numeric id or by a fileId together with an operation number.
 */
package app.dao;

import coroutines.Continuation;

import app.event.model.FileOperation2;
import app.json.MemberStore;

import core.Unit;

import java.util.List;

public abstract class FileOperationDao extends MemberStore<FileOperation2> {
    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object deleteById(long id, Continuation<? super Unit> continuation);

    public abstract Object deleteByFileId(String fileId, Continuation<? super Unit> continuation);

    public abstract Object observeByFileId(String fileId, Continuation<? super List<FileOperation2>> continuation);

    public abstract Object updateOutput(String fileId, int operation, byte[] outputData, Continuation<? super Unit> continuation);

    public abstract Object updateProgress(long id, int progress, Continuation<? super Unit> continuation);

    public abstract Object updateStatus(String fileId, int operation, int status, byte[] outputData, Continuation<? super Unit> continuation);

    // Default-argument entry point: bit 3 of the mask leaves outputData at its default of null.
    public static Object updateStatus$default(FileOperationDao fileOperationDao, String fileId, int operation, int status, byte[] outputData, Continuation continuation, int mask, Object superMarker) {
        // A non-null superMarker marks a call through super, which this entry point rejects with
        // UnsupportedOperationException; only null goes on to the call.
        if (superMarker == null) {
            // Example: mask 8 (binary 1000) sets outputData to null before the call, so
            // updateStatus writes NULL into the outputData column; mask 0 passes the caller's
            // array through unchanged.
            if ((mask & 8) != 0) {
                outputData = null;
            }
            return fileOperationDao.updateStatus(fileId, operation, status, outputData, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateStatus");
    }
}
