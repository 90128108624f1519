/* Host build of the app's native-lib: an empty library, so that System.loadLibrary succeeds.
 * crashReport() and fabricKey() are not written here. */
