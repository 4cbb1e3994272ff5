package app.core;

import app.core.fns;
import app.core.glb;
import app.core.gko;

public final class ServiceGraph {
    /**
     * Created once when the class loads, from ServiceGraphInstaller.INSTANCE; getModule always
     * returns this same object.
     */
    private static final gko MODULE = glb.RemoteActionCompatParcelizer(false, (fns) ServiceGraphInstaller.INSTANCE, 1, null);

    public static final gko getModule() {
        return MODULE;
    }
}
