/*
 * Package-private empty base class whose constructor is package-private, so only classes in this
 * package can extend it.
 */
package futures;

abstract class FuturesBase {
    FuturesBase() {
    }
}
