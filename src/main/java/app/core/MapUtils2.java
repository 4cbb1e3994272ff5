package app.core;

// Shrinker's name for kotlin.jvm.internal.TypeIntrinsics: hands on to it.
public final class MapUtils2 {
    private MapUtils2() {
    }

    public static boolean isFunctionOfArity(Object obj, int arity) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
