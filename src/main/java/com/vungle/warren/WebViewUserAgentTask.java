package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.utility.ViewUtility;

import java.util.concurrent.CountDownLatch;

class WebViewUserAgentTask implements Runnable {

    final VungleApiClient apiClient;
    final Context context;
    final CountDownLatch latch;

    WebViewUserAgentTask(VungleApiClient apiClient, Context context, CountDownLatch latch) {
        this.apiClient = apiClient;
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            apiClient.userAgent = ViewUtility.createWebView(context.getApplicationContext()).getSettings().getUserAgentString();
        } catch (InstantiationException e) {
            Log.e(VungleApiClient.TAG, "Cannot Get UserAgent. Setting Default Device UserAgent." + e.getLocalizedMessage());
        }

        // The latch is counted down even after an InstantiationException, so the waiting thread is
        // released and apiClient.userAgent keeps its previous value.
        latch.countDown();
    }
}
