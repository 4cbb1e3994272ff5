/*
 * Translates navigation events and a few fixed entry routes into NavigationInstructions values.
 * mapEvent either hands the event to a target that builds its own instructions or picks, per
 * ScreenId, a graph destination, a fragment to show or a dialog type, and decides which argument
 * Bundle travels with it. The list-returning methods build whole stacks of instructions in which
 * the first entry is the only one marked as root, reusing a few private single-instruction
 * helpers. Two of them also record an analytics event before returning. No state is kept between
 * calls; apart from what a provider target returns, every call constructs new instruction objects
 * and lists.
 */
package app.core;

import app.core.PermissionsFragment.ArgsBuilder.PermissionType;
import app.core.InstructionsViewModel.Companion.InstructionType;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NavigationMapper {
    /**
     * Both arguments must be non-null, or the Kotlin checks throw. Any field a branch does not set
     * stays null, isRoot stays false, and the event's own params go out as extras unless the
     * branch replaces them. The third constructor argument is null in every instruction this class
     * builds.
     */
    public static final NavigationInstructions mapEvent(Navigator.NavigationEvent navigationEvent, Context context) {
        Intrinsics.checkNotNullParameter(navigationEvent, "");
        Intrinsics.checkNotNullParameter(context, "");
        Navigator.NavigationTarget target = navigationEvent.getTarget();
        // A target that implements NavigationTargetProvider builds its own instructions from the
        // context, so the ScreenId mapping, the params and the resources below are never consulted
        // for it.
        if (target instanceof NavigationTargetProvider) {
            return ((NavigationTargetProvider) target).getInstructions(context);
        }
        Bundle extras = navigationEvent.getParams();
        Resources resources = context.getResources();
        Navigator.NavigationTarget currentTarget = navigationEvent.getTarget();
        Integer destinationId = null;
        boolean isRoot = false;
        BaseFragment baseFragment = null;
        Navigator.DialogType dialogType = null;
        // Targets are compared with ==, so a match needs the exact ScreenId constant; a target
        // that is neither a provider nor one of these constants falls through to the final else.
        if (currentTarget == ScreenId.ACTION_BACK) {
            // back navigation carries no destination, fragment or dialog
        } else if (currentTarget == ScreenId.EULA_VIEW) {
            destinationId = Integer.valueOf(R.id.eula_fragment);
            // isRoot is set for nine entry screens (EULA, welcome, permission, activation
            // progress, protected mode, main status, corporate activation and two instruction
            // screens); every other destination is pushed without it.
            isRoot = true;
        } else if (currentTarget == ScreenId.WELCOME_VIEW) {
            destinationId = Integer.valueOf(R.id.welcome_fragment);
            isRoot = true;
        } else if (currentTarget == ScreenId.PERMISSION_VIEW) {
            destinationId = Integer.valueOf(R.id.permission_view);
            isRoot = true;
        } else if (currentTarget == ScreenId.ACTIVATION_PROGRESS_VIEW) {
            destinationId = Integer.valueOf(R.id.activation_progress_fragment);
            isRoot = true;
        } else if (currentTarget == ScreenId.PROTECTED_MODE_VIEW) {
            destinationId = Integer.valueOf(R.id.protected_mode_fragment);
            isRoot = true;
        } else if (currentTarget == ScreenId.MAIN_STATUS_VIEW) {
            destinationId = Integer.valueOf(R.id.status_fragment);
            isRoot = true;
        } else if (currentTarget == ScreenId.CHROME_LITE_MODE_INSTRUCTIONS_DIALOG) {
            baseFragment = new ChromeLiteModeInstructionsFragment();
        } else if (currentTarget == ScreenId.ERROR_VIEW) {
            // ERROR_VIEW keeps the event's params as the dialog's arguments, while the other
            // ErrorDialog branches below replace them with a bundle that VpnErrorArgs builds from
            // resources.
            baseFragment = new ErrorDialog();
        } else if (currentTarget == ScreenId.REMOTE_MESSAGE_LIST_VIEW) {
            destinationId = Integer.valueOf(R.id.remote_message_list_fragment);
        } else if (currentTarget == ScreenId.ERROR_GENERIC_SUBSCRIPTION) {
            baseFragment = new ErrorDialog();
            // Throws a Kotlin exception if getResources returned null; the check appears only in
            // branches that pass resources on.
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.subscriptionErrorArgs(resources);
        } else if (currentTarget == ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE) {
            baseFragment = new ErrorDialog();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.vpnConflictArgs(resources);
        } else if (currentTarget == ScreenId.ERROR_RESTART_NEEDED) {
            baseFragment = new ErrorDialog();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.vpnRestartArgs(resources);
        } else if (currentTarget == ScreenId.ERROR_GENERIC_VPN) {
            baseFragment = new ErrorDialog();
            // The error code has to be read from the incoming params before extras is overwritten
            // on the next line; with no params it is passed on as null.
            String errorCodeId = extras != null ? extras.getString("error_code_id") : null;
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.vpnGenericErrorArgs(resources, errorCodeId);
        } else if (currentTarget == ScreenId.ERROR_BACKGROUND_RESTRICTED) {
            // Sets both a destination and a fragment in one instruction, the status screen plus a
            // dialog fragment; EULA_UPDATED_VIEW does the same with its own fragment.
            destinationId = Integer.valueOf(R.id.status_fragment);
            baseFragment = new BackgroundRestrictionErrorDialog();
        } else if (currentTarget == ScreenId.ERROR_GENERIC_MSP) {
            baseFragment = new ErrorDialog();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.genericErrorArgs(resources);
        } else if (currentTarget == ScreenId.WRONG_CERTIFICATE_WARNING_DIALOG) {
            baseFragment = new ErrorDialog();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = VpnErrorArgs.wrongCertificateArgs(resources);
        } else if (currentTarget == ScreenId.SETTINGS) {
            destinationId = Integer.valueOf(R.id.settings_fragment);
        } else if (currentTarget == ScreenId.SETTINGS_AV) {
            destinationId = Integer.valueOf(R.id.antivirus_settings_fragment);
        } else if (currentTarget == ScreenId.SETTINGS_PRIVACY) {
            destinationId = Integer.valueOf(R.id.privacy_settings_fragment);
        } else if (currentTarget == ScreenId.SETTINGS_APPS_BYPASSING_VPN_VIEW) {
            destinationId = Integer.valueOf(R.id.ignored_apps_fragment);
        } else if (currentTarget == ScreenId.AV_SCAN_HISTORY) {
            destinationId = Integer.valueOf(R.id.av_scan_history_fragment);
        } else if (currentTarget == ScreenId.AV_SCAN_RESULT_DETAILS) {
            destinationId = Integer.valueOf(R.id.av_scan_result_fragment);
        } else if (currentTarget == ScreenId.AV_INFECTION_DETAILS_DIALOG) {
            baseFragment = new InfectionDetailsDialogFragment();
        } else if (currentTarget == ScreenId.LEARN_MORE_DIALOG) {
            baseFragment = new LearnMoreDialogFragment();
        } else if (currentTarget == ScreenId.PRIVACY_VPN) {
            destinationId = Integer.valueOf(R.id.prefs_privacy_vpn);
        } else if (currentTarget == ScreenId.STATUS_DETAIL_PROTECTION_SITE_SELECTION_ENABLED) {
            // Two targets share this destination and add no extras, so they differ only by the
            // params their events carry.
            destinationId = Integer.valueOf(R.id.prefs_privacy_vpn);
        } else if (currentTarget == ScreenId.AVENUE_WEB_UI_VIEW) {
            destinationId = Integer.valueOf(R.id.avenue_web_ui_fragment);
        } else if (currentTarget == ScreenId.ABOUT_AND_HELP_VIEW) {
            destinationId = Integer.valueOf(R.id.about_and_help_fragment);
        } else if (currentTarget == ScreenId.ABOUT_COPYRIGHT_VIEW) {
            destinationId = Integer.valueOf(R.id.copyright_fragment);
        } else if (currentTarget == ScreenId.ABOUT_VIEW) {
            destinationId = Integer.valueOf(R.id.fragment_about);
        } else if (currentTarget == ScreenId.LICENSE_DETAILS_VIEW_EULA) {
            // The three license-details targets share one fragment and differ only in the Bundle
            // LegalDocBundles builds, which replaces any event params.
            destinationId = Integer.valueOf(R.id.license_details_fragment);
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = LegalDocBundles.eula(resources);
        } else if (currentTarget == ScreenId.LICENSE_DETAILS_VIEW_CUSTOMIZED_EULA) {
            destinationId = Integer.valueOf(R.id.license_details_fragment);
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = LegalDocBundles.eulaWithLabel(resources);
        } else if (currentTarget == ScreenId.LICENSE_DETAILS_VIEW_PRIVACY_POLICY) {
            destinationId = Integer.valueOf(R.id.license_details_fragment);
            Intrinsics.checkNotNullExpressionValue(resources, "");
            extras = LegalDocBundles.privacyPolicy(resources);
        } else if (currentTarget == ScreenId.THIRD_PARTY_LICENSE_DETAILS_VIEW) {
            destinationId = Integer.valueOf(R.id.third_party_license_details_fragment);
        } else if (currentTarget == ScreenId.EULA_UPDATED_VIEW) {
            destinationId = Integer.valueOf(R.id.status_fragment);
            baseFragment = new EulaUpdateFragment();
        } else if (currentTarget == ScreenId.ACTIVATION_VIEW_CORPORATE) {
            destinationId = Integer.valueOf(R.id.activation_view_corporate);
            isRoot = true;
        } else if (currentTarget == ScreenId.LOGIN_VIEW_CORPORATE) {
            destinationId = Integer.valueOf(R.id.login_fragment_corporate);
        } else if (currentTarget == ScreenId.SUBSCRIPTION_VIEW_CORPORATE) {
            destinationId = Integer.valueOf(R.id.subscription_view_corporate);
        } else if (currentTarget == ScreenId.PROTECTION_LOG_VIEW) {
            destinationId = Integer.valueOf(R.id.protection_log_fragment);
        } else if (currentTarget == ScreenId.PROTECTION_LOG_DETAIL_VIEW) {
            destinationId = Integer.valueOf(R.id.protection_log_detail_fragment);
        } else if (currentTarget == ScreenId.FINDER_PERMISSION_DIALOG) {
            PermissionsFragment permissionsFragment = new PermissionsFragment();
            // Checks are switched off on the fragment before it is returned, and the FINDER args
            // on the next line replace the event params.
            permissionsFragment.setSkipChecks(true);
            baseFragment = permissionsFragment;
            extras = PermissionsFragment.ArgsBuilder.build(PermissionType.FINDER);
        } else if (currentTarget == ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG) {
            baseFragment = new VpnUnlockDialog();
        } else if (currentTarget == ScreenId.PRIVACY_PROTECTION_SETUP_FAILED) {
            baseFragment = new VpnUnlockFailedDialog();
        } else if (currentTarget == ScreenId.PRIVACY_PROTECTION_SETUP_SUCCEEDED) {
            baseFragment = new VpnSetupSucceededDialog();
        } else if (currentTarget == ScreenId.XIAOMI_INSTRUCTIONS_GENERIC) {
            destinationId = Integer.valueOf(R.id.weak_password_dialog);
            // A fresh Bundle holding only the instruction-type enum under its key, so the event's
            // params are discarded. The GENERIC variant goes to the weak_password_dialog
            // destination as a root, while the FINDER variant below uses its own fragment and is
            // pushed.
            extras = new Bundle();
            extras.putSerializable("xiaomi_instruction_type_key", InstructionType.GENERIC);
            isRoot = true;
        } else if (currentTarget == ScreenId.XIAOMI_INSTRUCTIONS_FINDER) {
            destinationId = Integer.valueOf(R.id.xiaomi_instructions_finder_fragment);
            extras = new Bundle();
            extras.putSerializable("xiaomi_instruction_type_key", InstructionType.FINDER);
        } else if (currentTarget == ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_INTRODUCTION) {
            // Same pattern with a different key: the introduction step is a root and the follow-up
            // step is pushed.
            destinationId = Integer.valueOf(R.id.huawei_protected_apps_instructions_fragment);
            extras = new Bundle();
            extras.putSerializable("huawei_instruction_type_key", UltraPowerInstructionsPresenter.UltraPowerScreens.UltraPowerStep.ULTRA_POWER_INTRODUCTION);
            isRoot = true;
        } else if (currentTarget == ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_FOLLOW_UP) {
            destinationId = Integer.valueOf(R.id.huawei_instructions_follow_up_fragment);
            extras = new Bundle();
            extras.putSerializable("huawei_instruction_type_key", UltraPowerInstructionsPresenter.UltraPowerScreens.UltraPowerStep.ULTRA_POWER_FOLLOW_UP);
        } else if (currentTarget == ScreenId.IN_APP_PUSH_MESSAGE_DIALOG) {
            // Only this branch sets a dialog type; destination and fragment stay null and the
            // event params pass through unchanged.
            dialogType = Navigator.DialogType.IN_APP_PUSH_MESSAGE_DIALOG;
        } else if (currentTarget == ScreenId.ANTIVIRUS) {
            destinationId = Integer.valueOf(R.id.antivirus_status_fragment);
        } else if (currentTarget == ScreenId.SECURE_BROWSING) {
            destinationId = Integer.valueOf(R.id.secure_browsing_fragment);
        } else {
            // An unmapped target is logged but still yields instructions, with nothing set except
            // the event params, the same shape ACTION_BACK produces.
            PreconditionsKt.logError("NavigationTarget mapping missing");
        }
        return new NavigationInstructions(destinationId, isRoot, null, baseFragment, extras, dialogType);
    }

    /**
     * Stack of status (root), antivirus status, scan result with bundle, then an infection-details
     * dialog fragment that gets bundle2 as its arguments; neither Bundle is null-checked here.
     */
    public static final ArrayList<NavigationInstructions> avScanResultInstructions(Bundle bundle, Bundle bundle2) {
        return CollectionsKt.arrayListOf(welcomeInstruction(), antivirusInstruction(), scanResultInstruction(bundle), new NavigationInstructions(null, false, null, new InfectionDetailsDialogFragment(), bundle2, null));
    }

    /**
     * Unlike the scan-result route, the same bundle instance goes to both the history and the
     * scan-result entries, so a change made to it through one is seen by the other.
     */
    public static final ArrayList<NavigationInstructions> avScanHistoryInstructions(Bundle bundle) {
        return CollectionsKt.arrayListOf(welcomeInstruction(), antivirusInstruction(), new NavigationInstructions(Integer.valueOf(R.id.av_scan_history_fragment), false, null, null, bundle, null), scanResultInstruction(bundle));
    }

    /**
     * Root is status_fragment with antivirus status pushed on it, the same first two entries that
     * open both antivirus routes above.
     */
    public static final ArrayList<NavigationInstructions> welcomeInstructions() {
        return CollectionsKt.arrayListOf(welcomeInstruction(), antivirusInstruction());
    }

    public static final ArrayList<NavigationInstructions> permissionInstructions() {
        return CollectionsKt.arrayListOf(new NavigationInstructions(Integer.valueOf(R.id.permission_view), true, null, null, null, null));
    }

    /**
     * Same list as the subscription-expiration route, but no analytics event is recorded.
     */
    public static final ArrayList<NavigationInstructions> emptyStateInstructions() {
        return defaultInstructions();
    }

    public static final ArrayList<NavigationInstructions> subscriptionExpirationInstructions(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        // The event is recorded on every call, before the list is built.
        analyticsTracker.trackEventWithData("notification_view", "subscription_expiration_notification_tapped_action", null, null, false);
        return defaultInstructions();
    }

    public static final ArrayList<NavigationInstructions> errorInstructions() {
        // Status root followed by two error_route destinations, none of them carrying arguments.
        return CollectionsKt.arrayListOf(new NavigationInstructions(Integer.valueOf(R.id.status_fragment), true, null, null, null, null), new NavigationInstructions(Integer.valueOf(R.id.error_route_first_destination), false, null, null, null, null), new NavigationInstructions(Integer.valueOf(R.id.error_route_second_destination), false, null, null, null, null));
    }

    public static final ArrayList<NavigationInstructions> vpnTurnOnReminderInstructions(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        analyticsTracker.trackEventWithData("notification_view", "vpn_turn_on_reminder_notification_tapped_action", null, null, false);
        return CollectionsKt.arrayListOf(new NavigationInstructions(Integer.valueOf(R.id.status_fragment), true, null, null, null, null));
    }

    /**
     * arrayListOf returns a new list on each call, so a caller may change it without affecting
     * other callers.
     */
    private static final ArrayList<NavigationInstructions> defaultInstructions() {
        return CollectionsKt.arrayListOf(new NavigationInstructions(Integer.valueOf(R.id.status_fragment), true, null, null, null, null), new NavigationInstructions(Integer.valueOf(R.id.default_route_next_destination), false, null, null, null, null));
    }

    /**
     * Shared root entry for the antivirus and welcome stacks; it points at status_fragment.
     */
    private static final NavigationInstructions welcomeInstruction() {
        return new NavigationInstructions(Integer.valueOf(R.id.status_fragment), true, null, null, null, null);
    }

    private static final NavigationInstructions antivirusInstruction() {
        return new NavigationInstructions(Integer.valueOf(R.id.antivirus_status_fragment), false, null, null, null, null);
    }

    /**
     * bundle is passed through as it is, null included.
     */
    private static final NavigationInstructions scanResultInstruction(Bundle bundle) {
        return new NavigationInstructions(Integer.valueOf(R.id.av_scan_result_fragment), false, null, null, bundle, null);
    }
}
