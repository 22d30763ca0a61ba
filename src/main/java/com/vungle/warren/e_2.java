/*
 * Activity for one placement: onCreate asks PresenterFactory for a presenter through
 * PresenterCallback, and onStart starts it, or sets startPending so that PresenterCallback starts
 * it when it arrives. Errors reach the static eventListener as a code before the activity
 * finishes.
 */
package com.vungle.warren;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 extends Activity {

    /**
     * Static, so one listener serves every instance; reportError does nothing while it is null.
     */
    static com.vungle.warren.ui.a.b_2.c eventListener;

    com.vungle.warren.ui.a.b_2 presenter;
    String placementId;
    PresenterFactory presenterFactory;
    Bundle savedState;
    final AtomicBoolean startPending = new AtomicBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placementId = getIntent().getStringExtra("placement");
        savedState = savedInstanceState;
        presenterFactory = new PresenterFactory();
        presenterFactory.create(placementId, new PresenterCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter == null) {
            startPending.set(true);
        } else {
            startPresenter();
        }
    }

    void startPresenter() {
        presenter.a();
    }

    void reportError(int code, String placementId) {
        if (eventListener != null) {
            eventListener.a(new com.vungle.warren.error.a_2(code), placementId);
        }
    }
}
