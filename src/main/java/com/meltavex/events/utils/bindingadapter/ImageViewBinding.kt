/*
 * Data binding adapters that put images into an ImageView from a web url, a content uri, a bitmap
 * or a drawable. Web urls go through Glide, with an optional placeholder whose animation is
 * started while the request runs. Content uris are turned into thumbnails on an IO coroutine and
 * applied back on the main thread. latestSrcUris records the last uri bound to each view, so a
 * late thumbnail for an older uri is dropped.
 */
package com.meltavex.events.utils.bindingadapter

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

// Most recent uri bound through srcUri for each view; only read and written on the main thread.
private val latestSrcUris = WeakHashMap<ImageView, Uri>()

fun showAnim(
    view: ImageView,
    drawable: Drawable
) {
    view.setImageDrawable(drawable)
    if (drawable is Animatable)
        drawable.start()
}

/**
 * A null url shows the placeholder and starts no request. Otherwise the listener is told first,
 * then Glide loads the url as a bitmap into this view. The loadError attribute feeds the
 * placeholder parameter.
 */
@BindingAdapter("url", "loadError", "errorPlaceholder", "loadListener", "requestListener")
fun ImageView.setUrl(
    url: String?,
    placeholder: Drawable? = null,
    errorIcon: Drawable? = null,
    loadListener: LoadImageListener? = null,
    requestListener: RequestListener<Bitmap>? = null
) {
    if (url == null) {
        setImageDrawable(placeholder)
    } else {
        GlobalScope.launch(Dispatchers.Main) {
            loadListener?.onLoad()
            // The placeholder's animation is started here, either on the drawable itself or on one
            // wrapped in an InsetDrawable, so it moves while Glide shows it.
            when (placeholder is Animatable) {
                true -> (placeholder as Animatable).start()
                else -> {
                    if (placeholder is InsetDrawable && placeholder.drawable is Animatable)
                        (placeholder.drawable as Animatable).start()
                }
            }
            Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(errorIcon)
                .listener(requestListener)
                .into(this@setUrl)
        }
    }
}

@BindingAdapter("srcBitmap")
fun setSrcBitmap(imageView: ImageView, bitmap: Bitmap?) {
    imageView.setImageBitmap(bitmap)
}

@BindingAdapter("srcUri")
fun ImageView.setSrcUri(uri: Uri) {
    val contentResolver = context.contentResolver
    // Recorded before any branch, so a thumbnail still being built for an earlier uri on this view
    // can see that it is stale.
    latestSrcUris[this] = uri

    // Any scheme containing http, such as https, goes to setUrl with no placeholder or error
    // drawable; all other schemes are read as local thumbnails.
    when (uri.scheme!!.contains("http")) {
        true -> {
            setUrl(uri.toString(), null, null)
        }
        else -> {
            when {
                Build.VERSION.SDK_INT >= 29 -> {
                    // Width and height are read when the posted block runs rather than during
                    // binding, and they size the thumbnail that loadThumbnail returns.
                    post {
                        GlobalScope.launch(Dispatchers.IO) {
                            var bitmap: Bitmap? = null
                            try {
                                bitmap = contentResolver.loadThumbnail(uri, Size(width, height), null)
                            } catch (e: Exception) {
                                // no thumbnail available, the image is cleared
                            }

                            withContext(Dispatchers.Main) {
                                // Stale check: if the view was bound to uri A and then to B, and A
                                // finishes last, the map holds B and A's bitmap is dropped.
                                if (latestSrcUris[this@setSrcUri] == uri)
                                    setImageBitmap(bitmap)
                            }
                        }
                    }
                }
                else -> {
                    // Below API 29 the last path segment must be a numeric media id, e.g. 42 for
                    // .../media/42, and the mime type picks image or video thumbnails.
                    val mimeType = contentResolver.getType(uri)!!
                    val id = uri.lastPathSegment!!.toLong()

                    GlobalScope.launch(Dispatchers.IO) {
                        val bitmap =
                            when {
                                mimeType.startsWith("image") -> {
                                    MediaStore.Images.Thumbnails.getThumbnail(
                                        contentResolver,
                                        id,
                                        MediaStore.Images.Thumbnails.MINI_KIND,
                                        null
                                    )
                                }
                                else -> {
                                    MediaStore.Video.Thumbnails.getThumbnail(
                                        contentResolver,
                                        id,
                                        MediaStore.Video.Thumbnails.MINI_KIND,
                                        null
                                    )
                                }
                            }

                        withContext(Dispatchers.Main) {
                            if (latestSrcUris[this@setSrcUri] == uri)
                                setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }
    }
}

@BindingAdapter("srcCompat")
fun setSrcCompat(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}
