/*
 * Sends a placement id as a POST to "/ads" through the api client and routes the reply through
 * PlacementCallback, whose tasks run on this requester's executor.
 */
package com.vungle.warren;

import com.google.gson.JsonObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class PlacementRequester {

    final VungleApiClient apiClient;
    final ExecutorProvider executors = new ExecutorProvider();

    PlacementRequester(VungleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    void request(com.vungle.warren.c.p placement, boolean cacheResult, com.vungle.warren.c.c_2 listener) {
        JsonObject body = new JsonObject();
        body.addProperty("placement", placement.a);
        apiClient.post("/ads", body).enqueue(new PlacementCallback(this, cacheResult, placement, listener));
    }

    static final class ExecutorProvider {

        /**
         * One thread per requester, so the listener calls for its requests run one after another,
         * in the order they are submitted.
         */
        final Executor executor = Executors.newSingleThreadExecutor();

        Executor callbackExecutor() {
            return executor;
        }
    }
}
