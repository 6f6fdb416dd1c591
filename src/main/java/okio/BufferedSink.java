/*
 * A Sink backed by an internal Buffer that adds writes of byte strings, byte arrays, sources,
 * integers and UTF-8 text. Each write returns the sink, so calls can be chained. It also acts as a
 * WritableByteChannel and can be wrapped as an OutputStream.
 */
package okio;

import java.io.EOFException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink O();

    @Override
    void flush();

    OutputStream outputStream();

    BufferedSink write(ByteString byteString);

    BufferedSink write(Source source, long byteCount) throws EOFException;

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedSink B(int value);

    BufferedSink s0(long value);

    BufferedSink E(int value);

    BufferedSink V0(long value);

    BufferedSink M(int value);

    BufferedSink writeUtf8(String string);
}
