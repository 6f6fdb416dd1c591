// Stand-in for the Krate library (hu.autsoft:krate), which no reachable registry serves:
// property delegates over the SharedPreferences that a Krate exposes. Only the delegates the app uses.
package hu.autsoft.krate

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface Krate {
    val sharedPreferences: SharedPreferences
}

/** A delegate that reads and writes one key of the Krate's SharedPreferences. */
class KratePref<T>(
    private val read: SharedPreferences.() -> T,
    private val write: SharedPreferences.Editor.(T) -> Unit
) : ReadWriteProperty<Krate, T> {
    override fun getValue(thisRef: Krate, property: KProperty<*>): T = thisRef.sharedPreferences.read()
    override fun setValue(thisRef: Krate, property: KProperty<*>, value: T) =
        thisRef.sharedPreferences.edit().apply { write(value) }.apply()
}

fun Krate.intPref(key: String, defaultValue: Int) = KratePref({ getInt(key, defaultValue) }, { putInt(key, it) })
fun Krate.longPref(key: String, defaultValue: Long) = KratePref({ getLong(key, defaultValue) }, { putLong(key, it) })
fun Krate.booleanPref(key: String, defaultValue: Boolean) = KratePref({ getBoolean(key, defaultValue) }, { putBoolean(key, it) })
fun Krate.stringPref(key: String, defaultValue: String) =
    KratePref({ getString(key, defaultValue) ?: defaultValue }, { putString(key, it) })
