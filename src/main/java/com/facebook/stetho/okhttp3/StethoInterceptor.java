/*
 * Reports each HTTP exchange that passes through this OkHttp interceptor to the event reporter,
 * under a numeric string id taken from a counter. When the reporter is enabled, the request is
 * described before the call proceeds, a thrown IOException is reported as a failure, and the
 * response is described once it arrives. The response body stream goes to interpretResponseStream;
 * if that returns a stream, the response is rebuilt so the caller reads through it. One
 * RequestBodyHelper is shared by the request description, which writes the body into it, and the
 * step after the response, which reports the data sent.
 */
package com.facebook.stetho.okhttp3;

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

import com.facebook.stetho.inspector.network.DefaultResponseHandler;
import com.facebook.stetho.inspector.network.NetworkEventReporter;
import com.facebook.stetho.inspector.network.NetworkEventReporterImpl;
import com.facebook.stetho.inspector.network.RequestBodyHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * Interceptor that reports every request and its response to the network event reporter.
 */
public class StethoInterceptor implements Interceptor {

    private final NetworkEventReporter eventReporter;
    /**
     * Each interceptor instance has its own counter, so ids are unique only within one instance.
     */
    private final AtomicInteger nextRequestId;

    public StethoInterceptor() {
        eventReporter = NetworkEventReporterImpl.get();
        nextRequestId = new AtomicInteger(0);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // getAndIncrement keeps ids distinct across concurrent calls: the first call gets "0" and
        // the next gets "1".
        String id = String.valueOf(nextRequestId.getAndIncrement());

        Request request = chain.request();
        // This stays null unless the first isEnabled() check passes; isEnabled() is asked again
        // after the response arrives, so the null test below must stay.
        RequestBodyHelper requestBodyHelper = null;

        if (eventReporter.isEnabled()) {
            // The helper carries the same id, so body data is reported against this exchange.
            requestBodyHelper = new RequestBodyHelper(eventReporter, id);
            OkHttpInspectorRequest inspectorRequest = new OkHttpInspectorRequest(id, request, requestBodyHelper);
            // This is sent before proceed, so the request is reported ahead of its response or
            // failure.
            eventReporter.requestWillBeSent(inspectorRequest);
        }

        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A failure is reported only if the reporter is enabled at that moment. The same
            // exception is rethrown, so the caller sees the original error and no response is
            // reported.
            if (eventReporter.isEnabled()) {
                eventReporter.httpExchangeFailed(id, e.toString());
            }
            throw e;
        }

        if (eventReporter.isEnabled()) {
            // hasBody() is checked first, so an exchange without a written request body reports no
            // sent data.
            if (requestBodyHelper != null && requestBodyHelper.hasBody()) {
                requestBodyHelper.reportDataSent();
            }

            // This value is used only through its hashCode, in OkHttpInspectorResponse.connectionId().
            Connection connection = chain.connection();
            OkHttpInspectorResponse inspectorResponse = new OkHttpInspectorResponse(id, request, response, connection);
            eventReporter.responseHeadersReceived(inspectorResponse);

            // With no body, both the content type and the stream stay null, and the reporter
            // receives nulls.
            ResponseBody responseBody = response.body();
            MediaType contentType = null;
            InputStream input = null;
            if (responseBody != null) {
                contentType = responseBody.contentType();
                input = responseBody.byteStream();
            }

            DefaultResponseHandler responseHandler = new DefaultResponseHandler(eventReporter, id);
            // The reporter gets the content type as text, the Content-Encoding header value and
            // the raw stream. It may return a stream that reads through to the original one while
            // the handler reports the data.
            InputStream wrappedInput = eventReporter.interpretResponseStream(id,
                    contentType != null ? contentType.toString() : null,
                    response.header("Content-Encoding"),
                    input,
                    responseHandler);

            // A null result leaves the original response unchanged.
            if (wrappedInput != null) {
                ForwardingResponseBody wrappedBody = new ForwardingResponseBody(responseBody, wrappedInput);
                // newBuilder() keeps the status, headers and other fields and replaces only the
                // body.
                response = response.newBuilder().body(wrappedBody).build();
            }
        }

        return response;
    }

    /**
     * Keeps the original body's content type and length but serves bytes from the wrapping stream,
     * so reads pass through the reporter.
     */
    private static class ForwardingResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final BufferedSource interceptedSource;

        public ForwardingResponseBody(ResponseBody body, InputStream input) {
            this.body = body;
            // The buffered source is created once, so every call to source() returns the same
            // buffer and its read position.
            this.interceptedSource = Okio.buffer(Okio.source(input));
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // The length is the original body's declared length, not a count of the bytes read
            // through the wrapper.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return interceptedSource;
        }
    }

    /**
     * Request description handed on before the call proceeds. friendlyName() and
     * friendlyNameExtra() always return null.
     */
    private static class OkHttpInspectorRequest implements NetworkEventReporter.InspectorRequest {

        private final String requestId;
        private final Request request;

        private RequestBodyHelper requestBodyHelper;

        /**
         * requestBodyHelper is the instance created in intercept for the same id, so body() and
         * reportDataSent() work on one buffer.
         */
        public OkHttpInspectorRequest(String requestId,
                   Request request,
                   RequestBodyHelper requestBodyHelper) {
            this.requestId = requestId;
            this.request = request;
            this.requestBodyHelper = requestBodyHelper;
        }

        @Override
        public String id() {
            return requestId;
        }

        @Override
        public String friendlyName() {
            return null;
        }

        @Nullable
        @Override
        public Integer friendlyNameExtra() {
            return null;
        }

        @Override
        public String url() {
            return request.url().toString();
        }

        @Override
        public String method() {
            return request.method();
        }

        @Nullable
        @Override
        public byte[] body() throws IOException {
            // Returns null when the request has no body, and the helper is then never written.
            RequestBody body = request.body();
            if (body == null) {
                return null;
            }

            // The body is written through the sink built from the request's Content-Encoding
            // header. The sink is closed in finally, even if writeTo throws, and
            // getDisplayBody() is read only after that close.
            BufferedSink sink = Okio.buffer(Okio.sink(requestBodyHelper.createBodySink(this.firstHeaderValue("Content-Encoding"))));
            try {
                body.writeTo(sink);
            } finally {
                sink.close();
            }
            // Read after the close in finally, so all bytes written by writeTo have passed through
            // the sink.
            return requestBodyHelper.getDisplayBody();
        }

        @Override
        public int headerCount() {
            return request.headers().size();
        }

        @Override
        public String headerName(int index) {
            return request.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return request.headers().value(index);
        }

        @Nullable
        @Override
        public String firstHeaderValue(String name) {
            return request.header(name);
        }
    }

    /**
     * Response description for one exchange. connectionReused() is always false, and
     * fromDiskCache() is true only when response.cacheResponse() is non-null.
     */
    private static class OkHttpInspectorResponse implements NetworkEventReporter.InspectorResponse {

        private final String requestId;
        private final Request request;
        private final Response response;
        private final Connection connection;

        /**
         * connection is stored without a check and is first used in connectionId().
         */
        public OkHttpInspectorResponse(String requestId,
                   Request request,
                   Response response,
                   Connection connection) {
            this.requestId = requestId;
            this.request = request;
            this.response = response;
            this.connection = connection;
        }

        @Override
        public String requestId() {
            return requestId;
        }

        @Override
        public String url() {
            return request.url().toString();
        }

        @Override
        public int statusCode() {
            return response.code();
        }

        @Override
        public String reasonPhrase() {
            return response.message();
        }

        @Override
        public boolean connectionReused() {
            return false;
        }

        @Override
        public int connectionId() {
            // The hash code lets exchanges be grouped by connection: two exchanges on the same
            // Connection object report the same id.
            return connection.hashCode();
        }

        @Override
        public boolean fromDiskCache() {
            // A non-null cacheResponse() is the only signal used here, so a conditional cache hit
            // also reads as true.
            return (response.cacheResponse() != null);
        }

        @Override
        public int headerCount() {
            return response.headers().size();
        }

        @Override
        public String headerName(int index) {
            return response.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return response.headers().value(index);
        }

        @Nullable
        @Override
        public String firstHeaderValue(String name) {
            return response.header(name);
        }
    }
}
