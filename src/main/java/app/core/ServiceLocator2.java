package app.core;

// Shrinker's name for org.koin.java.KoinJavaComponent: hands on to it.
public final class ServiceLocator2 {
    private ServiceLocator2() {
    }

    public static <T> T get(Class<?> clazz) {
        return org.koin.java.KoinJavaComponent.get(clazz);
    }

    public static <T> T getService(Class<?> clazz) {
        return org.koin.java.KoinJavaComponent.get(clazz);
    }
}
