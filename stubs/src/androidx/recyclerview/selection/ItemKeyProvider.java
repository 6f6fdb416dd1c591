// Stand-in for androidx.recyclerview:recyclerview-selection, which no reachable registry serves:
// maps between selection keys and adapter positions, as in the library.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    /**
     * Accepts any scope; the library rejects other values.
     */
    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
