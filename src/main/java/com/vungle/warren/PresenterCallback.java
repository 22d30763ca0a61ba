package com.vungle.warren;

import android.util.Pair;

class PresenterCallback implements PresenterFactory.Callback {
    final e_2 activity;

    PresenterCallback(e_2 owner) {
        this.activity = owner;
    }

    @Override
    public void onResult(Pair<com.vungle.warren.ui.a.a_2, com.vungle.warren.ui.a.b_2> result, com.vungle.warren.error.a_2 exception) {
        // A null result or any exception clears activity.presenterFactory and reports code 10 before
        // finishing.
        if (result == null || exception != null) {
            activity.presenterFactory = null;
            activity.reportError(10, activity.placementId);
            activity.finish();
        } else {
            activity.presenter = result.second;
            activity.presenter.a(e_2.eventListener);
            activity.presenter.a(result.first, activity.savedState);
            // getAndSet(false) means activity.startPresenter() runs at most once for each time
            // the flag is set.
            if (activity.startPending.getAndSet(false)) {
                activity.startPresenter();
            }
        }
    }
}
