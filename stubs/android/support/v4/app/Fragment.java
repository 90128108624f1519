package android.support.v4.app;

/** Stand-in for the support library's Fragment (not served): only Glide's overloads name it. */
public class Fragment {
}
