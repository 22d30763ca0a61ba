package com.vungle.warren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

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

    static final String a_5 = "VungleApiClient";

    final Context g;
    final Map<String, Long> x = new ConcurrentHashMap<>();
    final c_2 o_2;
    final String e;
    final JsonObject f = new JsonObject();
    final OkHttpClient h = new OkHttpClient.Builder().addInterceptor(new Xa(this)).addInterceptor(new b_2()).build();
    String A;

    VungleApiClient(Context context, String endPoint) {
        this.g = context;
        this.e = endPoint;
        this.o_2 = new c_2(context.getSharedPreferences("vungle", Context.MODE_PRIVATE));
        A = o_2.a.getString("ua", System.getProperty("http.agent"));
        d(A);
    }

    synchronized void d(String userAgent) {
        f.addProperty("ua", userAgent);
    }

    synchronized com.vungle.warren.network.b_2<JsonObject> a(String path, JsonObject body) {
        body.add("device", f);
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request.Builder request = new Request.Builder().url(e + path).post(json);
        if (A != null) {
            request.header("User-Agent", A);
        }
        return new com.vungle.warren.network.b_2<>(h, request.build());
    }

    com.vungle.warren.network.b_2<JsonObject> b() {
        return a("/new", new JsonObject());
    }

    void c() {
        new Thread(() -> {
            if (Build.VERSION.SDK_INT >= 17) {
                new Za(this).run();
                return;
            }
            CountDownLatch latch = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(new Ya(this, g, latch));
            try {
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return;
            }
            o_2.a("ua", A);
            d(A);
        }).start();
    }

    static final class b_2 implements Interceptor {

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
            gzip.close();
            return chain.proceed(request.newBuilder().header("Content-Encoding", "gzip").method(request.method(), new _a(this, body, buffer)).build());
        }
    }

    static final class c_2 {

        final SharedPreferences a;

        c_2(SharedPreferences preferences) {
            this.a = preferences;
        }

        void a(String key, String value) {
            a.edit().putString(key, value).apply();
        }
    }
}
