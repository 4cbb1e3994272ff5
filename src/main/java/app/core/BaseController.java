package app.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * One block of the permissions screen (PermissionsFragment): a view model that publishes the
 * permission rows it is responsible for as items. The fragment observes items, calls refresh()
 * when it comes back to the foreground and release() when it is destroyed; subclasses feed items
 * from their sources and stop those sources in release().
 */
public abstract class BaseController extends ViewModel {
    private final MediatorLiveData<List<PermissionItem>> items = new MediatorLiveData<>();

    public final MediatorLiveData<List<PermissionItem>> getItems() {
        return items;
    }

    /** Reloads the state the rows are built from. */
    public void refresh() {
    }

    /** Stops the sources a subclass started. */
    public void release() {
    }

    /** The user pressed the screen's proceed button. */
    public void onProceed() {
    }

    /** True when the rows are published and every one needs no more action (none published yet: not done). */
    public boolean canFinish() {
        List<PermissionItem> current = items.getValue();
        if (current == null) {
            return false;
        }
        for (PermissionItem item : current) {
            if (item.buttonAction() != PermissionAction.COMPLETED) {
                return false;
            }
        }
        return true;
    }
}
