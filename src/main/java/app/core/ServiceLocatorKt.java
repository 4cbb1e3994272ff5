/*
 * Runs a configuration block against the single ServiceLocator.INSTANCE and returns that same
 * object, so repeated calls keep adding to one shared registry instead of creating a new one.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocatorKt {
    public static final ServiceLocator serviceLocator(Function1<? super ServiceLocator, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        function1.invoke(serviceLocator);
        return serviceLocator;
    }
}
