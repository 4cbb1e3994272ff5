/*
 * Builds a FeedbackEmailSender for the Completable key from the scope's Context, values read off
 * ProtectionStatus and a version string resource. As a Factory binding, each lookup reads these
 * values again.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FeedbackMailFactory extends Lambda implements Function2 {
    public static final FeedbackMailFactory INSTANCE = new FeedbackMailFactory();

    FeedbackMailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final Completable create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        // This second Context lookup hits the same binding as the first; context2 goes to the
        // sender, while context is used only to load the string resource.
        Context context2 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // ProtectionStatus is a singleton, so this repeated lookup returns the same object as
        // protectionStatus above.
        String flags = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getSecondaryIdentifier();
        String summary = protectionStatus.getSummary();
        String string = context.getString(R.string.crash_handler_version_info);
        // Throws if getString produced null, before the sender is built.
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return new FeedbackEmailSender(context2, flags, "SAFE Android Alpha feedback", summary, string);
    }
}
