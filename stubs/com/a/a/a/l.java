package com.a.a.a;

import com.a.a.o;
import com.android.volley.toolbox.StringRequest;

/** Stand-in for Volley's StringRequest under its short name: hands on to the real Volley. */
public class l extends StringRequest {

    public l(int method, String url, o.b<String> listener, o.a errorListener) {
        super(method, url, listener, errorListener);
    }

    /** Whether the answer may be cached. */
    public l a(boolean shouldCache) {
        setShouldCache(shouldCache);
        return this;
    }
}
