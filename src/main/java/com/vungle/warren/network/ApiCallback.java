/*
 * Receives either a response or a failure for one ApiCall.
 */
package com.vungle.warren.network;

public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
