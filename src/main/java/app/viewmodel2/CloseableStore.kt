package app.viewmodel2

/**
 * Keeps closeables by key and closes them all once the store is cleared.
 */
class CloseableStore {
    @Volatile
    private var isCleared = false
    // Guards access to the stored closeables.
    private val lock = SynchronizedObject()
    private val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    private val extraCloseables = mutableSetOf<AutoCloseable>()

    private fun closeQuietly(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                // A failing close is rethrown wrapped in RuntimeException rather than swallowed.
                throw RuntimeException(e)
            }
        }
    }

    fun addCloseable(key: String, closeable: AutoCloseable) {
        // Once cleared, a new closeable is closed right away instead of being stored.
        if (isCleared) {
            closeQuietly(closeable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) {
            // Replacing an existing key returns the previous closeable, which is closed after the
            // lock is released.
            oldCloseable = keyedCloseables.put(key, closeable)
        }
        closeQuietly(oldCloseable)
    }

    /**
     * Marks the store as cleared and closes every stored closeable.
     */
    fun clear2() {
        if (isCleared) {
            return
        }
        // Set before closing, so later addCloseable calls close their argument instead of storing
        // it.
        isCleared = true
        synchronized(lock) {
            for (it in keyedCloseables.values) {
                closeQuietly(it)
            }

            for (it in extraCloseables) {
                closeQuietly(it)
            }
            extraCloseables.clear()
        }
    }

    /**
     * Returns the [AutoCloseable] mapped to the given `key` or null if none exists.
     */
    fun getCloseable(key: String): AutoCloseable? {
        synchronized(lock) {
            return keyedCloseables[key]
        }
    }
}
