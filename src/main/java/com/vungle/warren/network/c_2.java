package com.vungle.warren.network;

public interface c_2<T> {

    void a(b_2<T> call, g_2<T> response);

    void a(b_2<T> call, Throwable t);
}
