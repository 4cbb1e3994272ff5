package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import app.core.aaa;
import app.core.aad;
import app.core.ads;
import app.core.fjr;
import app.core.fod;
import app.core.fpk;

final class ComposeContentLambda extends fpk implements fod {
    final InfectedFile val$file;
    final InfectionDetailsDialogFragment fragment;
    final ads<Boolean> val$state1;
    final ads<MalwareLearnMoreData> val$state2;

    ComposeContentLambda(InfectedFile infectedFile, InfectionDetailsDialogFragment infectionDetailsDialogFragment, ads<Boolean> state, ads<MalwareLearnMoreData> state2) {
        super(2);
        this.val$file = infectedFile;
        this.fragment = infectionDetailsDialogFragment;
        this.val$state1 = state;
        this.val$state2 = state2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((aaa) composer, ((Number) changed).intValue());
        return fjr.writeToParcel;
    }

    public final void content(aaa composer, int intValue) {
        if ((intValue & 11) != 2 || !composer.MediaDescriptionCompat()) {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(2118565237, intValue, -1, "com.telteno.ui.antivirus.InfectionDetailsDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (InfectionDetailsDialogFragment.kt:181)");
            }
            InfectionDetailsKt.InfectionDetailsScreen(this.val$file, InfectionDetailsDialogFragment.getViewModel(this.fragment).getDisplayName(), InfectionDetailsDialogFragment.ComposeContent.isEnabled(this.val$state1), InfectionDetailsDialogFragment.ComposeContent.learnMoreData(this.val$state2), new DismissAction(this.fragment), new ResultCallback(this.fragment), new SubmitNameCallback(this.fragment), composer, 4104, 0);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        } else {
            composer.MediaBrowserCompat$MediaItem$1();
        }
    }
}
