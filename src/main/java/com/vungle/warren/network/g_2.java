package com.vungle.warren.network;

public class g_2<T> {

    final okhttp3.L a;

    g_2(okhttp3.L response) {
        this.a = response;
    }

    public boolean d() {
        return a.c() >= 200 && a.c() < 300;
    }
}
