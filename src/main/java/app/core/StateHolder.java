package app.core;

/**
 * A state that its owner exposes for writing only: update replaces the held value. The antivirus
 * settings view model hands its provisioning state and the antivirus switch's read-only flag out
 * through it (UiStateHandler, AntivirusPropertyHandler).
 */
public interface StateHolder<T> {
    void update(T value);
}
