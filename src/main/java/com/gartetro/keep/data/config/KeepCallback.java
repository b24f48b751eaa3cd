/*
 * Adapts Retrofit's Callback into one success hook and several optional failure hooks. A reply
 * counts as success only when its body is null or is a CommonResponse whose isOk() holds. Every
 * other reply, and every transport error, first reaches the four-argument failure hook with the
 * raw details. In onResponse, ResponseParser then yields a CommonResponse, and the message comes
 * from the server text, else the server error message, else a string resource mapped from the
 * error code. A failureInner overload optionally toasts that message and then calls failure(int)
 * followed by failureWithMessageToShow. Codes 100005, 100010 and 100038 also post a ReLoginEvent
 * on the default EventBus.
 */
package com.gartetro.keep.data.config;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.data.ResourceIds;
import com.gartetro.keep.data.events.ReLoginEvent;
import com.gartetro.keep.data.model.common.CommonResponse;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Whenever a non-null body arrives, T must be a CommonResponse subclass, because onResponse casts
 * the body and throws otherwise.
 */
public abstract class KeepCallback<T> implements Callback<T> {

    /**
     * When true, each failure path toasts its chosen message before the failure(int) and
     * failureWithMessageToShow hooks run. The no-argument constructor sets this to true.
     */
    private final boolean showToastInFailure;

    /**
     * Receives the body on success. The body is null when a successful reply has none, so
     * implementations must accept null.
     */
    public abstract void success(T response);

    /**
     * Gets the server error code, or 0 when no CommonResponse could be parsed or the call failed
     * before any reply.
     */
    public void failure(int errorCode) {
    }

    /**
     * Gets the same text that the toast shows or would show, resolved from a resource id when the
     * server sent no text.
     */
    public void failureWithMessageToShow(String message) {
    }

    /**
     * Runs first on every failure path, before parsing or any toast. From onResponse it gets
     * statusCode 0, the body and the raw error body text with no Throwable. From onFailure it gets
     * only the Throwable.
     */
    public void failure(int statusCode, T errorResponse, String errorBody, Throwable error) {

    }

    public KeepCallback() {
        this(true);
    }

    public KeepCallback(boolean showToastInFailure) {
        this.showToastInFailure = showToastInFailure;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful HTTP status is not enough on its own: a non-null body must also report
        // isOk(). Otherwise control falls through to the failure handling below.
        if (response.isSuccessful()) {
            // Enforces the type rule. A non-null body that is not a CommonResponse throws here,
            // inside the callback, instead of being delivered.
            if (response.body() != null && !(response.body() instanceof CommonResponse)) {
                throw new IllegalStateException("Define your API response as a sub class of CommonResponse");
            }
            // An empty successful reply counts as success and is delivered as null.
            if (response.body() == null) {
                success(null);
                return;
            }

            if (((CommonResponse) response.body()).isOk()) {
                success(response.body());
                return;
            }
        }

        // For a successful status with a non-ok body, Retrofit's errorBody() is null. errorBody
        // then stays null, and the parser below reuses the typed body instead.
        String errorBody = ResponseParser.extractErrorBody(response);
        // Reports the raw details before parsing, so this hook runs even when parsing fails.
        failure(0, response.body(), errorBody, null);

        CommonResponse commonResponse = ResponseParser.parseResponse(response, errorBody);

        // A null here means the error body was missing or was not CommonResponse JSON. Code 0 is
        // passed, which never matches a re-login code.
        if (commonResponse == null) {
            failureInner(0, ResourceIds.StringIds.http_error_server_down);
        } else {
            // Priority is the server text, then the server error message, then a resource mapped
            // from the code. For example, empty text with error message "x" and code 100010 toasts
            // "x" and posts ReLoginEvent("x").
            if (!TextUtils.isEmpty(commonResponse.getText())) {
                failureInner(commonResponse.getText(), commonResponse.getErrorCode());
                // The String overload of failureInner does no re-login check, so it is done here,
                // after the subclass hooks have run.
                checkReLogin(String.valueOf(commonResponse.getErrorCode()), commonResponse.getText());
            } else if (!TextUtils.isEmpty(commonResponse.getErrorMessage())) {
                failureInner(commonResponse.getErrorMessage(), commonResponse.getErrorCode());
                checkReLogin(String.valueOf(commonResponse.getErrorCode()), commonResponse.getErrorMessage());
            } else {
                // With no server text at all, the code picks a resource, and failureInner(int,
                // int) both shows it and runs the re-login check. For example, code 100005 with no
                // text posts a ReLoginEvent with an empty message.
                int resId = getErrorCodeMessage(commonResponse.getErrorCode());
                failureInner(commonResponse.getErrorCode(), resId);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures report code 0, so they never trigger re-login.
        failure(0, null, null, t);
        // JsonParseException is checked by class only; every other Throwable is reported as a network failure.
        if (t instanceof JsonParseException) {
            failureInner(0, ResourceIds.StringIds.http_request_failed);
            t.printStackTrace();
            Log.e("KeepCallback", t.getMessage());
        } else {
            failureInner(0, ResourceIds.StringIds.http_error_network);
        }
    }

    /**
     * Here the toast and any ReLoginEvent post come before the subclass hooks, whereas in the
     * String-overload branches onResponse posts the event after them.
     */
    private void failureInner(int errorCode, int errorMessageResId) {
        if (showToastInFailure) {
            ToastUtil.showToast(errorMessageResId);
        }

        checkReLogin(String.valueOf(errorCode), "");

        failure(errorCode);
        // Resolves the resource id to text so that failureWithMessageToShow receives a String in
        // both overloads.
        failureWithMessageToShow(ContextHolder.getString(errorMessageResId));
    }

    /**
     * Shows the server-provided text as it is and leaves the re-login check to the caller.
     */
    private void failureInner(String errorMessage, int errorCode) {
        if (showToastInFailure) {
            ToastUtil.showToast(errorMessage);
        }

        failure(errorCode);
        failureWithMessageToShow(errorMessage);
    }

    /**
     * Maps a server error code to a message resource. For example, 210013 gives http_error_210013,
     * 100104 gives unavailable_training, and any code without a case falls to the default.
     */
    private int getErrorCodeMessage(int errorCode) {
        int res;
        switch (errorCode) {
            case 100001:
                res = ResourceIds.StringIds.http_error_100001;
                break;
            case 100002:
                res = ResourceIds.StringIds.http_error_100002;
                break;
            case 100003:
                res = ResourceIds.StringIds.http_error_100003;
                break;
            case 100004:
                res = ResourceIds.StringIds.http_error_100004;
                break;
            case 100005:
                res = ResourceIds.StringIds.http_error_100005;
                break;
            case 100006:
                res = ResourceIds.StringIds.http_error_100006;
                break;
            case 100007:
                res = ResourceIds.StringIds.http_error_100007;
                break;
            case 100008:
                res = ResourceIds.StringIds.http_error_100008;
                break;
            case 100009:
                res = ResourceIds.StringIds.http_error_100009;
                break;
            case 100010:
                res = ResourceIds.StringIds.http_error_100010;
                break;
            case 100013:
                res = ResourceIds.StringIds.http_error_100013;
                break;
            case 100014:
                res = ResourceIds.StringIds.http_error_100014;
                break;
            case 100015:
                res = ResourceIds.StringIds.http_error_100015;
                break;
            case 100018:
                res = ResourceIds.StringIds.http_error_100018;
                break;
            case 100019:
                res = ResourceIds.StringIds.http_error_100019;
                break;
            case 100023:
                res = ResourceIds.StringIds.http_error_100023;
                break;
            case 100026:
                res = ResourceIds.StringIds.http_error_100026;
                break;
            case 100027:
                res = ResourceIds.StringIds.http_error_100027;
                break;
            case 100040:
                res = ResourceIds.StringIds.http_error_100040;
                break;
            case 100100:
                res = ResourceIds.StringIds.http_error_100100;
                break;
            case 100101:
                res = ResourceIds.StringIds.http_error_100101;
                break;
            case 100102:
                res = ResourceIds.StringIds.http_error_100102;
                break;
            case 100103:
                res = ResourceIds.StringIds.http_error_100103;
                break;
            case 100104:
                res = ResourceIds.StringIds.unavailable_training;
                break;
            case 200001:
                res = ResourceIds.StringIds.http_error_200001;
                break;
            case 200002:
                res = ResourceIds.StringIds.http_error_200002;
                break;
            case 200003:
                res = ResourceIds.StringIds.http_error_200003;
                break;
            case 200004:
                res = ResourceIds.StringIds.http_error_200004;
                break;
            case 200005:
                res = ResourceIds.StringIds.http_error_200005;
                break;
            case 200006:
                res = ResourceIds.StringIds.http_error_200006;
                break;
            case 210000:
                res = ResourceIds.StringIds.http_error_210000;
                break;
            case 210001:
                res = ResourceIds.StringIds.http_error_210001;
                break;
            case 210002:
                res = ResourceIds.StringIds.http_error_210002;
                break;
            case 210003:
                res = ResourceIds.StringIds.http_error_210003;
                break;
            case 210004:
                res = ResourceIds.StringIds.http_error_210004;
                break;
            case 210005:
                res = ResourceIds.StringIds.http_error_210005;
                break;
            case 210006:
                res = ResourceIds.StringIds.http_error_210006;
                break;
            case 210007:
                res = ResourceIds.StringIds.http_error_210007;
                break;
            case 210008:
                res = ResourceIds.StringIds.http_error_210008;
                break;
            case 210009:
                res = ResourceIds.StringIds.http_error_210009;
                break;
            case 210010:
                res = ResourceIds.StringIds.http_error_210010;
                break;
            case 210011:
                res = ResourceIds.StringIds.http_error_210011;
                break;
            case 210013:
                res = ResourceIds.StringIds.http_error_210013;
                break;
            case 220001:
                res = ResourceIds.StringIds.http_error_220001;
                break;
            case 220006:
                res = ResourceIds.StringIds.http_error_220006;
                break;
            case 220007:
                res = ResourceIds.StringIds.http_error_220007;
                break;
            case 230000:
                res = ResourceIds.StringIds.http_error_230000;
                break;
            case 230002:
                res = ResourceIds.StringIds.http_error_230002;
                break;
            case 230005:
                res = ResourceIds.StringIds.http_error_230005;
                break;
            case 230006:
                res = ResourceIds.StringIds.http_error_230006;
                break;
            case 230007:
                res = ResourceIds.StringIds.http_error_230007;
                break;
            case 230008:
                res = ResourceIds.StringIds.http_error_230008;
                break;
            case 230009:
                res = ResourceIds.StringIds.http_error_230009;
                break;
            case 230010:
                res = ResourceIds.StringIds.http_error_230010;
                break;
            case 666666:
                res = ResourceIds.StringIds.http_error_666666;
                break;
            // Any code not listed above, including 0 and the re-login code 100038, falls back to
            // the server-down message.
            default:
                res = ResourceIds.StringIds.http_error_server_down;
                break;
        }

        return res;
    }

    /**
     * Compares string forms, so the value from String.valueOf(int), such as "100038", must match
     * exactly. The message goes into the event unchanged and is empty for code-only errors.
     */
    private static void checkReLogin(String errorCode, String errorMessage) {
        if ("100038".equals(errorCode) || "100005".equals(errorCode) || "100010".equals(errorCode)) {
            EventBus.getDefault().post(new ReLoginEvent(errorMessage));
        }
    }
}
