/*
 * Wraps the system PowerManager to report whether the device is interactive. getInstance returns
 * the instance installed through setInstance, or else builds a new wrapper on every call.
 */
package com.telteno.ufo.scanner.workers;

import android.content.Context;
import android.os.PowerManager;

public class PowerManagerWrapper {

    private PowerManager powerManager;

    private static PowerManagerWrapper mInstance;

    /**
     * Leaves powerManager unset, because only the private constructor fills the field that
     * isScreenOn reads.
     */
    public PowerManagerWrapper() {}

    public static PowerManagerWrapper getInstance(Context context) {

        if (mInstance != null) return mInstance;
        else return new PowerManagerWrapper(context);
    }

    public static void setInstance(PowerManagerWrapper instance) { mInstance = instance; }

    public boolean isScreenOn() {
        return powerManager.isInteractive();
    }

    private PowerManagerWrapper(Context context) {

        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
