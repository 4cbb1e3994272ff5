package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error branch of AvPrivacyViewModel's network-type lookup: the failure is logged and no network
 * type (null) is the result.
 */
final class NetworkTypeErrorFallback extends Lambda implements Function1 {
    public static final NetworkTypeErrorFallback INSTANCE = new NetworkTypeErrorFallback();

    NetworkTypeErrorFallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return handle((Exception) o);
    }

    public final NetworkType handle(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        android.util.Log.w("AvPrivacyViewModel", "Unhandled error " + e);
        return null;
    }
}
