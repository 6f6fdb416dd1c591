/*
 * Declares upload operations as suspend methods with a trailing Continuation: creating an upload
 * session, uploading a file or a FileData stream, resuming and cancelling uploads, and a
 * Wi-Fi-only setting. createUploadSession may throw JSONException and uploadStream IOException.
 */
package api;

import kotlin.coroutines.Continuation;
import app.callback.ResultCallback;
import app.files2.FileData;
import java.io.IOException;
import org.json.JSONException;

public interface UserRepository extends ResultCallback {
    Object cancelUploads(Continuation continuation);
    Object createUploadSession(String fileName, String chunkSize, Continuation continuation) throws JSONException;
    Object resumeUpload(String ownerId, Continuation continuation);
    Object setWifiOnly(boolean isPrivate, Continuation continuation);
    Object uploadFile(String normalizedId, String subKey, Continuation continuation);
    Object uploadStream(FileData file, Continuation continuation) throws IOException;
}
