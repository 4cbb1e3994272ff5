/*
 * Keeps notification 18 in step with the settings store's update-available LiveData. execute
 * applies the current value once, then registers that LiveData as a source of the operation's
 * result. An UpdateListener wrapped in ObserverAdapter repeats the same show-or-remove step on
 * each later change. The source is removed just before it is added, so a repeated execute leaves
 * one registration.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveEulaVersionUseCase extends Operation {
    public static final Companion Companion = new Companion(null);
    private final IntentFactory intentFactory;
    private final NotificationManager2 notificationManager;
    private final VpnSettingsStore settingsStore;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bridge that lets the local UpdateListener class call the private updateNotification.
     */
    public static final void access$updateNotification(ObserveEulaVersionUseCase useCase, boolean enabled) {
        useCase.updateNotification(enabled);
    }

    @Override
    public void execute(Object params) {
        execute((Unit) params);
    }

    public ObserveEulaVersionUseCase(VpnSettingsStore vpnSettingsStore, NotificationManager2 notificationManager2, IntentFactory intentFactory2) {
        Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        Intrinsics.checkNotNullParameter(notificationManager2, "");
        Intrinsics.checkNotNullParameter(intentFactory2, "");
        this.settingsStore = vpnSettingsStore;
        this.notificationManager = notificationManager2;
        this.intentFactory = intentFactory2;
    }

    /**
     * true shows notification 18 with a deep-link pending intent; false removes it.
     */
    private final void updateNotification(boolean z) {
        if (z) {
            // Mask 2 makes the Kotlin default fill the second parameter, while the first is passed
            // as null.
            this.notificationManager.showNotification(18, IntentFactory.IntentFactoryDefaults.getDeepLinkPendingIntentTo$default(this.intentFactory, null, null, 2, null));
        } else if (!z) {
            NotificationManager2.NotificationManagerDefaults.removeNotification$default(this.notificationManager, 18, null, 2, null);
        }
    }

    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        Boolean accepted = (Boolean) this.settingsStore.getUpdateAvailable().getValue();
        DiagnosticLogger.log("ObserveEulaVersionUseCase", "execute: " + accepted);
        // A null value counts as false, so the notification is removed.
        updateNotification(accepted != null ? accepted.booleanValue() : false);
        getResult().removeSource(this.settingsStore.getUpdateAvailable());
        // Refreshes the notification whenever the EULA state changes.
        final class UpdateListener extends Lambda implements Function1 {
            final ObserveEulaVersionUseCase owner;

            @Override
            public Object invoke(Object value) {
                onUpdate((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void onUpdate(Boolean value) {
                DiagnosticLogger.log("ObserveEulaVersionUseCase", "update: " + value);
                ObserveEulaVersionUseCase target = owner;
                Intrinsics.checkNotNullExpressionValue(value, "");
                ObserveEulaVersionUseCase.access$updateNotification(target, value.booleanValue());
            }

            UpdateListener(ObserveEulaVersionUseCase owner) {
                // Declares arity one for the Kotlin Lambda base.
                super(1);
                this.owner = owner;
            }
        }
        getResult().addSource(this.settingsStore.getUpdateAvailable(),
                (Observer) new ObserverAdapter((Function1) new UpdateListener(this)));
    }
}
