package app.core;

import java.util.List;
import app.core.fjr;
import app.core.fkh;
import app.core.fns;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.frb;
import app.core.gjv;
import app.core.gka;
import app.core.gkb;
import app.core.gkd;
import app.core.gkf;
import app.core.gko;
import app.core.gkp;
import app.core.gku;

/**
 * Single-argument counterpart of the factories, which is why the constructor passes 1 to fpk.
 * invoke always returns fjr.writeToParcel after registering.
 */
final class ModuleRegistrar extends fpk implements fns {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    @Override
    public Object invoke(Object module) {
        this.register((gko)module);
        return fjr.writeToParcel;
    }

    // Registers factory definitions for ModuleState and LabeledModuleState in the given module.
    public final void register(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");
        fod definition = ModuleStateFactory.INSTANCE;
        gkp qualifier = (gkp)gku.read.SeekBarPreference$SavedState();
        gka kind = gka.Factory;
        List list = fkh.writeToParcel();
        frb type = fpr.read(ModuleState.class);
        // Each entry pairs a type with its factory INSTANCE and kind gka.Factory. The third gjv
        // argument is null in both entries.
        gjv beanDefinition = new gjv(qualifier, type, null, definition, kind, list);
        gkf instanceFactory = new gkd(beanDefinition);
        module.writeToParcel(instanceFactory);
        new gkb(module, instanceFactory);
        // The second entry reuses the locals from the first. Every one must be reassigned here, or
        // the first entry's values would leak into this one.
        definition = LabeledModuleStateFactory.INSTANCE;
        qualifier = (gkp)gku.read.SeekBarPreference$SavedState();
        kind = gka.Factory;
        list = fkh.writeToParcel();
        type = fpr.read(LabeledModuleState.class);
        beanDefinition = new gjv(qualifier, type, null, definition, kind, list);
        instanceFactory = new gkd(beanDefinition);
        module.writeToParcel(instanceFactory);
        new gkb(module, instanceFactory);
    }

    ModuleRegistrar() {
        super(1);
    }
}
