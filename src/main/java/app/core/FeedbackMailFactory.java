package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class FeedbackMailFactory extends fpk implements fod {
    public static final FeedbackMailFactory INSTANCE = new FeedbackMailFactory();

    FeedbackMailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    public final FeedbackSender create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        // Context and ProtectionStatus are each resolved twice. The first context feeds getString,
        // and context2 goes to the sender.
        Context context2 = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        String flags = ((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).getFlags();
        String summary = protectionStatus.toSummary();
        // The id must name a string resource in this build, or getString throws
        // Resources.NotFoundException.
        String string = context.getString(2131886107);
        fpb.SeekBarPreference$SavedState$1((Object) string, "");
        // Flags and summary both come from ProtectionStatus, and the last argument is the resolved
        // resource text.
        return new FeedbackEmailSender(context2, flags, "SAFE Android Alpha feedback", summary, string);
    }
}
