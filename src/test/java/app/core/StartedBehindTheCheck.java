package app.core;

import android.content.RestrictionsManager;
import android.os.Bundle;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.koin.core.context.DefaultContextExtKt;

/**
 * The app started from behind its tamper check (IntegrityChecker compares the package name with a hidden string,
 * which this tree doesn't decode, and ends the process). It runs MainApplication.onCreate's own steps: its Koin
 * set-up (AppModules) and then its pre-init result handler with the result that a passed check gives, on a device
 * with external storage and no managed restrictions.
 */
public class StartedBehindTheCheck extends MainApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("external");
        // a device without managed restrictions gives an empty bundle (Robolectric's default is null)
        Shadows.shadowOf((RestrictionsManager) getSystemService(RESTRICTIONS_SERVICE)).setApplicationRestrictions(new Bundle());
        DefaultContextExtKt.startKoin(onCreateStep("InjectionSetup"));
        onCreateStep("PreInitResultHandler").invoke(new PreInitResult(true, false));
    }

    private Function1 onCreateStep(String name) {
        try {
            Constructor<?> constructor = Class.forName(MainApplication.class.getName() + "$1" + name)
                    .getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Object[] application = new Object[constructor.getParameterCount()];
            java.util.Arrays.fill(application, this);
            return (Function1) constructor.newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
