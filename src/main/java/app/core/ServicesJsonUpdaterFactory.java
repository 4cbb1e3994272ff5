/*
 * Builds the ServicesJsonUpdater singleton as a ServicesJsonUpdaterImpl. The factory fills a map
 * of five service keys to integers and reads two user-agent formats from a string array resource.
 * It then picks the summary argument by ProtectionStatus.isProtected(): a summary derived from the
 * ScanSettings path when protected, and the not_updated resource otherwise.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A lambda of arity two without state.
 */
final class ServicesJsonUpdaterFactory extends Lambda implements Function2 {
    public static final ServicesJsonUpdaterFactory INSTANCE = new ServicesJsonUpdaterFactory();

    ServicesJsonUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ServicesJsonUpdater invoke(Scope scope, ParametersHolder parametersHolder) {
        ServicesJsonUpdaterImpl servicesJsonUpdaterImpl;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        // A new HashMap is created on each call, which under the singleton definition means once
        // per container, and that same map reference is passed to the updater.
        HashMap hashMap = new HashMap();
        Map map = hashMap;
        // Keys dis2, fate, ucfvpn, cosmos and push map to 1 through 5 in that order. The keys are
        // distinct, so no put overwrites another.
        map.put("dis2", 1);
        map.put("fate", 2);
        map.put("ucfvpn", 3);
        map.put("cosmos", 4);
        map.put("push", 5);
        // The array needs at least two entries, because both branches read indexes 0 and 1; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        String[] stringArray = context.getResources().getStringArray(R.array.user_agent_format_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        if (protectionStatus.isProtected()) {
            // The summary depends on the ScanSettings path, which is resolved before the branch.
            String summary = protectionStatus.getSummary(scanSettings.getPath());
            UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
            String str = stringArray[0];
            Intrinsics.checkNotNullExpressionValue((Object) str, "");
            String str2 = stringArray[1];
            Intrinsics.checkNotNullExpressionValue((Object) str2, "");
            servicesJsonUpdaterImpl = new ServicesJsonUpdaterImpl(context, hashMap, summary, userAgentBuilder, str, str2);
        } else {
            // Unprotected builds put the not_updated resource in the summary slot; every other
            // argument matches the protected branch.
            String string = context.getResources().getString(R.string.not_updated);
            UserAgentBuilder userAgentBuilder2 = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
            String str3 = stringArray[0];
            Intrinsics.checkNotNullExpressionValue((Object) str3, "");
            String str4 = stringArray[1];
            Intrinsics.checkNotNullExpressionValue((Object) str4, "");
            servicesJsonUpdaterImpl = new ServicesJsonUpdaterImpl(context, hashMap, string, userAgentBuilder2, str3, str4);
        }
        return servicesJsonUpdaterImpl;
    }
}
