/*
 * Builds one fixed list of Koin modules when the class loads, joining in order the route, service
 * graph, scan, module-definition, core and component modules; getModules returns that same list.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public final class AppModules {
    private static final List<Module> modules;

    public static final List<Module> getModules() {
        return modules;
    }

    static {
        modules = CollectionsKt.plus((Collection<Module>) CollectionsKt.plus(CollectionsKt.plus((Collection<Module>) CollectionsKt.plus(CollectionsKt.plus(RouteRegistry.modules(), ServiceGraph.getModule()), ScanModule.getModule()), (Iterable<Module>) ModuleDefinitions.getModules()), CoreModule.getModule()), ComponentRegistry.getModule());
    }
}
