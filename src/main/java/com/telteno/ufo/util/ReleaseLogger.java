/*
 * Sends messages through LogApi, always under one fixed tag, and drops null messages. Debug output
 * from logDev also depends on isDevMode. setLogger hands an ILogger to LogApi, the single sink
 * every method here writes to.
 */
package com.telteno.ufo.util;

import com.telteno.ufo.ILogger;

import java.util.Locale;

/**
 * Release logging facility.
 */
public class ReleaseLogger {
    private static final String RELEASE_LOG_TAG = "Ultralight";

    /**
     * Only logDev checks this flag, and the other levels ignore it. It starts false, so debug
     * lines stay off until a caller sets it.
     */
    public static boolean isDevMode = false;

    public static void logWarning(String message) {
        if (null != message) {
            LogApi.w(RELEASE_LOG_TAG, message);
        }
    }

    public static void logVerbose(String message) {
        if (null != message) {
            LogApi.v(RELEASE_LOG_TAG, message);
        }
    }

    public static void logInfo(String message) {
        if (null != message) {
            LogApi.i(RELEASE_LOG_TAG, message);
        }
    }

    public static void logDev(String message) {
        if (null != message && isDevMode) {
            LogApi.d(RELEASE_LOG_TAG, message);
        }
    }

    /**
     * Unwinds the exception and give the error name, class, and line number.
     *
     * @param exception The exception that occured.
     */
    public static void logExceptionInfo(Exception exception) {
        if (null == exception) {
            return;
        }

        StackTraceElement[] stackTraceElement = exception.getStackTrace();

        // Stack traces with no frames are skipped and nothing is logged. Otherwise only the
        // innermost frame, element 0, is used.
        if (0 < stackTraceElement.length) {
            final int lineNumber = stackTraceElement[0].getLineNumber();
            final String errorName = exception.toString();
            // Despite its name, this holds the fully qualified class name of that frame, not a
            // method name.
            final String methodName = stackTraceElement[0].getClassName();

            String fieldValue;

            if (null != methodName && methodName.contains(".")) {
                // Keeps only the simple class name, so "com.telteno.ufo.scanner.ScanJob" becomes
                // "ScanJob".
                final String normalized = methodName.substring(methodName.lastIndexOf(".") + 1);
                fieldValue = String.format(Locale.ENGLISH, "", errorName, normalized, lineNumber);
            } else {
                // A null class name, or one without a package separator, is reported as "unknown".
                fieldValue = String.format(Locale.ENGLISH, "", errorName, "unknown", lineNumber);
            }

            LogApi.i(RELEASE_LOG_TAG, fieldValue);
        }
    }

    /**
     * Sets up a log interface for Ultralight.
     * @param logger
     * 			The interface to the logger.
     */
    public static void setLogger(ILogger logger) {
        LogApi.setLogger(logger);
    }
}
