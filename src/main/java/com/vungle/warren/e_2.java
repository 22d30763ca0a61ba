package com.vungle.warren;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 extends Activity {

    static com.vungle.warren.ui.a.b_2.c a_5;

    com.vungle.warren.ui.a.b_2 b;
    String d;
    da e;
    Bundle f;
    final AtomicBoolean g = new AtomicBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = getIntent().getStringExtra("placement");
        f = savedInstanceState;
        e = new da();
        e.a(d, new d_2(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (b == null) {
            g.set(true);
        } else {
            d();
        }
    }

    void d() {
        b.a();
    }

    void a(int code, String placementId) {
        if (a_5 != null) {
            a_5.a(new com.vungle.warren.error.a_2(code), placementId);
        }
    }
}
