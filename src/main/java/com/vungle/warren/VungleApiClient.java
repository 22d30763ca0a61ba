package com.vungle.warren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

public class VungleApiClient {

    static final String a_5 = "VungleApiClient";

    final Context g;
    final Map<String, Long> x = new ConcurrentHashMap<>();
    final c_2 o_2;
    final String e;
    final b.b.f.z f = new b.b.f.z();
    final okhttp3.F h = new okhttp3.F(new Xa(this), new b_2());
    String A;

    VungleApiClient(Context context, String endPoint) {
        this.g = context;
        this.e = endPoint;
        this.o_2 = new c_2(context.getSharedPreferences("vungle", Context.MODE_PRIVATE));
        A = o_2.a.getString("ua", System.getProperty("http.agent"));
        d(A);
    }

    synchronized void d(String userAgent) {
        f.a("ua", userAgent);
    }

    synchronized com.vungle.warren.network.b_2<b.b.f.z> a(String path, b.b.f.z body) {
        body.a("device", f);
        okhttp3.K json = okhttp3.K.a(okhttp3.B.b("application/json; charset=utf-8"), body.toString());
        return new com.vungle.warren.network.b_2<>(h, new okhttp3.H("POST", e + path, json).a("User-Agent", A));
    }

    com.vungle.warren.network.b_2<b.b.f.z> b() {
        return a("/new", new b.b.f.z());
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

    static final class b_2 implements okhttp3.A {

        @Override
        public okhttp3.L a(okhttp3.A.a_2 chain) throws IOException {
            okhttp3.H request = chain.b();
            okhttp3.K body = request.a();
            if (body == null) {
                return chain.a(request);
            }
            h.f_2 buffer = new h.f_2();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer.a);
            body.a(new h.g_2(gzip));
            gzip.close();
            return chain.a(new okhttp3.H(request, new _a(this, body, buffer)).a("Content-Encoding", "gzip"));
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
