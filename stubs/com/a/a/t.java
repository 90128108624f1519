package com.a.a;

import com.android.volley.VolleyError;

/** Stand-in for VolleyError under its short name: carries the real Volley error. */
public class t extends VolleyError {

    public t(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }

    @Override
    public String toString() {
        return getCause().toString();
    }
}
