/*
 * Result loader whose resolve casts its input to Unit and answers with the stored ScanSettings'
 * consent flag, the only data it reads.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SimpleCheckAction extends BaseResultLoader {
    private final ScanSettings termsDialogPrefImpl;

    @Override
    public Object resolve(Object input) {
        // Any input other than Unit fails the cast with ClassCastException before run is reached.
        return run((Unit) input);
    }

    public SimpleCheckAction(ScanSettings scanSettings) {
        super();
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.termsDialogPrefImpl = scanSettings;
    }

    protected Boolean run(Unit input) {
        Intrinsics.checkNotNullParameter(input, "");
        return this.termsDialogPrefImpl.getConsent();
    }
}
