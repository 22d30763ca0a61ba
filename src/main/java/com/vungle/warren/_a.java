package com.vungle.warren;

import java.io.IOException;

/**
 * The content type comes from the wrapped body a, while the length and the written bytes come from
 * b.
 */
class _a extends okhttp3.K {

    final VungleApiClient.b_2 c;
    final okhttp3.K a;
    final h.f_2 b;

    _a(VungleApiClient.b_2 listener, okhttp3.K delegate, h.f_2 source) {
        this.c = listener;
        this.a = delegate;
        this.b = source;
    }

    @Override
    public long a() {
        return b.size();
    }

    @Override
    public okhttp3.B b() {
        return a.b();
    }

    @Override
    public void a(h.g_2 sink) throws IOException {
        sink.a(b.p());
    }
}
