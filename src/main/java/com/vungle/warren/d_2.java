package com.vungle.warren;

import android.util.Pair;

class d_2 implements da.a_2 {
    final e_2 a;

    d_2(e_2 owner) {
        this.a = owner;
    }

    @Override
    public void a(Pair<com.vungle.warren.ui.a.a_2, com.vungle.warren.ui.a.b_2> result, com.vungle.warren.error.a_2 exception) {
        // A null result or any exception clears a.e and reports code 10 before finishing.
        if (result == null || exception != null) {
            a.e = null;
            a.a(10, a.d);
            a.finish();
        } else {
            a.b = result.second;
            a.b.a(e_2.a_5);
            a.b.a(result.first, a.f);
            // getAndSet(false) means a.d() runs at most once for each time the flag is set.
            if (a.g.getAndSet(false)) {
                a.d();
            }
        }
    }
}
