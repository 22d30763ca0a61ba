package com.vungle.warren;

import android.util.Log;
import android.webkit.WebSettings;

class DefaultUserAgentTask implements Runnable {

    final VungleApiClient apiClient;

    DefaultUserAgentTask(VungleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        // If any step throws, the later ones are skipped, and apiClient.userAgent keeps whatever was
        // already assigned.
        try {
            apiClient.userAgent = WebSettings.getDefaultUserAgent(apiClient.context);
            apiClient.store.putString("ua", apiClient.userAgent);
            apiClient.putUserAgent(apiClient.userAgent);
        } catch (Exception e) {
            Log.e(VungleApiClient.TAG, "Cannot Get UserAgent. Setting Default Device UserAgent." + e.getLocalizedMessage());
        }
    }
}
