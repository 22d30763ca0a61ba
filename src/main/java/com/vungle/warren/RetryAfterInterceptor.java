/*
 * An OkHttp interceptor that enforces server-requested backoff for each encoded URL path, using a
 * map of millisecond deadlines held by the API client and shared by every call through it. Before
 * a request goes out, a deadline still at least a second away produces a local 500 response
 * carrying the remaining seconds, and the network is not used. After a real 429, 500, 502 or 503
 * response with a positive integer Retry-After header, now plus that many seconds is stored as the
 * new deadline for the path.
 */
package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class RetryAfterInterceptor implements Interceptor {

    final VungleApiClient apiClient;

    RetryAfterInterceptor(VungleApiClient apiClient) {
        this.apiClient = apiClient;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only the path is used as the key, so requests to that path with different hosts or
        // queries share one deadline.
        String endPointPath = request.url().encodedPath();
        Long retryTimeStampObject = apiClient.retryAfterTimes.get(endPointPath);
        if (retryTimeStampObject != null) {
            // The conversion truncates: 1500 ms left gives 1 second and the request is blocked,
            // while 900 ms left gives 0 and the request proceeds.
            long retryAfterTimeStamp = TimeUnit.MILLISECONDS.toSeconds(retryTimeStampObject - System.currentTimeMillis());
            if (retryAfterTimeStamp > 0L) {
                Response.Builder httpResponseBuilder = new Response.Builder();
                httpResponseBuilder.request(request);
                httpResponseBuilder.addHeader("Retry-After", String.valueOf(retryAfterTimeStamp));
                httpResponseBuilder.code(HttpURLConnection.HTTP_INTERNAL_ERROR);
                httpResponseBuilder.protocol(Protocol.HTTP_1_1);
                httpResponseBuilder.message("Server is busy");
                httpResponseBuilder.body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"Error\":\"Retry-After\"}"));
                return httpResponseBuilder.build();
            }
            // Expired or sub-second deadlines are removed so the map does not keep stale entries.
            apiClient.retryAfterTimes.remove(endPointPath);
        }
        Response response = chain.proceed(request);
        if (response != null) {
            int responseCode = response.code();
            if (responseCode == 429 /*Too many requests code */
                    || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || responseCode == HttpURLConnection.HTTP_BAD_GATEWAY /* Server is not up or overloaded*/
                    || responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                String retryAfter = response.headers().get("Retry-After");
                if (!TextUtils.isEmpty(retryAfter)) {
                    try {
                        // Only the delta-seconds form parses; an HTTP-date value throws here, is
                        // logged, and stores nothing.
                        long retryAfterDuration = Long.parseLong(retryAfter);
                        if (retryAfterDuration > 0) {
                            // For example, "30" received at time T stores T + 30000 ms.
                            apiClient.retryAfterTimes.put(endPointPath, retryAfterDuration * 1000L + System.currentTimeMillis());
                        }
                    } catch (NumberFormatException nfe) {
                        Log.d(VungleApiClient.TAG, "Retry-After value is not an valid value");
                    }
                }
            }
        }
        return response;
    }
}
