package app.core;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class CoreModule {
    /**
     * Built once at class load from ServicesModule; every call returns this same Module.
     */
    private static final Module module = Builder.createModule(false, (Function1) ServicesModule.INSTANCE, 1, null);

    public static final Module getModule() {
        return module;
    }
}
