/*
 * Supplies the HttpCache singleton as an InstalledAppCache that holds the scope's Context and the
 * ScanToggle singleton. The two singletons therefore stay paired for the life of the Koin
 * container.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FeedbackProviderFactory extends Lambda implements Function2 {
    public static final FeedbackProviderFactory INSTANCE = new FeedbackProviderFactory();

    FeedbackProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final HttpCache create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolving ScanToggle here creates the PackageModifierManager first if nothing has asked
        // for it yet.
        return new InstalledAppCache((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ScanToggle) scope.get(Reflection.getOrCreateKotlinClass(ScanToggle.class), null, null));
    }
}
