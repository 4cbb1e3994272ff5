package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the reflectively resolved members behind the code's hidden-name call sites.
 * The hidden names are not decoded here: a lookup that misses the cache fails plainly.
 */
public final class DynamicLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DynamicLoader() {
    }

    public static Object loadClass(int a, int b, char c) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }
}
