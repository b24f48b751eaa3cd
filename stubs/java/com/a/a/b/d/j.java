package com.a.a.b.d;

import java.io.InputStream;

/**
 * Stand-in for the network inspector's reporter instance (Stetho's NetworkEventReporterImpl). No
 * inspector attaches here, so it says it is off and reports nothing.
 */
public class j implements i {

    private static final j INSTANCE = new j();

    /** get */
    public static i b() {
        return INSTANCE;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(b_2 request) {
    }

    @Override
    public void a(c_2 response) {
    }

    @Override
    public void a(String requestId, String errorText) {
    }

    /**
     * With no inspector reading along, the body stays the stream it was.
     */
    @Override
    public InputStream a(String requestId, String contentType, String contentEncoding, InputStream inputStream,
                         f responseHandler) {
        return inputStream;
    }
}
