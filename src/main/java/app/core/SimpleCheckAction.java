package app.core;

import app.core.fjr;
import app.core.fpb;

public final class SimpleCheckAction extends BaseResultLoader {
    private final ScanSettings termsDialogPrefImpl;

    @Override
    public Object resolve(Object input) {
        return run((fjr) input);
    }

    public SimpleCheckAction(ScanSettings scanSettings) {
        super();
        fpb.RemoteActionCompatParcelizer(scanSettings, "");
        this.termsDialogPrefImpl = scanSettings;
    }

    protected Boolean run(fjr input) {
        fpb.RemoteActionCompatParcelizer(input, "");
        return this.termsDialogPrefImpl.isAvailable();
    }
}
