package app.core;

/**
 * A {@code TextHolder} stores text; it's just a box to hold a string.
 */
public class TextHolder {
    /**
     * Public and mutable. It stays null until something sets it.
     */
    public String value = null;
}
