package com.vungle.warren;

import android.util.Log;
import android.webkit.WebSettings;

class Za implements Runnable {

    final VungleApiClient a;

    Za(VungleApiClient apiClient) {
        this.a = apiClient;
    }

    @Override
    public void run() {
        // If any step throws, the later ones are skipped, and a.A keeps whatever was already
        // assigned.
        try {
            a.A = WebSettings.getDefaultUserAgent(a.g);
            a.o_2.a("ua", a.A);
            a.d(a.A);
        } catch (Exception e) {
            Log.e(VungleApiClient.a_5, "Cannot Get UserAgent. Setting Default Device UserAgent." + e.getLocalizedMessage());
        }
    }
}
