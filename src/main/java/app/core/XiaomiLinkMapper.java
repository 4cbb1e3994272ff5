/*
 * Converts the fetched CosmosMergedValues into the Xiaomi knowledge-base link. It steps through
 * android, uiSettings and xiaomi, checking each for null. When a link is found, it posts
 * Result.Success with that link into the owning XiaomiInstructionsAction's result LiveData and
 * returns Unit.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class XiaomiLinkMapper extends Lambda implements Function1 {
    final XiaomiInstructionsAction action;

    XiaomiLinkMapper(XiaomiInstructionsAction xiaomiInstructionsAction) {
        super(1);
        this.action = xiaomiInstructionsAction;
    }

    @Override
    public Object invoke(Object mergedValues) {
        return link((CosmosMergedValues) mergedValues);
    }

    public final Unit link(CosmosMergedValues mergedValues) {
        Intrinsics.checkNotNullParameter(mergedValues, "");
        // A null at any level leaves instructionsLink null. The method then returns null without
        // posting, so observers get no new value from this emission.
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
        // postValue, unlike setValue, may be called off the main thread. LiveData delivers the
        // value to observers on the main thread.
        XiaomiInstructionsAction.observeResult(this.action).postValue(new Result.Success(instructionsLink));
        return Unit.INSTANCE;
    }
}
