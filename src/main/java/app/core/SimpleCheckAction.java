package app.core;

import app.core.fpb;
import kotlin.Unit;

public final class SimpleCheckAction extends BaseResultLoader {
    private final ScanSettings termsDialogPrefImpl;

    @Override
    public Object resolve(Object input) {
        return run((Unit) input);
    }

    public SimpleCheckAction(ScanSettings scanSettings) {
        super();
        fpb.RemoteActionCompatParcelizer(scanSettings, "");
        this.termsDialogPrefImpl = scanSettings;
    }

    protected Boolean run(Unit input) {
        fpb.RemoteActionCompatParcelizer(input, "");
        return this.termsDialogPrefImpl.getConsent();
    }
}
