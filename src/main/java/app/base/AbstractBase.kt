/*
 * Declares an empty sealed class that holds no state or behavior.
 */
package app.base

sealed class AbstractBase {


}
