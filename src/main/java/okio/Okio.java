/*
 * Static entry points that turn files, streams and sockets into Sink and Source instances, wrap
 * them in buffered variants, or create a blackhole sink. Each method forwards its arguments
 * unchanged to p_2 or q_2, so all behaviour lives there. Only the socket methods and source(File)
 * declare checked exceptions.
 */
package okio;

import Md.p_2;
import Md.q_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class Okio {
    public static final Sink appendingSink(File file) {
        return p_2.b(file);
    }

    public static final Sink blackhole() {
        return q_2.a();
    }

    public static final BufferedSink buffer(Sink sink) {
        return q_2.b(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return q_2.c(source);
    }

    public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
        return p_2.c(assertionError);
    }

    public static final Sink sink(File file, boolean append) {
        return p_2.d(file, append);
    }

    public static final Sink sink(OutputStream outputStream) {
        return p_2.e(outputStream);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return p_2.f(socket);
    }

    /**
     * Bridges Kotlin default arguments: mask and handler are forwarded unchanged together with
     * file and append.
     */
    public static Sink sink$default(File file, boolean append, int mask, Object handler) {
        return p_2.g(file, append, mask, handler);
    }

    public static final Source source(File file) throws FileNotFoundException {
        return p_2.h(file);
    }

    public static final Source source(InputStream inputStream) {
        return p_2.i(inputStream);
    }

    public static final Source source(Socket socket) throws IOException {
        return p_2.j(socket);
    }
}
