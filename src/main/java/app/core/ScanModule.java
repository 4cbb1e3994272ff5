/*
 * Builds the scan Koin module once, when the class initializes, with created-at-start off;
 * getModule returns that same instance.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ScanModule {
    private static final Module module = ModuleDSLKt.module(false, ScanModuleRegistrar.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
