package com.a.a.b.d;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Stand-in for the network inspector's request body helper (Stetho's RequestBodyHelper): keeps a
 * copy of the request body as it is written.
 */
public class m {

    private ByteArrayOutputStream body;

    public m(i reporter, String requestId) {
    }

    /** createBodySink: the body is kept as sent, whatever its content encoding. */
    public OutputStream a(String contentEncoding) {
        body = new ByteArrayOutputStream();
        return body;
    }

    /** getDisplayBody */
    public byte[] a() {
        return body.toByteArray();
    }

    /** hasBody */
    public boolean b() {
        return body != null;
    }

    /** reportDataSent: no inspector attaches here, so there is no one to report to. */
    public void c() {
    }
}
