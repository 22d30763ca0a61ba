package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.utility.ViewUtility;

import java.util.concurrent.CountDownLatch;

class Ya implements Runnable {

    final VungleApiClient c;
    final Context a;
    final CountDownLatch b;

    Ya(VungleApiClient apiClient, Context context, CountDownLatch latch) {
        this.c = apiClient;
        this.a = context;
        this.b = latch;
    }

    @Override
    public void run() {
        try {
            c.A = ViewUtility.a(a.getApplicationContext()).getSettings().getUserAgentString();
        } catch (InstantiationException e) {
            Log.e(VungleApiClient.a_5, "Cannot Get UserAgent. Setting Default Device UserAgent." + e.getLocalizedMessage());
        }

        // The latch is counted down even after an InstantiationException, so the waiting thread is
        // released and c.A keeps its previous value.
        b.countDown();
    }
}
