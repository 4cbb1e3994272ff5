/*
 * Holds the core Koin module, built once at class load by running ComponentModuleRegistrar on a
 * fresh Module.
 */
package app.core;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class ComponentRegistry {
    private static final Module MODULE = ModuleDSLKt.module(false, ComponentModuleRegistrar.INSTANCE);

    public static final Module getModule() {
        return MODULE;
    }
}
