/*
 * Click listener that checks its argument with Preconditions.check, then ignores it and returns
 * SharePreviewViewModel.ignoreState(null).
 */
package share.preview;

import functions.EventClickListener;
import util.Preconditions;

public final class FunctionAdapter implements EventClickListener {
    @Override
    public final Object invoke(Object value) {
        Preconditions.check(value);
        return SharePreviewViewModel.ignoreState(null);
    }
}
