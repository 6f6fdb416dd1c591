/*
 * String helpers for an empty value, file extensions and HTML; getFileExt takes only the last
 * part, so "a.tar.gz" gives "gz".
 */
package com.meltavex.events.utils.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.Companion.empty(): String = ""

/** The text after the last dot, or "" when the name has none. */
fun String.getFileExt(): String = substringAfterLast('.', "")

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
