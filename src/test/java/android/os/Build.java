/*
 * Gives code on the plain test JVM a fixed API level of 35.
 */
package android.os;

/**
 * Test class path only. RxJava probes the Android version through the JVM's system class loader,
 * where android-all's own Build class can't start outside Robolectric's sandbox; this one answers
 * there. Inside the sandbox the app sees android-all's Build.
 */
public class Build {
    public static class VERSION {
        public static final int SDK_INT = 35;
    }
}
