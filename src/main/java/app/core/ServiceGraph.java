/*
 * Builds the app's Koin module once, at class load, and returns it from getModule.
 */
package app.core;

import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ServiceGraph {
    /**
     * The false argument is createdAtStart, so definitions are built on first request and not
     * eagerly.
     */
    private static final Module MODULE = ModuleDSLKt.module(false, (Function1) ServiceGraphInstaller.INSTANCE);

    public static final Module getModule() {
        return MODULE;
    }
}
