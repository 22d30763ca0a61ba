/*
 * Builds a view and presenter pair for a placement and passes it to the callback before create
 * returns; a null placement id gives a null pair and error code 10.
 */
package com.vungle.warren;

import android.util.Pair;

class PresenterFactory {

    void create(String placementId, Callback callback) {
        if (placementId == null) {
            callback.onResult(null, new com.vungle.warren.error.a_2(10));
            return;
        }
        callback.onResult(new Pair<>(new com.vungle.warren.ui.a.a_2(), new com.vungle.warren.ui.a.b_2(placementId)), null);
    }

    interface Callback {

        void onResult(Pair<com.vungle.warren.ui.a.a_2, com.vungle.warren.ui.a.b_2> result, com.vungle.warren.error.a_2 exception);
    }
}
