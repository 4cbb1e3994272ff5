package app.core;

import app.core.glb;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ServiceGraph {
    /**
     * Created once when the class loads, from ServiceGraphInstaller.INSTANCE; getModule always
     * returns this same object.
     */
    private static final Module MODULE = glb.RemoteActionCompatParcelizer(false, (Function1) ServiceGraphInstaller.INSTANCE, 1, null);

    public static final Module getModule() {
        return MODULE;
    }
}
