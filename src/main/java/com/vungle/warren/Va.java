package com.vungle.warren;

import com.google.gson.JsonObject;

class Va implements com.vungle.warren.network.c_2<JsonObject> {

    final Wa d;
    final boolean a;
    final com.vungle.warren.c.p b;
    final com.vungle.warren.c.c_2 c;

    Va(Wa owner, boolean cacheResult, com.vungle.warren.c.p placement, com.vungle.warren.c.c_2 listener) {
        this.d = owner;
        this.a = cacheResult;
        this.b = placement;
        this.c = listener;
    }

    /**
     * Both callbacks pass the outcome to the executor from d.g.f(), so the result is handled there
     * rather than on the calling thread.
     */
    @Override
    public void a(com.vungle.warren.network.b_2<JsonObject> call, com.vungle.warren.network.g_2<JsonObject> response) {
        d.g.f().execute(new Ta(this, response));
    }

    @Override
    public void a(com.vungle.warren.network.b_2<JsonObject> call, Throwable t) {
        d.g.f().execute(new Ua(this));
    }
}
