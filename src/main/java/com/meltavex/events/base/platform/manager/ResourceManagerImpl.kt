/*
 * Implements ResourceManager by passing every lookup to the held context, so callers get strings,
 * plurals, arrays, colors and drawables without a Context of their own.
 */
package com.meltavex.events.base.platform.manager

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.meltavex.events.base.domain.manager.ResourceManager

class ResourceManagerImpl(private val mContext: Context) : ResourceManager {

    override fun getString(@StringRes resId: Int): String {

        return mContext.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {

        return mContext.getString(resId, *formatArgs)
    }

    /**
     * The quantity picks the plural form, e.g. 1 selects "one" in English, while formatArgs fill
     * the placeholders, so a count shown in the text must be passed in both.
     */
    override fun getQuantityString(@PluralsRes pluralResId: Int, quantity: Int, vararg formatArgs: Any?): String {

        return mContext.resources.getQuantityString(pluralResId, quantity, *formatArgs)
    }

    override fun getQuantityString(@PluralsRes pluralResId: Int, quantity: Int): String {

        return mContext.resources.getQuantityString(pluralResId, quantity)
    }

    override fun getIntArray(@ArrayRes resId: Int): IntArray {

        return mContext.resources.getIntArray(resId)
    }

    override fun getStringArray(@ArrayRes resId: Int): Array<String> {

        return mContext.resources.getStringArray(resId)
    }

    /**
     * ContextCompat gives the same color and drawable lookup on older API levels, applying the
     * context theme where supported.
     */
    override fun getColor(@ColorRes resId: Int): Int {

        return ContextCompat.getColor(mContext, resId)
    }

    override fun getDrawable(resId: Int) : Drawable? {

        return ContextCompat.getDrawable(mContext, resId)
    }

    override fun getResources(): Resources {

        return mContext.resources
    }


}
