package com.vungle.warren.network;

import java.io.IOException;

public class b_2<T> {

    final okhttp3.F a;
    final okhttp3.H b;

    public b_2(okhttp3.F client, okhttp3.H request) {
        this.a = client;
        this.b = request;
    }

    public void a(c_2<T> callback) {
        new Thread(() -> {
            okhttp3.L response;
            try {
                response = a.a(b);
            } catch (IOException e) {
                callback.a(this, e);
                return;
            }
            callback.a(this, new g_2<>(response));
        }).start();
    }
}
