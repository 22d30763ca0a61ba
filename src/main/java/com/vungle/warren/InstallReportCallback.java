package com.vungle.warren;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vungle.warren.network.ApiCall;
import com.vungle.warren.network.ApiCallback;
import com.vungle.warren.network.ApiResponse;

class InstallReportCallback implements ApiCallback<JsonObject> {

    final Vungle vungle;
    final SharedPreferences preferences;

    InstallReportCallback(Vungle vungle, SharedPreferences preferences) {
        this.vungle = vungle;
        this.preferences = preferences;
    }

    @Override
    public void onResponse(ApiCall<JsonObject> call, ApiResponse<JsonObject> response) {
        // The "reported" flag is only stored when response.isSuccessful() is true. apply() writes it
        // asynchronously, and a network failure leaves it unchanged.
        if (response.isSuccessful()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("reported", true);
            editor.apply();
            Log.d(Vungle.TAG, "Saving reported state to shared preferences");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonObject> call, Throwable t) {
        // no-op
    }
}
