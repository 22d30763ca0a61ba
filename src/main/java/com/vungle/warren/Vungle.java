package com.vungle.warren;

import android.content.Context;

public class Vungle {

    static final String TAG = "Vungle";

    final VungleApiClient a;
    final Wa b;

    public Vungle(Context context, String endPoint) {
        this.a = new VungleApiClient(context, endPoint);
        this.b = new Wa(a);
        a.c();
        if (!a.o_2.a.getBoolean("reported", false)) {
            a.b().a(new Na(this, a.o_2.a));
        }
    }

    public void a(com.vungle.warren.c.p placement, boolean cacheResult, com.vungle.warren.c.c_2 listener) {
        b.a(placement, cacheResult, listener);
    }
}
