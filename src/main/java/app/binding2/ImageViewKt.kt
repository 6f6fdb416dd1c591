/*
 * Loads images into ImageViews: http URIs go through Glide, and other URIs get a MediaStore
 * thumbnail that is read on the IO dispatcher and set on the main thread. latestUris records each
 * view's newest request, and a finished thumbnail is shown only if its URI is still the newest, so
 * a reused view does not show an older result.
 */
package app.binding2

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import imaging.ImageTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

// Most recent URI requested for each view, touched only on the main thread.
private val latestUris = WeakHashMap<ImageView, Uri>()

fun setDrawable(view: ImageView, value: Drawable) {
    view.setImageDrawable(value)
}

fun ImageView.loadUri(uri: Uri) {
    // Recorded before branching, so a later call for this view supersedes any thumbnail still
    // loading.
    latestUris[this] = uri
    if (uri.scheme!!.startsWith("http")) {
        loadWithGlide(uri.toString())
    } else {
        val contentResolver = context.contentResolver

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Posting defers the load to the view's message queue, which gives the view a chance
            // to be measured so its width and height can size the thumbnail.
            post{ loadThumbnailAsync(this, contentResolver, uri) }
        }
        else {

            // This path expects a content URI whose last segment is a numeric MediaStore ID; a
            // missing type or a non-numeric segment throws here.
            val mimeType = contentResolver.getType(uri)!!
            val id = uri.lastPathSegment!!.toLong()
            GlobalScope.launch(Dispatchers.IO) {
                val bmThumbnail =
                    if(mimeType.contains("image"))
                        MediaStore.Images.Thumbnails.getThumbnail(
                            contentResolver,
                            id,
                            MediaStore.Images.Thumbnails.MINI_KIND,
                            null)
                    else
                        MediaStore.Video.Thumbnails.getThumbnail(
                            contentResolver,
                            id,
                            MediaStore.Images.Thumbnails.MINI_KIND,
                            null
                        )
                withContext(Dispatchers.Main){
                    if (latestUris[this@loadUri] == uri) setImageBitmap(bmThumbnail)
                }
            }
        }
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun loadThumbnailAsync(
    view: ImageView,
    contentResolver: ContentResolver,
    uri: Uri
) {
    GlobalScope.launch(Dispatchers.IO) {
        var bmThumbnail: Bitmap? = null

        try {
            // The size is taken from the view's current dimensions; if loading fails the bitmap
            // stays null, and setting it clears the view.
            val width= view.width
            val height = view.height
            val size = Size(width, height)
            bmThumbnail = contentResolver.loadThumbnail(uri, size, null)
        } catch (ex: Exception) {
            // No thumbnail available; the view gets a null bitmap
        }

        withContext(Dispatchers.Main) {
            if (latestUris[view] == uri) view.setImageBitmap(bmThumbnail)
        }
    }
}

fun ImageView.loadWithGlide(
    url: String?,
    placeholderResId: Drawable? = null,
    errorResId: Drawable? = null,
    listener: ImageLoadListener? = null,
    transition: ImageTransition? = null
) {
    if (url != null) {
        GlobalScope.launch(Dispatchers.Main) {
            // An animated placeholder, whether bare or wrapped in an InsetDrawable, is started so
            // it animates while the load runs.
            if (placeholderResId is Animatable) {
                placeholderResId.start()
            } else if (placeholderResId is InsetDrawable && placeholderResId.drawable is Animatable) {
                (placeholderResId.drawable as Animatable).start()
            }
            val context = context
            val optionsBuilder = Glide.with(context)
                .m()
                .load(url)
            optionsBuilder
                .W(placeholderResId)
                .g(errorResId)
                .x0(transition)
                .into(this@loadWithGlide)
        }
    } else {
        // A null URL just shows the placeholder, which may itself be null.
        setImageDrawable(placeholderResId)
    }
}


fun setDrawableAnimated(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
    if (drawable is Animatable) {
        drawable.start()
    }
}
