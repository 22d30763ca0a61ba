package com.vungle.warren.network;

import java.io.IOException;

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
        new Thread(() -> {
            Response response;
            try {
                response = client.newCall(request).execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, new ApiResponse<>(response));
        }).start();
    }
}
