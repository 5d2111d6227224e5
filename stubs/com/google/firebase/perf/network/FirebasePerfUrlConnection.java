// Stand-in for Firebase Performance's URL instrumentation, which no registry serves: the connection is used as is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) { return connection; }
}
