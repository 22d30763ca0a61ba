/*
 * Reports a failed request to the listener as false and leaves placement.b as it was.
 */
package com.vungle.warren;

class PlacementFailureTask implements Runnable {

    final PlacementCallback callback;

    PlacementFailureTask(PlacementCallback owner) {
        this.callback = owner;
    }

    @Override
    public void run() {
        callback.listener.a(callback.placement, false);
    }
}
