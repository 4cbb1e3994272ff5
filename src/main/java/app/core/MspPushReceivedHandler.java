/*
 * Watches push bundles from ScanSettings2 and refreshes the service state store when a message
 * marked as a push update arrives. subscribe registers this object through fetchScanBundle once,
 * guarded by the subscribed flag. Results then arrive in onNext, which passes them to
 * ResultKt.subscribe with a message handler for success, ErrorLogger for failure and the no-op
 * UpdateAction.
 */
package app.core;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MspPushReceivedHandler extends BaseObserver implements Subscriber {

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
	public static final Companion Companion = new Companion(null);
	private static final String TAG = "MspPushReceivedHandler";
	/**
	 * Stops a second registration on repeated subscribe calls; it is set only after
	 * fetchScanBundle returns, so a throwing call leaves it false.
	 */
	private boolean subscribed;
	private final ServiceStateStore serviceStateStore;
	private final ScanSettings2 scanSettings;

	/**
	 * Lets the local MessageHandler class reach the private store.
	 */
	public static final ServiceStateStore access$getServiceStateStore$p(MspPushReceivedHandler mspPushReceivedHandler) {
		return mspPushReceivedHandler.serviceStateStore;
	}

	public static final String access$getTAG$cp() {
		return TAG;
	}

	@Override
	public void onNext(Object value) {
		// Bridge for the untyped Subscriber callback; a value that is not a Result fails the cast.
		onNext((Result) value);
	}

	public MspPushReceivedHandler(ServiceStateStore serviceStateStore, ScanSettings2 scanSettings) {
		super();
		Intrinsics.checkNotNullParameter(serviceStateStore, "");
		Intrinsics.checkNotNullParameter(scanSettings, "");
		this.serviceStateStore = serviceStateStore;
		this.scanSettings = scanSettings;
	}

	@Override
	public void subscribe() {
		if (!this.subscribed) {
			this.scanSettings.fetchScanBundle(this);
			this.subscribed = true;
		}
	}

	public void onNext(Result<Bundle> result) {
		Intrinsics.checkNotNullParameter(result, "");
		DiagnosticLogger.logInfo(TAG, "onNext, message observer");
		final class MessageHandler extends Lambda<Unit> implements Function1<Bundle, Unit> {
			@Override
			public Unit invoke(Bundle bundle) {
				Bundle bundle2 = bundle;
				Intrinsics.checkNotNullParameter(bundle2, "");
				// A refresh happens only when message_to_user starts with "push#", matched
				// case-sensitively; e.g. "push#msp" refreshes, while "Push#msp" or a missing key
				// does not.
				String string = bundle2.getString("message_to_user");
				Unit unit = null;
				if (string != null) {
					MspPushReceivedHandler mspPushReceivedHandler = MspPushReceivedHandler.this;
					if (StringsKt.startsWith(string, "push#", false)) {
						DiagnosticLogger.logInfo(MspPushReceivedHandler.access$getTAG$cp(), "MSP update message received: " + bundle2);
						MspPushReceivedHandler.access$getServiceStateStore$p(mspPushReceivedHandler).refresh();
					}
					// Unit for any present message, push or not; null when the key is absent.
					unit = Unit.INSTANCE;
				}
				return unit;
			}

			MessageHandler() {
				super(1);
			}
		}
		ResultKt.subscribe(result, new MessageHandler(), ErrorLogger.INSTANCE, UpdateAction.INSTANCE);
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.checkNotNullParameter(e, "");
		// Failures are not expected on this path, so onError warns and logs, and does not rethrow.
		PreconditionsKt.warn("Should not be called");
		DiagnosticLogger.logError(TAG, "onError, ", e, true);
	}

	@Override
	public void onComplete() {
	}
}
