package app.core;

/**
 * Возвращает данные настроек по строковому ключу.
 */
public interface Resolver {
    /**
     * Implementations decide what to return for a key with no settings.
     */
    LegacySettingsData resolve(String siteKey);
}
