package com.a.a.b.d;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the network inspector's event reporter (Stetho's NetworkEventReporter), under the
 * obfuscated names that com.a.a.d.a_2 calls.
 */
public interface i {

    /** isEnabled: whether an inspector is attached. */
    boolean a();

    /** requestWillBeSent */
    void a(b_2 request);

    /** responseHeadersReceived */
    void a(c_2 response);

    /** httpExchangeFailed */
    void a(String requestId, String errorText);

    /** interpretResponseStream: the stream the response body is read from from now on. */
    InputStream a(String requestId, String contentType, String contentEncoding, InputStream inputStream,
                  f responseHandler);

    /** InspectorRequest: id, friendly name and its extra, url, method, body, then the headers. */
    interface b_2 {
        String b();

        String c();

        Integer d();

        String e();

        String f();

        byte[] g() throws IOException;

        int a();

        String a(int index);

        String b(int index);

        String a(String name);
    }

    /**
     * InspectorResponse: request id, url, status code, reason, connection reused, connection id,
     * from disk cache, then the headers.
     */
    interface c_2 {
        String b();

        String c();

        int d();

        String e();

        boolean f();

        int g();

        boolean h();

        int a();

        String a(int index);

        String b(int index);

        String a(String name);
    }
}
