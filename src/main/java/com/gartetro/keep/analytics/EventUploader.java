/*
 * Posts events to the analytics server through Retrofit and OkHttp. Both public methods lead into
 * uploadEvents, which serializes the list to JSON, passes it through the configured transformer
 * and sends it as a raw string body with retries. It returns true only when the server confirms
 * success. HeaderInterceptor adds the auth headers to every request, and nothing is sent unless
 * those headers carry a device id.
 */
package com.gartetro.keep.analytics;

import com.google.gson.Gson;
import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.analytics.data.EventData;
import com.gartetro.keep.analytics.data.UploadResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 负责上传事件到后台服务器
 */
class EventUploader {

  private final UploadApi api;

  private final AnalyticsConfig config;

  public EventUploader(AnalyticsConfig config) {
    this.config = config;
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new HeaderInterceptor());
    // The Stetho interceptor, which lets network traffic be inspected in debugging tools, is added
    // only when config.isEnabled is true.
    if (config.isEnabled()) {
      builder.addInterceptor(new com.facebook.stetho.okhttp3.StethoInterceptor());
    }
    // Scalars is registered first so the String body is sent as-is, and Gson converts the JSON
    // reply into UploadResponse.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .client(builder.build())
        .baseUrl(config.getBaseUrl())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create());

    Retrofit retrofit = retrofitBuilder.build();
    api = retrofit.create(UploadApi.class);
  }

  public boolean uploadBatch(List<EventData> data) {
    return uploadEvents("json", "normal", data);
  }

  public boolean uploadHighPriority(EventData data) {
    List<EventData> list = new ArrayList<>();
    list.add(data);
    return uploadEvents("json", "high", list);
  }

  private boolean uploadEvents(String format, String priority, List<EventData> data) {
    if (config.getAuth().getHeadersWithAuth().containsKey("x-device-id")) {
      // Makes getRetryCount() + 1 attempts, for example up to 3 when getRetryCount is 2. Returns on the
      // first success.
      for (int i = 0; i <= config.getRetryCount(); i++) {
        try {
          Call<UploadResponse> call = api.postLog(format, priority,
              config.getTransformer().transform(new Gson().toJson(data)));
          Response<UploadResponse> response = call.execute();
          // Success needs both an HTTP 2xx and a body whose isSuccess is true. Anything else is
          // logged and the next attempt starts.
          if (response.isSuccessful() && response.body().isSuccess()) {
            Logger.logVerbose("upload success");
            return true;
          } else {
            if (response.isSuccessful()) {
              Logger.logError("upload fail: e" + response.body().getErrorCode());
            } else {
              Logger.logError("upload fail: e" + response.errorBody());
            }
          }
        } catch (IOException e) {
          // Only IOException is caught and retried; any other exception leaves this method and
          // reaches the caller.
          Logger.logError("upload fail: e" + e);
        }
      }
    } else {
      Logger.logError("upload cancel: deviceId empty");
    }
    return false;
  }

  class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      // Headers are read from the auth provider on every request, so updated credentials apply
      // without rebuilding the client. header replaces an existing value with the same name, so
      // Content-Type stays text/plain unless the auth map also supplies it.
      Map<String, String> headers = config.getAuth().getHeadersWithAuth();
      Request.Builder requestBuilder = request.newBuilder()
          .header("Content-Type", "text/plain");
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        requestBuilder.header(entry.getKey(), entry.getValue());
      }
      request = requestBuilder.build();
      return chain.proceed(request);
    }
  }

  /**
   * 后台上传API
   */
  public interface UploadApi {
    @POST("v1.1/log/client") Call<UploadResponse> postLog(@Query("format") String format,
        @Query("priority") String priority, @Body String data);
  }
}
