/*
 * Turns an infection-scan result, a scan-started flag and a provisioning status into three values
 * for a status card: a severity, an active state and a description. The constructor wires each
 * source into a MediatorLiveData through small handler classes. Producer results are folded into
 * intermediate mediators, and changes to those mediators call the static refresh methods. Those
 * methods run private updaters that reread every current value and set an output. Static accessors
 * expose private mediators outside the class, and static helpers build a string from char and byte
 * tables during class initialisation.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ScanStatusViewModel extends BaseViewModel {

	/**
	 * Char table that decodeString maps and slices. initChars must fill it before the first
	 * decodeString call, which is why the static block calls initChars first.
	 */
	private static char[] decodedChars;
	/**
	 * Byte table walked by decodeKeyName. Each byte it reads is subtracted from the running value,
	 * so the table length bounds how many bytes a call may request.
	 */
	public static final byte[] encodedData = {};
	public static final int decodeSeed;
	/**
	 * Stepped only by decodeString. Every write stores a value modulo 128, which keeps stepIndexA
	 * and stepIndexB in 0..127.
	 */
	private static int stepIndexA;
	private static int stepIndexB;
	/**
	 * counterA and counterB are static, so every instance and every static helper steps the same
	 * pair. Each write is a sum taken modulo 128, so both stay in 0..127.
	 */
	private static int counterA;
	private static int counterB;
	/**
	 * Holds the decodeString result from the static block, interned so that equal strings share
	 * one instance.
	 */
	private static final String stringConst;
	/**
	 * Single Companion instance, built through the marker constructor with null.
	 */
	public static final Companion Companion;
	public static final int readSize;
	private final NavigateManuallyUseCase navigator;
	private final AnalyticsTracker analyticsTracker;
	/**
	 * Latest scan job, filled through the fold in ScanHistoryResultHandler. updateSeverity reads
	 * it, and each change re-runs updateSeverity.
	 */
	private final MediatorLiveData<ScanHistoryData.ScanHistoryJob> scanHistoryJob;
	/**
	 * Feature flag fed from the provisioning status. updateActiveState, updateSeverity and
	 * updateDescription each treat a value of false as switched off, while null does not count as
	 * false.
	 */
	private final MediatorLiveData<Boolean> avFeatureActive;
	/**
	 * Error id from the infection-scan result. updateDescription prefers it over avErrorMessageId
	 * for both the error text and the message resource.
	 */
	private final MediatorLiveData<Integer> avErrorId;
	private final MediatorLiveData<Integer> avErrorMessageId;
	/**
	 * Scan-started flag fed from scanStartObserver. It is a source of severity, activeState and
	 * description.
	 */
	private final MediatorLiveData<Boolean> scanStarted;
	private final int defaultIconRes;
	private final MediatorLiveData<Severity2> severity;
	/**
	 * This is the severity object itself, typed as LiveData so outside code can observe it but
	 * cannot reach setValue. The cast copies nothing, and activeStateLive and descriptionLive
	 * below work the same way.
	 */
	private final LiveData<Severity2> severityLive;
	private final MediatorLiveData<ActiveState> activeState;
	private final LiveData<ActiveState> activeStateLive;
	private final int titleRes;
	private final MediatorLiveData<AvFeatureCardDescription> description;
	private final LiveData<AvFeatureCardDescription> descriptionLive;

	static {
		// Order matters here: initChars fills decodedChars before decodeString reads it, and
		// interning happens only after decodeString has written result[0].
		decodeSeed = 93;
		stepIndexA = 0;
		stepIndexB = 1;
		counterA = 0;
		counterB = 1;
		initChars();
		byte[] mask = {};
		int[] params = {};
		Object[] result = new Object[1];
		// Empty params make decodeString return at once, without reading mask or the char table.
		decodeString(mask, false, params, result);
		stringConst = ((String) result[0]).intern();
		// Companion is created after the string constant, through the marker constructor.
		Companion = new Companion(null);
		readSize = 8;
		int step = counterA + 37;
		counterB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			try {
				int trap = 89 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Static entry point the description handlers call. It runs updateDescription on the given
	 * instance between two counter steps, so a null viewModel fails with NullPointerException.
	 */
	public static final void refreshDescription(ScanStatusViewModel viewModel) {
		try {
			int step = counterB + 13;
			counterA = step % 128;
			int parity = step % 2;
		} catch (Exception e) {
			throw e;
		}
		viewModel.updateDescription();
		int step = counterA + 55;
		counterB = step % 128;
		int parity = step % 2;
	}

	/**
	 * The only path by which severity is recalculated. The severity handlers call it with the view
	 * model, and it runs updateSeverity between counter steps.
	 */
	public static final void refreshSeverity(ScanStatusViewModel viewModel) {
		int step = counterB + 79;
		counterA = step % 128;
		int parity = step % 2;
		viewModel.updateSeverity();
		int nextStep = counterB + 123;
		counterA = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * Returns the private scanHistoryJob mediator itself, not a copy, so updates made through it
	 * reach severity like any other source change.
	 */
	public static final MediatorLiveData getScanHistoryJob(ScanStatusViewModel viewModel) {
		int step = counterB + 73;
		counterA = step % 128;
		int parity = step % 2;
		MediatorLiveData<ScanHistoryData.ScanHistoryJob> scanHistoryJob;
		try {
			scanHistoryJob = viewModel.scanHistoryJob;
		} catch (Exception e) {
			throw e;
		}
		int nextStep = counterA + 99;
		counterB = nextStep % 128;
		if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
			return scanHistoryJob;
		}
		try {
			int trap = 77 / 0;
			return scanHistoryJob;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the private avErrorId mediator itself, so a value set on it re-runs
	 * updateDescription through AvErrorIdHandler.
	 */
	public static final MediatorLiveData getAvErrorId(ScanStatusViewModel viewModel) {
		int step = counterA + 85;
		counterB = step % 128;
		int parity = step % 2;
		MediatorLiveData<Integer> avErrorId;
		try {
			avErrorId = viewModel.avErrorId;
		} catch (Exception e) {
			throw e;
		}
		int nextStep = counterA + 17;
		counterB = nextStep % 128;
		int nextParity = nextStep % 2;
		return avErrorId;
	}

	/**
	 * Returns the private avErrorMessageId mediator itself, which AvErrorMessageHandler watches
	 * for description updates.
	 */
	public static final MediatorLiveData getAvErrorMessageId(ScanStatusViewModel viewModel) {
		int step = counterB + 77;
		counterA = step % 128;
		int parity = step % 2;
		MediatorLiveData<Integer> avErrorMessageId;
		try {
			avErrorMessageId = viewModel.avErrorMessageId;
		} catch (Exception e) {
			throw e;
		}
		int nextStep = counterB + 81;
		counterA = nextStep % 128;
		if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
			return avErrorMessageId;
		}
		try {
			int length = ((Object[]) null).length;
			return avErrorMessageId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the private avFeatureActive mediator, the flag that activeState, severity and
	 * description all depend on.
	 */
	public static final MediatorLiveData getAvFeatureActive(ScanStatusViewModel viewModel) {
		int flag;
		try {
			int step = counterB + 47;
			counterA = step % 128;
			flag = step % 2 != 0 ? 0 : 1;
		} catch (Exception e) {
			throw e;
		}
		MediatorLiveData<Boolean> avFeatureActive;
		if (flag != 0) {
			try {
				avFeatureActive = viewModel.avFeatureActive;
			} catch (Exception e) {
				throw e;
			}
		} else {
			avFeatureActive = viewModel.avFeatureActive;
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return avFeatureActive;
	}

	/**
	 * The only caller of updateActiveState. Both branches run the same update, and the counters
	 * are stepped around it.
	 */
	public static final void refreshActiveState(ScanStatusViewModel viewModel) {
		int step = counterB + 51;
		counterA = step % 128;
		if ((step % 2 != 0 ? 26 : 69) != 26) {
			viewModel.updateActiveState();
		} else {
			viewModel.updateActiveState();
			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = counterA + 7;
		counterB = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * Returns the private scanStarted mediator. Any throwable from the body passes through
	 * rethrow, so checked types leave without a throws clause.
	 */
	public static final MediatorLiveData getScanStarted(ScanStatusViewModel viewModel) {
		try {
			int step = counterA + 91;
			counterB = step % 128;
			int parity = step % 2;
			MediatorLiveData<Boolean> scanStarted = viewModel.scanStarted;
			int current;
			Exception error;
			try {
				current = counterB;
			} catch (Exception caught) {
				error = caught;
				throw error;
			}
			int nextStep = current + 29;
			int nextIndex = nextStep % 128;
			try {
				counterA = nextIndex;
				if ((nextStep % 2 != 0 ? 13 : 17) == 17) {
					return scanStarted;
				}
			} catch (Exception caught) {
				error = caught;
				throw error;
			}
			try {
				int trap = 62 / 0;
				return scanStarted;
			} catch (Throwable caught) {
				throw caught;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Creates every mediator first, then attaches each handler with addSource, and starts the
	 * three producers only after all wiring is done. A MediatorLiveData observes its sources only
	 * while it has active observers itself, so outputs stay unset until something observes them.
	 * All five parameters are checked for null before anything is stored.
	 */
	public ScanStatusViewModel(StartObserverAction scanStartObserver, InfectionScanner infectionScanner,
			ProvisioningStateObserver provisioningStateObserver, NavigateManuallyUseCase navigator,
			AnalyticsTracker analyticsTracker) {
		super();
		Intrinsics.checkNotNullParameter(scanStartObserver, "");
		Intrinsics.checkNotNullParameter(infectionScanner, "");
		Intrinsics.checkNotNullParameter(provisioningStateObserver, "");
		Intrinsics.checkNotNullParameter(navigator, "");
		Intrinsics.checkNotNullParameter(analyticsTracker, "");
		this.navigator = navigator;
		this.analyticsTracker = analyticsTracker;
		scanHistoryJob = new MediatorLiveData<>();
		this.avFeatureActive = new MediatorLiveData<>();
		avErrorId = LiveDataExtensionsKt.checkNotNull(new MediatorLiveData(), null);
		avErrorMessageId = LiveDataExtensionsKt.checkNotNull(new MediatorLiveData(), null);
		scanStarted = new MediatorLiveData<>();
		defaultIconRes = R.drawable.scan_status_default_icon_res;
		severity = new MediatorLiveData<>();
		severityLive = (LiveData) severity;
		activeState = new MediatorLiveData<>();
		activeStateLive = (LiveData) activeState;
		titleRes = R.string.scan_status_title_res;
		description = new MediatorLiveData<>();
		descriptionLive = (LiveData) description;
		// Folds each infection-scan Result. The success value goes to ScanHistoryJobObserver built
		// with this view model, a failure goes to ScanHistoryErrorLogger, and the no-argument
		// branch goes to ThreatLoadingLogger. A null Result fails in checkNotNull before fold
		// runs.
		final class ScanHistoryResultHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Result) value);
				return Unit.INSTANCE;
			}

			public final void handle(Result<ScanHistoryData.ScanHistoryJob> result) {
				Intrinsics.checkNotNull(result, "");
				ResultKt.fold(result, (Function1) new ScanHistoryJobObserver(ScanStatusViewModel.this),
						(Function1) ScanHistoryErrorLogger.INSTANCE, (Function0) ThreatLoadingLogger.INSTANCE);
			}

			ScanHistoryResultHandler() {
				super(1);
			}
		}
		// The same producer result also feeds avErrorId and avErrorMessageId below, through
		// separate handlers. Each mediator registers it once.
		scanHistoryJob.addSource((LiveData) infectionScanner.getResult(),
				(Observer) new CallbackAdapter((Function1) new ScanHistoryResultHandler()));
		final class ScanHistoryJobHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((ScanHistoryData.ScanHistoryJob) value);
				return Unit.INSTANCE;
			}

			public final void handle(ScanHistoryData.ScanHistoryJob job) {
				ScanStatusViewModel.refreshSeverity(ScanStatusViewModel.this);
			}

			ScanHistoryJobHandler() {
				super(1);
			}
		}
		// Severity is recomputed whenever the job, scanStarted or avFeatureActive changes. The
		// handlers ignore the emitted value, and updateSeverity reads all three current values
		// itself.
		severity.addSource((LiveData) scanHistoryJob, (Observer) new CallbackAdapter((Function1) new ScanHistoryJobHandler()));
		LiveData scanStartedData = (LiveData) scanStarted;
		// This handler keeps the view model in an explicit field, while others capture the outer
		// instance. Both forms end in the same static refresh call.
		final class ScanStartedSeverityHandler extends Lambda implements Function1 {
			final ScanStatusViewModel viewModel;

			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean started) {
				ScanStatusViewModel.refreshSeverity(viewModel);
			}

			ScanStartedSeverityHandler(ScanStatusViewModel viewModel) {
				super(1);
				this.viewModel = viewModel;
			}
		}
		severity.addSource(scanStartedData, (Observer) new CallbackAdapter((Function1) new ScanStartedSeverityHandler(this)));
		LiveData avFeatureActiveData = (LiveData) this.avFeatureActive;
		final class AvFeatureSeverityHandler extends Lambda implements Function1 {
			final ScanStatusViewModel viewModel;

			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean active) {
				ScanStatusViewModel.refreshSeverity(viewModel);
			}

			AvFeatureSeverityHandler(ScanStatusViewModel viewModel) {
				super(1);
				this.viewModel = viewModel;
			}
		}
		severity.addSource(avFeatureActiveData, (Observer) new CallbackAdapter((Function1) new AvFeatureSeverityHandler(this)));
		// The infection-scan result is read again for the error-id mediator. Here ScanJobReporter
		// receives the success value.
		LiveData scanHistoryStatus = (LiveData) infectionScanner.getResult();
		final class AvErrorIdResultHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Result) value);
				return Unit.INSTANCE;
			}

			public final void handle(Result<ScanHistoryData.ScanHistoryJob> result) {
				Intrinsics.checkNotNull(result, "");
				ResultKt.fold(result, (Function1) new ScanJobReporter(ScanStatusViewModel.this),
						(Function1) ScanHistoryErrorLogger.INSTANCE, (Function0) ThreatLoadingLogger.INSTANCE);
			}

			AvErrorIdResultHandler() {
				super(1);
			}
		}
		AvErrorIdResultHandler avErrorIdResultHandler = new AvErrorIdResultHandler();
		avErrorId.addSource(scanHistoryStatus, (Observer) new CallbackAdapter((Function1) avErrorIdResultHandler));
		// A third mediator listens to the same result. ScanHistoryPuaObserver receives its success
		// value.
		LiveData scanHistoryMessageStatus = (LiveData) infectionScanner.getResult();
		final class AvErrorMessageResultHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Result) value);
				return Unit.INSTANCE;
			}

			public final void handle(Result<ScanHistoryData.ScanHistoryJob> result) {
				Intrinsics.checkNotNull(result, "");
				ResultKt.fold(result, (Function1) new ScanHistoryPuaObserver(ScanStatusViewModel.this),
						(Function1) ScanHistoryErrorLogger.INSTANCE, (Function0) ThreatLoadingLogger.INSTANCE);
			}

			AvErrorMessageResultHandler() {
				super(1);
			}
		}
		AvErrorMessageResultHandler avErrorMessageResultHandler = new AvErrorMessageResultHandler();
		avErrorMessageId.addSource(scanHistoryMessageStatus, (Observer) new CallbackAdapter((Function1) avErrorMessageResultHandler));
		final class ActiveStateHandler extends Lambda implements Function1 {
			final ScanStatusViewModel viewModel;

			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean started) {
				ScanStatusViewModel.refreshActiveState(viewModel);
			}

			ActiveStateHandler(ScanStatusViewModel viewModel) {
				super(1);
				this.viewModel = viewModel;
			}
		}
		// activeState depends only on scanStarted and avFeatureActive. Each change re-runs
		// updateActiveState, which rereads both values.
		activeState.addSource(scanStartedData, (Observer) new CallbackAdapter((Function1) new ActiveStateHandler(this)));
		final class ActiveStateRefreshHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean active) {
				ScanStatusViewModel.refreshActiveState(ScanStatusViewModel.this);
			}

			ActiveStateRefreshHandler() {
				super(1);
			}
		}
		activeState.addSource(avFeatureActiveData, (Observer) new CallbackAdapter((Function1) new ActiveStateRefreshHandler()));
		final class SubscriptionResultHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Result) value);
				return Unit.INSTANCE;
			}

			public final void handle(Result<? extends ServiceState> result) {
				Intrinsics.checkNotNull(result, "");
				ResultKt.fold(result, (Function1) new SubscriptionStateHandler(ScanStatusViewModel.this),
						(Function1) ScanHistoryErrorLogger.INSTANCE, (Function0) ThreatLoadingLogger.INSTANCE);
			}

			SubscriptionResultHandler() {
				super(1);
			}
		}
		// avFeatureActive is filled from the provisioning status. On success,
		// SubscriptionStateHandler receives the ServiceState.
		this.avFeatureActive.addSource((LiveData) provisioningStateObserver.getStatus(),
				(Observer) new CallbackAdapter((Function1) new SubscriptionResultHandler()));
		final class ScanStartedResultHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Result) value);
				return Unit.INSTANCE;
			}

			public final void handle(Result<Boolean> result) {
				Intrinsics.checkNotNull(result, "");
				ResultKt.fold(result, (Function1) new ScanStartedLoaded(ScanStatusViewModel.this),
						(Function1) ScanHistoryErrorLogger.INSTANCE, (Function0) ThreatLoadingLogger.INSTANCE);
			}

			ScanStartedResultHandler() {
				super(1);
			}
		}
		// scanStarted is filled from scanStartObserver's result. On success, ScanStartedLoaded
		// receives the Boolean.
		scanStarted.addSource((LiveData) scanStartObserver.getResult(),
				(Observer) new CallbackAdapter((Function1) new ScanStartedResultHandler()));
		final class AvErrorIdHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Integer) value);
				return Unit.INSTANCE;
			}

			public final void handle(Integer errorId) {
				ScanStatusViewModel.refreshDescription(ScanStatusViewModel.this);
			}

			AvErrorIdHandler() {
				super(1);
			}
		}
		// description listens to four mediators: avErrorId, avErrorMessageId, scanStarted and
		// avFeatureActive. Any change re-runs updateDescription, which rereads all four.
		description.addSource((LiveData) avErrorId, (Observer) new CallbackAdapter((Function1) new AvErrorIdHandler()));
		final class AvErrorMessageHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				handle((Integer) value);
				return Unit.INSTANCE;
			}

			public final void handle(Integer messageId) {
				ScanStatusViewModel.refreshDescription(ScanStatusViewModel.this);
			}

			AvErrorMessageHandler() {
				super(1);
			}
		}
		description.addSource((LiveData) avErrorMessageId, (Observer) new CallbackAdapter((Function1) new AvErrorMessageHandler()));
		final class DescriptionScanStartedHandler extends Lambda implements Function1 {
			final ScanStatusViewModel viewModel;

			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean started) {
				ScanStatusViewModel.refreshDescription(viewModel);
			}

			DescriptionScanStartedHandler(ScanStatusViewModel viewModel) {
				super(1);
				this.viewModel = viewModel;
			}
		}
		description.addSource(scanStartedData, (Observer) new CallbackAdapter((Function1) new DescriptionScanStartedHandler(this)));
		final class DescriptionAvFeatureHandler extends Lambda implements Function1 {
			final ScanStatusViewModel viewModel;

			@Override
			public Object invoke(Object value) {
				handle((Boolean) value);
				return Unit.INSTANCE;
			}

			public final void handle(Boolean active) {
				ScanStatusViewModel.refreshDescription(viewModel);
			}

			DescriptionAvFeatureHandler(ScanStatusViewModel viewModel) {
				super(1);
				this.viewModel = viewModel;
			}
		}
		description.addSource(avFeatureActiveData, (Observer) new CallbackAdapter((Function1) new DescriptionAvFeatureHandler(this)));
		// Producers are started last, after every addSource, so the chain is complete before their
		// first results arrive.
		infectionScanner.invoke(Unit.INSTANCE);
		scanStartObserver.invoke(Unit.INSTANCE);
		provisioningStateObserver.start(Unit.INSTANCE);
	}

	/**
	 * Sets ACTIVE unless avFeatureActive or scanStarted currently holds false, and null counts as
	 * not false. For example, featureActive true with started null gives ACTIVE. featureActive
	 * false gives NOT_ACTIVE whatever started holds, and featureActive null with started false
	 * also gives NOT_ACTIVE.
	 */
	private final void updateActiveState() {
		try {
			int step = counterB + 55;
			counterA = step % 128;
			int parity = step % 2;
			MediatorLiveData<ActiveState> activeState = this.activeState;
			Object featureActive = avFeatureActive.getValue();
			Boolean falseValue = false;
			ActiveState state;
			resolve: {
				Exception error;
				// areEqual is null-safe, so an unset flag passes this test instead of throwing.
				if ((!Intrinsics.areEqual(featureActive, falseValue) ? 1 : 0) != 0) {
					Object started;
					try {
						started = scanStarted.getValue();
					} catch (Exception caught) {
						error = caught;
						throw error;
					}
					if (!Intrinsics.areEqual(started, falseValue)) {
						try {
							state = ActiveState.ACTIVE;
							break resolve;
						} catch (Exception caught) {
							error = caught;
							throw error;
						}
					}
				}
				state = ActiveState.NOT_ACTIVE;
				try {
					int nextStep = counterB + 71;
					counterA = nextStep % 128;
					int nextParity = nextStep % 2;
					break resolve;
				} catch (Exception caught) {
					error = caught;
				}
				throw error;
			}
			activeState.setValue(state);
			int finalStep = counterA + 103;
			counterB = finalStep % 128;
			int finalParity = finalStep % 2;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Picks NONE when avFeatureActive holds false. Otherwise, a job reporting an infection gives
	 * ERROR. Failing that, the result is WARNING when hasPua was set or scanStarted holds false,
	 * and NONE otherwise. For example, featureActive null, job null and started null give NONE,
	 * while featureActive true with a clean job and started false gives WARNING.
	 */
	private final void updateSeverity() {
		try {
			int step = counterB + 57;
			counterA = step % 128;
			int parity = step % 2;
			MediatorLiveData<Severity2> severity = this.severity;
			Object featureActive = avFeatureActive.getValue();
			int hasPua = 0;
			Boolean falseValue = false;
			Severity2 result;
			resolve: {
				Exception error;
				if (!Intrinsics.areEqual(featureActive, falseValue)) {
					ScanHistoryData.ScanHistoryJob job = scanHistoryJob.getValue();
					// A null job skips the infection test and falls to the PUA branch, where a
					// null latestJob leaves hasPua at zero.
					if ((job != null && (job.getHasInfection() ? 21 : 86) != 86 ? 1 : 0) != 0) {
						int nextStep = counterB + 29;
						counterA = nextStep % 128;
						if (nextStep % 2 != 0) {
							try {
								result = Severity2.ERROR;
							} catch (Exception caught) {
								error = caught;
								throw error;
							}
							try {
								int trap = 77 / 0;
								break resolve;
							} catch (Throwable caught) {
								throw caught;
							}
						}
						result = Severity2.ERROR;
					} else {
						ScanHistoryData.ScanHistoryJob latestJob = scanHistoryJob.getValue();
						if ((latestJob != null ? 0 : 1) == 0) {
							int nextStep = counterA + 23;
							counterB = nextStep % 128;
							if (nextStep % 2 == 0 ? (!latestJob.getHasPua() ? 0 : 1) != 1 : (latestJob.getHasPua() ? 37 : 48) == 37) {
								hasPua = 1;
							}
						}
						// A null scanStarted counts as started here, so without a PUA flag only an
						// explicit false yields WARNING.
						result = hasPua == 0 && !Intrinsics.areEqual(scanStarted.getValue(), falseValue) ? Severity2.NONE
								: Severity2.WARNING;
					}
				} else {
					int current;
					try {
						current = counterA;
					} catch (Exception caught) {
						error = caught;
						throw error;
					}
					int nextStep = current + 65;
					int nextIndex = nextStep % 128;
					try {
						counterB = nextIndex;
						int nextParity = nextStep % 2;
					} catch (Exception caught) {
						throw caught;
					}
					result = Severity2.NONE;
					int finalStep = counterB + 29;
					counterA = finalStep % 128;
					int finalParity = finalStep % 2;
				}
			}
			severity.setValue(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * errorText takes avErrorId, else avErrorMessageId, else null. messageRes follows the same
	 * priority: the _4 plural when avErrorId is set, and the _3 plural when only avErrorMessageId
	 * is set. When neither is set it is null if neither flag holds false, and
	 * scan_status_message_res otherwise. For example, avErrorId null with avErrorMessageId 7 gives
	 * errorText 7 and the _3 plural.
	 */
	private final void updateDescription() {
		int step = counterA + 17;
		counterB = step % 128;
		int parity = step % 2;
		Integer errorText;
		if ((avErrorId.getValue() != null ? 7 : 25) != 25) {
			errorText = avErrorId.getValue();
		} else if ((avErrorMessageId.getValue() != null ? 1 : 0) != 1) {
			errorText = null;
		} else {
			errorText = avErrorMessageId.getValue();
		}
		Integer messageRes;
		if ((avErrorId.getValue() != null ? 65 : 12) != 12) {
			messageRes = R.plurals.detections_card_perform_click_4;
		} else if (avErrorMessageId.getValue() != null) {
			int nextStep = counterA + 79;
			counterB = nextStep % 128;
			if (nextStep % 2 == 0) {
				messageRes = R.plurals.detections_card_perform_click_3;
				try {
					int trap = 72 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				messageRes = R.plurals.detections_card_perform_click_3;
			}
		} else if ((!Intrinsics.areEqual(avFeatureActive.getValue(), Boolean.valueOf(false)) ? 5 : 33) != 33
				&& !Intrinsics.areEqual(scanStarted.getValue(), Boolean.valueOf(false))) {
			messageRes = null;
		} else {
			messageRes = R.string.scan_status_message_res;
		}
		MediatorLiveData<AvFeatureCardDescription> description = this.description;
		AvFeatureCardDescription cardDescription;
		// The boolean passed on is true exactly when errorText is non-null. In the other case
		// errorText is passed as null.
		if (errorText != null) {
			cardDescription = new AvFeatureCardDescription(messageRes, true, errorText);
		} else {
			cardDescription = new AvFeatureCardDescription(messageRes, false, null);
			int nextStep = counterB + 77;
			counterA = nextStep % 128;
			int nextParity = nextStep % 2;
		}
		description.setValue(cardDescription);
	}

	// Decodes a protected string: characters are mapped through reflectively resolved transforms,
	// then rotated, optionally reversed and shifted.
	private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
		if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			IndexHolder position = new IndexHolder();
			// Non-empty params must hold at least four entries. offset and length select the
			// slice, shift is subtracted from every char, and rotation rotates the slice left.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = ScanStatusViewModel.decodedChars;
			// When decodedChars is set, every char is first replaced by the result of a reflected
			// static method that takes an int and returns a Character. The Method is looked up
			// once and then cached in ReflectionCache.methodCache under a fixed key.
			if (chars != null) {
				int charCount = chars.length;
				char[] converted = new char[charCount];
				int index = 0;
				while (index < charCount) {
					int step = stepIndexA + 33;
					stepIndexB = step % 128;
					if (step % 2 == 0) {
						char original = chars[index];
						char mapped;
						try {
							Object[] args = {(int) original};
							Object method = ReflectionCache.methodCache.get(1158632809);
							if (method == null) {
								Class decoderClass = (Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
										10 - KeyEvent.keyCodeFromString(""),
										(char) (ViewConfiguration.getFadingEdgeLength() >> 16));
								byte zero = (byte) 0;
								byte minusOne = (byte) (zero - 1);
								Object[] name = new Object[1];
								decodeKeyName(zero, minusOne, (byte) -minusOne, name);
								method = decoderClass.getMethod((String) name[0], int.class);
								ReflectionCache.methodCache.put(1158632809, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// Method.invoke wraps exceptions thrown by its target in
							// InvocationTargetException. Rethrowing the cause surfaces the
							// original exception instead of the wrapper.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						converted[index] = mapped;
						index /= 1;
						continue;
					}
					char original = chars[index];
					char mapped;
					try {
						Object[] args = {(int) original};
						Object method = ReflectionCache.methodCache.get(1158632809);
						if (method == null) {
							int classIndex = 5 - (KeyEvent.getMaxKeyCode() >> 16);
							float complexToFloat = TypedValue.complexToFloat(0);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							Class decoderClass = (Class) ReflectionCache.findClass(classIndex,
									10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							decodeKeyName(zero, minusOne, (byte) -minusOne, name);
							method = decoderClass.getMethod((String) name[0], int.class);
							ReflectionCache.methodCache.put(1158632809, method);
						}
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					converted[index] = mapped;
					index++;
				}
				chars = converted;
			}
			char[] result = new char[length];
			// Throws IndexOutOfBoundsException unless offset plus length fits inside chars.
			System.arraycopy(chars, offset, result, 0, length);
			Exception error;
			// With a mask, each char is passed together with the previously produced char to one
			// of two reflected two-int methods, chosen by whether its mask byte is 1. The previous
			// value chains each output into the next step, starting from the zero char.
			if (mask != null) {
				char[] decoded = new char[length];
				char previous;
				try {
					position.index = 0;
					previous = '\0';
				} catch (Exception caught) {
					throw caught;
				}
				while (true) {
					if ((position.index < length ? 1 : 0) != 1) {
						result = decoded;
						break;
					}
					int step = stepIndexB + 53;
					stepIndexA = step % 128;
					int parity = step % 2;
					if (mask[position.index] == 1) {
						int slot = position.index;
						char current = result[position.index];
						char mapped;
						try {
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = ReflectionCache.methodCache.get(929108897);
							if (method == null) {
								int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class) ReflectionCache.findClass(classIndex, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20,
										(char) (View.MeasureSpec.getMode(0) + 45072)))
										.getMethod("", int.class, int.class);
								ReflectionCache.methodCache.put(929108897, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						decoded[slot] = mapped;
					} else {
						try {
							int slot = position.index;
							char current = result[position.index];
							char mapped;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = ReflectionCache.methodCache.get(1816612578);
								if (method == null) {
									method = ((Class) ReflectionCache.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
											View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
											(char) (AndroidCharacter.getMirror('0') + 45024)))
											.getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(1816612578, method);
								}
								mapped = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							decoded[slot] = mapped;
						} catch (Exception caught) {
							error = caught;
							throw error;
						}
					}
					// The loop condition depends only on position.index, which nothing else in the
					// loop body changes. The reflected call below, handed position twice, is what
					// moves it forward.
					previous = decoded[position.index];
					try {
						Object[] args = new Object[2];
						args[1] = position;
						args[0] = position;
						Object method = ReflectionCache.methodCache.get(1538840031);
						if (method == null) {
							int classIndex = ImageFormat.getBitsPerPixel(0) + 6;
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class decoderClass = (Class) ReflectionCache.findClass(classIndex,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15,
									(char) View.getDefaultSize(0, 0));
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							decodeKeyName(zero, minusOne, (byte) (minusOne + 1), name);
							method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(1538840031, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			// Rotates the slice left by rotation places: with length 5 and rotation 2, "abcde"
			// becomes "cdeab". A rotation above length makes split negative, and arraycopy then
			// throws.
			if ((rotation > 0 ? 1 : 0) != 0) {
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, result, split, rotation);
				System.arraycopy(copy, rotation, result, 0, split);
			}
			// Reverses the slice after rotation, so "cdeab" becomes "baedc".
			if (reverse) {
				char[] reversed = new char[length];
				try {
					position.index = 0;
				} catch (Exception caught) {
					error = caught;
					throw error;
				}
				while ((position.index < length ? 1 : 0) != 0) {
					int step = stepIndexA + 3;
					stepIndexB = step % 128;
					int parity = step % 2;
					reversed[position.index] = result[length - position.index - 1];
					position.index++;
				}
				result = reversed;
			}
			// Subtracts params[2], the same value as shift, from each char, so with shift 3 'd'
			// becomes 'a'. A char below shift wraps around the 16-bit char range on the cast.
			if (shift > 0) {
				int step = stepIndexB + 49;
				stepIndexA = step % 128;
				int parity = step % 2;
				position.index = 0;
				while (position.index < length) {
					int loopStep = stepIndexB + 35;
					stepIndexA = loopStep % 128;
					int loopParity = loopStep % 2;
					result[position.index] = (char) (result[position.index] - params[2]);
					position.index++;
					int nextStep = stepIndexB + 97;
					stepIndexA = nextStep % 128;
					int nextParity = nextStep % 2;
				}
			}
			out[0] = new String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Replaces decodedChars with a new array. It must run before decodeString reads the field, as
	 * the static block arranges.
	 */
	static void initChars() {
		decodedChars = new char[]{};
	}

	// Builds a method name from the encoded byte table.
	private static void decodeKeyName(short count, int start, int seed, Object[] out) {
		// Writes count*2+1 bytes. The first is 118 minus twice seed, and each later byte is the
		// previous one minus the next byte of encodedData, read from index start+5 onward. The
		// String(byte[], int) constructor then treats each byte as a char's low 8 bits, using the
		// given high byte of 0.
		int value = 118 - seed * 2;
		byte[] data = encodedData;
		int position = start + 4;
		int size = count * 2 + 1;
		byte[] buffer = new byte[size];
		int last = size - 1;
		int index;
		// A null table seeds value from position and last instead of from seed.
		if (data == null) {
			value = position + -last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			buffer[index] = (byte) value;
			if (index == last) {
				out[0] = new String(buffer, 0);
				return;
			}
			byte current = data[position];
			index++;
			value += -current;
		}
	}

	/**
	 * The cast to T is erased, so any Throwable, checked or not, leaves here unchanged without a
	 * throws clause at call sites. The RuntimeException return type lets callers write throw
	 * rethrow(x), so the compiler sees that path end. It never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds no members. The public constructor takes a DefaultConstructorMarker only to reach the
	 * private one, and the static block passes null.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
