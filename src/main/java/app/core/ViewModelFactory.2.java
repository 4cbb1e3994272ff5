/*
 * A deferred lookup that fetches an AnalyticsTracker from the Koin scope tied to the stored
 * component. It passes the stored qualifier and parameter block along, so nothing is resolved when
 * the object is built.
 */
package app.core;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

final class ScopedViewModelFactory extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 block;

    // Resolves the AnalyticsTracker from the dependency scope of the given component.
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Koin keys definitions by KClass, hence the Reflection call. Each invoke performs a new
        // scope lookup.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.block);
    }

    /**
     * Qualifier and block are stored as given and forwarded unchanged to the scope lookup.
     */
    public ScopedViewModelFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.block = function0;
    }
}
