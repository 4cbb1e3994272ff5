/*
 * Immutable scheduled-scan settings: an enabled flag, a frequency string and a list of bytes, with
 * value-based equals, hashCode and toString. The five-argument constructor fills defaults from a
 * bitmask: only bit value 4 is checked, and when it is set the given frequencyData is replaced by
 * an empty list. The marker argument is never read.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScheduledScanParameters {
    private final boolean isScheduledScanEnabled;
    private final String frequency;
    private final List<Byte> frequencyData;

    public ScheduledScanParameters(boolean isScheduledScanEnabled, String frequency, List<Byte> frequencyData) {
        // Null frequency or null frequencyData is rejected here; an empty string or an empty list
        // passes.
        Intrinsics.checkNotNullParameter(frequency, "");
        Intrinsics.checkNotNullParameter(frequencyData, "");
        this.isScheduledScanEnabled = isScheduledScanEnabled;
        this.frequency = frequency;
        // The caller's list reference is stored without a copy, so getFrequencyData returns that
        // same list.
        this.frequencyData = frequencyData;
    }

    public ScheduledScanParameters(boolean isScheduledScanEnabled, String frequency, List<Byte> frequencyData, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 or 5 gives an empty list, while mask 0 or 3 keeps the passed
        // frequencyData.
        this(isScheduledScanEnabled, frequency, (mask & 4) != 0 ? CollectionsKt.emptyList() : frequencyData);
    }

    public final boolean isScheduledScanEnabled() {
        return isScheduledScanEnabled;
    }

    public final String getFrequency() {
        return frequency;
    }

    public final List<Byte> getFrequencyData() {
        return frequencyData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduledScanParameters that)) return false;
        if (isScheduledScanEnabled != that.isScheduledScanEnabled) return false;
        if (!Intrinsics.areEqual((Object) frequency, (Object) that.frequency)) return false;
        // The lists are compared with equals, so two lists are equal when they hold the same Byte
        // values in the same order.
        return Intrinsics.areEqual(frequencyData, that.frequencyData);
    }

    @Override
    public int hashCode() {
        // The boolean contributes 1 or 0, and then each field is folded in with the usual
        // multiplier 31.
        int result = isScheduledScanEnabled ? 1 : 0;
        result = result * 31 + frequency.hashCode();
        result = 31 * result + frequencyData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScheduledScanParameters(isScheduledScanEnabled=" + isScheduledScanEnabled + ", frequency=" + frequency + ", frequencyData=" + frequencyData + ')';
    }
}
