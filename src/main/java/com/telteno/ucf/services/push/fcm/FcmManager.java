/*
 * Registers the app with Firebase Cloud Messaging through WorkManager and keeps the resulting
 * registration id in the identity store. The constructor sets a static one-time flag, moves its
 * own lifecycle to STARTED and installs itself as the FcmService listener, so token refreshes and
 * incoming messages are delivered here. register and unregisterPush enqueue a one-time
 * FcmRegistrationWorker that carries an action string. The worker calls FirebaseMessaging and
 * completes with success, retry or failure Data built by ResultFactory. handleWorkResult observes
 * that work's state and then saves the token, clears the store, or reports the error code to
 * analytics.
 */
package com.telteno.ucf.services.push.fcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.core.AnalyticsTracker;
import androidx.work.BackoffPolicy;
import app.core.CharDecodeState;
import app.core.ClientIdentityStore;
import org.koin.core.component.KoinComponent;
import app.core.DecodeState4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.DiagnosticLogger;
import app.core.ErrorData;
import androidx.lifecycle.LifecycleRegistry;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import org.koin.core.Koin;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.LiveDataExtensionsKt;
import androidx.work.OneTimeWorkRequest;
import app.core.Preconditions;
import app.core.PreconditionsKt;
import app.core.ProtectionStatus;
import app.core.ReflectionCache;
import app.core.RegistrationCallback;
import androidx.work.Constraints;
import app.core.SavedStateHandler;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import androidx.work.WorkManager;
import kotlin.Unit;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.ListenableWorker;

import org.json.JSONObject;

/**
 * Implements LifecycleOwner so that the WorkInfo observers added in performWorkerAction are bound
 * to this object's registry, which the constructor leaves STARTED. The static initialized flag
 * allows only one instance to be built.
 */
public final class FcmManager implements FcmListener, LifecycleOwner {

	/**
	 * Built in the static initializer, so the worker's failure paths can use it as soon as they
	 * read FcmManager.resultFactory.
	 */
	public static final ResultFactory resultFactory;

	/**
	 * The static initializer calls this before its first decodeString call, so every decode passes
	 * the set seed to the per-char helper.
	 */
	static void initDecodeSeed() {
		decodeSeed = -782347771;
	}

	/**
	 * Fills an array of 1 - 4*delta bytes. The first byte is 108 - 2*offset, and each later byte
	 * subtracts the next encodedBytes entry, reading from index id+5 onward. decodeString passes
	 * delta 0, so the result is a single byte computed from offset alone and the table is never
	 * indexed.
	 */
	private static void decodeBytes(int offset, int delta, byte id, Object[] resultHolder) {

		int s3 = id + 4;
		int s5 = 1 - delta * 4;
		byte[] b = encodedBytes;
		int resultIndex = 108 - offset * 2;
		byte[] d = new byte[s5];
		int op = 0;
		int maxIndex = s5 - 1;
		if (b == null) {
			resultIndex += -maxIndex;
		}
		for (; ; ) {
			// Each byte is written before the end check, so exactly s5 entries are filled.
			// String(byte[], int) with hibyte 0 turns each byte into one char.
			d[op] = (byte) resultIndex;
			if (op == maxIndex) {
				resultHolder[0] = new String(d, 0);
				return;
			}
			op++;
			s3++;
			byte x = b[s3];
			resultIndex += -x;
		}
	}

	// Decodes a string by shifting each char, mapping it through a reflectively resolved helper,
	// then optionally rotating and reversing the result.
	private static void decodeString(char[] data, int rotation, int offset, int length, boolean reverse, Object[] resultHolder) {
		if (data.length == 0) { resultHolder[0] = ""; return; } // nothing to decode: the table is empty
		// The catch at the end rethrows any Throwable, including checked ones from reflection,
		// through sneakyThrow, so this method needs no throws clause.
		try {
			DecodeState4 state = new DecodeState4();
			char[] decoded = new char[length];
			state.start = 0;
			// For each position, offset is added to the stored char, and the sum is passed with
			// decodeSeed to a cached two-int helper whose Character result replaces it.
			// state.start is never advanced in this method, so the loop ends only if the helper
			// that receives state changes it.
			while (state.start < length) {
				int i = stateB + 99;
				stateA = i % 128;
				int i2 = i % 2;
				state.current = data[state.start];
				decoded[state.start] = (char) (offset + state.current);
				int position = state.start;
				char c = decoded[position];
				int seed = decodeSeed;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = seed;
					args[0] = (int) c;
					// The Method is looked up under a fixed key. It is resolved and stored only on
					// a miss, so later chars and later calls skip class loading and the name
					// decode.
					Object method = ReflectionCache.cache.get(378838931);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class clazz = (Class) ReflectionCache.loadClass(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								(byte) KeyEvent.getModifierMetaStateMask() + 16,
								(char) (ViewConfiguration.getPressedStateDuration() >> 16));
						byte b = (byte) 1;
						byte b1 = (byte) (b - 1);
						Object[] nameHolder = new Object[1];
						// delta is 0, so the helper's name is a single character built by
						// decodeBytes.
						decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
						method = clazz.getMethod((String) nameHolder[0], int.class, int.class);
						ReflectionCache.cache.put(378838931, method);
					}
					// A null receiver means a static method is invoked. The boxed Character result
					// is unboxed into charValue.
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					// Reflection wraps the helper's own exception in InvocationTargetException.
					// Rethrowing the cause surfaces that original error, and the wrapper itself is
					// thrown only when there is no cause.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				decoded[position] = charValue;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = ReflectionCache.cache.get(-579393579);
					if (method == null) {
						int classId = 5 - KeyEvent.normalizeMetaState(0);
						int classLength = View.getDefaultSize(0, 0) + 15;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class clazz = (Class) ReflectionCache.loadClass(classId, classLength,
								(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
						byte b = (byte) 0;
						byte b1 = (byte) b;
						Object[] nameHolder = new Object[1];
						decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
						method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
						ReflectionCache.cache.put(-579393579, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				int i3 = stateB + 59;
				stateA = i3 % 128;
				int i4 = i3 % 2;
			}
			// Rotates left by rotation chars: copy[shift..] moves to the front and the first shift
			// chars go to the end. Example: length 10, shift 8 gives copy[8..9] at decoded[0..1]
			// and copy[0..7] at decoded[2..9]. A rotation larger than length makes arraycopy
			// throw.
			if (rotation > 0) {
				state.shift = rotation;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
				System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
			}
			if (reverse) {
				int i = stateB + 121;
				stateA = i % 128;
				int i2 = i % 2;
				char[] reversed = new char[length];
				state.start = 0;
				// The reverse pass also restarts at 0 and relies on the same state helper to
				// advance state.start.
				while (state.start < length) {
					int i3 = stateB + 29;
					stateA = i3 % 128;
					// stateB is set to 1 in this class's static initializer and is never
					// reassigned here, so i3 is 30 and the else branch runs. In that branch,
					// position start takes the char mirrored from the end.
					if (i3 % 2 != 0) {
						reversed[state.start] = decoded[(length >>> state.start) / 1];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.cache.get(-579393579);
							if (method == null) {
								Class clazz = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0),
										(ViewConfiguration.getJumpTapTimeout() >> 16) + 15,
										(char) View.MeasureSpec.getMode(0));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] nameHolder = new Object[1];
								decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
								method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
								ReflectionCache.cache.put(-579393579, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
					} else {
						reversed[state.start] = decoded[length - state.start - 1];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.cache.get(-579393579);
							if (method == null) {
								Class clazz = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
										15 - KeyEvent.getDeadChar(0, 0),
										(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] nameHolder = new Object[1];
								decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
								method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
								ReflectionCache.cache.put(-579393579, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
					}
				}
				decoded = reversed;
			}
			// The chosen array, reversed when reverse is set, becomes the output string in
			// resultHolder.
			resultHolder[0] = new String(decoded);
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * The cast to T is erased, so any Throwable propagates without being declared. Declaring a
	 * RuntimeException return lets callers write throw sneakyThrow(th), which satisfies flow
	 * analysis.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Instantiated by WorkManager for each request built in performWorkerAction. startWork reads
	 * the action string and completes a future with success, retry or failure. On a successful
	 * register, that result carries the token under key_reg_id.
	 */
	public static final class FcmRegistrationWorker extends ListenableWorker implements KoinComponent {

		@Override
		public Koin getKoin() {
			int i = counterB + 79;
			counterA = i % 128;
			int i2 = i % 2;
			// Delegates to Koin's default implementation, which returns the global Koin instance.
			Koin licenseSource = KoinComponent.DefaultImpls.getKoin(this);
			int i3 = counterB + 103;
			counterA = i3 % 128;
			int i4 = i3 % 2;
			return licenseSource;
		}


		public static final Factory factory;

		/**
		 * Builds 1 - 3*delta bytes. The first byte is 4*startVal + 121, and each later byte adds
		 * the encodedBytes entry that starts at index 2*offset + 4.
		 */
		private static void decodeBytes(short offset, byte delta, byte startVal, Object[] resultHolder) {

			byte[] b = encodedBytes;
			int s3 = offset * 2 + 4;
			int s5 = 1 - delta * 3;
			int resultIndex = startVal * 4 + 121;
			byte[] d = new byte[s5];
			int op = 0;
			int maxIndex = s5 - 1;
			if (b == null) {
				op = 0;
				resultIndex += s3++;
			}
			for (; ; ) {
				d[op] = (byte) resultIndex;
				if (op == maxIndex) {
					resultHolder[0] = new String(d, 0);
					return;
				}
				op++;
				byte x = b[s3];
				s3++;
				resultIndex += x;
			}
		}

		// Decodes char pairs in 16 rounds through a reflectively resolved helper.
		private static void decodeString(int length, char[] b, Object[] resultHolder) {
			if (b.length == 0) { resultHolder[0] = ""; return; } // nothing to decode: the table is empty
			try {
				// Input is read two chars at a time (x[0], x[1]). The table length must therefore
				// be even, or reading b[start + 1] goes past the end, and length must not exceed
				// it.
				CharDecodeState charDecodeState = new CharDecodeState();
				char[] charDecodeData = new char[b.length];
				charDecodeState.start = 0;
				char[] x = new char[2];
				int i = stateA + 69;
				stateB = i % 128;
				int i2 = i % 2;
				for (; ; ) {
					// The 11/58 ternary only tests start < b.length. Once that fails, the first
					// length decoded chars form the result.
					if ((charDecodeState.start < b.length ? 11 : 58) != 11) {
						resultHolder[0] = new String(charDecodeData, 0, length);
						return;
					}
					int i3 = stateB + 39;
					stateA = i3 % 128;
					int i4 = i3 % 2;
					x[0] = b[charDecodeState.start];
					x[1] = b[charDecodeState.start + 1];
					// c is the per-round sum. It starts at 58224 and falls by 40503 each round, so
					// after 16 rounds it is 58224 - 16*40503 = -589824, still within int range.
					int c = 58224;
					int i5 = stateB + 9;
					stateA = i5 % 128;
					int i6 = i5 % 2;
					for (int i7 = 0; i7 < 16; i7++) {
						int i8 = stateA + 33;
						stateB = i8 % 128;
						int i9 = i8 % 2;
						char y = x[1];
						// Because + binds tighter than ^, this is (x[0] + c) ^ ((x[0] << 4) + k),
						// where k is the low 16 bits of keyB xored with the long constant.
						int w = x[0] + c ^ (x[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL);
						int u = x[0] >>> 5;
						char k = keyD;
						char t;
						try {
							Object[] args = new Object[4];
							args[3] = (int) k;
							args[2] = u;
							args[1] = w;
							args[0] = (int) y;
							Object method = ReflectionCache.cache.get(-1409409980);
							if (method == null) {
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								method = ((Class) ReflectionCache.loadClass(6
										- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
										(ViewConfiguration.getLongPressTimeout() >> 16) + 20,
										(char) (45071 - TextUtils.lastIndexOf("", '0', 0))))
										.getMethod("", int.class, int.class, int.class, int.class);
								ReflectionCache.cache.put(-1409409980, method);
							}
							// The four-int helper mixes x[1] with w, x[0] >>> 5 and keyD. Its char
							// result becomes the new x[1] and feeds the second half-step.
							t = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						x[1] = t;
						char t2 = x[0];
						// The mirror half-step uses the updated x[1] with keyC and keyA to replace
						// x[0]. The two halves therefore alternate within each of the 16 rounds.
						int q = x[1] + c ^ (x[1] << 4) + (char) (int) (keyC ^ 0xa7b86294de7d03cL);
						int p = x[1] >>> 5;
						char k2 = keyA;
						char t1;
						try {
							Object[] args = new Object[4];
							args[3] = (int) k2;
							args[2] = p;
							args[1] = q;
							args[0] = (int) t2;
							Object method = ReflectionCache.cache.get(-1409409980);
							if (method == null) {
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								method = ((Class) ReflectionCache.loadClass(6
										- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
										(ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
										(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 45072)))
										.getMethod("", int.class, int.class, int.class, int.class);
								ReflectionCache.cache.put(-1409409980, method);
							}
							t1 = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						x[0] = t1;
						c -= 40503;
					}
					// Only after all 16 rounds is the pair written back to the same two positions.
					// The state helper is then called, and it is the only code that can move start
					// to the next pair.
					charDecodeData[charDecodeState.start] = x[0];
					charDecodeData[charDecodeState.start + 1] = x[1];
					try {
						Object[] args = new Object[2];
						args[1] = charDecodeState;
						args[0] = charDecodeState;
						Object method = ReflectionCache.cache.get(475523105);
						if (method == null) {
							int classId = 5 - ExpandableListView.getPackedPositionGroup(0L);
							long uptimeMillis = SystemClock.uptimeMillis();
							Class clazz = (Class) ReflectionCache.loadClass(classId, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
									(char) Color.argb(0, 0, 0, 0));
							byte b1 = (byte) encodedBytes[3];
							byte b2 = (byte) b1;
							Object[] nameHolder = new Object[1];
							decodeBytes(b1, b2, (byte) b2, nameHolder);
							method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
							ReflectionCache.cache.put(475523105, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

		/**
		 * Java requires the super call first, so the null checks on the context and parameters run
		 * after the base worker is built.
		 */
		public FcmRegistrationWorker(Context appContext, WorkerParameters params) {
			super(appContext, params);
			Preconditions.checkNotNullParameter(appContext, "");
			Preconditions.checkNotNullParameter(params, "");
		}

		@Override
		public ListenableFuture<ListenableWorker.Result> startWork() {
			String action = getInputData().getString("key_worker_action");
			FcmRegistrationWorker fcmRegistrationWorker = this;
			ListenableFuture<ListenableWorker.Result> resultFuture =
					CallbackToFutureAdapter.getFuture(completer -> {
						int i = counterB + 79;
						counterA = i % 128;
						int flag = i % 2 != 0 ? 86 : 88;
						Object result = runAction(action, fcmRegistrationWorker, completer);
						if (flag == 86) {
							((Object) null).hashCode();
						}
						return result;
					});
			// The future is returned right away. The work ends only when some path calls
			// completer.set, which for registration happens later in a Task listener.
			Preconditions.checkNotNullExpressionValue(resultFuture, "");
			int i = counterA + 39;
			counterB = i % 128;
			if (i % 2 == 0) {
				((Object) null).hashCode();
			}
			return resultFuture;
		}

		public static final byte[] encodedBytes = {};
		public static final int encodedLength = 219;

		/**
		 * Dispatches on the hash first and then on equals. Only the exact strings match:
		 * "fcmRegister" runs registerToken and "unregisterPush" runs unregister. A null or empty
		 * action fails with ACTION_MISSING (ordinal 3), and any other string fails with
		 * UNKNOWN_ACTION (ordinal 4).
		 */
		private static Object runAction(String str, FcmRegistrationWorker fcmRegistrationWorker, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
			Preconditions.checkNotNullParameter(fcmRegistrationWorker, "");
			Preconditions.checkNotNullParameter(completer, "");
			noAction:
			{
				if (str != null) {
					int hashCode = str.hashCode();
					if (hashCode != -950022637) {
						int i = counterA + 27;
						counterB = i % 128;
						boolean emptyHash;
						if (i % 2 == 0) {
							int crash = 1 / 0;
							emptyHash = hashCode == 0;
						} else {
							emptyHash = hashCode == 0;
						}
						if (!emptyHash) {
							if (hashCode == 1356740982 && str.equals("unregisterPush")) {
								fcmRegistrationWorker.unregister(completer);
								return Unit.INSTANCE;
							}
						} else {
							// Among strings whose hash is 0, only the empty string leaves the
							// block, so it is reported as a missing action rather than an unknown
							// one.
							if (str.equals("")) {
								break noAction;
							}
							int i2 = counterB + 55;
							counterA = i2 % 128;
							int i3 = i2 % 2;
						}
					} else if (str.equals("fcmRegister")) {
						fcmRegistrationWorker.registerToken(completer);
						return Unit.INSTANCE;
					}
					int st22 = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
					char[] text = {};
					Object[] printHolder5 = new Object[1];
					decodeString(st22, text, printHolder5);
					DiagnosticLogger.info(((String) printHolder5[0]).intern(), "doWork, registration action can't be found");
					PreconditionsKt.log("doWork, registration action can't be found");
					// build$default is called with mask 2, which forces a null message, so the
					// failure Data holds only key_error.
					return completer.set(ListenableWorker.Result.failure(ResultFactory.build$default(FcmManager.resultFactory, WorkerErrorType.UNKNOWN_ACTION.ordinal(), null, 2, null)));
				}
			}
			int st2 = 21 - Drawable.resolveOpacity(0, 0);
			char[] text1 = {};
			Object[] printHolder4 = new Object[1];
			decodeString(st2, text1, printHolder4);
			DiagnosticLogger.info(((String) printHolder4[0]).intern(), "doWork, no action given");
			return completer.set(ListenableWorker.Result.failure(ResultFactory.build$default(FcmManager.resultFactory, WorkerErrorType.ACTION_MISSING.ordinal(), null, 2, null)));
		}

		/**
		 * Completion is asynchronous: the token Task's listener calls onTokenFetched. Exceptions
		 * thrown while starting the request end the work as a failure with REGISTER_FAILURE
		 * (ordinal 0) and the exception text.
		 */
		private void registerToken(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
			try {
				if (false) {
					throw new IOException();
				}
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
					int i = counterB + 99;
					counterA = i % 128;
					int flag = i % 2 != 0 ? 13 : 4;
					onTokenFetched(completer, task);
					if (flag == 13) {
						int length = ((Object[]) null).length;
					}
					int i3 = counterB + 89;
					counterA = i3 % 128;
					int i4 = i3 % 2;
				});
			} catch (IOException e) {
				int st = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
				char[] text = {};
				Object[] printHolder = new Object[1];
				decodeString(st, text, printHolder);
				DiagnosticLogger.error(((String) printHolder[0]).intern(), "IOException " + e);
				completer.set(ListenableWorker.Result.retry());
			} catch (Exception e2) {
				completer.set(ListenableWorker.Result.failure(ResultFactory.create(FcmManager.resultFactory, WorkerErrorType.REGISTER_FAILURE.ordinal(), e2.toString())));
			}
			int i = counterA + 105;
			counterB = i % 128;
			int i3 = i % 2;
		}

		/**
		 * A failed Task or a null or empty token returns retry, so WorkManager runs the worker
		 * again under the request's exponential backoff, which starts at 10 seconds. Only a
		 * non-empty token ends in success, with the token stored under key_reg_id for
		 * handleWorkResult.
		 */
		private static void onTokenFetched(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, Task<String> task) {
			Preconditions.checkNotNullParameter(completer, "");
			Preconditions.checkNotNullParameter(task, "");
			if (!task.isSuccessful()) {
				int st4 = 69 - AndroidCharacter.getMirror('0');
				char[] text4 = {};
				Object[] printHolder9 = new Object[1];
				decodeString(st4, text4, printHolder9);
				DiagnosticLogger.error(((String) printHolder9[0]).intern(), "Fetching FCM token failed", true);
				completer.set(ListenableWorker.Result.retry());
				return;
			}
			String regid = (String) task.getResult();
			boolean missing = true;
			if (regid != null) {
				int i = counterA + 117;
				counterB = i % 128;
				int length = regid.length();
				if (i % 2 == 0) {
					int crash = ((Object[]) null).length;
				}
				if (length != 0) {
					missing = false;
				} else {
					int i2 = counterB + 77;
					counterA = i2 % 128;
					int i3 = i2 % 2;
				}
			}
			if (!missing) {
				Data data = new Data.Builder().putString("key_reg_id", regid).build();
				Preconditions.checkNotNullExpressionValue(data, "");
				completer.set(ListenableWorker.Result.success(data));
			} else {
				completer.set(ListenableWorker.Result.retry());
			}
		}

		/**
		 * Deleting the token succeeds with empty output. If the Task failed with an IOException,
		 * the work is retried. Any other failure ends with UNREGISTER_FAILURE (ordinal 1), and
		 * String.valueOf turns a null exception into the text "null".
		 */
		private void unregister(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
			int i = counterA + 111;
			counterB = i % 128;
			boolean odd = i % 2 != 0;
			try {
				if (false) {
					throw new IOException();
				}
				FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task -> completer.set(task.isSuccessful()
						? ListenableWorker.Result.success()
						: task.getException() instanceof IOException ? ListenableWorker.Result.retry()
						: ListenableWorker.Result.failure(ResultFactory.create(FcmManager.resultFactory, WorkerErrorType.UNREGISTER_FAILURE.ordinal(), String.valueOf(task.getException())))));
				if (!odd) {
					int crash = 17 / 0;
				}
			} catch (IOException ioException) {
				int st8 = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
				char[] text6 = {};
				Object[] printHolder13 = new Object[1];
				decodeString(st8, text6, printHolder13);
				DiagnosticLogger.error(((String) printHolder13[0]).intern(), "IOException " + ioException);
				completer.set(ListenableWorker.Result.retry());
				return;
			} catch (Exception exception) {
				int st3 = 21 - Drawable.resolveOpacity(0, 0);
				char[] text5 = {};
				Object[] printHolder11 = new Object[1];
				decodeString(st3, text5, printHolder11);
				DiagnosticLogger.error(((String) printHolder11[0]).intern(), "failed to unregisterPush Google Play Service based FCM: " + exception);
				completer.set(ListenableWorker.Result.failure(ResultFactory.create(FcmManager.resultFactory, WorkerErrorType.UNREGISTER_FAILURE.ordinal(), exception.toString())));
				return;
			}
			int i14 = counterA + 107;
			counterB = i14 % 128;
			int i15 = i14 % 2;
		}

		/**
		 * The static initializer must call this before its decodeString call, because the pair
		 * rounds read these four chars.
		 */
		static void initKeys() {
			keyA = '\uc87a';
			keyB = '\u5c5c';
			keyC = '\u83f4';
			keyD = '\ub757';
		}

		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		public static final class Factory {
			private Factory() {
			}

			public Factory(DefaultConstructorMarker marker) {
				this();
			}
		}

		private static char keyA;
		private static char keyB;
		private static char keyC;
		private static char keyD;
		private static int stateA;
		private static int stateB;
		private static int counterA;
		private static int counterB;
		private static final String TAG;

		static {
			stateA = 0;
			stateB = 1;
			counterA = 0;
			counterB = 1;
			initKeys();
			int length = 21 - Drawable.resolveOpacity(0, 0);
			char[] text = {};
			Object[] printHolder = new Object[1];
			decodeString(length, text, printHolder);
			TAG = ((String) printHolder[0]).intern();
			factory = new Factory(null);
			int i = counterA + 117;
			counterB = i % 128;
			int i2 = i % 2;
		}
	}

	/**
	 * The ordinal is the error code written to work output Data. handleWorkerError indexes
	 * values() with that code, so reordering or inserting constants changes the meaning of codes
	 * already stored.
	 */
	enum WorkerErrorType {
		REGISTER_FAILURE("register_failure"),
		UNREGISTER_FAILURE("unregister_failure"),
		UNKNOWN_ERROR("unknown_error"),
		ACTION_MISSING("action_missing"),
		UNKNOWN_ACTION("unknown_action"),
		INVALID_PARAMETERS("invalid_parameters");

		/**
		 * Used as the error key in the ErrorData sent with the fcm_worker_error analytics event.
		 */
		public final String getKey() {
			return this.key;
		}

		WorkerErrorType(String keyInput) {
			this.key = keyInput;
		}

		private final String key;
	}

	/**
	 * GoogleApiAvailability returns 0 (ConnectionResult.SUCCESS) only when Play services is
	 * usable. Every other code, such as missing or outdated services, yields false after the code
	 * is logged.
	 */
	public final boolean isGooglePlayAvailable() {
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		Preconditions.checkNotNullExpressionValue(apiAvailability, "");
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this.context);
		char[] text8 = {};
		int st18 = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
		boolean res = false;
		int offset = TextUtils.getCapsMode("", 0, 0) + 154;
		int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
		Object[] printHolder17 = new Object[1];
		decodeString(text8, st18, offset, length, true, printHolder17);
		String tag = ((String) printHolder17[0]).intern();
		DiagnosticLogger.debug(tag, "fcm type, resultcode: " + resultCode);
		if (resultCode != 0) {
			int i = counterB + 73;
			counterA = i % 128;
			int i2 = i % 2;
		} else {
			res = true;
		}
		int i3 = counterA + 25;
		counterB = i3 % 128;
		int i4 = i3 % 2;
		return res;
	}

	/**
	 * Fields are set first, then the LifecycleRegistry is created on this object. The constructor
	 * then checks and sets the static initialized flag, marks the lifecycle STARTED so observers
	 * become active, and finally registers as the FcmService callback.
	 */
	public FcmManager(Context context, ProtectionStatus protectionStatus, String appVersion,
					  RegistrationCallback registrationCallback,
					  ClientIdentityStore clientIdentityStore, AnalyticsTracker analyticsTracker, boolean pushEnabled) {
		Preconditions.checkNotNullParameter(context, "");
		Preconditions.checkNotNullParameter(protectionStatus, "");
		Preconditions.checkNotNullParameter(appVersion, "");
		Preconditions.checkNotNullParameter(registrationCallback, "");
		Preconditions.checkNotNullParameter(clientIdentityStore, "");
		Preconditions.checkNotNullParameter(analyticsTracker, "");
		this.context = context;
		this.protectionStatus = protectionStatus;
		this.appVersion = appVersion;
		this.registrationCallback = registrationCallback;
		this.identityStore = clientIdentityStore;
		this.analytics = analyticsTracker;
		this.pushEnabled = pushEnabled;
		this.lifecycleOwner = new LifecycleRegistry(this);
		PreconditionsKt.checkFalse(initialized, "FcmManager has already been initialized");
		initialized = true;
		this.lifecycleOwner.setCurrentState(Lifecycle.State.STARTED);
		registerService(this);
	}

	/**
	 * The static callback is written while holding the FcmService class lock, so readers that lock
	 * the same monitor see the new listener.
	 */
	private void registerService(FcmListener listener) {
		synchronized (FcmService.class) {
			FcmService.callback = listener;
			Unit unit = Unit.INSTANCE;
		}
	}

	@Override
	public Lifecycle getLifecycle() {
		int i = counterB + 115;
		counterA = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return this.lifecycleOwner;
	}

	@Override
	public void onTokenRefresh() {
		char[] text10 = {};
		int st = 7 - TextUtils.lastIndexOf("", '0', 0, 0);
		int offset = 154 - Color.red(0);
		int length = Color.rgb(0, 0, 0) + 16777226;
		Object[] printHolder21 = new Object[1];
		decodeString(text10, st, offset, length, true, printHolder21);
		String tag = ((String) printHolder21[0]).intern();
		DiagnosticLogger.debug(tag, "onTokenRefresh()");
		if (this.pushEnabled) {
			int i = counterB + 59;
			counterA = i % 128;
			int i2 = i % 2;
			register(true);
			int i3 = counterA + 115;
			counterB = i3 % 128;
			int i4 = i3 % 2;
		}
	}

	@Override
	public void onMessageReceived(Bundle bundles) {
		int i = counterB + 27;
		counterA = i % 128;
		int i2 = i % 2;
		Preconditions.checkNotNullParameter(bundles, "");
		char[] text10 = {};
		int st = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
		int offset = TextUtils.indexOf("", '0', 0, 0) + 155;
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int length = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		Object[] printHolder21 = new Object[1];
		decodeString(text10, st, offset, length, true, printHolder21);
		String tag2 = ((String) printHolder21[0]).intern();
		DiagnosticLogger.info(tag2, "messageReceived");
		this.registrationCallback.setExtras(bundles);
		int i3 = counterA + 119;
		counterB = i3 % 128;
		int i4 = i3 % 2;
	}

	/**
	 * Only affects later calls to register and onTokenRefresh. It does not cancel work that is
	 * already queued.
	 */
	public final void setPushEnabled(boolean pushEnabled) {
		int i = counterA + 65;
		counterB = i % 128;
		int i2 = i % 2;
		this.pushEnabled = pushEnabled;
		int i3 = counterA + 35;
		counterB = i3 % 128;
		if (i3 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public final boolean isPushEnabled() {
		int i = counterA + 41;
		counterB = i % 128;
		int i2 = i % 2;
		boolean res = this.pushEnabled;
		int i3 = counterB + 125;
		counterA = i3 % 128;
		int i4 = i3 % 2;
		return res;
	}

	/**
	 * When Play services is missing or push is disabled, the stored identity is cleared and
	 * saveValue is called with an empty id and registered=false. Otherwise, a forced call clears
	 * the store and re-registers. An unforced call enqueues fcmRegister only if isRegistered is
	 * false, and if not, reuses the saved client id.
	 */
	public final void register(boolean forced) {
		char[] text4 = {};
		int st = 8 - (android.os.Process.myTid() >> 22);
		int offset = 153 - TextUtils.indexOf("", '0');
		int length = KeyEvent.keyCodeFromString("") + 10;
		Object[] printHolder19 = new Object[1];
		decodeString(text4, st, offset, length, true, printHolder19);
		String tag4 = ((String) printHolder19[0]).intern();
		DiagnosticLogger.debug(tag4, "register() forced: " + forced);
		boolean canRegister;
		if (isGooglePlayAvailable() && this.pushEnabled) {
			int i = counterB + 93;
			counterA = i % 128;
			canRegister = i % 2 == 0;
		} else {
			canRegister = false;
		}
		if (canRegister) {
			if (forced) {
				int i = counterB + 21;
				counterA = i % 128;
				int i2 = i % 2;
				this.identityStore.clearAll();
				performWorkerAction("fcmRegister");
			} else if (!isRegistered()) {
				performWorkerAction("fcmRegister");
			} else {
				char[] text6 = {};
				int st6 = 8 - (ViewConfiguration.getTapTimeout() >> 16);
				int offset6 = 154 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				int length6 = TextUtils.getOffsetBefore("", 0) + 10;
				Object[] printHolder21 = new Object[1];
				decodeString(text6, st6, offset6, length6, true, printHolder21);
				String tag6 = ((String) printHolder21[0]).intern();
				DiagnosticLogger.debug(tag6, "client already registered to FCM, registering FCM processors");
				String clientId = this.identityStore.getFcmClientId();
				RegistrationCallback registrationCallback = this.registrationCallback;
				// isRegistered returned true only for a non-null, non-empty id, so this check
				// holds on this path.
				Preconditions.checkNotNull(clientId);
				registrationCallback.saveValue(clientId, true, true);
			}
			return;
		}
		int i = counterB + 39;
		counterA = i % 128;
		int i2 = i % 2;
		this.identityStore.clearAll();
		char[] text5 = {};
		int st5 = (KeyEvent.getMaxKeyCode() >> 16) + 8;
		float maxVolume = AudioTrack.getMaxVolume();
		int offset5 = 155 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		int length5 = 10 - View.MeasureSpec.getSize(0);
		Object[] printHolder20 = new Object[1];
		decodeString(text5, st5, offset5, length5, true, printHolder20);
		String tag5 = ((String) printHolder20[0]).intern();
		DiagnosticLogger.warning(tag5, "fcmRegister, FCM is not available or supported. Skipping registration.");
		// The forced flag is passed through so the callback can tell a forced skip from an
		// ordinary one.
		this.registrationCallback.saveValue("", forced, false);
	}

	/**
	 * Only enqueues the worker. The stored identity is cleared later, in handleWorkResult, and
	 * only if the unregister work succeeds.
	 */
	public final void unregisterPush() {
		int i = counterA + 73;
		counterB = i % 128;
		int i2 = i % 2;
		performWorkerAction("unregisterPush");
		int i3 = counterA + 93;
		counterB = i3 % 128;
		if (i3 % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	/**
	 * True only when a non-empty client id is stored and the app version saved with it equals the
	 * current version. Example: stored "1.2" with current "1.3" gives false, so register enqueues
	 * a new fcmRegister after an app update.
	 */
	private boolean isRegistered() {
		int i = counterB + 11;
		counterA = i % 128;
		int i2 = i % 2;
		String clientId = this.identityStore.getFcmClientId();
		String fcmAppVersion = this.identityStore.getFcmRegistrationAppVersion();
		StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
		String format = String.format("isRegistered, clientId(%s), fcmAppVersion(%s), currentAppVersion(%s)", Arrays.copyOf(new Object[]{clientId, fcmAppVersion, this.appVersion}, 3));
		Preconditions.checkNotNullExpressionValue(format, "");
		char[] text2 = {};
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int st = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7;
		int offset = 153 - TextUtils.lastIndexOf("", '0', 0);
		int length = TextUtils.getCapsMode("", 0, 0) + 10;
		Object[] printHolder = new Object[1];
		decodeString(text2, st, offset, length, true, printHolder);
		String tag = ((String) printHolder[0]).intern();
		DiagnosticLogger.info(tag, format);
		boolean res = false;
		if (clientId != null) {
			int i3 = counterB + 59;
			counterA = i3 % 128;
			int i4 = i3 % 2;
			if (clientId.length() > 0 && Preconditions.areEqual(this.appVersion, fcmAppVersion)) {
				res = true;
			}
		}
		return res;
	}

	/**
	 * The id and app version are written between startBatchEdit and endBatchEdit so that both are
	 * saved as one edit. After logging, the callback receives the token through setToken.
	 */
	private final void saveAndInform(String regId) {
		int i = counterB + 47;
		counterA = i % 128;
		int i2 = i % 2;
		this.identityStore.startBatchEdit();
		this.identityStore.setFcmClientId(regId);
		this.identityStore.setFcmRegistrationAppVersion(this.appVersion);
		this.identityStore.endBatchEdit();
		StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
		String format = String.format("saveAndInform, regid(%s), appVersion(%s)", Arrays.copyOf(new Object[]{regId, this.appVersion}, 2));
		Preconditions.checkNotNullExpressionValue(format, "");

		char[] text21 = {};
		int st52 = 8 - (android.os.Process.myPid() >> 22);
		int offset = (ViewConfiguration.getTouchSlop() >> 8) + 154;
		int st53 = 10 - TextUtils.indexOf("", "", 0);
		Object[] printHolder39 = new Object[1];
		decodeString(text21, st52, offset, st53, true, printHolder39);
		String tag2 = ((String) printHolder39[0]).intern();
		DiagnosticLogger.debug(tag2, format);
		this.registrationCallback.setToken(regId);
		int i3 = counterA + 69;
		counterB = i3 % 128;
		if (i3 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * The request has empty constraints and exponential backoff with a 10-second base. Each call
	 * enqueues a new one-time request and adds its own observer to that request's WorkInfo, with
	 * this manager as the lifecycle owner. The input Data is captured so the handler knows which
	 * action produced the result.
	 */
	private final void performWorkerAction(String str) {
		Constraints.Builder builder = new Constraints.Builder();
		Constraints build = builder.build();
		Preconditions.checkNotNullExpressionValue(build, "");
		Data.Builder builder2 = new Data.Builder();
		Data.Builder putString = builder2.putString("key_worker_action", str);
		Data build2 = putString.build();
		Preconditions.checkNotNullExpressionValue(build2, "");
		OneTimeWorkRequest.Builder builder3 = new OneTimeWorkRequest.Builder(FcmRegistrationWorker.class);
		OneTimeWorkRequest.Builder params = builder3.setConstraints(build);
		OneTimeWorkRequest.Builder inputData = params.setInputData(build2);
		OneTimeWorkRequest.Builder backoffCriteria = inputData.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS);
		Preconditions.checkNotNullExpressionValue(backoffCriteria, "");
		WorkRequest build3 = backoffCriteria.build();
		Preconditions.checkNotNullExpressionValue(build3, "");
		OneTimeWorkRequest oneTimeWork = (OneTimeWorkRequest) build3;
		// WorkManager.getInstance() with no Context requires WorkManager to be initialized
		// already; otherwise it throws IllegalStateException.
		WorkManager.getInstance().enqueue((WorkRequest) oneTimeWork);
		LiveData<WorkInfo> workInfoById = WorkManager.getInstance().getWorkInfoByIdLiveData(oneTimeWork.getId());
		Preconditions.checkNotNullExpressionValue(workInfoById, "");
		FcmManager fcmManager = this;
		LiveDataExtensionsKt.observe(workInfoById, this, workInfo -> {
			int i = counterB + 73;
			counterA = i % 128;
			int flag = i % 2 != 0 ? 28 : 18;
			handleWorkResult(build2, fcmManager, workInfo);
			if (flag == 28) {
				((Object) null).hashCode();
			}
			int i3 = counterA + 63;
			counterB = i3 % 128;
			int i4 = i3 % 2;
		});
		int i3 = counterA + 101;
		counterB = i3 % 128;
		int i4 = i3 % 2;
	}

	/**
	 * Acts only on terminal states. SUCCEEDED either clears the store for unregisterPush or saves
	 * the returned token, and FAILED goes to handleWorkerError. Null info and the ENQUEUED,
	 * RUNNING, BLOCKED and CANCELLED states are ignored, so retries produce no action until the
	 * work finishes.
	 */
	private static void handleWorkResult(Data inData, FcmManager manager, WorkInfo workInfo) {
		int i = counterA + 111;
		counterB = i % 128;
		int i1 = i % 2;
		Preconditions.checkNotNullParameter(inData, "");
		Preconditions.checkNotNullParameter(manager, "");
		if (workInfo != null) {
			int i3 = counterA + 3;
			counterB = i3 % 128;
			int i4 = i3 % 2;
			WorkInfo.State state;
			if (i4 != 0) {
				state = workInfo.getState();
				if (state == null) {
					return;
				}
			} else {
				state = workInfo.getState();
				int crash = 85 / 0;
				if (state == null) {
					return;
				}
			}
			if (state == WorkInfo.State.SUCCEEDED) {
				// The comparison is case-sensitive (ignoreCase false), so only the exact action
				// string that unregisterPush enqueued selects this branch.
				if (StringsKt.equals(inData.getString("key_worker_action"), "unregisterPush", false)) {
					manager.identityStore.clearAll();
				} else {
					String keyRegId = workInfo.getOutputData().getString("key_reg_id");
					// Only the register path reaches here, and onTokenFetched returns success only
					// with a non-empty key_reg_id, so the token is expected to be present.
					Preconditions.checkNotNull(keyRegId);
					manager.saveAndInform(keyRegId);
				}
			} else if (state == WorkInfo.State.FAILED) {
				Data outputData = workInfo.getOutputData();
				Preconditions.checkNotNullExpressionValue(outputData, "");
				manager.handleWorkerError(outputData);
			}
		}
	}

	/**
	 * key_error defaults to UNKNOWN_ERROR (ordinal 2) when it is absent. A code outside 0..5 makes
	 * values()[errorCode] throw ArrayIndexOutOfBoundsException, which is rethrown through
	 * sneakyThrow.
	 */
	private final void handleWorkerError(Data outData) {
		try {
			int errorCode = outData.getInt("key_error", WorkerErrorType.UNKNOWN_ERROR.ordinal());
			String string3 = outData.getString("key_error_message");
			WorkerErrorType workError2 = WorkerErrorType.values()[errorCode];
			// All six constants take the same path: log the error, then send one fcm_worker_error
			// event whose ErrorData carries the code and the constant's key.
			switch (workError2) {
				case REGISTER_FAILURE:
				case UNREGISTER_FAILURE:
				case UNKNOWN_ERROR:
				case ACTION_MISSING:
				case UNKNOWN_ACTION:
				case INVALID_PARAMETERS: {
					char[] text271 = {};
					float pointLength = PointF.length(0.0F, 0.0F);
					int st = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8;
					long uptimeMillis = SystemClock.uptimeMillis();
					int st271 = 155 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					int length = (android.os.Process.myPid() >> 22) + 10;
					Object[] printHolder281 = new Object[1];
					decodeString(text271, st, st271, length, true, printHolder281);
					String tag8 = ((String) printHolder281[0]).intern();
					DiagnosticLogger.error(tag8, "Worker error: " + errorCode, true);
					PreconditionsKt.log("FcmManager: Worker error " + errorCode + ": " + workError2.name());
					ErrorData.ErrorCategory errorCategory = ErrorData.ErrorCategory.NORMAL;
					String key3 = workError2.getKey();
					ErrorData errorData4 = new ErrorData("", String.valueOf(errorCode), errorCategory, key3, null);
					// The payload records the callback's current state under fcm_status. The
					// worker's message is added only when the failure Data had one, which is not
					// the case for the missing- and unknown-action failures.
					JSONObject payload = this.analytics.createParams("fcm_status", Integer.valueOf(this.registrationCallback.getState()));
					if (string3 != null) {
						int i = counterA + 19;
						counterB = i % 128;
						int i2 = i % 2;
						payload.put("message", string3);
					}
					this.analytics.trackEvent("fcm_worker_error", payload, errorData4, true);
					int i3 = counterB + 89;
					counterA = i3 % 128;
					int i4 = i3 % 2;
					break;
				}
				default:
					break;
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Builds worker failure Data with an int code under key_error and an optional text under
	 * key_error_message, the two keys that handleWorkerError reads back.
	 */
	public static final class ResultFactory {
		public static final Data create(ResultFactory factory, int errorCode, String errorMsg) {
			return factory.build(errorCode, errorMsg);
		}

		/**
		 * When bit 2 of mask is set, str is replaced with null, so the result carries no message.
		 */
		static Data build$default(ResultFactory factory, int i, String str, int mask, Object unused) {
			if ((mask & 2) != 0) {
				str = null;
			}
			return factory.build(i, str);
		}

		private final Data build(int i, String str) {
			Data.Builder putInt = new Data.Builder().putInt("key_error", i);
			Preconditions.checkNotNullExpressionValue(putInt, "");
			// A null str is stored as null, and getString returns null for it when the Data is
			// read back.
			putInt.putString("key_error_message", str);
			Data build = putInt.build();
			Preconditions.checkNotNullExpressionValue(build, "");
			return build;
		}

		private ResultFactory() {
		}

		public ResultFactory(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	static {
		encodedBytes = new byte[]{};
		encodedLength = 136;
		stateA = 0;
		stateB = 1;
		counterA = 0;
		counterB = 1;
		initDecodeSeed();
		char[] b = {};
		int rotation = 56 - AndroidCharacter.getMirror('0');
		int offset = View.resolveSize(0, 0) + 154;
		int length = -16777206 - Color.rgb(0, 0, 0);
		Object[] encodedStringHolder = new Object[1];
		decodeString(b, rotation, offset, length, true, encodedStringHolder);
		TAG = ((String) encodedStringHolder[0]).intern();
		resultFactory = new ResultFactory(null);
		int i11 = FcmManager.counterA + 117;
		counterB = i11 % 128;
		int i12 = i11 % 2;
	}

	public static final byte[] encodedBytes;
	public static final int encodedLength;
	private static final String TAG;
	/**
	 * Used only in isGooglePlayAvailable for the Play services check.
	 */
	private final Context context;
	private final ProtectionStatus protectionStatus;
	private final String appVersion;
	private final RegistrationCallback registrationCallback;
	/**
	 * Holds the FCM client id and the app version it was registered under. It is cleared on forced
	 * or unavailable registration and after a successful unregister.
	 */
	private final ClientIdentityStore identityStore;
	private final AnalyticsTracker analytics;
	/**
	 * Mutable and not volatile: setPushEnabled writes it, and register and onTokenRefresh read it.
	 */
	private boolean pushEnabled;
	/**
	 * Owned by this manager. It is the Lifecycle returned by getLifecycle and gates the WorkInfo
	 * observers.
	 */
	private final LifecycleRegistry lifecycleOwner;

	/**
	 * Set once by the constructor. Nothing in this class resets it, so a second FcmManager in the
	 * same process fails the checkFalse guard.
	 */
	private static boolean initialized;
	private static int stateA;
	private static int stateB;
	private static int counterA;
	private static int counterB;
	/**
	 * Passed with each shifted char to the first reflective helper in decodeString.
	 */
	private static int decodeSeed;
}
