/*
 * A singleton one-argument function that returns its ScanState2 argument unchanged, null included.
 * Its invoke delegates to apply, and the arity 1 matches Function1.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityTransform extends Lambda<ScanState2> implements Function1<ScanState2, ScanState2> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    IdentityTransform() {
        super(1);
    }

    @Override
    public ScanState2 invoke(ScanState2 scanState2) {
        return apply(scanState2);
    }

    public final ScanState2 apply(ScanState2 scanState2) {
        return scanState2;
    }
}
