package com.vungle.warren;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

/**
 * The content type comes from the wrapped body, while the length and the written bytes come from
 * the gzipped buffer.
 */
class GzipRequestBody extends RequestBody {

    final VungleApiClient.GzipInterceptor interceptor;
    final RequestBody delegate;
    final Buffer gzipped;

    GzipRequestBody(VungleApiClient.GzipInterceptor interceptor, RequestBody delegate, Buffer gzipped) {
        this.interceptor = interceptor;
        this.delegate = delegate;
        this.gzipped = gzipped;
    }

    @Override
    public long contentLength() {
        return gzipped.size();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(gzipped.snapshot());
    }
}
