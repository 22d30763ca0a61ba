/*
 * Wraps a prepared request and client. enqueue runs it asynchronously and turns OkHttp's two
 * callbacks into ApiCallback calls that receive this ApiCall.
 */
package com.vungle.warren.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiCall<T> {

    final OkHttpClient client;
    final Request request;

    public ApiCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void enqueue(ApiCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(ApiCall.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every HTTP response arrives here, whatever its code, including locally built
                // retry answers; only I/O failures reach onFailure.
                callback.onResponse(ApiCall.this, new ApiResponse<>(response));
            }
        });
    }
}
