/*
 * Abstract encoder with suspend methods that encode one object or a whole list, each taking a
 * trailing Continuation.
 */
package app.json;

import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class MemberStore {
    public abstract Object encode(Object obj, Continuation continuation);

    public abstract Object encodeAll(List list, Continuation continuation);
}
