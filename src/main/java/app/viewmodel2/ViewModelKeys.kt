/*
 * Keys a class by its qualified name, which is null for anonymous classes.
 */
package app.viewmodel2

import kotlin.reflect.KClass

fun keyOf(c: KClass<*>) = c.qualifiedName
