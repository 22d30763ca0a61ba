package com.vungle.warren;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonObject;

class Na implements com.vungle.warren.network.c_2<JsonObject> {

    final Vungle b;
    final SharedPreferences a;

    Na(Vungle vungle, SharedPreferences preferences) {
        this.b = vungle;
        this.a = preferences;
    }

    @Override
    public void a(com.vungle.warren.network.b_2<JsonObject> call, com.vungle.warren.network.g_2<JsonObject> response) {
        // The "reported" flag is only stored when response.d() is true. apply() writes it
        // asynchronously, and a network failure leaves it unchanged.
        if (response.d()) {
            SharedPreferences.Editor editor = a.edit();
            editor.putBoolean("reported", true);
            editor.apply();
            Log.d(Vungle.TAG, "Saving reported state to shared preferences");
        }
    }

    @Override
    public void a(com.vungle.warren.network.b_2<JsonObject> call, Throwable t) {
        // no-op
    }
}
