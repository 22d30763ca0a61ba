package com.vungle.warren.network;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class b_2<T> {

    final OkHttpClient a;
    final Request b;

    public b_2(OkHttpClient client, Request request) {
        this.a = client;
        this.b = request;
    }

    public void a(c_2<T> callback) {
        new Thread(() -> {
            Response response;
            try {
                response = a.newCall(b).execute();
            } catch (IOException e) {
                callback.a(this, e);
                return;
            }
            callback.a(this, new g_2<>(response));
        }).start();
    }
}
