package com.rallarex.basisframe.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util.PrefsHelper;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app (Retrofit + OkHttp + Gson, RxJava2 calls). The server's address
 * is the single setting {@link #setBaseUrl(String)}; changing it rebuilds the instance. Every
 * request body is a JSON object to which {@link CommonFieldsInterceptor} adds the fields the
 * params classes carry: {@code token} (from PrefsHelper) and {@code timestamp}.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static String baseUrl = DEFAULT_BASE_URL;
    private static ApiClient instance;

    private final ApiService service;

    private ApiClient(String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CommonFieldsInterceptor())
                .build();
        service = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    /** Points the client at another server (e.g. the stand-in on a free port); ends with '/'. */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        instance = null;
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    public ApiService getService() {
        return service;
    }

    /**
     * Adds {@code token} (unless the body already names one) and {@code timestamp} (seconds) to
     * the JSON body of every request; a request without a body gets a JSON body holding just them.
     */
    static class CommonFieldsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!"POST".equals(request.method())) {
                return chain.proceed(request);
            }
            JsonObject json = new JsonObject();
            RequestBody body = request.body();
            if (body != null && body.contentLength() != 0) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                JsonElement element = new JsonParser().parse(buffer.readUtf8());
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                }
            }
            if (!json.has("token") || json.get("token").isJsonNull()) {
                String token = PrefsHelper.getToken();
                json.addProperty("token", TextUtils.isEmpty(token) ? "" : token);
            }
            json.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return chain.proceed(request.newBuilder()
                    .post(RequestBody.create(JSON, json.toString()))
                    .build());
        }
    }
}
