package com.vungle.warren.network;

public class g_2<T> {

    final okhttp3.Response a;

    g_2(okhttp3.Response response) {
        this.a = response;
    }

    public boolean d() {
        return a.isSuccessful();
    }
}
