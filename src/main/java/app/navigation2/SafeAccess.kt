/*
 * Reads an adapter item by position, giving null in place of any Exception that getItem throws.
 */
package app.navigation2

import adapter.EventsAdapter

fun EventsAdapter.getOrNull(position: Int): Any? {
    return try {
        getItem(position)
    } catch (e: Exception) {
        null
    }
}
