/*
 * Builds intents that reopen the app's launch activity carrying a deep-link target and an argument
 * bundle, and wraps them in PendingIntents through a TaskStackBuilder. Both createPendingIntent
 * overloads go through createIntent and use the same flags. They differ only in the request code:
 * the caller supplies it in one, while the other derives it from the arguments or the target.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkIntentFactory implements IntentFactory {
    private final Context context;

    public DeepLinkIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public PendingIntent createPendingIntent(IntentFactory.TargetView deepLink, Bundle deepLinkArguments) {
        int n;

        // Request code priority is the bundle's unique_id_extra, then the target's ordinal, then
        // TARGET_NOT_DEFINED's ordinal. For example, null arguments and a target with ordinal 3
        // give code 3, while a bundle lacking unique_id_extra gives 0, since Bundle.getInt
        // defaults to 0.
        if (deepLinkArguments != null) {
            n = deepLinkArguments.getInt("unique_id_extra");
        } else if (deepLink != null) {
            n = deepLink.ordinal();
        } else {
            n = IntentFactory.TargetView.TARGET_NOT_DEFINED.ordinal();
        }
        // PendingIntent identity ignores extras, so only the request code keeps PendingIntents for
        // different links apart. An equal code makes FLAG_UPDATE_CURRENT overwrite the extras of
        // the earlier one.
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        Intent intent = createIntent(deepLink, deepLinkArguments);

        stack = stack.addNextIntent(intent);
        Intrinsics.checkNotNullExpressionValue(stack, "");

        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntent = stack.getPendingIntent(n, 0xC000000);

        return pendingIntent;
    }

    @Override
    public PendingIntent createPendingIntent(IntentFactory.TargetView deepLink, int id, Bundle deepLinkArguments) {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        Intent intent = createIntent(deepLink, deepLinkArguments);
        stack = stack.addNextIntent(intent);
        Intrinsics.checkNotNullExpressionValue(stack, "");
        // Same flags as the other overload, but the caller's id is used as the request code
        // instead of one taken from the arguments or the target.
        PendingIntent pendingIntent = stack.getPendingIntent(id, 0xC000000);

        return pendingIntent;
    }

    @Override
    public Intent createIntent(IntentFactory.TargetView deepLink, Bundle deepLinkArguments) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent1 = pm.getLaunchIntentForPackage(packageName);
        // The copy constructor is used so that the extras and flags below go on a new Intent
        // rather than on the one the PackageManager returned.
        Intent intent = new Intent(intent1);

        if (deepLink != null) {
            // The target travels as a Serializable extra and the arguments as a nested Bundle
            // extra, each added only when non-null.
            intent.putExtra("intent_extra_deep_link", (Serializable) deepLink);
        }
        if (deepLinkArguments != null) {
            intent.putExtra("intent_extra_deep_link_arguments", deepLinkArguments);
        }
        // NEW_TASK with CLEAR_TASK discards any existing task for the activity so that it starts
        // fresh, and TASK_ON_HOME places that task above the home screen so that Back returns
        // home.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        return intent;
    }
}
