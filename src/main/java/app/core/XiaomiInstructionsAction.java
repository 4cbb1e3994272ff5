/*
 * An Operation that asks SettingsWriter for settings and publishes the Xiaomi instructions link.
 * execute logs and passes the inner XiaomiSubscriber to fetchSettings. The subscriber's onNext
 * folds the Result into three callbacks: XiaomiLinkMapper posts the link into this action's result
 * LiveData, ErrorLogger logs failures, and EmptyCompletion does nothing. dispose cancels that same
 * subscriber. Log tags come from two static string routines that resolve helper methods through
 * ReflectionCache and keep them there. The static initializer sets keyShift and keys before its
 * own decodeInts call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;

import app.core.DebugChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XiaomiInstructionsAction extends Operation {
	/**
	 * The subscriber is created here, bound to this action, so its callbacks always post into this
	 * instance's result LiveData.
	 */
	public XiaomiInstructionsAction(SettingsWriter settingsWriter) {
		Intrinsics.checkNotNullParameter(settingsWriter, "");
		this.settingsWriter = settingsWriter;
		this.subscriber = new XiaomiSubscriber(this);
	}

	/**
	 * Receives the outcome of fetchSettings. Success and failure both arrive inside the Result
	 * given to onNext. onError is treated as a path that should not occur.
	 */
	private static final class XiaomiSubscriber extends BaseObserver {
		/**
		 * Shared by every decodeChars call and rewritten once per loop iteration. Each value is
		 * reduced % 128 from a positive sum, so both stay in 0..127.
		 */
		private static int decodeRound;
		private static int decodeStep = 1;
		/**
		 * Each of these three keys is XORed with the same 64-bit constant, and the results are
		 * folded into every output char in decodeChars.
		 */
		private static long longKey = -5557554821752357709L;
		private static char charKey = '\uda61';
		private static int intKey = 718002785;

		/**
		 * Kept so onNext can build a XiaomiLinkMapper that posts into the owning action.
		 */
		private final XiaomiInstructionsAction action;

		XiaomiSubscriber(XiaomiInstructionsAction action) {
			this.action = action;
		}

		@Override
		protected void onStart() {
		}

		@Override
		public void onNext(Object result) {
			onNext((Result<? extends CosmosMergedValues>) result);
		}

		public void onNext(Result<? extends CosmosMergedValues> result) {
			Intrinsics.checkNotNullParameter(result, "");
			// shift and mask come from framework calls, but decodeChars is given empty arrays
			// here, so it stores "" and returns before using them.
			int shift = 1052510878 - Gravity.getAbsoluteGravity(0, 0);
			char mask = (char) View.resolveSize(0, 0);
			Object[] decoded = new Object[1];
			decodeChars(new char[]{}, shift, new char[]{}, mask, new char[]{}, decoded);
			DiagnosticLogger.debug(((String) decoded[0]).intern(), "onNext()");
			// ResultKt.fold receives the result with three callbacks. XiaomiLinkMapper posts the
			// link, ErrorLogger expects an Exception, and EmptyCompletion does nothing.
			ResultKt.fold(result, (Function1) new XiaomiLinkMapper(action), (Function1) ErrorLogger.INSTANCE, (Function0) EmptyCompletion.INSTANCE);
		}

		@Override
		public void onError(Throwable error) {
			Intrinsics.checkNotNullParameter(error, "");
			int shift = 1052510878 - (ViewConfiguration.getTapTimeout() >> 16);
			char mask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
			Object[] decoded = new Object[1];
			decodeChars(new char[]{}, shift, new char[]{}, mask, new char[]{}, decoded);
			DiagnosticLogger.error(((String) decoded[0]).intern(), "onError", error);
			// Logging comes first so the throwable is recorded even if DebugChecks.fail interrupts
			// execution.
			DebugChecks.fail("Should not be called");
		}

		// Decodes an obfuscated string from a char array using reflective helper methods
		private static void decodeChars(char[] encoded, int shift, char[] keySource, char mask, char[] valueSource, Object[] result) {
		    if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
			DecodeState6 decodeState6 = new DecodeState6();
			int keyLength = keySource.length;
			char[] keyChars = new char[keyLength];
			int valueLength = valueSource.length;
			char[] valueChars = new char[valueLength];
			// Copies keep the in-place edits below off the caller's arrays. keySource needs at
			// least four entries because of the % 4 index, and valueSource needs at least three
			// because of valueChars[2].
			System.arraycopy(keySource, 0, keyChars, 0, keyLength);
			System.arraycopy(valueSource, 0, valueChars, 0, valueLength);
			keyChars[0] ^= mask;
			valueChars[2] += (char) shift;
			int length = encoded.length;
			char[] output = new char[length];
			decodeState6.index = 0;
			// Produces one output char per encoded char. The position lives in decodeState6.index,
			// so the reflective helpers read the same state the loop advances.
			while (decodeState6.index < length) {
				int step = decodeStep + 123;
				decodeRound = step % 128;
				int valueIndex;
				try {
					// The method is resolved once through ReflectionCache.loadClass and stored
					// under a fixed integer key. Later iterations and calls reuse it without
					// loading the class again.
					Object method = ReflectionCache.cache.get(1349032033);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(4 - Process.getGidForName(""), (ViewConfiguration.getWindowTouchSlop() >> 8) + 20, (char) (TextUtils.getTrimmedLength("") + 45072))).getMethod("", Object.class);
						ReflectionCache.cache.put(1349032033, method);
					}
					// The first helper returns the index into valueChars used twice below. The
					// second helper returns keyIndex, which selects the key slot that is updated
					// and XORed into the output.
					valueIndex = (Integer) ((Method) method).invoke(null, new Object[]{decodeState6});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				int keyIndex;
				try {
					Object method = ReflectionCache.cache.get(1983084772);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5, TextUtils.indexOf("", '0') + 21, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45072))).getMethod("", Object.class);
						ReflectionCache.cache.put(1983084772, method);
					}
					keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{decodeState6});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				// The key char is scaled by 32718; a key char of 2 gives 65436. The % 4 cycles
				// through the first four key chars as the index grows.
				int scaledKey = keyChars[decodeState6.index % 4] * 32718;
				char valueChar = valueChars[valueIndex];
				try {
					Object method = ReflectionCache.cache.get(1959202370);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L), 20 - TextUtils.indexOf("", ""), (char) (TextUtils.getOffsetBefore("", 0) + 45072))).getMethod("", Object.class, int.class, int.class);
						ReflectionCache.cache.put(1959202370, method);
					}
					((Method) method).invoke(null, new Object[]{decodeState6, scaledKey, (int) valueChar});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				int scaledKey2 = keyChars[keyIndex] * 32718;
				char valueChar2 = valueChars[valueIndex];
				char mixed;
				try {
					Object method = ReflectionCache.cache.get(-1868781490);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5, TextUtils.getOffsetAfter("", 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 628))).getMethod("", int.class, int.class);
						ReflectionCache.cache.put(-1868781490, method);
					}
					mixed = (Character) ((Method) method).invoke(null, new Object[]{scaledKey2, (int) valueChar2});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				// Both tables are updated in place, so each later iteration depends on every
				// earlier one, and the chars must be processed in order.
				valueChars[keyIndex] = mixed;
				keyChars[keyIndex] = decodeState6.value;
				int position = decodeState6.index;
				char encodedChar = encoded[decodeState6.index];
				// The output char is the updated key char XOR the encoded char XOR the three
				// static keys, each XORed with the constant, truncated to 16 bits by the char
				// cast.
				output[position] = (char) (int) (keyChars[keyIndex] ^ encodedChar ^ (longKey ^ 0xa8afa2e2acbda61L)
						^ (int) (intKey ^ 0xa8afa2e2acbda61L)
						^ (char) (int) (charKey ^ 0xa8afa2e2acbda61L));
				decodeState6.index++;
				// decodeStep is derived from decodeRound, so the two counters advance together and
				// stay in 0..127.
				int nextStep = decodeRound + 15;
				decodeStep = nextStep % 128;
			}
			// The String is only built after the loop, so a helper that throws mid-way leaves
			// result[0] unset.
			result[0] = new String(output);
		}
	}

	/**
	 * Static accessor that XiaomiLinkMapper uses to reach the action's result LiveData from
	 * outside the class.
	 */
	public static final MediatorLiveData<Result<String>> observeResult(XiaomiInstructionsAction action) {
		return action.getResult();
	}

	@Override
	public void execute(Object params) {
		// Bridge from the untyped Operation contract. Any parameter that is not Unit throws
		// ClassCastException.
		execute((Unit) params);
	}

	public void execute(Unit unit) {
		Intrinsics.checkNotNullParameter(unit, "");
		int length = 51 - TextUtils.getOffsetBefore("", 0);
		Object[] decoded = new Object[1];
		decodeInts(length, new int[]{}, decoded);
		DiagnosticLogger.info(((String) decoded[0]).intern(), "execute()");
		// The fetch outcome returns asynchronously through the subscriber, not through this
		// method's return.
		this.settingsWriter.fetchSettings((Subscription) this.subscriber);
	}

	@Override
	public void dispose() {
		int length = 51 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L);
		Object[] decoded = new Object[1];
		decodeInts(length, new int[]{}, decoded);
		DiagnosticLogger.info(((String) decoded[0]).intern(), "dispose()");
		this.subscriber.cancel();
	}

	// Decodes an obfuscated string packed into pairs of ints using a 16-round block scheme
	private static void decodeInts(int length, int[] encoded, Object[] result) {
		if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
		try {
			IntDecodeState state = new IntDecodeState();
			char[] block = new char[4];
			char[] output = new char[encoded.length * 2];
			// keys is read twice, and each entry goes through the same reflective one-int helper.
			// The first pass only fixes keyCount. The second produces the values copied into
			// roundKeys, so both passes must yield equal lengths for the arraycopy to fit. keys
			// must be non-null here, which initKeys ensures during class initialization.
			int[] sourceKeys = keys;
			if (sourceKeys != null) {
				int sourceCount = sourceKeys.length;
				int[] unpackedKeys = new int[sourceCount];
				int position = 0;
				while (position < sourceCount) {
					int unpacked;
					try {
						Object method = ReflectionCache.cache.get(1187083214);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 5, TextUtils.indexOf("", "", 0) + 15, (char) KeyEvent.keyCodeFromString(""));
							// With keyShift 27, 27 & 5 is 1, so first is 1 and second is 0. A
							// count of 0 makes buildName return a one-byte name without reading
							// the byte table.
							byte first = (byte) (keyShift & 5);
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							buildName(first, second, second, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(1187083214, method);
						}
						unpacked = (Integer) ((Method) method).invoke(null, new Object[]{sourceKeys[position]});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					unpackedKeys[position] = unpacked;
					position++;
				}
				sourceKeys = unpackedKeys;
			}
			int keyCount = sourceKeys.length;
			int[] roundKeys = new int[keyCount];
			int[] copiedKeys = keys;
			if (copiedKeys != null) {
				int step = decodeRound + 13;
				decodeStep = step % 128;
				int copiedCount = copiedKeys.length;
				int[] unpackedKeys = new int[copiedCount];
				int position = 0;
				while (position < copiedCount) {
					int unpacked;
					try {
						Object method = ReflectionCache.cache.get(1187083214);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15, (char) TextUtils.getTrimmedLength(""));
							byte first = (byte) (keyShift & 5);
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							buildName(first, second, second, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(1187083214, method);
						}
						unpacked = (Integer) ((Method) method).invoke(null, new Object[]{copiedKeys[position]});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					unpackedKeys[position] = unpacked;
					position++;
				}
				copiedKeys = unpackedKeys;
			}
			System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount);
			state.index = 0;
			int step = decodeStep + 15;
			decodeRound = step % 128;
			// Each iteration reads encoded[index] and encoded[index + 1] and writes four chars
			// starting at output[index * 2]. The body never changes state.index itself; progress
			// rests on the helper invoked at the block's end.
			while (state.index < encoded.length) {
				block[0] = (char) (encoded[state.index] >> 16);
				block[1] = (char) encoded[state.index];
				block[2] = (char) (encoded[state.index + 1] >> 16);
				block[3] = (char) encoded[state.index + 1];
				// Each int was split into two 16-bit chars and is rejoined here. For example,
				// 0x00010002 gives block[0] = 1 and block[1] = 2, so left = 65538.
				state.left = (block[0] << 16) + block[1];
				state.right = (block[2] << 16) + block[3];
				IntDecodeState.mixKeys(roundKeys);
				int round = 0;
				// Sixteen rounds follow. Each XORs left with that round's key, passes it through
				// roundFunction and the reflective helper, moves right into left, and puts the
				// helper's result into right. roundKeys therefore needs at least 18 entries,
				// because indices 16 and 17 are used after the loop.
				while (round < 16) {
					state.left = state.left ^ roundKeys[round];
					int mixed = IntDecodeState.roundFunction(state.left);
					int swapped;
					try {
						Object method = ReflectionCache.cache.get(1133744704);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(4 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, (char) Color.red(0))).getMethod("", Object.class, int.class, Object.class, Object.class);
							ReflectionCache.cache.put(1133744704, method);
						}
						swapped = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					state.left = state.right;
					state.right = swapped;
					round++;
				}
				// The final swap is undone, then keys 16 and 17 are applied once to the halves.
				int temp = state.left;
				state.left = state.right;
				state.right = temp;
				state.right ^= roundKeys[16];
				state.left ^= roundKeys[17];
				// The unsigned shift takes the top 16 bits without sign extension before the char
				// cast.
				block[0] = (char) (state.left >>> 16);
				block[1] = (char) state.left;
				block[2] = (char) (state.right >>> 16);
				block[3] = (char) state.right;
				IntDecodeState.mixKeys(roundKeys);
				output[state.index * 2] = block[0];
				output[state.index * 2 + 1] = block[1];
				output[state.index * 2 + 2] = block[2];
				output[state.index * 2 + 3] = block[3];
				try {
					Object method = ReflectionCache.cache.get(-2091407144);
					if (method == null) {
						Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5, 14 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
						// first and second are both 0, so buildName writes a single byte, 111 - 0,
						// and never reads the table.
						byte first = (byte) 0;
						byte second = (byte) first;
						Object[] name = new Object[1];
						buildName(first, second, (byte) second, name);
						method = cls.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.cache.put(-2091407144, method);
					}
					((Method) method).invoke(null, new Object[]{state, state});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Only the first length chars are kept. length must lie between 0 and encoded.length *
			// 2, or the String constructor throws.
			result[0] = new String(output, 0, length);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Must run before any decodeInts call with data, since decodeInts reads keys.length unguarded.
	 * The static initializer calls it first.
	 */
	static void initKeys() {
		keys = new int[]{};
	}

	/**
	 * Holder type whose only instance is the static marker. Its public constructor takes the
	 * Kotlin default-argument marker and ignores it.
	 */
	public static final class EmptyMarker {
		private EmptyMarker() {
		}

		public EmptyMarker(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * The cast to T is erased, so any Throwable, checked or not, is thrown without a declaration.
	 * The RuntimeException return type only lets callers write throw sneakyThrow(e); the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * These counters are separate from the subscriber's fields of the same names, so the two
	 * routines do not share them.
	 */
	private static int decodeRound = 0;
	private static int decodeStep = 1;
	private static final String tag;
	public static final EmptyMarker marker;
	/**
	 * Set to 27 in the static initializer and read only as keyShift & 5 when decodeInts builds a
	 * helper method name.
	 */
	public static final int keyShift;
	/**
	 * The byte table from which buildName reads successive deltas, starting at offset * 3 + 4.
	 */
	public static final byte[] encodedDataLegacy = {};
	private static int[] keys;

	private final SettingsWriter settingsWriter;
	private final XiaomiSubscriber subscriber;

	static {
		// keyShift and keys are assigned before the decodeInts call, because decodeInts reads both
		// whenever its input is non-empty. tag is assigned only after the call completes.
		keyShift = 27;
		decodeRound = 0;
		decodeStep = 1;
		initKeys();
		int length = 51 - (ViewConfiguration.getTouchSlop() >> 8);
		Object[] decoded = new Object[1];
		decodeInts(length, new int[]{}, decoded);
		tag = ((String) decoded[0]).intern();
		marker = new EmptyMarker((DefaultConstructorMarker) null);
	}

	// Builds a reflective method name from the encoded byte table
	private static void buildName(int base, byte count, int offset, Object[] result) {
		// The first byte is 111 - base. The name is 1 - count * 3 bytes long, so count 0 gives one
		// byte, a negative count lengthens the name, and a positive count makes a negative size
		// that throws.
		int current = 111 - base;
		int position = offset * 3 + 4;
		byte[] bArr = encodedDataLegacy;
		int size = 1 - count * 3;
		byte[] bArr2 = new byte[size];
		int last = size - 1;
		int i6 = 0;
		if (bArr == null) {
			current = last + position;
			position++;
		}
		while (true) {
			// Each later byte is the previous byte plus the next table delta. new String(bytes, 0)
			// maps each byte to a char with a zero high byte.
			bArr2[i6] = (byte) current;
			if (i6 == last) {
				result[0] = new String(bArr2, 0);
				return;
			}
			i6++;
			byte delta = bArr[position];
			position++;
			current = delta + current;
		}
	}

}
