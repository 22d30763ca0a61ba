// Stand-in for the ad renderer's presenter: on start it tells its listener (c), and shows no ad.
package com.vungle.warren.ui.a;

import android.os.Bundle;

public class b_2 {

    final String a;
    c b;

    public b_2(String placementId) {
        this.a = placementId;
    }

    public void a(c listener) {
        b = listener;
    }

    public void a(a_2 view, Bundle state) {
    }

    public void a() {
        if (b != null) {
            b.a("start", a);
        }
    }

    public interface c {

        void a(String event, String placementId);

        void a(com.vungle.warren.error.a_2 error, String placementId);
    }
}
