package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class XiaomiLinkMapper extends fpk implements fns {
    final XiaomiInstructionsAction action;

    XiaomiLinkMapper(XiaomiInstructionsAction xiaomiInstructionsAction) {
        super(1);
        this.action = xiaomiInstructionsAction;
    }

    @Override
    public Object invoke(Object mergedValues) {
        return link((CosmosMergedValues) mergedValues);
    }

    public final fjr link(CosmosMergedValues mergedValues) {
        fpb.RemoteActionCompatParcelizer(mergedValues, "");
        String instructionsLink = null;
        CosmosMergedValues.Android.UISettings uiSettings = null;
        CosmosMergedValues.Android.UISettings.Xiaomi settings = null;
        CosmosMergedValues.Android android = mergedValues.android;
        if (android != null) {
            uiSettings = android.uiSettings;
        }
        if (uiSettings != null) {
            settings = uiSettings.xiaomi;
        }
        if (settings != null) {
            instructionsLink = settings.telteno_xiaomi_instructions_knowledge_base_link;
        }
        if (instructionsLink == null) {
            return null;
        }
        XiaomiInstructionsAction.observeResult(this.action).read(new Result.Success(instructionsLink));
        return fjr.writeToParcel;
    }
}
