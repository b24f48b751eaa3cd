package com.a.a.d;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import com.a.a.b.d.f;
import com.a.a.b.d.i;
import com.a.a.b.d.j;
import com.a.a.b.d.m;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * Interceptor that reports every request and its response to the network event reporter.
 */
public class a_2 implements Interceptor {

    private final i a;
    private final AtomicInteger b_4;

    public a_2() {
        a = j.b();
        b_4 = new AtomicInteger(0);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // getAndIncrement gives each call its own id, starting at "0", even when calls run on
        // several threads at once; that id links every event for one exchange.
        String id = String.valueOf(b_4.getAndIncrement());

        Request request = chain.request();
        // This stays null unless the first a.a() check passes; a.a() is asked again after the
        // response arrives, so the null test below must stay.
        m writableEditor = null;

        if (a.a()) {
            writableEditor = new m(a, id);
            b_2 writer = new b_2(id, request, writableEditor);
            a.a(writer);
        }

        Response response = null;
        // On failure, the error text is passed on under the same id, then rethrown, so the caller
        // still sees it and no response event is sent.
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (a.a()) {
                a.a(id, e.toString());
            }
            throw e;
        }

        if (a.a()) {
            if (writableEditor != null && writableEditor.b()) {
                writableEditor.c();
            }

            // This value is used only through its hashCode, in c_2.g().
            Connection c = chain.connection();
            c_2 metadata = new c_2(id, request, response, c);
            a.a(metadata);

            // The body may be null, in which case a null content type and a null stream are passed
            // on.
            ResponseBody responseBody = response.body();
            MediaType contentType = null;
            InputStream input = null;
            if (responseBody != null) {
                contentType = responseBody.contentType();
                input = responseBody.byteStream();
            }

            f writer = new f(a, id);
            // The Content-Encoding header is passed as it is and is null when absent.
            InputStream wrappedInput = a.a(id,
                    contentType != null ? contentType.toString() : null,
                    response.header("Content-Encoding"),
                    input,
                    writer);

            // The response is rebuilt only when a non-null stream comes back; otherwise the
            // original response is returned untouched.
            if (wrappedInput != null) {
                a_3 wrappedBody = new a_3(responseBody, wrappedInput);
                response = response.newBuilder().body(wrappedBody).build();
            }
        }

        return response;
    }

    /**
     * Body that keeps the content type and length of the original body but reads from a different
     * stream. The length comes from the original body, not from that stream.
     */
    private static class a_3 extends ResponseBody {

        private final ResponseBody a;
        private final BufferedSource b_4;

        public a_3(ResponseBody body, InputStream input) {
            this.a = body;
            // Built once here, so every source() call returns the same object.
            this.b_4 = Okio.buffer(Okio.source(input));
        }

        @Override
        public MediaType contentType() {
            return a.contentType();
        }

        @Override
        public long contentLength() {
            return a.contentLength();
        }

        @Override
        public BufferedSource source() {
            return b_4;
        }
    }

    /**
     * Request description handed on before the call proceeds. c() and d() always return null.
     */
    private static class b_2 implements i.b_2 {

        private final String a;
        private final Request b_4;

        private m c;

        public b_2(String id,
                   Request request,
                   m editor) {
            this.a = id;
            this.b_4 = request;
            this.c = editor;
        }

        @Override
        public String b() {
            return a;
        }

        @Override
        public String c() {
            return null;
        }

        @Nullable
        @Override
        public Integer d() {
            return null;
        }

        @Override
        public String e() {
            return b_4.url().toString();
        }

        @Override
        public String f() {
            return b_4.method();
        }

        @Nullable
        @Override
        public byte[] g() throws IOException {
            RequestBody body = b_4.body();
            if (body == null) {
                return null;
            }

            // The body is written through the sink built from the request's Content-Encoding
            // header. The sink is closed in finally, even if writeTo throws, and c.a() is read
            // only after that close.
            BufferedSink sink = Okio.buffer(Okio.sink(c.a(this.a("Content-Encoding"))));
            try {
                body.writeTo(sink);
            } finally {
                sink.close();
            }
            return c.a();
        }

        @Override
        public int a() {
            return b_4.headers().size();
        }

        @Override
        public String a(int i) {
            return b_4.headers().name(i);
        }

        @Override
        public String b(int i) {
            return b_4.headers().value(i);
        }

        @Nullable
        @Override
        public String a(String s) {
            return b_4.header(s);
        }
    }

    /**
     * Response description for one exchange. f() is always false, and h() is true only when c.cacheResponse()
     * is non-null.
     */
    private static class c_2 implements i.c_2 {

        private final String a;
        private final Request b;
        private final Response c;
        private final Connection d;

        public c_2(String id,
                   Request request,
                   Response response,
                   Connection connection) {
            this.a = id;
            this.b = request;
            this.c = response;
            this.d = connection;
        }

        @Override
        public String b() {
            return a;
        }

        @Override
        public String c() {
            return b.url().toString();
        }

        @Override
        public int d() {
            return c.code();
        }

        @Override
        public String e() {
            return c.message();
        }

        @Override
        public boolean f() {
            return false;
        }

        @Override
        public int g() {
            // The connection is identified only by its hashCode.
            return d.hashCode();
        }

        @Override
        public boolean h() {
            return (c.cacheResponse() != null);
        }

        @Override
        public int a() {
            return c.headers().size();
        }

        @Override
        public String a(int i) {
            return c.headers().name(i);
        }

        @Override
        public String b(int i) {
            return c.headers().value(i);
        }

        @Nullable
        @Override
        public String a(String s) {
            return c.header(s);
        }
    }
}
