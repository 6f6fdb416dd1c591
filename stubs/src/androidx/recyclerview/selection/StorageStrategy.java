// Stand-in for androidx.recyclerview:recyclerview-selection, which no reachable registry serves:
// names the key type; this stand-in keeps the selection in memory only.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {
    private final Class<K> mType;

    private StorageStrategy(Class<K> type) {
        mType = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
