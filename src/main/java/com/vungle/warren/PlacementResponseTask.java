/*
 * Reports a received response to the listener, with success taken from its status code; any HTTP
 * reply comes here, error codes included.
 */
package com.vungle.warren;

import com.google.gson.JsonObject;
import com.vungle.warren.network.ApiResponse;

class PlacementResponseTask implements Runnable {

    final PlacementCallback callback;
    final ApiResponse<JsonObject> response;

    PlacementResponseTask(PlacementCallback owner, ApiResponse<JsonObject> response) {
        this.callback = owner;
        this.response = response;
    }

    @Override
    public void run() {
        boolean success = response.isSuccessful();
        // With cacheResult false, placement.b keeps its previous value.
        if (callback.cacheResult) {
            callback.placement.b = success;
        }
        callback.listener.a(callback.placement, success);
    }
}
