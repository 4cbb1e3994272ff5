/*
 * Renders the antivirus screen by reading nine State objects, taking the three formatters from the
 * fragment and calling AvView. The State values are read here, inside the themed content, so a
 * change to any of them recomposes this lambda with fresh values. Four callback objects forward
 * AvView's button and card clicks to view model methods.
 */
package app.core;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

final class ContentRowComposable extends Lambda implements Function2 {
    final AVFragment fragment;
    final State<RestrictionStatus> restrictionStatus;
    final State<Boolean> firstRun;
    final State<AvPrivacyViewModel.ScanSnapshot> scanSnapshot;
    final State<AvPrivacyViewModel.ScanProgress> scanProgress;
    final State<Boolean> scanning;
    final State<Boolean> privacyEnabled;
    final State<Boolean> autoScan;
    final State<NetworkState> networkState;
    final State<Date> lastScanDate;

    ContentRowComposable(final AVFragment aVFragment, final State<? extends RestrictionStatus> restrictionStatus,
            final State<Boolean> firstRun, final State<AvPrivacyViewModel.ScanSnapshot> scanSnapshot,
            final State<AvPrivacyViewModel.ScanProgress> scanProgress, final State<Boolean> scanning,
            final State<Boolean> privacyEnabled, final State<Boolean> autoScan,
            final State<NetworkState> networkState, final State<? extends Date> lastScanDate) {
        super(2);
        this.fragment = aVFragment;
        // The casts only narrow the wildcard State types to the field types; the values are only
        // read afterwards.
        this.restrictionStatus = (State<RestrictionStatus>) restrictionStatus;
        this.firstRun = firstRun;
        this.scanSnapshot = scanSnapshot;
        this.scanProgress = scanProgress;
        this.scanning = scanning;
        this.privacyEnabled = privacyEnabled;
        this.autoScan = autoScan;
        this.networkState = networkState;
        this.lastScanDate = (State<Date>) lastScanDate;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i3 holds the change bits; with i = 2 the group may be skipped if the composer allows it.
        int i3 = i & 11;
        if (i3 == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850984267, i, -1,
                        "com.example.ui.antivirus.AVFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AVFragment.kt:163)");
            }
            // Any of these values may be null until its LiveData emits; AvView receives them
            // exactly as read.
            RestrictionStatus restrictionStatusValue = AVFragment.ContentLambda.access$restrictionStatus(this.restrictionStatus);
            Boolean firstRunValue = AVFragment.ContentLambda.access$firstRun(this.firstRun);
            AvPrivacyViewModel.ScanSnapshot scanSnapshotValue = AVFragment.ContentLambda.access$scanSnapshot(this.scanSnapshot);
            AvPrivacyViewModel.ScanProgress scanProgressValue = AVFragment.ContentLambda.access$scanProgress(this.scanProgress);
            Boolean scanningValue = AVFragment.ContentLambda.access$scanning(this.scanning);
            Boolean privacyEnabledValue = AVFragment.ContentLambda.access$privacyEnabled(this.privacyEnabled);
            Boolean autoScanValue = AVFragment.ContentLambda.access$autoScan(this.autoScan);
            NetworkState networkStateValue = AVFragment.ContentLambda.access$networkState(this.networkState);
            Date lastScanDateValue = AVFragment.ContentLambda.access$lastScanDate(this.lastScanDate);
            // These null checks throw NullPointerException if a formatter is missing, which the
            // fragment's constructor rules out by setting all three.
            DateFormat dateFormat = AVFragment.access$getDateFormat(this.fragment);
            Intrinsics.checkNotNullExpressionValue(dateFormat, "");
            NumberFormat numberFormat = AVFragment.access$getNumberFormat(this.fragment);
            Intrinsics.checkNotNullExpressionValue(numberFormat, "");
            NumberFormat percentFormat = AVFragment.access$getPercentFormat(this.fragment);
            Intrinsics.checkNotNullExpressionValue(percentFormat, "");
            // AvView takes its arguments by position. The four Boolean values share one type, and
            // so do the four callbacks, so swapping two would still compile but wire the wrong
            // value or action. The callbacks go in the order scan, cancel scan, detection card,
            // renew.
            AvViewKt.AvView(restrictionStatusValue, firstRunValue, scanSnapshotValue, scanProgressValue,
                    scanningValue, privacyEnabledValue, autoScanValue, networkStateValue, lastScanDateValue,
                    dateFormat, numberFormat, percentFormat,
                    (Function0) new RowAction3(this.fragment), (Function0) new RowAction2(this.fragment),
                    (Function0) new RowAction1(this.fragment), (Function0) new RowAction5(this.fragment),
                    composer, 1224737280, 72, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
