/*
 * Holds an immutable pair of a Bundle configuration and an ActivationFlow.FlowType source. Both
 * are rejected at construction if null, and equality and hashing cover both fields.
 */
package app.core;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationUseCaseParams {

    private final ActivationFlow.FlowType source;

    private final Bundle configuration;

    public ActivationUseCaseParams(Bundle configuration, ActivationFlow.FlowType source) {
        Intrinsics.checkNotNullParameter(configuration, "");
        Intrinsics.checkNotNullParameter(source, "");
        this.configuration = configuration;
        this.source = source;
    }

    public final Bundle getConfiguration() {
        return this.configuration;
    }

    public final ActivationFlow.FlowType getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivationUseCaseParams)) {
            return false;
        }
        ActivationUseCaseParams that = (ActivationUseCaseParams) other;
        // Bundle does not override equals, so configurations match only when they are the same
        // Bundle object; the enum source is compared by reference.
        return Intrinsics.areEqual(this.configuration, that.configuration) && this.source == that.source;
    }

    @Override
    public int hashCode() {
        // Neither field can be null, so no null guard is needed; for example, hashes 10 and 3 give
        // 10 * 31 + 3 = 313.
        return (this.configuration.hashCode() * 31) + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "ActivationUseCaseParams(config=" + this.configuration + ", source=" + this.source + ')';
    }
}
