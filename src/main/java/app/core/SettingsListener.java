/*
 * Callback contract: implementers receive each new value of type T.
 */
package app.core;

public interface SettingsListener<T> {
	void onSettingsChanged(T newValues);
}
