/*
 * Builds JSON POST calls to the endpoint, each with a shared "device" object holding the user
 * agent as "ua". Requests pass through RetryAfterInterceptor, then GzipInterceptor. The user agent
 * starts from preferences or the system property, and fetchUserAgent's thread later replaces and
 * stores it.
 */
package com.vungle.warren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.vungle.warren.network.ApiCall;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class VungleApiClient {

    static final String TAG = "VungleApiClient";

    final Context context;
    /**
     * Maps an encoded path to an absolute epoch-millisecond time; RetryAfterInterceptor reads and
     * writes it on OkHttp's threads.
     */
    final Map<String, Long> retryAfterTimes = new ConcurrentHashMap<>();
    final PreferenceStore store;
    final String endPoint;
    final JsonObject device = new JsonObject();
    /**
     * Interceptors run in the order added, so the retry check comes first and a locally answered
     * request is never compressed.
     */
    final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryAfterInterceptor(this)).addInterceptor(new GzipInterceptor()).build();
    String userAgent;

    VungleApiClient(Context context, String endPoint) {
        this.context = context;
        this.endPoint = endPoint;
        this.store = new PreferenceStore(context.getSharedPreferences("vungle", Context.MODE_PRIVATE));
        // A stored "ua" wins over the "http.agent" property; if both are absent, userAgent is null
        // and post sends no User-Agent header.
        userAgent = store.preferences.getString("ua", System.getProperty("http.agent"));
        putUserAgent(userAgent);
    }

    synchronized void putUserAgent(String userAgent) {
        device.addProperty("ua", userAgent);
    }

    /**
     * Synchronized with putUserAgent, so the device JSON cannot change while the body is
     * serialized here.
     */
    synchronized ApiCall<JsonObject> post(String path, JsonObject body) {
        body.add("device", device);
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request.Builder request = new Request.Builder().url(endPoint + path).post(json);
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        return new ApiCall<>(client, request.build());
    }

    ApiCall<JsonObject> reportInstall() {
        return post("/new", new JsonObject());
    }

    void fetchUserAgent() {
        new Thread(() -> {
            // From API 17, the default agent is read without a WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                new DefaultUserAgentTask(this).run();
                return;
            }
            CountDownLatch latch = new CountDownLatch(1);
            // The task counts the latch down when it finishes, whether or not it got an agent.
            new Handler(Looper.getMainLooper()).post(new WebViewUserAgentTask(this, context, latch));
            try {
                // The await result is ignored, so after a 10 second timeout the current userAgent
                // is still stored and put.
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // On interrupt nothing is stored.
                return;
            }
            store.putString("ua", userAgent);
            putUserAgent(userAgent);
        }).start();
    }

    static final class GzipInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody body = request.body();
            if (body == null) {
                return chain.proceed(request);
            }
            Buffer buffer = new Buffer();
            BufferedSink gzip = Okio.buffer(new GzipSink(buffer));
            body.writeTo(gzip);
            // Closing writes the gzip trailer into buffer; without it the sent body would be
            // incomplete.
            gzip.close();
            // Only the body and the Content-Encoding header change; the method and URL stay as
            // they were.
            return chain.proceed(request.newBuilder().header("Content-Encoding", "gzip").method(request.method(), new GzipRequestBody(this, body, buffer)).build());
        }
    }

    static final class PreferenceStore {

        final SharedPreferences preferences;

        PreferenceStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        void putString(String key, String value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferences.edit().putString(key, value).apply();
        }
    }
}
