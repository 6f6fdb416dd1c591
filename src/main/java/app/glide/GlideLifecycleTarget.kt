package app.glide

import android.content.Context
import com.bumptech.glide.Glide
import v0.P0_2

/**
 * Clears the image loaded into [target] from [b] and [c], but only when [clearEnabled] is set.
 */
class GlideLifecycleTarget(
    private val context: Context,
    val target: ImageLoadTarget,
    private val clearEnabled: Boolean
) : P0_2 {

    /**
     * Clears only when clearEnabled is set; otherwise the loaded image stays in target.
     */
    override fun b() {
        if(clearEnabled) {
            Glide.with(context).clear(target)
        }
    }

    /**
     * Intentionally does nothing for this callback.
     */
    override fun d() {

    }

    override fun c() {
        if(clearEnabled){
            Glide.with(context).clear(target)
        }
    }
}
