/*
 * Supplies a theme resource id and registers, unregisters and themes BaseFragment instances.
 */
package app.core;

public interface ThemeProvider {
    void applyTo(BaseFragment fragment);

    int getThemeResId();

    void register(BaseFragment fragment);

    void unregister(BaseFragment fragment);
}
