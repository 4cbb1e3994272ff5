/*
 * Names three phases: before entering, visible, and after exiting.
 */
package app.core;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
