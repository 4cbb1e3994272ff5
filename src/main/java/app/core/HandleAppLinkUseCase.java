package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the action and data of a link the main activity was opened with, once the app is ready.
 * The app declares no link routes of its own, so a link is written to the diagnostic log and
 * leads nowhere else.
 */
public final class HandleAppLinkUseCase extends BaseResultLoader<HandleAppLinkUseCaseParams, Boolean> {

    /** True when the link carried data, false for an empty one. */
    @Override
    protected Boolean execute(HandleAppLinkUseCaseParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        DiagnosticLogger.log("HandleAppLinkUseCase", "App link " + params.getAppLinkAction() + " " + params.getAppLinkData());
        return Boolean.valueOf(params.getAppLinkData() != null);
    }
}
