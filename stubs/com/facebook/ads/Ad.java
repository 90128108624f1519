package com.facebook.ads;

/** Stand-in for a Facebook ad (an ad service is not rebuilt here). */
public interface Ad {
}
