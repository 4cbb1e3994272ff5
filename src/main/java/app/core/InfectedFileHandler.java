/*
 * One-argument callback that shows a notification for an infected file unless a notification for
 * that file is already active. It reads the active notifications and builds the pending intent
 * through the ScanCoordinator's notification manager and intent factory, which it reaches through
 * static accessors on ScanCoordinator.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InfectedFileHandler extends Lambda implements Function1 {
    final ScanCoordinator scanCoordinator;

    @Override
    public Object invoke(Object obj) {
        handleInfectedFile((InfectedFile) obj);
        return Unit.INSTANCE;
    }

    public final void handleInfectedFile(InfectedFile infectedFile) {
        boolean alreadyShown = false;
        Intrinsics.checkNotNullParameter(infectedFile, "");
        Iterable list = (Iterable) ScanCoordinator.getNotificationManager(this.scanCoordinator).getActiveNotifications().getNotifications();
        // The search is skipped only when the list is a Collection known to be empty; any other
        // Iterable is walked.
        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Tags are matched as "av_infection_" plus the hash of the absolute path, so two
                // paths with equal hash codes count as one notification.
                if (Intrinsics.areEqual((Object) ((ActiveNotifications.ActiveNotification) it.next()).getTag(), (Object) ("av_infection_" + infectedFile.getAbsolutePath().hashCode()))) {
                    alreadyShown = true;
                    break;
                }
            }
        }
        if (!alreadyShown) {
            Bundle bundle = new Bundle();
            // The file itself is the deep-link argument, so it must be a Parcelable at runtime or
            // this cast throws ClassCastException.
            bundle.putParcelable("intent_extra_deep_link_arguments", (Parcelable) infectedFile);
            bundle.putBoolean("intent_extra_override_permissions", true);
            // the target's own request code: the scan's notifications with arguments take code 0
            PendingIntent intent = ScanCoordinator.getIntentFactory(this.scanCoordinator).createPendingIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW, IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW.ordinal(), bundle);
            ScanCoordinator.getNotificationManager(this.scanCoordinator).showNotification(5, intent, infectedFile);
        }
    }

    InfectedFileHandler(ScanCoordinator scanCoordinator) {
        super(1);
        this.scanCoordinator = scanCoordinator;
    }
}
