/*
 * Builds the app's HTTP layer: one OkHttpClient carrying an auth-header interceptor and a
 * search-cancelling interceptor, with one Retrofit proxy per service interface built on top of it.
 * Host URLs come from HostConfig and are loaded before any Retrofit is built, because both the
 * builders and the header interceptor read the baseUrl and storeBaseUrl fields. Every service
 * shares the same client and so the same dispatcher, which lets a new search call cancel older
 * search calls from any service. setAuthProvider must be called before any request reaches the
 * API, store or CMS hosts, because the header interceptor uses the provider without a null check.
 */
package com.gartetro.keep.data.config;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gartetro.keep.common.auth.AuthHeaderProvider;
import com.gartetro.keep.data.config.api.AccountApi;
import com.gartetro.keep.data.config.api.CollectionApi;
import com.gartetro.keep.data.config.api.ConfigApi;
import com.gartetro.keep.data.config.api.LogApi;
import com.gartetro.keep.data.config.api.PlanApi;
import com.gartetro.keep.data.config.api.ProfileApi;
import com.gartetro.keep.data.config.api.QrLoginApi;
import com.gartetro.keep.data.config.api.ScheduleApi;
import com.gartetro.keep.data.config.api.SocialApi;
import com.gartetro.keep.data.config.api.ThirdPartyApi;
import com.gartetro.keep.data.config.api.TrainingApi;
import com.gartetro.keep.data.config.gson.GsonExcludeStrategy;
import com.gartetro.keep.data.realm.outdoor.OutdoorActivity;
import com.gartetro.keep.data.realm.outdoor.serializer.OutdoorActivityDeserializer;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    /**
     * Created when the field is initialised so the constructor can register it; its header
     * provider is supplied later through setAuthProvider.
     */
    private final AuthHeaderInterceptor headerInterceptor = new AuthHeaderInterceptor();
    private final OkHttpClient httpClient;
    private String baseUrl;
    private String storeBaseUrl;

    private SocialApi socialApi;
    private AccountApi accountApi;
    private PlanApi planApi;
    private TrainingApi trainingApi;
    private CollectionApi collectionApi;
    private ConfigApi configApi;
    private ThirdPartyApi thirdPartyApi;
    private ProfileApi profileApi;
    private LogApi logApi;
    private ScheduleApi scheduleApi;
    private QrLoginApi qrLoginApi;

    public TrainingApi getTrainingApi() {
        return trainingApi;
    }

    public ConfigApi getConfigApi() {
        return configApi;
    }

    public QrLoginApi getQrLoginApi() {
        return qrLoginApi;
    }

    public RetrofitClient(boolean hasCachePermission) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so auth headers are set before
        // the search check runs.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(new SearchRequestInterceptor());
        if (!hasCachePermission) {
            // Stetho's network inspector is added only when hasCachePermission is false.
            builder.addInterceptor(new com.facebook.stetho.okhttp3.StethoInterceptor());
        }

        // Shared by every service created below; the search interceptor reads this client's
        // dispatcher to find other search calls.
        httpClient = builder.build();

        // Must come before the builders: baseUrl and storeBaseUrl are null until this call, and
        // Retrofit.Builder.baseUrl rejects null.
        loadBaseUrls();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        socialApi = createService(httpClient, baseUrl, SocialApi.class);

        accountApi = createService(httpClient, baseUrl, AccountApi.class);
        planApi = createService(httpClient, baseUrl, PlanApi.class);
        trainingApi = createService(httpClient, baseUrl, TrainingApi.class);
        collectionApi = createService(httpClient, baseUrl, CollectionApi.class);
        configApi = createService(httpClient, baseUrl, ConfigApi.class);
        // ThirdPartyApi is bound to the store host; every other service here uses the API host.
        thirdPartyApi = createService(httpClient, storeBaseUrl, ThirdPartyApi.class);
        profileApi = createService(httpClient, baseUrl, ProfileApi.class);
        logApi = createService(httpClient, baseUrl, LogApi.class);
        scheduleApi = createService(httpClient, baseUrl, ScheduleApi.class);
        qrLoginApi = createService(httpClient, baseUrl, QrLoginApi.class);
    }

    public void setAuthProvider(AuthHeaderProvider authHeaderProvider) {
        headerInterceptor.setAuthProvider(authHeaderProvider);
    }

    private void loadBaseUrls() {
        baseUrl = HostConfig.INSTANCE.getApiHost();
        storeBaseUrl = HostConfig.INSTANCE.getStoreHost();
    }

    /**
     * Each service gets its own Retrofit built on the shared client with a freshly made Gson, so
     * all services get the same converter settings.
     */
    private static <T> T createService(OkHttpClient client, String baseUrl, Class<T> clazz) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                // Callbacks run on the main thread wherever the app runs, not only where Retrofit
                // detects Android by itself.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(clazz);
    }

    private static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(OutdoorActivity.class, new OutdoorActivityDeserializer())
                .setExclusionStrategies(new GsonExcludeStrategy())
                .create();
    }

    private class AuthHeaderInterceptor implements Interceptor {

        private AuthHeaderProvider authProvider;

        public void setAuthProvider(AuthHeaderProvider authProvider) {
            this.authProvider = authProvider;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();
            String url = request.url().toString();
            // Headers are added only for URLs under the API host, the store host or one of the two
            // CMS prefixes; for an API host H, a request to H + "v1.1/qrcode/tvlogin" gets them,
            // while a URL on any other host passes through unchanged.
            if (url.startsWith(baseUrl)
                    || url.startsWith(storeBaseUrl)
                    || isCmsUrl(url)) {
                Map<String, String> headers = authProvider.getHeadersWithAuth();
                Request.Builder requestBuilder = request.newBuilder();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // header() replaces any value already set under the same name instead of
                    // adding a second one.
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
                request = requestBuilder.build();
            }
            return chain.proceed(request);
        }

        private boolean isCmsUrl(String url) {
            return url.startsWith("http://cms2.fitness.example/") || url.startsWith("http://cms2.pre.fitness.example/");
        }
    }

    private class SearchRequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();
            String url = request.url().toString();
            if (isSearchUrl(url)) {
                // cancel earlier search requests still pending
                cancelSearchRequests(chain.call());
            }
            return chain.proceed(request);
        }

        private boolean isSearchUrl(String url) {
            // Reads the host from HostConfig on each call rather than from the baseUrl field, and
            // matches both the v1.1 and v2 search paths.
            return url.startsWith(HostConfig.INSTANCE.getApiHost() + "v1.1/search") || url.startsWith(HostConfig.INSTANCE.getApiHost() + "v2/search");
        }

        /**
         * 取消所有未完成搜索请求
         */
        private void cancelSearchRequests(Call current) {

            // Both the queued and the running lists are scanned, so a search still waiting for a
            // connection slot is dropped as well as one in flight; the current call is excluded by
            // identity. For example, if three searches start in turn, the third one's interception
            // cancels the first two if they are still pending. A cancelled call fails with an
            // IOException delivered to its own callback.
            Dispatcher dispatcher = httpClient.dispatcher();
            for (Call call : dispatcher.queuedCalls()) {
                if (call != current && isSearchUrl(call.request().url().toString())) {
                    call.cancel();
                }
            }
            for (Call call : dispatcher.runningCalls()) {
                if (call != current && isSearchUrl(call.request().url().toString())) {
                    call.cancel();
                }
            }
        }
    }
}
