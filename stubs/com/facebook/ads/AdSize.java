package com.facebook.ads;

/** Stand-in for the Facebook banner sizes (an ad service is not rebuilt here). */
public class AdSize {
    /** The 320x50 banner. */
    public static final AdSize a = new AdSize();
}
