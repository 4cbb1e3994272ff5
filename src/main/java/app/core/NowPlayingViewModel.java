/*
 * Merges four result sources into one NpData snapshot exposed as LiveData: VPN connection state,
 * privacy statistics, provisioning state and a boolean from the call executor. Each source's
 * success handler updates its own private fields and then calls publish. publish rebuilds the
 * whole snapshot from every field, so each emission carries the latest value of all four inputs.
 * The constructor attaches the sources before starting the four use cases, and release shuts them
 * down. User actions flip the card, navigate, or toggle privacy depending on the provisioning
 * state.
 */
package app.core;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class NowPlayingViewModel extends BaseViewModel {
    /**
     * The same object as npDataObservable, held under the read-only LiveData type.
     */
    private final LiveData<NpData> npData;

    /**
     * The unwrapped button state. publish may wrap it when the button is disabled, but this field
     * itself is only replaced by VPN state updates.
     */
    private IntSource buttonState;
    private final MediatorLiveData<NpData> npDataObservable;
    private final TogglePrivacyActiveUseCase togglePrivacyUseCase;

    private NpSubtitle subtitle;

    private final DataSubscriber dataSubscriber;

    private final AudioRequestHandler audioRequestHandler;
    private final NavigateManuallyUseCase navigateUseCase;
    private final AvailabilityController availabilityController;
    private PrivacyStatistics privacyData;
    private final CallExecutor callExecutor;

    /**
     * Gates onPrivacyClick. It is false until the provisioning source reports PROVISIONED or
     * ACTIVE.
     */
    private boolean isProvisioned;

    /**
     * Published as the snapshot's isShowCard flag.
     */
    private boolean isAvailable;

    private boolean isCardOpen;

    /**
     * Holds the inverse of the call executor's boolean. It stays true until that source first
     * succeeds.
     */
    private boolean isButtonEnabled;

    public NowPlayingViewModel(TogglePrivacyActiveUseCase togglePrivacyActiveUseCase, DataSubscriber dataSubscriber, AudioRequestHandler audioRequestHandler, NavigateManuallyUseCase navigateManuallyUseCase, AvailabilityController availabilityController, CallExecutor callExecutor) {

        super();
        Intrinsics.checkNotNullParameter(togglePrivacyActiveUseCase, "");
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        Intrinsics.checkNotNullParameter(audioRequestHandler, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        Intrinsics.checkNotNullParameter(availabilityController, "");
        Intrinsics.checkNotNullParameter(callExecutor, "");
        this.togglePrivacyUseCase = togglePrivacyActiveUseCase;
        this.dataSubscriber = dataSubscriber;
        this.audioRequestHandler = audioRequestHandler;
        this.navigateUseCase = navigateManuallyUseCase;
        this.availabilityController = availabilityController;
        this.callExecutor = callExecutor;
        // The initial button state and subtitle are the same values the DISCONNECTED branch sets,
        // so the screen reads as disconnected until the VPN source reports.
        this.buttonState = new IntSource.Value(R.string.now_playing_button_state_2);
        this.isButtonEnabled = true;
        this.subtitle = new NpSubtitle(R.string.now_playing_subtitle_1_3, R.drawable.now_playing_subtitle_2_3);
        // All four long arguments start at zero.
        this.privacyData = new PrivacyStatistics(0L, 0L, 0L, 0L, 8, null);
        // Both fields point at this one mediator. Nothing is emitted until a source handler or
        // toggleCard calls publish.
        MediatorLiveData<NpData> observable = new MediatorLiveData<>();
        this.npDataObservable = observable;
        this.npData = observable;

        // VPN connection state drives the subtitle and the button
        observable.addSource(dataSubscriber.getResult(), new FunctionObserver(new Function1<Result<? extends VpnConnectionState>, Unit>() {

            @Override
            public Unit invoke(Result<? extends VpnConnectionState> result) {
                // A null Result throws here instead of being skipped.
                Intrinsics.checkNotNull(result, "");
                // Only the first callback passed to handle changes state. The other two return at
                // once, so those outcomes leave the fields and the last snapshot unchanged.
                ResultKt.handle(result, new Function1<VpnConnectionState, Unit>() {

                    @Override
                    public Unit invoke(VpnConnectionState value) {

                        Intrinsics.checkNotNullParameter(value, "");
                        // An unlisted value falls to default, which keeps the previous button and
                        // subtitle but still republishes.
                        switch (value) {
                            case CONNECTED:
                                // Each connection state selects a different IntSource variant:
                                // Constant when connected, StyledSource when connecting, Value
                                // when disconnected.
                                buttonState = new IntSource.Constant(R.string.now_playing_button_state_3);
                                subtitle = new NpSubtitle(R.string.now_playing_subtitle_1, R.drawable.now_playing_subtitle_2);
                                break;
                            case CONNECTING:
                                buttonState = new IntSource.StyledSource(R.string.now_playing_button_state, 0.0F, false, 0, 14, null);
                                subtitle = new NpSubtitle(R.string.now_playing_subtitle_1_2, R.drawable.now_playing_subtitle_2_2);
                                break;
                            case DISCONNECTED:
                                buttonState = new IntSource.Value(R.string.now_playing_button_state_2);
                                subtitle = new NpSubtitle(R.string.now_playing_subtitle_1_3, R.drawable.now_playing_subtitle_2_3);
                                break;
                            default:
                                break;
                        }
                        publish();
                        return Unit.INSTANCE;
                    }
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "");
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }));

        observable.addSource(audioRequestHandler.getResult(), new FunctionObserver(new Function1<Result<PrivacyStatistics>, Unit>() {

            @Override
            public Unit invoke(Result<PrivacyStatistics> result) {
                Intrinsics.checkNotNull(result, "");
                ResultKt.handle(result, new Function1<PrivacyStatistics, Unit>() {

                    @Override
                    public Unit invoke(PrivacyStatistics statistics) {
                        Intrinsics.checkNotNullParameter(statistics, "");
                        // The whole statistics object is replaced, never merged field by field.
                        privacyData = statistics;
                        publish();
                        return Unit.INSTANCE;
                    }
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "");
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }));

        observable.addSource(availabilityController.getResult(), new FunctionObserver(new Function1<Result<? extends ProvisioningState>, Unit>() {

            @Override
            public Unit invoke(Result<? extends ProvisioningState> result) {
                Intrinsics.checkNotNull(result, "");
                ResultKt.handle(result, new Function1<ProvisioningState, Unit>() {

                    @Override
                    public Unit invoke(ProvisioningState state) {
                        Intrinsics.checkNotNullParameter(state, "");
                        // Provisioned always implies available: NOT_AVAILABLE gives false/false,
                        // AVAILABLE gives true/false, and both PROVISIONED and ACTIVE give
                        // true/true.
                        switch (state) {
                            case NOT_AVAILABLE:
                                isAvailable = false;
                                isProvisioned = false;
                                break;
                            case AVAILABLE:
                                isAvailable = true;
                                isProvisioned = false;
                                break;
                            case PROVISIONED:
                                isAvailable = true;
                                isProvisioned = true;
                                break;
                            case ACTIVE:
                                isAvailable = true;
                                isProvisioned = true;
                                break;
                            default:
                                break;
                        }
                        publish();
                        return Unit.INSTANCE;
                    }
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "");
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }));

        observable.addSource(callExecutor.getResult(), new FunctionObserver(new Function1<Result<Boolean>, Unit>() {

            @Override
            public Unit invoke(Result<Boolean> result) {
                Intrinsics.checkNotNull(result, "");
                ResultKt.handle(result, new Function1<Boolean, Unit>() {

                    @Override
                    public Unit invoke(Boolean value) {
                        // A true value disables the button. Unboxing a null Boolean here would
                        // throw NullPointerException.
                        isButtonEnabled = !value;
                        publish();
                        return Unit.INSTANCE;
                    }
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "");
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }));

        // The use cases start only after all four sources are attached. Each handler writes
        // separate fields and republishes everything, so the order in which results arrive does
        // not change the final snapshot.
        dataSubscriber.execute(Unit.INSTANCE);
        audioRequestHandler.execute(Unit.INSTANCE);
        availabilityController.execute(Unit.INSTANCE);
        callExecutor.execute(Unit.INSTANCE);
    }

    /**
     * Observers get the LiveData type, which exposes no public setter.
     */
    public final LiveData<NpData> observeOn() {
        return this.npData;
    }

    /**
     * Uses LiveData.setValue, which must run on the main thread, so every handler and toggleCard
     * that reaches this must too.
     */
    private final void publish() {
        // Disabling wraps the current state and keeps its value. Only the published snapshot
        // carries the wrapper; the field keeps the unwrapped state.
        IntSource shownState = this.buttonState;
        if (!this.isButtonEnabled) {
            // For example, when connected with the executor reporting true, the snapshot shows
            // Direct(Constant's value) while the field keeps the Constant. Once the executor
            // reports false, the Constant itself is shown again.
            shownState = new IntSource.Direct(this.buttonState.getValue());
        }
        // isAvailable fills the isShowCard parameter, which comes before isCardOpen in the
        // constructor.
        this.npDataObservable.setValue(new NpData(this.subtitle, shownState, this.privacyData, this.isAvailable, this.isCardOpen));
    }

    public final void toggleCard() {
        // XOR with true flips the flag and then republishes, so the card toggles even before any
        // source has reported.
        this.isCardOpen ^= true;
        this.publish();
    }

    public final void onPrivacyClick() {
        // When not provisioned (including before any provisioning result arrives), the user is
        // sent to the subscription screen instead of the privacy toggle running.
        if (!this.isProvisioned) {
            this.navigateUseCase.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null, 2, null));
            return;
        }
        this.togglePrivacyUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Navigates regardless of any state.
     */
    public final void onVpnClick() {
        this.navigateUseCase.execute(new NavigationParams(ScreenId.PRIVACY_VPN, null, 2, null));
    }

    /**
     * Stops this model's four use cases before the base class releases its own resources.
     */
    @Override
    public void release() {
        this.dataSubscriber.dispose();
        this.audioRequestHandler.dispose();
        this.availabilityController.dispose();
        this.callExecutor.cancel();
        super.release();
    }

    /**
     * An immutable snapshot of everything the screen shows. Equality over all five fields lets
     * consumers tell whether two emissions differ.
     */
    public static final class NpData {
        private final NpSubtitle status;
        private final IntSource buttonState;
        private final PrivacyStatistics privacyData;
        private final boolean isCardOpen;
        private final boolean isShowCard;

        /**
         * isShowCard comes before isCardOpen here, the reverse of the field declaration order, so
         * callers must match this parameter order.
         */
        public NpData(NpSubtitle subtitle, IntSource buttonState, PrivacyStatistics privacyData, boolean isShowCard, boolean isCardOpen) {
            Intrinsics.checkNotNullParameter(subtitle, "");
            Intrinsics.checkNotNullParameter(buttonState, "");
            Intrinsics.checkNotNullParameter(privacyData, "");
            this.status = subtitle;
            this.buttonState = buttonState;
            this.privacyData = privacyData;
            this.isShowCard = isShowCard;
            this.isCardOpen = isCardOpen;
        }

        public final NpSubtitle getStatus() {
            return this.status;
        }

        public final IntSource getButtonState() {
            return this.buttonState;
        }

        public final PrivacyStatistics getPrivacyData() {
            return this.privacyData;
        }

        public final boolean isShowCard() {
            return this.isShowCard;
        }

        public final boolean isCardOpen() {
            return this.isCardOpen;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof NpData)) {
                    return false;
                }
                NpData data = (NpData) other;
                if (!Intrinsics.areEqual(this.status, data.status)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buttonState, data.buttonState)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.privacyData, data.privacyData)) {
                    return false;
                }
                if (this.isShowCard != data.isShowCard) {
                    return false;
                }
                return this.isCardOpen == data.isCardOpen;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int statusHash = this.status.hashCode();
            int buttonStateHash = this.buttonState.hashCode();
            int privacyDataHash = this.privacyData.hashCode();
            // Folds the five fields with the 31 multiplier in constructor order, with each boolean
            // counting as 1 or 0.
            return (((statusHash * 0x1F + buttonStateHash) * 0x1F + privacyDataHash) * 0x1F + (this.isShowCard ? 1 : 0)) * 0x1F + (this.isCardOpen ? 1 : 0);
        }

        @Override
        public String toString() {
            // The status field is printed under the label subTitle.
            StringBuilder builder = new StringBuilder("NpData(subTitle=");
            builder.append(this.status);
            builder.append(", buttonState=");
            builder.append(this.buttonState);
            builder.append(", privacyData=");
            builder.append(this.privacyData);
            builder.append(", isShowCard=");
            builder.append(this.isShowCard);
            builder.append(", isCardOpen=");
            builder.append(this.isCardOpen);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * An int pair built in publish from a string resource (next) and a drawable resource
     * (flowActivateStep2), which toString calls title and icon.
     */
    public static final class NpSubtitle {
        private final int flowActivateStep2;
        private final int next;

        public NpSubtitle(int next, int flowActivateStep2) {
            this.next = next;
            this.flowActivateStep2 = flowActivateStep2;
        }

        public final int getNext() {
            return this.next;
        }

        public final int getFlowActivateStep2() {
            return this.flowActivateStep2;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof NpSubtitle)) {
                    return false;
                }
                if (this.next != ((NpSubtitle) other).next) {
                    return false;
                }
                return this.flowActivateStep2 == ((NpSubtitle) other).flowActivateStep2;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, next 2 and flowActivateStep2 3 give 3 + 2*31 = 65.
            return this.flowActivateStep2 + this.next * 0x1F;
        }

        @Override
        public String toString() {
            return "NpSubtitle(title=" + this.next + ", icon=" + this.flowActivateStep2 + ")";
        }
    }

}
