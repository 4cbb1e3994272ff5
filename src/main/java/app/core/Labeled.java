/*
 * Contract for any type that can report a text label.
 */
package app.core;

public interface Labeled {
    String getLabel();
}
