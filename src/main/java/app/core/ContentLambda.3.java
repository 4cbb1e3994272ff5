package app.core;

import app.core.aaa;
import app.core.aad;
import app.core.ads;
import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fod;
import app.core.fpk;

final class ContentLambda extends fpk implements fod {
    final ads<Boolean> shown;
    final ads<BackgroundRestrictionState> status;
    final BackgroundRestrictionErrorDialog dialog;

    ContentLambda(ads<Boolean> shown, ads<BackgroundRestrictionState> status, BackgroundRestrictionErrorDialog dialog) {
        super(2);
        this.shown = shown;
        this.status = status;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((aaa) composer, ((Number) changed).intValue());
        return fjr.writeToParcel;
    }

    /**
     * Reads the current values of both states on each run. A null shown value is passed on as is.
     */
    public final void content(aaa $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.MediaDescriptionCompat()) {
            $composer.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1325618289, $changed, -1, "com.example.ui.app.BackgroundRestrictionErrorDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (BackgroundRestrictionErrorDialog.kt:56)");
            }
            // Fresh callback objects are created on each run. Each one holds the dialog, not a
            // copy of its state.
            RestrictionDialogComponentsKt.RestrictionDialogContent(BackgroundRestrictionErrorDialog.ContentView.showDialogValue(this.shown),
                    BackgroundRestrictionErrorDialog.ContentView.stateValue(this.status),
                    (fns) new ToggleAction(this.dialog),
                    (fnv) new DismissAction(this.dialog),
                    (fns) new WarningShownAction(this.dialog), $composer, 64);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
    }
}
