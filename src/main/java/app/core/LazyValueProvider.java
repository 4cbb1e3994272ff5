/*
 * Supplies the value for a lazy property: when invoked, it asks the Koin scope tied to the given
 * Android component for an AnalyticsTracker, using the stored qualifier and parameter factory.
 * AbstractSwitchFragment builds one with a null qualifier and null parameters and wraps it in a
 * synchronized lazy.
 */
package app.core;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class LazyValueProvider
extends Lambda
implements Function0 {
    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, parameters);
    }

    public LazyValueProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
