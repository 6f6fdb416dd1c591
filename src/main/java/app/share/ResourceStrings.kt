/*
 * Implements ResourceManager by passing each string lookup straight to the given Context and its
 * Resources.
 */
package app.share

import android.content.Context
import app.resources.ResourceManager

class ResourceStrings(
    private val context: Context
) : ResourceManager {

    override fun getFormattedString(id: Int, vararg formatArgs: Any?): String {
        return context.getString(id, *formatArgs)
    }

    /**
     * The quantity only picks the plural form; to show the count in the text, pass it again in
     * formatArgs.
     */
    override fun getQuantityFormattedString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getString(id: Int): String {
        return context.getString(id)
    }

}
