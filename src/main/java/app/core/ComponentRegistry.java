package app.core;

import app.core.glb;
import org.koin.core.module.Module;

public final class ComponentRegistry {
    /**
     * Built once when this class loads, so every getModule call returns this same instance.
     */
    private static final Module MODULE = glb.RemoteActionCompatParcelizer(false, ComponentModuleRegistrar.INSTANCE, 1, null);

    public static final Module getModule() {
        return MODULE;
    }
}
