/*
 * Reads a Retrofit response's error body as text and turns a response into a CommonResponse,
 * returning null instead of throwing.
 */
package com.gartetro.keep.data.config;

import com.google.gson.Gson;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.IOException;

import retrofit2.Response;

public class ResponseParser {

    static String extractErrorBody(Response response) {
        String errorBody = null;
        if (response.errorBody() != null) {
            try {
                // string() consumes the body, so KeepCallback reads it once and passes the text
                // along. A failed read leaves errorBody null.
                errorBody = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return errorBody;
    }

    static CommonResponse parseResponse(Response response, String errorBody) {
        CommonResponse commonResponse = null;
        try {
            // Gson returns null for a null errorBody, and malformed JSON or a failed cast is
            // caught, so each of these cases yields null.
            commonResponse = response.isSuccessful() ? (CommonResponse) response.body() : new Gson().fromJson(errorBody, CommonResponse.class);
        } catch (Throwable ignored) {
        }
        return commonResponse;
    }
}
