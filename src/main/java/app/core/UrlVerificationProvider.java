/*
 * A singleton zero-argument function whose invoke delegates to provide. It returns
 * EventSink.create() typed for bare UrlVerificationJobResult values, not wrapped in Result as the
 * other EventSink providers here are.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.UrlVerificationJobResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UrlVerificationProvider extends Lambda<EventSink<UrlVerificationJobResult>> implements Function0<EventSink<UrlVerificationJobResult>> {
    public static final UrlVerificationProvider INSTANCE = new UrlVerificationProvider();

    UrlVerificationProvider() {
        super(0);
    }

    @Override
    public EventSink<UrlVerificationJobResult> invoke() {
        return provide();
    }

    public final EventSink<UrlVerificationJobResult> provide() {
        return EventSink.create();
    }
}
