package com.telteno.ufo;

/**
 * Unchecked, so callers are not forced to catch setting failures.
 */
public class SettingException extends RuntimeException {
    private static final long serialVersionUID = 4446218170179944773L;

    /**
     * Initializes the exception with given msg
     */
    public SettingException(String msg) {
        super(msg);
    }

}
