/*
 * Exposes CoroutineState's suspended marker through a static accessor.
 */
package app.coroutines.intrinsics;

abstract class CoroutineIntrinsics
		extends CoroutineIntrinsicsBase {

	public static Object getCoroutineSuspended() {
		return CoroutineState.COROUTINE_SUSPENDED;
	}
}
