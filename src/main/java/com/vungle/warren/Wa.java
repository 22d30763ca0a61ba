package com.vungle.warren;

import com.google.gson.JsonObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class Wa {

    final VungleApiClient a;
    final a_2 g = new a_2();

    Wa(VungleApiClient apiClient) {
        this.a = apiClient;
    }

    void a(com.vungle.warren.c.p placement, boolean cacheResult, com.vungle.warren.c.c_2 listener) {
        JsonObject body = new JsonObject();
        body.addProperty("placement", placement.a);
        a.a("/ads", body).a(new Va(this, cacheResult, placement, listener));
    }

    static final class a_2 {

        final Executor a = Executors.newSingleThreadExecutor();

        Executor f() {
            return a;
        }
    }
}
