/*
 * Supplies a loader step whose compute passes a Kotlin Unit to executeUnit, which logs a decoded
 * tag and returns TRUE or FALSE based on the SDK level and a parity counter. Strings come from
 * audioPlayBitDepth, which shifts each input char by a base and passes it with the static key
 * through a method found by reflection and cached in ReflectionCache, then optionally rotates and
 * reverses the result. decodeName builds the reflective method names from nameBytes. The static
 * initializer must set key through initKey before the first decode, because every char transform
 * reads it. The counters index, tempIndex, stateA and stateB are static, shared by every call, and
 * each is kept below 128.
 */
package app.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskGuard extends BaseResultLoader {
	/**
	 * Per-character key passed to the reflective transform; it stays zero until initKey runs.
	 */
	private static int key;
	public static final byte[] nameBytes = {};
	public static final int dataSalt;
	private static int stateA;
	private static int stateB;
	private static int tempIndex;
	private static int index;
	private static final String decoded;
	/**
	 * Shared instance built through the public constructor with a null marker argument.
	 */
	public static final Marker marker;

	static {
		dataSalt = 154;
		stateA = 0;
		stateB = 1;
		tempIndex = 0;
		index = 1;
		// Must run before the decode below, which reads key for each char.
		initKey();
		char[] chars = {};
		// TextUtils.lastIndexOf returns -1 when the char is absent, so an empty source gives a
		// rotation of 36.
		int rotation = TextUtils.lastIndexOf("", '0', 0) + 37;
		int base = KeyEvent.getDeadChar(0, 0) + 213;
		float maxVolume = AudioTrack.getMaxVolume();
		// Subtracts the sign of the maximum volume: a positive value gives 40, and zero gives 41.
		int size = 41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		Object[] out = new Object[1];
		audioPlayBitDepth(chars, rotation, base, size, true, out);
		decoded = ((String) out[0]).intern();
		marker = new Marker(null);
		// With index set to 1 above, counter is 76, which is even, so the branch below is skipped
		// during class setup.
		int counter = index + 75;
		tempIndex = counter % 128;
		if ((counter % 2 != 0 ? 1 : 0) == 1) {
			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public Object compute(Object unit) {
		// Advances the shared counter; executeUnit runs on both branches, and the Boolean it
		// returns becomes the result.
		int counter = index + 33;
		tempIndex = counter % 128;
		Boolean result;
		if ((counter % 2 != 0 ? 84 : 82) != 82) {
			result = executeUnit((Unit) unit);
			try {
				int trap = 50 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			result = executeUnit((Unit) unit);
		}
		return result;
	}

	protected Boolean executeUnit(Unit unit) {
		int counter = index + 93;
		tempIndex = counter % 128;
		int parity = counter % 2;
		// Rejects a null unit through the Kotlin intrinsic before any other work.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
		char[] chars = {};
		float length = PointF.length(0.0F, 0.0F);
		// PointF.length of (0, 0) is 0, so the sign term is 0 and rotation is 36.
		int rotation = 36 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
		int base = 213 - (ViewConfiguration.getLongPressTimeout() >> 16);
		boolean result = false;
		// Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, which shifts right by
		// 6 to 0, making size 40.
		int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40;
		Object[] out = new Object[1];
		audioPlayBitDepth(chars, rotation, base, size, true, out);
		DiagnosticLogger.log(((String) out[0]).intern(), "execute()");

		Integer apiLevel = DeviceUtils.getSdkInt();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiLevel, "");
		// The ternary yields 0 for SDK 33 or above, so only then is the branch entered, and result
		// becomes true only when next is odd; with index 1, tempIndex is 94 and next is 109, which
		// is odd, so the result is true.
		if ((((Number) apiLevel).intValue() >= 33 ? 0 : 1) != 1) {
			int next = tempIndex + 15;
			index = next % 128;
			if (next % 2 != 0) {
				result = true;
			}
		}
		return result;
	}

	// Decodes a char array: each char is shifted by base, transformed through a
	// reflectively loaded method, then optionally rotated and reversed.
	private static void audioPlayBitDepth(char[] input, int rotation, int base, int length, boolean reverse, Object[] out) {
		if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			// The decode state holds index, currentChar and offset; the reflective step method
			// advances index, so these loops never increment it directly.
			DecodeState4 decodeState4 = new DecodeState4();
			char[] chars = new char[length];
			decodeState4.index = 0;
			while (decodeState4.index < length) {
				int counter = stateB + 83;
				stateA = counter % 128;
				int parity = counter % 2;
				decodeState4.currentChar = input[decodeState4.index];
				// Shifts each input char by base before the keyed transform.
				chars[decodeState4.index] = (char) (base + decodeState4.currentChar);
				int position = decodeState4.index;
				char current = chars[position];
				int currentKey = key;
				char decodedChar;
				try {
					Object[] args = new Object[2];
					args[1] = currentKey;
					args[0] = (int) current;
					// The method is looked up once and cached under a fixed id, so later chars and
					// calls reuse it.
					Object method = ReflectionCache.methodCache.get(378838931);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
								+ 5, (android.os.Process.myPid() >> 22) + 15,
								(char) (ViewConfiguration.getTouchSlop() >> 8));
						byte first = (byte) 0;
						byte second = (byte) first;
						Object[] name = new Object[1];
						decodeName(first, second, (byte) second, name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methodCache.put(378838931, method);
					}
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invoke wraps failures; rethrowing the cause surfaces the original
					// exception.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				chars[position] = decodedChar;
				// advances the decode state
				try {
					Object[] args = new Object[2];
					args[1] = decodeState4;
					args[0] = decodeState4;
					Object method = ReflectionCache.methodCache.get(-579393579);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
								14 - TextUtils.indexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0));
						byte first = (byte) 1;
						byte second = (byte) (first - 1);
						Object[] name = new Object[1];
						decodeName(first, second, (byte) second, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methodCache.put(-579393579, method);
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
			// With rotation r > 0, the array is rotated left by r: for length 4 and r = 1, abcd
			// becomes bcda. r must not exceed length, or arraycopy throws.
			if ((rotation > 0 ? 87 : 54) != 54) {
				decodeState4.offset = rotation;
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - decodeState4.offset, decodeState4.offset);
				System.arraycopy(copy, decodeState4.offset, chars, 0, length - decodeState4.offset);
			}
			if (reverse) {
				int counter = stateA + 29;
				stateB = counter % 128;
				char[] reversed;
				if ((counter % 2 == 0 ? 1 : 0) != 1) {
					reversed = new char[length];
					decodeState4.index = 0;
				} else {
					reversed = new char[length];
					try {
						decodeState4.index = 0;
					} catch (Exception e) {
						throw e;
					}
				}
				while (decodeState4.index < length) {
					// Fills reversed from the tail, so bcda becomes adcb.
					reversed[decodeState4.index] = chars[length - decodeState4.index - 1];
					try {
						Object[] args = new Object[2];
						args[1] = decodeState4;
						args[0] = decodeState4;
						Object method = ReflectionCache.methodCache.get(-579393579);
						if (method == null) {
							int first = KeyEvent.normalizeMetaState(0) + 5;
							int second = View.MeasureSpec.getSize(0) + 15;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class type = (Class) ReflectionCache.loadClass(first, second,
									(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
							byte nameStart = (byte) 1;
							byte nameOffset = (byte) (nameStart - 1);
							Object[] name = new Object[1];
							decodeName(nameStart, nameOffset, (byte) nameOffset, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(-579393579, method);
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
				chars = reversed;
			}
			out[0] = new String(chars);
		} catch (Throwable thrown) {
			// Rethrows any throwable, checked or not, without declaring it.
			throw sneakyThrow(thrown);
		}
	}

	// Builds a string from nameBytes by accumulating byte deltas.
	private static void decodeName(short start, byte offset, int count, Object[] out) {
		// value starts at twice start plus 106 and grows by each delta read from nameBytes, giving
		// one output byte per step.
		int value = start * 2 + 106;
		int position = 4 - offset * 2;
		byte[] data = nameBytes;
		// Output length is 1 - 3 * count; every call here passes count 0, so a single byte is
		// written and no delta is read.
		int length = 1 - count * 3;
		byte[] result = new byte[length];
		int last = length - 1;
		int current;
		if (data == null) {
			position++;
			value += last;
			current = 0;
		} else {
			current = 0;
		}
		while (true) {
			result[current] = (byte) value;
			int next = current + 1;
			if (current == last) {
				// The hibyte constructor with 0 maps each byte to a char from 0 to 255 whose high
				// byte is zero.
				out[0] = new String(result, 0);
				return;
			}
			byte delta = data[position];
			position++;
			value = delta + value;
			current = next;
		}
	}

	static void initKey() {
		key = -782347694;
	}

	/**
	 * The generic cast lets checked throwables escape undeclared, and the return type lets callers
	 * write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Kotlin-style holder whose public constructor ignores its marker argument and delegates to
	 * the private one.
	 */
	public static final class Marker {
		private Marker() {}

		public Marker(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
