/*
 * Immutable result of NavigationTargetProvider.getInstructions. It says where to go and how:
 * optional destination ids, a back-stack flag, an optional dialog and its type, and a Bundle of
 * arguments. It compares and hashes over all six fields.
 */
package app.core;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationInstructions {
    private final Navigator.DialogType customNavigationTarget;
    private final BaseFragment dialog;
    /**
     * Stored by reference with no copy made here, so later changes to the caller's Bundle show
     * through getParameters.
     */
    private final Bundle parameters;
    private final boolean shouldClearBackStack;
    /**
     * Both ids are boxed Integers, so null can stand for no destination.
     */
    private final Integer statusTargetId;
    private final Integer targetId;

    public NavigationInstructions(Integer targetId, boolean shouldClearBackStack, Integer statusTargetId, BaseFragment dialog, Bundle parameters, Navigator.DialogType customNavigationTarget) {
        this.targetId = targetId;
        this.shouldClearBackStack = shouldClearBackStack;
        this.statusTargetId = statusTargetId;
        this.dialog = dialog;
        this.parameters = parameters;
        this.customNavigationTarget = customNavigationTarget;
    }

    public final Integer getTargetId() {
        return this.targetId;
    }

    public final boolean shouldClearBackStack() {
        return this.shouldClearBackStack;
    }

    public final Integer getStatusTargetId() {
        return this.statusTargetId;
    }

    public final BaseFragment getDialog() {
        return this.dialog;
    }

    public final Bundle getParameters() {
        return this.parameters;
    }

    public final Navigator.DialogType getCustomNavigationTarget() {
        return this.customNavigationTarget;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationInstructions)) {
            return false;
        }
        NavigationInstructions navigationInstructions = (NavigationInstructions) other;
        // The Bundle comparison falls back to Bundle's own equals. android.os.Bundle does not
        // override it, so two instructions with separate but identical bundles are unequal.
        return Intrinsics.areEqual(this.targetId, navigationInstructions.targetId) && this.shouldClearBackStack == navigationInstructions.shouldClearBackStack && Intrinsics.areEqual(this.statusTargetId, navigationInstructions.statusTargetId) && Intrinsics.areEqual(this.dialog, navigationInstructions.dialog) && Intrinsics.areEqual(this.parameters, navigationInstructions.parameters) && this.customNavigationTarget == navigationInstructions.customNavigationTarget;
    }


    public int hashCode() {
        Integer num = this.targetId;
        int i = 0;
        // The boolean adds 1 or 0 after the targetId hash is multiplied by 31.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + (this.shouldClearBackStack ? 1 : 0);
        Integer num2 = this.statusTargetId;
        // Each null field contributes 0, so an instance with every field null and the flag false
        // hashes to 0.
        int hashCode2 = (((((hashCode * 31) + (num2 == null ? 0 : num2.hashCode())) * 31) + (this.dialog == null ? 0 : this.dialog.hashCode())) * 31) + (this.parameters == null ? 0 : this.parameters.hashCode());
        Navigator.DialogType dialogType = this.customNavigationTarget;
        int hashCode3 = hashCode2 * 31;
        if (dialogType != null) {
            i = dialogType.hashCode();
        }
        // Only targetId 5 set gives 5*31 = 155, then 155*31*31*31 = 4617605, then *31 = 143145755.
        return hashCode3 + i;
    }


    public String toString() {
        return "NavigationInstructions(targetId=" + this.targetId + ", shouldClearBackStack=" + this.shouldClearBackStack + ", statusTargetId=" + this.statusTargetId + ", dialog=" + this.dialog + ", parameters=" + this.parameters + ", customNavigationTarget=" + this.customNavigationTarget + ")";
    }
}
