package com.vungle.warren;

import android.util.Pair;

class da {

    void a(String placementId, a_2 callback) {
        if (placementId == null) {
            callback.a(null, new com.vungle.warren.error.a_2(10));
            return;
        }
        callback.a(new Pair<>(new com.vungle.warren.ui.a.a_2(), new com.vungle.warren.ui.a.b_2(placementId)), null);
    }

    interface a_2 {

        void a(Pair<com.vungle.warren.ui.a.a_2, com.vungle.warren.ui.a.b_2> result, com.vungle.warren.error.a_2 exception);
    }
}
