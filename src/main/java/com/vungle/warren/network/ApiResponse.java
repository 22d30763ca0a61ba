/*
 * Wraps an OkHttp response; isSuccessful is true for status codes 200 to 299.
 */
package com.vungle.warren.network;

public class ApiResponse<T> {

    final okhttp3.Response raw;

    ApiResponse(okhttp3.Response response) {
        this.raw = response;
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }
}
