package com.a.a.b.d;

/**
 * Stand-in for the network inspector's response handler (Stetho's DefaultResponseHandler), handed
 * to the reporter with the response stream.
 */
public class f {

    public f(i reporter, String requestId) {
    }
}
