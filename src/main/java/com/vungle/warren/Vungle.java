/*
 * The constructor wires the api client to a placement requester, starts the user agent lookup on
 * its own thread, and sends the install report on each construction until a successful reply sets
 * "reported" in preferences.
 */
package com.vungle.warren;

import android.content.Context;

public class Vungle {

    static final String TAG = "Vungle";

    final VungleApiClient apiClient;
    final PlacementRequester requester;

    public Vungle(Context context, String endPoint) {
        this.apiClient = new VungleApiClient(context, endPoint);
        this.requester = new PlacementRequester(apiClient);
        apiClient.fetchUserAgent();
        if (!apiClient.store.preferences.getBoolean("reported", false)) {
            apiClient.reportInstall().enqueue(new InstallReportCallback(this, apiClient.store.preferences));
        }
    }

    public void a(com.vungle.warren.c.p placement, boolean cacheResult, com.vungle.warren.c.c_2 listener) {
        requester.request(placement, cacheResult, listener);
    }
}
