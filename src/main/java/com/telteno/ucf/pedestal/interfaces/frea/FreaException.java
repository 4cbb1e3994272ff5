/*
 * Checked exception whose toString appends each FreaError in its list, in list order and with no
 * separator, after the standard Exception text.
 */
package com.telteno.ucf.pedestal.interfaces.frea;

import java.util.ArrayList;
import java.util.List;

import app.core.FreaError;

public final class FreaException extends Exception {

    private List<FreaError> errors = new ArrayList<>();

    @Override public String toString() {
        String text = super.toString();
        for (FreaError error : errors) {
            text += error;
        }

        return text;
    }

}
