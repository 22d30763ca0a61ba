package com.vungle.warren;

import com.google.gson.JsonObject;

class Ta implements Runnable {

    final Va a;
    final com.vungle.warren.network.g_2<JsonObject> b;

    Ta(Va owner, com.vungle.warren.network.g_2<JsonObject> response) {
        this.a = owner;
        this.b = response;
    }

    @Override
    public void run() {
        boolean success = b.d();
        if (a.a) {
            a.b.b = success;
        }
        a.c.a(a.b, success);
    }
}
