package app.core;

import app.core.gko;
import app.core.glb;

public final class ComponentRegistry {
    /**
     * Built once when this class loads, so every getModule call returns this same instance.
     */
    private static final gko MODULE = glb.RemoteActionCompatParcelizer(false, ComponentModuleRegistrar.INSTANCE, 1, null);

    public static final gko getModule() {
        return MODULE;
    }
}
