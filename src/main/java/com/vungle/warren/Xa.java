package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

class Xa implements okhttp3.A {

    final VungleApiClient a;

    Xa(VungleApiClient apiClient) {
        this.a = apiClient;
    }
    /**
     * While a stored retry time for this path is still ahead, the request never reaches the
     * network and gets a locally built 500 instead.
     */
    @Override
    public okhttp3.L a(okhttp3.A.a_2 chain) throws IOException {
        okhttp3.H request = chain.b();
        String endPointPath = request.g().c();
        Long retryTimeStampObject = a.x.get(endPointPath);
        if (retryTimeStampObject != null) {
            long currentTimeStamp = System.currentTimeMillis();
            // The remaining time is rounded down to whole seconds. For example, 1500 ms left gives
            // 1, but 800 ms gives 0, so the request goes out and the entry is removed.
            long retryAfterTimeStamp = TimeUnit.MILLISECONDS.toSeconds(retryTimeStampObject - currentTimeStamp);
            if (retryAfterTimeStamp > 0L) {
                okhttp3.L.a_2 httpResponseBuilder = new okhttp3.L.a_2();
                httpResponseBuilder.a(request);
                // The built response carries the remaining wait, so callers see a Retry-After like
                // a real server reply.
                httpResponseBuilder.a("Retry-After", String.valueOf(retryAfterTimeStamp));
                httpResponseBuilder.a(500);
                httpResponseBuilder.a(okhttp3.E.HTTP_1_1);
                httpResponseBuilder.a("Server is busy");
                httpResponseBuilder.a(okhttp3.N.a(okhttp3.B.b("application/json; charset=utf-8"), "{\"Error\":\"Retry-After\"}"));
                return httpResponseBuilder.a();
            }
            a.x.remove(endPointPath);
        }
        okhttp3.L response = chain.a(request);
        if (response != null) {
            int responseCode = response.c();
            if (responseCode == 429 /*Too many requests code */
                    || responseCode == 500 /* Server error*/
                    || responseCode == 502 /* Server is not up or overloaded*/
                    || responseCode == 503 /* Server error*/) {
                String retryAfter = response.e().b("Retry-After");
                if (!TextUtils.isEmpty(retryAfter)) {
                    try {
                        long retryAfterDuration = Long.parseLong(retryAfter);
                        if (retryAfterDuration > 0) {
                            // Retry-After is read as seconds only, so "30" stores now plus 30000
                            // ms. Zero, negative and non-numeric values store nothing.
                            a.x.put(endPointPath, retryAfterDuration * 1000L + System.currentTimeMillis());
                        }
                    } catch (NumberFormatException nfe) {
                        Log.d(VungleApiClient.a_5, "Retry-After value is not an valid value");
                    }
                }
            }
        }
        return response;
    }
}
