/*
 * Callback bound to one controller that pushes the session's current config into the controller's
 * repository each time it is invoked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForwardAction extends Lambda implements Function0 {

    final VpnSettingsController owner;

    public final void run() {
        // The config is read at call time, so each invocation pushes whatever the session holds at
        // that moment.
        VpnSettingsController.getRepository(this.owner).push(VpnSettingsController.getSession(this.owner).getConfig());
    }

    ForwardAction(VpnSettingsController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
