package com.meltavex.events.base.domain.manager

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives view models and mappers the app's resources without holding a Context.
 */
interface ResourceManager {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes pluralResId: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes pluralResId: Int, quantity: Int): String

    fun getIntArray(@ArrayRes resId: Int): IntArray

    fun getStringArray(@ArrayRes resId: Int): Array<String>

    fun getColor(@ColorRes resId: Int): Int

    fun getDrawable(resId: Int): Drawable?

    fun getResources(): Resources
}
