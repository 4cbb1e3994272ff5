/*
 * Singleton no-argument Kotlin function used as MspPushReceivedHandler's completion callback;
 * invoking it calls the empty update and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UpdateAction INSTANCE = new UpdateAction();

    @Override
    public Unit invoke() {
        update();
        return Unit.INSTANCE;
    }

    UpdateAction() {
        super(0);
    }

    public final void update() {
    }
}
