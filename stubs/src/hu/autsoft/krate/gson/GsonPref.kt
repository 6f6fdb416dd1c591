// Stand-in for krate-gson (hu.autsoft:krate-gson), which no reachable registry serves: a nullable
// preference stored as JSON; null removes the key.
package hu.autsoft.krate.gson

import com.google.gson.Gson
import hu.autsoft.krate.Krate
import hu.autsoft.krate.KratePref
import java.lang.reflect.Type

inline fun <reified T : Any> Krate.gsonPref(key: String) = gsonPref<T>(key, T::class.java)

fun <T : Any> gsonPref(key: String, type: Type) = KratePref<T?>(
    { getString(key, null)?.let { Gson().fromJson<T>(it, type) } },
    { if (it == null) remove(key) else putString(key, Gson().toJson(it)) }
)
