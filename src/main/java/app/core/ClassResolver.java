package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * String-hiding helper: a reflective method cache that the string-hiding
 * call sites use. Only the members that its callers use are here, so that they compile; the maps
 * start empty and the loaders return null, so nothing is looked up or decoded.
 */
public class ClassResolver {

    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object load(Object a0, Object a1, Object a2) {
        return null;
    }

    public static Object loadClass(Object a0, Object a1, Object a2) {
        return null;
    }

    public static Object resolve(Object a0, Object a1, Object a2) {
        return null;
    }
}
