/*
 * Builds an AlarmOngoingSubscriber for Koin by resolving a FinderStatusProvider from the given
 * scope and passing it to the constructor. Koin calls invoke with untyped arguments, and invoke
 * forwards them to the typed create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AlarmOngoingSubscriberFactory extends Lambda implements Function2 {
    /**
     * The class holds no state, so this one shared instance can serve every resolution.
     */
    public static final AlarmOngoingSubscriberFactory INSTANCE = new AlarmOngoingSubscriberFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final AlarmOngoingSubscriber create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup is by type alone, with a null qualifier and null parameters. If nothing
        // matching is defined, Koin throws and no subscriber is built.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new AlarmOngoingSubscriber(finderStatusProvider);
    }

    AlarmOngoingSubscriberFactory() {
        super(2);
    }
}
