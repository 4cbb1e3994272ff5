/*
 * Builds one Koin module at class load, with createdAtStart false, filled by ServicesModule.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class CoreModule {
    private static final Module module = ModuleDSLKt.module(false, (Function1) ServicesModule.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
