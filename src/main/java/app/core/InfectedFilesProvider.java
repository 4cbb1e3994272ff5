/*
 * A singleton zero-argument function whose invoke delegates to provide. It returns
 * EventSink.create(), typed for InfectedFile results; the Lambda arity 0 matches Function0.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InfectedFilesProvider extends Lambda<EventSink<Result<InfectedFile>>> implements Function0<EventSink<Result<InfectedFile>>> {
    public static final InfectedFilesProvider INSTANCE = new InfectedFilesProvider();

    InfectedFilesProvider() {
        super(0);
    }

    @Override
    public EventSink<Result<InfectedFile>> invoke() {
        return provide();
    }

    public final EventSink<Result<InfectedFile>> provide() {
        return EventSink.create();
    }
}
