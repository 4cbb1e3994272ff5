/*
 * Pairs a UserTask with a long hiddenUntil value and compares by both.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import kotlin.jvm.internal.Intrinsics;

public final class HideUserTaskUseCaseParams {
    /**
     * The fields are not final, but the class has no setters, so only the constructors assign
     * them.
     */
    private long hiddenUntil;
    private UserTask userTask;

    /**
     * Leaves userTask null and hiddenUntil 0. equals and hashCode both accept the null task.
     */
    public HideUserTaskUseCaseParams() {
    }

    public HideUserTaskUseCaseParams(UserTask userTask, long hiddenUntil) {
        this.userTask = userTask;
        this.hiddenUntil = hiddenUntil;
    }

    public final UserTask getUserTask() {
        return this.userTask;
    }

    public final long getHiddenUntil() {
        return this.hiddenUntil;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideUserTaskUseCaseParams)) {
            return false;
        }
        HideUserTaskUseCaseParams hideUserTaskUseCaseParams = (HideUserTaskUseCaseParams) obj;
        return Intrinsics.areEqual(this.userTask, hideUserTaskUseCaseParams.userTask) && this.hiddenUntil == hideUserTaskUseCaseParams.hiddenUntil;
    }

    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together. With a null task and
        // hiddenUntil 0 the result is 0.
        return ((this.userTask == null ? 0 : this.userTask.hashCode()) * 31) + Long.hashCode(this.hiddenUntil);
    }

    public String toString() {
        return "HideUserTaskUseCaseParams(userTask=" + this.userTask + ", hiddenUntil=" + this.hiddenUntil + ")";
    }
}
