package app.core;

// Shrinker's name for kotlin.jvm.internal.Reflection: hands on to it.
public final class fpr {
    private fpr() {
    }

    public static kotlin.reflect.KClass read(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
