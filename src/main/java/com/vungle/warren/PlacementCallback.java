/*
 * Receives the outcome of one placement request and submits a task for it to the requester's
 * callback executor; PlacementResponseTask and PlacementFailureTask later read these fields to
 * report to the listener.
 */
package com.vungle.warren;

import com.google.gson.JsonObject;
import com.vungle.warren.network.ApiCall;
import com.vungle.warren.network.ApiCallback;
import com.vungle.warren.network.ApiResponse;

class PlacementCallback implements ApiCallback<JsonObject> {

    final PlacementRequester requester;
    /**
     * When true, PlacementResponseTask writes the success flag into placement.b; the failure path
     * never touches it.
     */
    final boolean cacheResult;
    final com.vungle.warren.c.p placement;
    /**
     * Called with the placement and its outcome, on the callback executor thread in both paths.
     */
    final com.vungle.warren.c.c_2 listener;

    PlacementCallback(PlacementRequester owner, boolean cacheResult, com.vungle.warren.c.p placement, com.vungle.warren.c.c_2 listener) {
        this.requester = owner;
        this.cacheResult = cacheResult;
        this.placement = placement;
        this.listener = listener;
    }

    /**
     * Both callbacks pass the outcome to the executor from requester.executors.callbackExecutor(), so
     * the result is handled there rather than on the calling thread.
     */
    @Override
    public void onResponse(ApiCall<JsonObject> call, ApiResponse<JsonObject> response) {
        requester.executors.callbackExecutor().execute(new PlacementResponseTask(this, response));
    }

    @Override
    public void onFailure(ApiCall<JsonObject> call, Throwable t) {
        requester.executors.callbackExecutor().execute(new PlacementFailureTask(this));
    }
}
