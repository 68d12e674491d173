/*
 * Static logging front end over android.util.Log that writes every message under ImageCache.TAG.
 * Two volatile switches, shared by all threads, gate the output: setEnabled controls every level,
 * while setDebug also gates verbose and debug. Every public method funnels into printLog. printLog
 * formats the message only when arguments are given and appends the stack trace when a throwable
 * is passed.
 */
package com.seltadex;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    /**
     * Off by default, so verbose and debug print nothing until setDebug(true) is called.
     */
    private static volatile boolean debugEnabled = false;
    private static volatile boolean loggable = true;

    private static final String format = "%1$s\n%2$s";

    /**
     * @deprecated Use {@link #setEnabled(boolean)}
     */
    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    /**
     * @deprecated Use {@link #setEnabled(boolean)}
     */
    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    public static void setDebug(boolean enable) {
        debugEnabled = enable;
    }

    public static void setEnabled(boolean enable) {
        loggable = enable;
    }

    public static void verbose(String message, Object... args) {
        if (debugEnabled) {
            // Both verbose and debug log at Log.DEBUG priority.
            printLog(Log.DEBUG, null, message, args);
        }
    }

    public static void debug(String message, Object... args) {
        verbose(message, args);
    }

    public static void info(String message, Object... args) {
        printLog(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args) {
        printLog(Log.WARN, null, message, args);
    }

    public static void errorThrowable(Throwable t) {
        printLog(Log.ERROR, t, null);
    }

    public static void error(String message, Object... args) {
        printLog(Log.ERROR, null, message, args);
    }

    public static void errorWithMessage(Throwable t, String msg, Object... args) {
        printLog(Log.ERROR, t, msg, args);
    }

    private static void printLog(int priority, Throwable t, String message, Object... args) {
        if (!loggable) {
            return;
        }
        // Without arguments the message is printed as is, so a literal % needs no escaping. With
        // arguments, a malformed pattern makes String.format throw.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (t != null) {
            // errorThrowable passes no message, so the output is the throwable's own message, a
            // newline, then its stack trace.
            if (message == null) {
                message = t.getMessage();
            }
            message = String.format(format, message, Log.getStackTraceString(t));
        }
        Log.println(priority, ImageCache.TAG, message);
    }
}
