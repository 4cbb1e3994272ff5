/*
 * An in-memory FinderStatusProvider: the constructor stores five LiveData streams and seven flags,
 * the getters return them as given and the setters overwrite the flags. The mask constructor swaps
 * in defaults bit by bit, and the no-arg constructor sets every bit, so each stream is a fresh
 * MutableLiveData and each flag starts false. refresh, reset, trigger, setEnabled and
 * onStateChanged do nothing, so the state changes only through the setters or the streams passed
 * in.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanState implements FinderStatusProvider {
    /**
     * isAutoScan reads it and setAutoScan writes it.
     */
    private boolean browsable;
    private final LiveData<FinderStatus> finderStatus;
    /**
     * Set only by the constructor and returned by isSupported.
     */
    private final boolean fixedFlag;

    /**
     * isEnabledLive and observeEnabled return this same stream, and isEnabled reads its current
     * value.
     */
    private final LiveData<Boolean> primary;
    /**
     * setNotificationsEnabled and setSharedNotification write it.
     */
    private boolean primaryFlag;

    /**
     * hasLocationPermission reads it and setVisible writes it.
     */
    private boolean itemFlag;
    /**
     * setRunning writes it and isRunning reads it.
     */
    private boolean parcelFlag;

    /**
     * Returned by observeLoading.
     */
    private final LiveData<Boolean> secondary;

    /**
     * setRemoteFlag writes it and isDeviceAdminSkipped reads it.
     */
    private boolean remoteFlag;
    /**
     * Returned by status().
     */
    private final LiveData<Boolean> remote;

    /**
     * Returned by observeVisible.
     */
    private final LiveData<Boolean> tertiary;

    /**
     * setLoading writes it and isScanning reads it.
     */
    private boolean writeFlag;

    public ScanState(LiveData<Boolean> primary, boolean primaryFlag, LiveData<Boolean> secondary, LiveData<Boolean> tertiary, boolean browsable, LiveData<FinderStatus> finderStatus, LiveData<Boolean> remote, boolean fixedFlag, boolean parcelFlag, boolean writeFlag, boolean itemFlag, boolean remoteFlag) {
        // Only the LiveData arguments are checked; a null one throws NullPointerException before
        // any field is set.
        Intrinsics.checkNotNullParameter((Object)primary, "");
        Intrinsics.checkNotNullParameter((Object)secondary, "");
        Intrinsics.checkNotNullParameter((Object)tertiary, "");
        Intrinsics.checkNotNullParameter((Object)finderStatus, "");
        Intrinsics.checkNotNullParameter((Object)remote, "");
        this.primary = primary;
        this.primaryFlag = primaryFlag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.browsable = browsable;
        this.finderStatus = finderStatus;
        this.remote = remote;
        this.fixedFlag = fixedFlag;
        this.parcelFlag = parcelFlag;
        this.writeFlag = writeFlag;
        this.itemFlag = itemFlag;
        this.remoteFlag = remoteFlag;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ScanState(LiveData primary, boolean primaryFlag, LiveData secondary, LiveData tertiary, boolean browsable, LiveData finderStatus, LiveData remote, boolean fixedFlag, boolean parcelFlag, boolean writeFlag, boolean itemFlag, boolean remoteFlag, int defaultsMask, DefaultConstructorMarker marker) {
        // The bits follow the argument order: bit 0x1 is primary and bit 0x800 is remoteFlag; for
        // example, mask 0x21 replaces only primary and finderStatus. Each default stream is a new
        // instance, so two ScanState objects never share default streams.
        this((defaultsMask & 1) != 0 ? (LiveData) new MutableLiveData<>(false) : primary,
                (defaultsMask & 2) != 0 ? false : primaryFlag,
                (defaultsMask & 4) != 0 ? (LiveData) new MutableLiveData<>(false) : secondary,
                (defaultsMask & 8) != 0 ? (LiveData) new MutableLiveData<>(false) : tertiary,
                (defaultsMask & 0x10) != 0 ? false : browsable,
                (defaultsMask & 0x20) != 0 ? (LiveData) new MutableLiveData<>(new FinderStatus(false, false, false, false)) : finderStatus,
                (defaultsMask & 0x40) != 0 ? (LiveData) new MutableLiveData<>(false) : remote,
                (defaultsMask & 0x80) != 0 ? false : fixedFlag,
                (defaultsMask & 0x100) != 0 ? false : parcelFlag,
                (defaultsMask & 0x200) != 0 ? false : writeFlag,
                (defaultsMask & 0x400) != 0 ? false : itemFlag,
                (defaultsMask & 0x800) != 0 ? false : remoteFlag);
    }

    public ScanState() {
        // 4095 is 0xFFF, so all twelve bits are set and every null argument is replaced before the
        // checking constructor sees it; any bit left clear would pass a null that throws there.
        this(null, false, null, null, false, null, null, false, false, false, false, false, 4095, null);
    }

    @Override
    public LiveData<Boolean> isEnabledLive() {
        return this.primary;
    }

    @Override
    public void setNotificationsEnabled(boolean value) {
        this.primaryFlag = value;
    }

    /** ForegroundNotificationObserver: more than one feature is on, so they share one notification (the finder's notifications flag). */
    public void setSharedNotification(boolean shared) {
        // Writes primaryFlag by the same path as setNotificationsEnabled.
        setNotificationsEnabled(shared);
    }

    @Override
    public LiveData<Boolean> observeLoading() {
        return this.secondary;
    }

    @Override
    public LiveData<Boolean> observeVisible() {
        return this.tertiary;
    }

    @Override
    public boolean isAutoScan() {
        return this.browsable;
    }

    @Override
    public void setAutoScan(boolean value) {
        this.browsable = value;
    }

    @Override
    public LiveData<FinderStatus> getStatus() {
        return this.finderStatus;
    }

    @Override
    public LiveData<Boolean> status() {
        return this.remote;
    }

    @Override
    public boolean isSupported() {
        return this.fixedFlag;
    }

    @Override
    public void setRunning(boolean value) {
        this.parcelFlag = value;
    }

    @Override
    public boolean isRunning() {
        return this.parcelFlag;
    }

    @Override
    public void setLoading(boolean value) {
        this.writeFlag = value;
    }

    @Override
    public boolean isScanning() {
        return this.writeFlag;
    }

    @Override
    public boolean hasLocationPermission() {
        return this.itemFlag;
    }

    @Override
    public void setVisible(boolean value) {
        this.itemFlag = value;
    }

    public void setRemoteFlag(boolean value) {
        this.remoteFlag = value;
    }

    @Override
    public boolean isDeviceAdminSkipped() {
        return this.remoteFlag;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        // Still rejects null even though it does nothing else.
        Intrinsics.checkNotNullParameter((Object)deviceState, "");
    }

    @Override
    public void reset() {
    }

    @Override
    public void trigger() {
    }

    /**
     * The enabled state comes from the primary LiveData passed in, which this method leaves as it
     * is.
     */
    @Override
    public void setEnabled(boolean value) {
    }

    /** Snapshot of isEnabledLive(). */
    @Override
    public boolean isEnabled() {
        // Boolean.TRUE.equals treats a stream with no value yet (null) as false.
        return Boolean.TRUE.equals(this.primary.getValue());
    }

    @Override
    public LiveData<Boolean> observeEnabled() {
        return this.primary;
    }

    // Two flags the callers ask of the finder beside the twelve above; held here like the others,
    // false until set.
    private boolean acceptable;
    /**
     * Both start false and are held only in memory.
     */
    private boolean discoveryNotificationShown;

    @Override
    public Boolean isAcceptable() {
        // Boxed from a primitive, so the result is never null.
        return Boolean.valueOf(this.acceptable);
    }

    @Override
    public boolean isDiscoveryNotificationShown() {
        return this.discoveryNotificationShown;
    }

    @Override
    public void setDiscoveryNotificationShown(boolean shown) {
        this.discoveryNotificationShown = shown;
    }
}
