package app.core;

import org.koin.core.module.Module;

public final class ScanModule {
    /**
     * This is built once when the class loads, and every caller gets this same Module.
     */
    private static final Module module = Builder.module(false, ScanModuleRegistrar.INSTANCE, 1, null);

    public static final Module getModule() {
        return module;
    }
}
