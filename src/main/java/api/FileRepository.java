/*
 * Defines photo and media operations: fetching, downloading, importing and uploading, plus
 * moderation and social actions such as hide, flag, report, pin, like, tag and share. Each of
 * these is a suspend method that takes a trailing Continuation and returns Object. observePhotos
 * and observePhotoFeed return a qd.f_2 directly, and importPhotos may throw JSONException.
 */
package api;

import kotlin.coroutines.Continuation;
import android.net.Uri;
import app.callback.ResultCallback;
import app.files2.FileData;
import app.media.MediaMetadata;
import com.meltavex.events.domain.model.User;
import java.util.List;
import org.json.JSONException;

public interface FileRepository extends ResultCallback {
    Object deletePhoto(String id, Continuation continuation);
    Object downloadPhotos(List list, Continuation continuation);
    Object flagPhoto(String photoId, Continuation continuation);
    Object getFile(String fileId, Continuation continuation);
    Object getPhoto(String id, long version, Continuation continuation);
    Object hidePhoto(String normalizedId, Continuation continuation);
    Object importPhotos(String eventId, List query, Continuation continuation) throws JSONException;
    Object likePhoto(String filterId, Continuation continuation);
    Object pinPhoto(String photoId, Continuation continuation);
    Object reportPhoto(String filterId, Continuation continuation);
    Object sharePhoto(String filterTag, Continuation continuation);
    Object tagPhoto(String filterTag, String filterId, Continuation continuation);
    Object unlikePhoto(String filterTag, Continuation continuation);
    /**
     * Takes the content Uri together with its name, size, MIME type, creation time, width, height,
     * an extra string and MediaMetadata in one call.
     */
    Object uploadMedia(String eventId, String filterId, Uri filterTag, String name, long size, String mimeType, long createdAt, long width, long height, String extra, MediaMetadata mediaMetadata, Continuation continuation);
    Object uploadPhoto(String filterTag, FileData filterId, User filterFolder, Continuation continuation);
    qd.f_2 observePhotos(String filterMode, int limit);
    qd.f_2 observePhotoFeed();
}
