package com.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Stand-in for Volley's Response listeners under their short names: hands on to the real Volley. */
public class o {

    /** The answer listener. */
    public interface b<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** The error listener. */
    public interface a extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t(error));
        }
    }
}
