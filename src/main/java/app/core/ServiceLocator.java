/*
 * Process-wide registry of services, held in two static maps: instances, filled by provide, and
 * factories, filled by bind. get first looks for an instance registered under exactly the
 * requested class, then for a factory under that class, then for any instance whose class is
 * related by inheritance, and throws if nothing matches. A factory is invoked again on every get,
 * so bound services are created fresh each time, while provided ones are shared.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    private static final HashMap<Class<?>, Object> instances = new HashMap<>();
    private static final HashMap<Class<?>, Function0<Object>> factories = new HashMap<>();

    private ServiceLocator() {
    }

    public final <T> T get(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        HashMap<Class<?>, Object> instanceMap = instances;
        if (instanceMap.containsKey(cls)) {
            Object instance = instanceMap.get(cls);
            Intrinsics.checkNotNull(instance);
            return (T) instance;
        }
        HashMap<Class<?>, Function0<Object>> factoryMap = factories;
        if (factoryMap.containsKey(cls)) {
            Function0<Object> factory = factoryMap.get(cls);
            Intrinsics.checkNotNull(factory);
            return (T) factory.invoke();
        }
        Object findInstance = findInstance(cls);
        if (findInstance != null) {
            return (T) findInstance;
        }
        throw new IllegalArgumentException(cls.getName() + " not found.");
    }

    /**
     * A later bind for the same class replaces the earlier factory; the factory's result type is
     * not checked against that class.
     */
    public final <T> void bind(Class<?> cls, Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter(function0, "");
        ((Map) factories).put(cls, function0);
    }

    /**
     * Invokes the supplier immediately and keys the result by its runtime class, not by any
     * interface it implements. A later provide of the same runtime class replaces the earlier
     * instance, and a null result throws.
     */
    public final <T> void provide(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        T t = function0.invoke();
        Map<Class<?>, Object> map = instances;
        Intrinsics.checkNotNull(t);
        map.put(t.getClass(), t);
    }

    /**
     * Only runs the block and returns; it sets up no state of its own.
     */
    public final void start(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        function0.invoke();
    }

    // Finds the first registered instance whose class is a supertype or subtype of the requested one.
    private final Object findInstance(Class<?> cls) {
        Set keySet = instances.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "");
        Iterator it = ((Iterable) keySet).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Class<?> candidate = (Class) next;
            // Uses the non-short-circuit |, so both assignability checks always run. The first
            // related key in HashMap iteration order wins, so when several registered classes are
            // related to the requested one, the choice does not follow registration order.
            if (candidate.isAssignableFrom(cls) | cls.isAssignableFrom(candidate)) {
                break;
            }
        }
        Class<?> match = (Class<?>) next;
        if (match == null) {
            return null;
        }
        return instances.get(match);
    }
}
