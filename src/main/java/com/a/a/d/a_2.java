package com.a.a.d;

import a.aa;
import a.ab;
import a.ac;
import a.ad;
import a.u_2;
import a.v;

import b.d;
import b.e;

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
public class a_2 implements u_2 {

    private final i a;
    private final AtomicInteger b_4;

    public a_2() {
        a = j.b();
        b_4 = new AtomicInteger(0);
    }

    @Override
    public ac intercept(a.u_2.a_2 chain) throws IOException {
        // getAndIncrement gives each call its own id, starting at "0", even when calls run on
        // several threads at once; that id links every event for one exchange.
        String id = String.valueOf(b_4.getAndIncrement());

        aa request = chain.a();
        // This stays null unless the first a.a() check passes; a.a() is asked again after the
        // response arrives, so the null test below must stay.
        m writableEditor = null;

        if (a.a()) {
            writableEditor = new m(a, id);
            b_2 writer = new b_2(id, request, writableEditor);
            a.a(writer);
        }

        ac response = null;
        // On failure, the error text is passed on under the same id, then rethrown, so the caller
        // still sees it and no response event is sent.
        try {
            response = chain.a(request);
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
            a.i c = chain.b();
            c_2 metadata = new c_2(id, request, response, c);
            a.a(metadata);

            // The body may be null, in which case a null content type and a null stream are passed
            // on.
            ad responseBody = response.g();
            v contentType = null;
            InputStream input = null;
            if (responseBody != null) {
                contentType = responseBody.contentType();
                input = responseBody.byteStream();
            }

            f writer = new f(a, id);
            // The Content-Encoding header is passed as it is and is null when absent.
            InputStream wrappedInput = a.a(id,
                    contentType != null ? contentType.toString() : null,
                    response.a("Content-Encoding"),
                    input,
                    writer);

            // The response is rebuilt only when a non-null stream comes back; otherwise the
            // original response is returned untouched.
            if (wrappedInput != null) {
                a_3 wrappedBody = new a_3(responseBody, wrappedInput);
                response = response.h().a(wrappedBody).a();
            }
        }

        return response;
    }

    /**
     * Body that keeps the content type and length of the original body but reads from a different
     * stream. The length comes from the original body, not from that stream.
     */
    private static class a_3 extends ad {

        private final ad a;
        private final e b_4;

        public a_3(ad body, InputStream input) {
            this.a = body;
            // Built once here, so every source() call returns the same object.
            this.b_4 = b.m.a(b.m.a(input));
        }

        @Override
        public v contentType() {
            return a.contentType();
        }

        @Override
        public long contentLength() {
            return a.contentLength();
        }

        @Override
        public e source() {
            return b_4;
        }
    }

    /**
     * Request description handed on before the call proceeds. c() and d() always return null.
     */
    private static class b_2 implements i.b_2 {

        private final String a;
        private final aa b_4;

        private m c;

        public b_2(String id,
                   aa request,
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
            return b_4.a().toString();
        }

        @Override
        public String f() {
            return b_4.b();
        }

        @Nullable
        @Override
        public byte[] g() throws IOException {
            ab body = b_4.d();
            if (body == null) {
                return null;
            }

            // The body is written through the sink built from the request's Content-Encoding
            // header. The sink is closed in finally, even if writeTo throws, and c.a() is read
            // only after that close.
            d sink = b.m.a(b.m.a(c.a(this.a("Content-Encoding"))));
            try {
                body.writeTo(sink);
            } finally {
                sink.close();
            }
            return c.a();
        }

        @Override
        public int a() {
            return b_4.c().a();
        }

        @Override
        public String a(int i) {
            return b_4.c().a(i);
        }

        @Override
        public String b(int i) {
            return b_4.c().b(i);
        }

        @Nullable
        @Override
        public String a(String s) {
            return b_4.a(s);
        }
    }

    /**
     * Response description for one exchange. f() is always false, and h() is true only when c.i()
     * is non-null.
     */
    private static class c_2 implements i.c_2 {

        private final String a;
        private final aa b;
        private final ac c;
        private final a.i d;

        public c_2(String id,
                   aa request,
                   ac response,
                   a.i connection) {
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
            return b.a().toString();
        }

        @Override
        public int d() {
            return c.b();
        }

        @Override
        public String e() {
            return c.d();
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
            return (c.i() != null);
        }

        @Override
        public int a() {
            return c.f().a();
        }

        @Override
        public String a(int i) {
            return c.f().a(i);
        }

        @Override
        public String b(int i) {
            return c.f().b(i);
        }

        @Nullable
        @Override
        public String a(String s) {
            return c.a(s);
        }
    }
}
