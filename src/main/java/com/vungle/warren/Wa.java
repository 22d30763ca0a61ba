package com.vungle.warren;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class Wa {

    final VungleApiClient a;
    final a_2 g = new a_2();

    Wa(VungleApiClient apiClient) {
        this.a = apiClient;
    }

    void a(com.vungle.warren.c.p placement, boolean cacheResult, com.vungle.warren.c.c_2 listener) {
        b.b.f.z body = new b.b.f.z();
        body.a("placement", placement.a);
        a.a("/ads", body).a(new Va(this, cacheResult, placement, listener));
    }

    static final class a_2 {

        final Executor a = Executors.newSingleThreadExecutor();

        Executor f() {
            return a;
        }
    }
}
