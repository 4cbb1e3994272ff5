/*
 * Callback for SSL errors in the license web view composable; it only checks that the handler is
 * non-null and calls no method on it.
 */
package app.core;

import android.webkit.SslErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreSslErrorHandler extends Lambda implements Function1 {
    public static final IgnoreSslErrorHandler INSTANCE = new IgnoreSslErrorHandler();

    IgnoreSslErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignore((SslErrorHandler) obj);
        return Unit.INSTANCE;
    }

    public final void ignore(SslErrorHandler sslErrorHandler) {
        Preconditions.checkNotNullParameter(sslErrorHandler, "");
    }
}
