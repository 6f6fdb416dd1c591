/*
 * A Source backed by an internal Buffer that reads bytes, integers, byte strings and
 * charset-decoded strings, checks for exhaustion and skips ahead. It doubles as a
 * ReadableByteChannel and as an InputStream. Several reads declare EOFException for input that
 * ends early.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    byte readByte() throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;

    long readAll(Sink sink);

    long P() throws EOFException;

    int readInt() throws EOFException;

    long Z0() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String A0();

    String T(long limit);

    void require(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    int select(Options options);

    void skip(long byteCount);
}
