/*
 * Home-screen view model that starts a set of use cases and turns each Result stream into plain
 * LiveData values through small handler lambdas. It then combines those values into one status
 * icon and text pair. Each use case's getResult() is added as a source of a MediatorLiveData
 * before execute(Unit) starts it, and the top-level handler classes write back through the static
 * accessors. Six derived values feed statusResource, and every handler on them calls
 * computeStatus, which reads the current values rather than the value it was handed. onCleared
 * disposes the eight stored use cases whose results it observes and releases the navigator.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MainViewModel extends BaseViewModel {

	/**
	 * Immutable pair of PUA and infection counts taken from the latest scan-history job.
	 * computeStatus checks each count for being above zero.
	 */
	public static final class AvDetectionStatus {
		private final int puaCount;
		private final int infectionCount;

		public AvDetectionStatus(int pua, int infections) {
			this.puaCount = pua;
			this.infectionCount = infections;
		}

		public final int getPuaCount() {
			return puaCount;
		}

		public final int getInfectionCount() {
			return infectionCount;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AvDetectionStatus)) return false;
			AvDetectionStatus that = (AvDetectionStatus) other;
			if (this.puaCount != that.puaCount) return false;
			return this.infectionCount == that.infectionCount;
		}

		@Override
		public int hashCode() {
			// Combines the counts as 31 * puaCount + infectionCount, so (1, 2) hashes to 33. This
			// stays consistent with equals, which compares both fields.
			return Integer.hashCode(this.puaCount) * 31 + Integer.hashCode(this.infectionCount);
		}

		@Override
		public String toString() {
			return "AVDetectionStatus(puaCount=" + this.puaCount + ", infectionCount=" + this.infectionCount + ")";
		}
	}

	/**
	 * Immutable pair of a drawable id and a string id that computeStatus publishes as the screen's
	 * status.
	 */
	public static final class StatusResourceId {
		private final int iconId;
		private final int statusTextId;

		public StatusResourceId(int iconId, int statusTextId) {
			this.iconId = iconId;
			this.statusTextId = statusTextId;
		}

		public final int getIconId() {
			return iconId;
		}

		public final int getStatusTextId() {
			return statusTextId;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof StatusResourceId)) return false;
			StatusResourceId that = (StatusResourceId) other;
			if (this.iconId != that.iconId) return false;
			return this.statusTextId == that.statusTextId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(this.iconId) * 31 + Integer.hashCode(this.statusTextId);
		}

		@Override
		public String toString() {
			return "StatusResourceId(iconId=" + this.iconId + ", statusTextId=" + this.statusTextId + ")";
		}
	}

	private int selectedIndex;
	private final NavigateManuallyUseCase navigator;
	private final AvailabilityController availabilityController;
	private final DataSubscriber dataSubscriber;
	private final ObservableExecutor observableExecutor;
	private final StartObserverAction startObserverAction;
	private final InfectionScanner infectionScanner;
	private final ProvisioningStateObserver provisioningStateObserver;
	private final KeyDispatcher keyDispatcher;
	private final CommandRunner2 commandRunner;
	private final ReferrerSubscriber referrerSubscriber;
	private final AnalyticsTracker analyticsTracker;

	/**
	 * Holds true from onUpdateClicked until the referrer source next emits. It is exposed
	 * read-only through refreshingData.
	 */
	private final MediatorLiveData<Boolean> refreshing;
	private final LiveData<Boolean> refreshingData;

	private final SimpleDateFormat dateFormat;
	/**
	 * Filled by licenseRequestTask.loadInto in the constructor. Its success value is a timestamp
	 * string that LastScanDateFormatter treats as seconds.
	 */
	private final MutableLiveData<Result<String>> lastScanDate;
	private final LiveData<String> lastScanDateText;

	/**
	 * True when the provisioning service state is Expired or Suspended. It is set by
	 * ServiceStateObserver, and in computeStatus it overrides every other input.
	 */
	private final MediatorLiveData<Boolean> serviceExpired;
	private final LiveData<Boolean> serviceExpiredData;

	private final LiveData<Integer> unreadCount;
	private final LiveData<Date> lastScanDateTime;
	/**
	 * Set by ConnectionStateObserver. Until the first state arrives it holds null, which
	 * computeStatus reads as inactive.
	 */
	private final MediatorLiveData<Boolean> connectionActive;
	/**
	 * Latest VPN error code, or null when there is none. MainStatusObserver sets it, and
	 * ConnectionStateObserver clears it whenever the connection becomes active.
	 */
	private final MediatorLiveData<VpnErrorCode> vpnErrorCode;
	private final MediatorLiveData<Boolean> threatEnabled;
	private final MediatorLiveData<AvDetectionStatus> scanStatus;
	/**
	 * The published status. Only computeStatus writes it, and each of its six sources re-runs that
	 * method.
	 */
	private final MediatorLiveData<StatusResourceId> statusResource;
	private final LiveData<StatusResourceId> statusResourceData;
	/**
	 * Becomes true only for a Success availability result whose state is not NOT_AVAILABLE. While
	 * it holds false, computeStatus treats the connection as active.
	 */
	private final MediatorLiveData<Boolean> provisionAvailable;
	private final LiveData<Boolean> provisionAvailableData;

	/**
	 * Package-level accessors that let the top-level handler classes reach these private
	 * mediators.
	 */
	public static final MediatorLiveData getServiceExpired(MainViewModel viewModel) {
		return viewModel.serviceExpired;
	}

	public static final MediatorLiveData getVpnErrorCode(MainViewModel viewModel) {
		return viewModel.vpnErrorCode;
	}

	public static final SimpleDateFormat getDateFormat(MainViewModel viewModel) {
		return viewModel.dateFormat;
	}

	/**
	 * Forwards to the private computeStatus so the completion observers outside this class can
	 * trigger a recompute. They may pass the shared flags in any order, because computeStatus only
	 * requires all three to be true.
	 */
	public static final void updateStatus(MainViewModel viewModel, Ref.BooleanRef flag1, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
		computeStatus(viewModel, flag1, flag2, flag3);
	}

	public static final MediatorLiveData getProvisionAvailable(MainViewModel viewModel) {
		return viewModel.provisionAvailable;
	}

	public static final MediatorLiveData getConnectionActive(MainViewModel viewModel) {
		return viewModel.connectionActive;
	}

	public static final MediatorLiveData getThreatEnabled(MainViewModel viewModel) {
		return viewModel.threatEnabled;
	}

	public static final MediatorLiveData getRefreshingSource(MainViewModel viewModel) {
		return viewModel.refreshing;
	}

	public static final MediatorLiveData getScanStatus(MainViewModel viewModel) {
		return viewModel.scanStatus;
	}

	public MainViewModel(
		NavigateManuallyUseCase navigateManuallyUseCase,
		AvailabilityController availabilityController,
		DataSubscriber dataSubscriber,
		ObservableExecutor observableExecutor,
		StartObserverAction startObserverAction,
		InfectionScanner infectionScanner,
		ProvisioningStateObserver provisioningStateObserver,
		KeyDispatcher keyDispatcher,
		CommandRunner2 commandRunner,
		ReferrerSubscriber referrerSubscriber,
		AnalyticsTracker analyticsTracker,
		ExpirationInfoObserver expirationInfoObserver,
		LicenseRequestTask licenseRequestTask
	) {
		// Every dependency must be non-null. The Kotlin check throws on the first null, before any
		// field or LiveData is built.
		Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
		Intrinsics.checkNotNullParameter(availabilityController, "");
		Intrinsics.checkNotNullParameter(dataSubscriber, "");
		Intrinsics.checkNotNullParameter(observableExecutor, "");
		Intrinsics.checkNotNullParameter(startObserverAction, "");
		Intrinsics.checkNotNullParameter(infectionScanner, "");
		Intrinsics.checkNotNullParameter(provisioningStateObserver, "");
		Intrinsics.checkNotNullParameter(keyDispatcher, "");
		Intrinsics.checkNotNullParameter(commandRunner, "");
		Intrinsics.checkNotNullParameter(referrerSubscriber, "");
		Intrinsics.checkNotNullParameter(analyticsTracker, "");
		Intrinsics.checkNotNullParameter(expirationInfoObserver, "");
		Intrinsics.checkNotNullParameter(licenseRequestTask, "");

		this.navigator = navigateManuallyUseCase;
		this.availabilityController = availabilityController;
		this.dataSubscriber = dataSubscriber;
		this.observableExecutor = observableExecutor;
		this.startObserverAction = startObserverAction;
		this.infectionScanner = infectionScanner;
		this.provisioningStateObserver = provisioningStateObserver;
		this.keyDispatcher = keyDispatcher;
		this.commandRunner = commandRunner;
		this.referrerSubscriber = referrerSubscriber;
		this.analyticsTracker = analyticsTracker;

		this.refreshing = new MediatorLiveData<>();
		this.refreshingData = (LiveData<Boolean>) this.refreshing;

		// The pattern gives a month abbreviation, day, year and a 12-hour time with an AM/PM
		// marker, using the device's default locale. LastScanDateFormatter reads this field
		// through the enclosing instance.
		this.dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault());
		this.lastScanDate = new MutableLiveData<>();
		// The text mirrors lastScanDate. A numeric seconds value becomes formatted text, a
		// non-numeric value becomes an empty string, and a failure becomes null.
		this.lastScanDateText = Transformations.map(this.lastScanDate, new LastScanDateFormatter(this));

		this.serviceExpired = new MediatorLiveData<>();
		this.serviceExpiredData = (LiveData<Boolean>) this.serviceExpired;

		// The unread count is the key dispatcher's value on Success and -1 for any other result.
		this.unreadCount = Transformations.map(keyDispatcher.getResult(), UnreadCountMapper.INSTANCE);
		this.lastScanDateTime = Transformations.map(expirationInfoObserver.getResult(), LastScanDateMapper.INSTANCE);

		LiveData<Result<ServiceState>> serviceState = provisioningStateObserver.getResult();
		MediatorLiveData<Boolean> refreshingSource = this.refreshing;
		// serviceExpired follows the provisioning service state through ServiceStateHandler.
		// refreshingSource is just an alias of refreshing, used further down for the referrer
		// source.
		this.serviceExpired.addSource(serviceState, new ObserverWrapper(new ServiceStateHandler()));

		// These use cases start only after their outputs are wired. The license task writes into
		// lastScanDate directly, and the other three feed the mappings and the source set up
		// above.
		licenseRequestTask.loadInto(Unit.INSTANCE, lastScanDate);
		expirationInfoObserver.execute(Unit.INSTANCE);
		provisioningStateObserver.execute(Unit.INSTANCE);
		keyDispatcher.execute(Unit.INSTANCE);

		this.connectionActive = new MediatorLiveData<>();
		LiveData<Result<VpnConnectionState>> vpnState = dataSubscriber.getResult();
		// Each block below follows the same order: create the mediator, attach the use case's
		// result through a handler, then call execute(Unit).
		this.connectionActive.addSource(vpnState, new ObserverWrapper(new ConnectionStateHandler()));
		dataSubscriber.execute(Unit.INSTANCE);

		this.vpnErrorCode = new MediatorLiveData<>();
		LiveData<Result<VpnErrorCode>> vpnError = observableExecutor.getResult();
		this.vpnErrorCode.addSource(vpnError, new ObserverWrapper(new VpnErrorHandler(this)));
		observableExecutor.execute(Unit.INSTANCE);

		this.threatEnabled = new MediatorLiveData<>();
		LiveData<Result<Boolean>> threatState = startObserverAction.getResult();
		this.threatEnabled.addSource(threatState, new ObserverWrapper(new ThreatEnabledHandler()));
		startObserverAction.execute(Unit.INSTANCE);

		this.scanStatus = new MediatorLiveData<>();
		LiveData<Result<ScanHistoryData.ScanHistoryJob>> scanState = infectionScanner.getResult();
		this.scanStatus.addSource(scanState, new ObserverWrapper(new ScanHistoryHandler()));
		infectionScanner.execute(Unit.INSTANCE);

		this.statusResource = new MediatorLiveData<>();
		this.statusResourceData = (LiveData<StatusResourceId>) this.statusResource;

		// Built through LiveDataExtensionsKt.withInitialValue with false. Whenever it holds false,
		// computeStatus counts the connection as active.
		this.provisionAvailable = LiveDataExtensionsKt.withInitialValue(new MediatorLiveData<>(), false);
		this.provisionAvailableData = (LiveData<Boolean>) this.provisionAvailable;

		// Completion flags shared by the status handlers. ScanCompletionObserver sets
		// areProvisioningReady on threatEnabled changes, ThreatCompletionObserver sets
		// isProvisionAvailable on connectionActive changes, and PrivacyCompletionObserver sets
		// isRefreshingStopped on serviceExpired changes. Nothing here resets them.
		Ref.BooleanRef areProvisioningReady = new Ref.BooleanRef();
		Ref.BooleanRef isProvisionAvailable = new Ref.BooleanRef();
		Ref.BooleanRef isRefreshingStopped = new Ref.BooleanRef();

		// All six sources must already be assigned at this point. The threat, connection and
		// service observers raise a flag before recomputing. The error, scan and provision
		// handlers only recompute, so their changes publish nothing until all three flags are set.
		this.statusResource.addSource(this.threatEnabled, new ObserverWrapper(new ScanCompletionObserver(areProvisioningReady, this, isProvisionAvailable, isRefreshingStopped)));
		this.statusResource.addSource(this.connectionActive, new ObserverWrapper(new ThreatCompletionObserver(isProvisionAvailable, this, areProvisioningReady, isRefreshingStopped)));
		this.statusResource.addSource(this.vpnErrorCode, new ObserverWrapper(new StatusUpdateHandler(areProvisioningReady, isProvisionAvailable, isRefreshingStopped)));
		this.statusResource.addSource(this.serviceExpiredData, new ObserverWrapper(new PrivacyCompletionObserver(isRefreshingStopped, this, areProvisioningReady, isProvisionAvailable)));
		this.statusResource.addSource(this.scanStatus, new ObserverWrapper(new ScanStatusHandler(areProvisioningReady, isProvisionAvailable, isRefreshingStopped)));
		this.statusResource.addSource(this.provisionAvailableData, new ObserverWrapper(new PrivacyHandler(areProvisioningReady, isProvisionAvailable, isRefreshingStopped)));

		LiveData<Result<ProvisioningState>> provisioningState = availabilityController.getResult();
		// Each availability result updates provisionAvailable, which as a statusResource source
		// re-runs computeStatus.
		this.provisionAvailable.addSource(provisioningState, new ObserverWrapper(new ProvisionHandler()));
		availabilityController.execute(Unit.INSTANCE);

		// Any referrer result, whether it succeeded or not, ends the refreshing state that
		// onUpdateClicked starts.
		refreshingSource.addSource(referrerSubscriber.getResult(), new ObserverWrapper(new ReferrerHandler()));
		referrerSubscriber.execute(Unit.INSTANCE);
	}

	public final LiveData<Boolean> getRefreshing() {
		return this.refreshingData;
	}

	public final LiveData<String> getLastScanDateText() {
		return this.lastScanDateText;
	}

	public final LiveData<Integer> getUnreadCount() {
		return this.unreadCount;
	}

	public final LiveData<Date> getLastScanDateTime() {
		return this.lastScanDateTime;
	}

	public final LiveData<StatusResourceId> getStatusResource() {
		return this.statusResourceData;
	}

	@Override
	public void onCleared() {
		// Disposes each use case whose result was subscribed in the constructor and releases the
		// navigator, all before the base class clears.
		this.dataSubscriber.dispose();
		this.observableExecutor.dispose();
		this.infectionScanner.dispose();
		this.navigator.release();
		this.availabilityController.dispose();
		this.startObserverAction.dispose();
		this.provisioningStateObserver.dispose();
		this.keyDispatcher.dispose();
		this.referrerSubscriber.dispose();
		super.onCleared();
	}

	public final void onSettingsClicked() {
		this.navigator.navigate(new NavigationParams(ScreenId.SETTINGS, null, 2, null));
		// Records a menu_action event under main_view after starting navigation to settings.
		this.analyticsTracker.trackEventWithData("main_view", "menu_action", null, null, false);
	}

	public final void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	public final void onRemoteMessageIconClicked() {
		DiagnosticLogger.logDebug("MainNavigationActivity", "remoteMessageIconClicked()");
		this.navigator.navigate(new NavigationParams(ScreenId.REMOTE_MESSAGE_LIST_VIEW, null, 2, null));
	}

	public final void onUpdateClicked() {
		this.commandRunner.executeNow(Unit.INSTANCE);
		// postValue can be called off the main thread. refreshing stays true until ReferrerHandler
		// posts false on the next referrer result.
		this.refreshing.postValue(true);
	}

	/**
	 * Formats the lastScanDate result for display. A Success parses its string as seconds, a
	 * Failure is logged and yields null, and any other Result kind is reported as an error and
	 * yields null.
	 */
	private static final class LastScanDateFormatter extends Lambda implements Function1 {
		private final MainViewModel viewModel;

		LastScanDateFormatter(MainViewModel mainViewModel) {
			super(1);
			this.viewModel = mainViewModel;
		}

		public final String formatDate(Result<String> timestampResult) {
			if (timestampResult instanceof Result.Success) {
				String rawTimestamp = ((Result.Success<String>) timestampResult).getValue();
				// A null or non-numeric string gives a null timestamp and therefore an empty
				// string. A value of 2 becomes new Date(2000), because Date takes milliseconds.
				Long timestamp = rawTimestamp != null ? StringsKt.toLongOrNull(rawTimestamp) : null;
				return timestamp != null ?
					this.viewModel.dateFormat.format(new Date(timestamp * 1000)) : "";
			} else if (timestampResult instanceof Result.Failure) {
				DiagnosticLogger.logError("AboutViewModel", "Profile version " + timestampResult, true);
				return null;
			} else {
				PreconditionsKt.reportError("Unknown Result type " + timestampResult);
				return null;
			}
		}

		@Override
		public Object invoke(Object o1) {
			return formatDate((Result<String>) o1);
		}
	}

	/**
	 * Routes each provisioning service state result through ResultKt.handleResult with
	 * ServiceStateObserver, ServiceErrorLogger and ServiceNoOpAction. A null result fails the
	 * Kotlin check before routing.
	 */
	private final class ServiceStateHandler extends Lambda implements Function1 {
		public ServiceStateHandler() {
			super(1);
		}

		public final void handle(Result<? extends ServiceState> result) {
			Intrinsics.checkNotNullExpressionValue(result, "");
			ResultKt.handleResult((Result) result,
				new ServiceStateObserver(MainViewModel.this),
				ServiceErrorLogger.INSTANCE,
				ServiceNoOpAction.INSTANCE);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<? extends ServiceState>) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Routes each VPN connection state result to ConnectionStateObserver, with PrivacyErrorLogger
	 * and ConnectionNoOpAction as the other two handlers. A null result fails the check.
	 */
	private final class ConnectionStateHandler extends Lambda implements Function1 {
		public ConnectionStateHandler() {
			super(1);
		}

		public final void handle(Result<? extends VpnConnectionState> result) {
			Intrinsics.checkNotNullExpressionValue(result, "");
			ResultKt.handleResult((Result) result,
				new ConnectionStateObserver(MainViewModel.this),
				PrivacyErrorLogger.INSTANCE,
				ConnectionNoOpAction.INSTANCE);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<? extends VpnConnectionState>) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Routes VPN error code results to MainStatusObserver. Unlike the other handlers, it skips a
	 * null result instead of failing a check, and both of its other handlers report an error
	 * whenever they are invoked.
	 */
	private final class VpnErrorHandler extends Lambda implements Function1 {
		private final MainViewModel viewModel;

		VpnErrorHandler(MainViewModel mainViewModel) {
			super(1);
			this.viewModel = mainViewModel;
		}

		public final void handle(Result<? extends VpnErrorCode> result) {
			if (result != null) {
				ResultKt.handleResult((Result) result,
					new MainStatusObserver(this.viewModel),
					UnusedErrorLogger.INSTANCE,
					UnusedAction.INSTANCE);
			}
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<? extends VpnErrorCode>) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Routes threat-protection results to ThreatEnabledObserver. The third handler,
	 * ThreatLoadingLogger, reports an unhandled-loading error when invoked.
	 */
	private final class ThreatEnabledHandler extends Lambda implements Function1 {
		public ThreatEnabledHandler() {
			super(1);
		}

		public final void handle(Result<Boolean> result) {
			Intrinsics.checkNotNullExpressionValue(result, "");
			ResultKt.handleResult((Result) result,
				new ThreatEnabledObserver(MainViewModel.this),
				ThreatErrorLogger.INSTANCE,
				ThreatLoadingLogger.INSTANCE);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<Boolean>) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Routes scan-history results to MainViewModel$ScanHistoryObserver, with
	 * ScanHistoryErrorLogger and ScanHistoryNoOpAction as the other two handlers.
	 */
	private final class ScanHistoryHandler extends Lambda implements Function1 {
		public ScanHistoryHandler() {
			super(1);
		}

		public final void handle(Result<ScanHistoryData.ScanHistoryJob> result) {
			Intrinsics.checkNotNullExpressionValue(result, "");
			ResultKt.handleResult((Result) result,
				new MainViewModel$ScanHistoryObserver(MainViewModel.this),
				ScanHistoryErrorLogger.INSTANCE,
				ScanHistoryNoOpAction.INSTANCE);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<ScanHistoryData.ScanHistoryJob>) o1);
			return Unit.INSTANCE;
		}
	}

	private final class ProvisionHandler extends Lambda implements Function1 {
		public ProvisionHandler() {
			super(1);
		}

		public final void handle(Result<? extends ProvisioningState> result) {
			// A result that is not a Success counts as NOT_AVAILABLE and gives false. A Success
			// holding NOT_AVAILABLE also gives false, and any other state gives true.
			ProvisioningState state = result instanceof Result.Success ?
				((Result.Success<? extends ProvisioningState>) result).getValue() : ProvisioningState.NOT_AVAILABLE;
			MainViewModel.this.provisionAvailable.setValue(
				state != ProvisioningState.NOT_AVAILABLE);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<? extends ProvisioningState>) o1);
			return Unit.INSTANCE;
		}
	}

	private final class ReferrerHandler extends Lambda implements Function1 {
		public ReferrerHandler() {
			super(1);
		}

		/**
		 * The result's content is ignored, so any emission ends the refreshing state.
		 */
		public final void handle(Result<Unit> result) {
			MainViewModel.this.refreshing.postValue(false);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Result<Unit>) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Recomputes on provisionAvailable changes without raising a flag. Its recompute therefore
	 * publishes only after the three completion observers have fired.
	 */
	private final class PrivacyHandler extends Lambda implements Function1 {
		final Ref.BooleanRef flag1;
		final Ref.BooleanRef flag2;
		final Ref.BooleanRef flag3;

		PrivacyHandler(Ref.BooleanRef flag1, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
			super(1);
			this.flag1 = flag1;
			this.flag2 = flag2;
			this.flag3 = flag3;
		}

		public final void handle(Boolean value) {
			computeStatus(MainViewModel.this, this.flag1, this.flag2, this.flag3);
		}

		@Override
		public Object invoke(Object o1) {
			handle((Boolean) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Recomputes on vpnErrorCode changes. Like PrivacyHandler, it never sets a flag.
	 */
	private final class StatusUpdateHandler extends Lambda implements Function1 {
		final Ref.BooleanRef flag1;
		final Ref.BooleanRef flag2;
		final Ref.BooleanRef flag3;

		StatusUpdateHandler(Ref.BooleanRef flag1, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
			super(1);
			this.flag1 = flag1;
			this.flag2 = flag2;
			this.flag3 = flag3;
		}

		public final void handle(VpnErrorCode value) {
			computeStatus(MainViewModel.this, this.flag1, this.flag2, this.flag3);
		}

		@Override
		public Object invoke(Object o1) {
			handle((VpnErrorCode) o1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Recomputes on scanStatus changes. It sets no flag of its own.
	 */
	private final class ScanStatusHandler extends Lambda implements Function1 {
		final Ref.BooleanRef flag1;
		final Ref.BooleanRef flag2;
		final Ref.BooleanRef flag3;

		ScanStatusHandler(Ref.BooleanRef flag1, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
			super(1);
			this.flag1 = flag1;
			this.flag2 = flag2;
			this.flag3 = flag3;
		}

		public final void handle(AvDetectionStatus value) {
			computeStatus(MainViewModel.this, this.flag1, this.flag2, this.flag3);
		}

		@Override
		public Object invoke(Object o1) {
			handle((AvDetectionStatus) o1);
			return Unit.INSTANCE;
		}
	}

	// The status is published only once the threat, connection and service sources have each reported.
	private static void computeStatus(MainViewModel viewModel, Ref.BooleanRef flag1, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
		// A missing scan status counts as zero for both counts, so null means no detections. For
		// example, puaCount 3 with infectionCount 0 gives hasThreats true and hasInfections false.
		AvDetectionStatus avStatus = viewModel.scanStatus.getValue();
		boolean hasThreats = (avStatus != null ? avStatus.getPuaCount() : 0) > 0;

		AvDetectionStatus avStatus2 = viewModel.scanStatus.getValue();
		boolean hasInfections = (avStatus2 != null ? avStatus2.getInfectionCount() : 0) > 0;

		// Null threat, connection and expiry values are not equal to true, so they count as false.
		// isConnectionActive also turns true when provisionAvailable holds false, which means the
		// connection value only matters while provisionAvailable is true or null.
		boolean isThreatEnabled = Intrinsics.areEqual(viewModel.threatEnabled.getValue(), true);
		boolean isConnectionActive = Intrinsics.areEqual(viewModel.connectionActive.getValue(), true) ||
			Intrinsics.areEqual(viewModel.provisionAvailable.getValue(), false);
		// Any non-null error code counts as an error.
		boolean hasError = viewModel.vpnErrorCode.getValue() != null;
		boolean isServiceExpired = Intrinsics.areEqual(viewModel.serviceExpired.getValue(), true);

		// These defaults stand unless a branch below replaces them. Precedence runs: expired
		// service, then infections, then PUA, then error, then the enabled and connection checks.
		int text = R.string.main_compute_status_4;
		int icon = R.drawable.main_compute_status_2;
		if (!isServiceExpired) {
			if (!hasInfections) {
				// PUA detections alone keep the default icon. Text is main_compute_status_6 if
				// threat protection is enabled, main_compute_status_5 if it is disabled and the
				// connection is inactive, and otherwise the default.
				if (hasThreats) {
					if (!isThreatEnabled) {
						if (!isConnectionActive) {
							text = R.string.main_compute_status_5;
						}
					} else {
						text = R.string.main_compute_status_6;
					}
				} else if (hasError) {
					// With an error and no detections, only a disabled threat setting changes the
					// defaults. An enabled one keeps main_compute_status_4 with
					// main_compute_status_2 whatever the connection.
					if (!isThreatEnabled) {
						text = R.string.main_compute_status_5;
						icon = R.drawable.main_compute_status_3;
					}
				} else if (!isThreatEnabled || !isConnectionActive) {
					text = R.string.main_compute_status_5;
					icon = R.drawable.main_compute_status_3;
				} else {
					// Enabled, connected (or provisioning false) and nothing found gives
					// main_compute_status with main_compute_status_6.
					icon = R.drawable.main_compute_status;
					text = R.string.main_compute_status_6;
				}
			} else {
				// Infections always force the main_compute_status_3 icon, and the text follows the
				// same rule as the PUA branch. For example, 2 infections with threat protection
				// enabled posts (main_compute_status_3, main_compute_status_6).
				if (isThreatEnabled) {
					text = R.string.main_compute_status_6;
				} else if (!isConnectionActive) {
					text = R.string.main_compute_status_5;
				}
				icon = R.drawable.main_compute_status_3;
			}
		} else {
			// An expired or suspended service overrides every detection, error and setting.
			text = R.string.main_compute_status_5;
			icon = R.drawable.main_compute_status_3;
		}

		// postValue hands the result to the main thread, and several posts made before it runs
		// deliver only the last one. Because the flags are never cleared, once all three are set
		// every later change of any of the six sources republishes.
		if (icon != 0 && text != 0 &&
			flag1.element && flag2.element && flag3.element) {
			viewModel.statusResource.postValue(new StatusResourceId(icon, text));
		}
	}
}
