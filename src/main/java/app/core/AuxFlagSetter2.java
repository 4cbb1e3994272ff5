/*
 * Callback that unboxes its Boolean argument and stores it in the Ref.BooleanRef passed to the
 * constructor, where the creator of that reference can read it once the call returns.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class AuxFlagSetter2 extends Lambda implements Function1 {
    final Ref.BooleanRef flagRef;

    @Override
    public final Object invoke(Object obj) {
        setFlag(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setFlag(boolean z) {
        this.flagRef.element = z;
    }

    AuxFlagSetter2(Ref.BooleanRef booleanRef) {
        super(1);
        this.flagRef = booleanRef;
    }
}
