/*
 * A byte origin that reads into a Buffer for a given byteCount, returns a long, and exposes a
 * Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
