/*
 * Builds a Store for a context, always as a StoreImpl.
 */
package app.parcel2

import android.content.Context
import app.store.StoreImpl

object StoreFactory {
    @JvmStatic
    fun create(context: Context): Store {
        return StoreImpl(context)
    }
}
