package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the reflectively resolved members behind the code's hidden-name call sites.
 * The hidden names are not decoded here: the cache starts empty and a lookup gives null.
 */
public final class KeySet {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private KeySet() {
    }

    public static Object findClass(int a, int b, char c) {
        return null;
    }
}
