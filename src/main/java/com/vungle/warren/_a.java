package com.vungle.warren;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

/**
 * The content type comes from the wrapped body a, while the length and the written bytes come from
 * b.
 */
class _a extends RequestBody {

    final VungleApiClient.b_2 c;
    final RequestBody a;
    final Buffer b;

    _a(VungleApiClient.b_2 listener, RequestBody delegate, Buffer source) {
        this.c = listener;
        this.a = delegate;
        this.b = source;
    }

    @Override
    public long contentLength() {
        return b.size();
    }

    @Override
    public MediaType contentType() {
        return a.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(b.snapshot());
    }
}
