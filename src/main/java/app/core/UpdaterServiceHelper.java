/*
 * Bundles a ProvisioningManager with a ScanStatusView and a ConnectionItemsView, each checked
 * non-null at construction. One process-wide instance is exposed through a static field or through
 * holder. setPendingUpdate stores nothing here; it posts the given int to the manager's int result
 * state. The instance stays null until setInstance is called, and
 * UpdaterServiceHelperKt.getUpdaterServiceHelper gives a checked read of it.
 */
package app.core;

import com.telteno.ucf.provisioning.ProvisioningManager;
import kotlin.jvm.internal.Intrinsics;

public final class UpdaterServiceHelper {
    public static final UpdaterServiceHelperHolder holder = new UpdaterServiceHelperHolder();
    /**
     * Null until setInstance is called, so unchecked reads through getInstance may return null.
     */
    private static UpdaterServiceHelper instance;
    private final ConnectionItemsView connectionItemsView;
    private final ProvisioningManager provisioningManager;
    private final ScanStatusView scanStatusView;

    public UpdaterServiceHelper(ProvisioningManager provisioningManager, ScanStatusView scanStatusView, ConnectionItemsView connectionItemsView) {
        Intrinsics.checkNotNullParameter(provisioningManager, "");
        Intrinsics.checkNotNullParameter(scanStatusView, "");
        Intrinsics.checkNotNullParameter(connectionItemsView, "");
        this.provisioningManager = provisioningManager;
        this.scanStatusView = scanStatusView;
        this.connectionItemsView = connectionItemsView;
    }

    public final void setPendingUpdate(int i) {
        // Integer.valueOf boxes the int so the generic Result.Success can carry it before it is
        // posted.
        this.provisioningManager.getIntResultState().postValue(new Result.Success(Integer.valueOf(i)));
    }

    public final ScanStatusView getScanStatusView() {
        return this.scanStatusView;
    }

    public final ConnectionItemsView getConnectionItemsView() {
        return this.connectionItemsView;
    }

    public static final class UpdaterServiceHelperHolder {
        private UpdaterServiceHelperHolder() {
        }

        public final UpdaterServiceHelper getInstance() {
            return UpdaterServiceHelper.getInstance();
        }

        public final void setInstance(UpdaterServiceHelper updaterServiceHelper) {
            UpdaterServiceHelper.setInstance(updaterServiceHelper);
        }
    }

    public static final UpdaterServiceHelper getInstance() {
        return instance;
    }

    public static final void setInstance(UpdaterServiceHelper updaterServiceHelper) {
        instance = updaterServiceHelper;
    }
}
