/*
 * Forwards a string to a ScanCallback after logging the call under a tag rebuilt at run time by
 * decode. decode turns an encoded character table back into text through a fixed pipeline:
 * per-character mapping, masked pairwise mixing, rotation, optional reversal and a subtractive
 * shift. Each transforming method is looked up reflectively once and cached in ReflectionCache
 * under an integer key. Four static counters kept modulo 128 are stepped throughout, and their
 * parity selects between branches. The static initializer runs seedValue before its first decode
 * so that the character table is in place.
 */
package app.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReflectiveDispatch extends app.core.StringUseCase {
		/**
		 * Source table for decode; seedValue sets it to an empty array, and decode maps every
		 * entry through a reflective method before slicing.
		 */
		private static char[] encodedChars;
		private static final String TAG;

		/**
		 * Each counter is set to another counter plus a constant, reduced modulo 128, so values
		 * stay within 0 to 127; their parity picks branches.
		 */
		private static int decodeState = 0;
		private static int decodeSeed = 1;
		private static int branchSeed = 0;
		private static int branchState = 1;

		private final ScanCallback scanCallback;
		private final ScanSettings scanSettings;

		/**
		 * Byte key read by decodeName; it holds no bytes, so decodeName can finish only when its
		 * computed size is 1 and no key byte is needed.
		 */
		public static final byte[] NAME_KEY = new byte[0];
		public static final Sentinel SENTINEL;
		public static final int DECODE_BASE = 169;
		static {
				// encodedChars must be set before decode runs, because decode reads the table
				// directly.
				seedValue();
				byte[] mask = new byte[] {1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
				int[] params = new int[] {};
				Object[] out = new Object[1];
				decode(mask, false, params, out);
				// Interning lets TAG share one instance with the interned tag that execute builds
				// on each call.
				TAG = ((String)out[0]).intern();
				SENTINEL = new Sentinel((DefaultConstructorMarker)null);
				int next = branchSeed + 107;
				branchState = next % 128;
				if (next % 2 == 0) {
						int trap = 23 / 0;
				}

		}

		public ReflectiveDispatch(ScanCallback scanCallback, ScanSettings scanSettings) {
				super();
				Intrinsics.checkNotNullParameter((Object)scanCallback, "");
				Intrinsics.checkNotNullParameter((Object)scanSettings, "");
				this.scanCallback = scanCallback;
				this.scanSettings = scanSettings;
		}

		protected void execute(String value) {
				int next = branchState + 31;
				branchSeed = next % 128;
				String tag;
				// Both branches decode the same mask with the same parameters, so the tag is the
				// same whatever the parity of branchState + 31.
				if (next % 2 != 0) {
						Intrinsics.checkNotNullParameter((Object)value, "");
						byte[] mask = new byte[] {1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
						int[] params = new int[] {};
						Object[] out = new Object[1];
						decode(mask, false, params, out);
						tag = (String)out[0];
				} else {
						Intrinsics.checkNotNullParameter((Object)value, "");
						byte[] mask = new byte[] {1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
						int[] params = new int[] {};
						Object[] out = new Object[1];
						decode(mask, false, params, out);
						tag = (String)out[0];
				}

				// Logging happens before the value reaches onFound, so a failure in the callback
				// still leaves the execute() entry logged.
				DiagnosticLogger.logMethod(tag.intern(), "execute()");
				this.scanCallback.onFound(value);
				next = branchState + 57;
				branchSeed = next % 128;
				if (next % 2 != 0) {
						int trap = 25 / 0;
				}

		}

		// Rebuilds a string from the encoded character table using the mask and the offset, length, shift and rotation parameters.
		private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
				// params must hold at least four entries, read as offset, length, shift and
				// rotation; the result always goes to out[0], and any failure is rethrown
				// unchecked.
				try {
						IndexHolder cursor = new IndexHolder();
						int offset = params[0];
						int length = params[1];
						int shift = params[2];
						int rotation = params[3];
						char[] source = encodedChars;
						if (source != null) {
								int step = decodeState + 25;
								decodeSeed = step % 128;
								// Every table character is first replaced by the result of a
								// cached one-argument static method, filling a fresh array;
								// encodedChars itself is left unchanged.
								int count = source.length;
								char[] decoded = new char[count];
								int position = 0;

								while (position < count) {
										char current = source[position];
										char charValue;
										try {
												Object[] args = {(int) current};
												Object method = ReflectionCache.methodCache.get(1158632809);
												// The method is resolved and stored only on the
												// first cache miss; later characters reuse the
												// cached Method.
												if (method == null) {
														Class owner = (Class)ReflectionCache.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16), 10 - TextUtils.getTrimmedLength(""), (char)Gravity.getAbsoluteGravity(0, 0));
														byte low = (byte)0;
														byte high = (byte)(low - 1);
														Object[] nameOut = new Object[1];
														decodeName(low, high, (byte)(high + 1), nameOut);
														method = owner.getMethod((String)nameOut[0], int.class);
														ReflectionCache.methodCache.put(1158632809, method);
												}
												charValue = (Character)((Method)method).invoke(null, args);
										} catch (Throwable thrown) {
												// Method.invoke wraps the callee's exception in
												// InvocationTargetException, so the cause is
												// rethrown to surface the real failure.
												Throwable cause = thrown.getCause();
												if (cause != null) {
														throw cause;
												}
												throw thrown;
										}

										decoded[position] = charValue;
										position++;
								}

								source = decoded;
						}

						char[] chars = new char[length];
						// Copies the slice from offset of the given length; offset 2 and length 3
						// over "abcdef" give "cde".
						System.arraycopy(source, offset, chars, 0, length);
						if (mask != null) {
								char[] mixed = new char[length];
								cursor.index = 0;
								char previous = '\0';

								while (cursor.index < length) {
										// Mask 1 and mask 0 select different two-argument methods;
										// both receive the current character and the previous
										// output character, so each output depends on the one
										// before it. The mask needs at least length entries.
										if (mask[cursor.index] == 1) {
												int index = cursor.index;
												char current = chars[cursor.index];
												char charValue;
												try {
														Object[] args = new Object[2];
														args[1] = (int) previous;
														args[0] = (int) current;
														Object method = ReflectionCache.methodCache.get(929108897);
														if (method == null) {
																method = ((Class)ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 20 - Gravity.getAbsoluteGravity(0, 0), (char)(KeyEvent.getDeadChar(0, 0) + 45072))).getMethod("", int.class, int.class);
																ReflectionCache.methodCache.put(929108897, method);
														}
														charValue = (Character)((Method)method).invoke(null, args);
												} catch (Throwable thrown) {
														Throwable cause = thrown.getCause();
														if (cause != null) {
																throw cause;
														}
														throw thrown;
												}

												mixed[index] = charValue;
										} else {
												int index = cursor.index;
												char current = chars[cursor.index];
												char charValue;
												try {
														Object[] args = new Object[2];
														args[1] = (int) previous;
														args[0] = (int) current;
														Object method = ReflectionCache.methodCache.get(1816612578);
														if (method == null) {
																method = ((Class)ReflectionCache.loadClass(5 - Color.green(0), 20 - Color.green(0), (char)(KeyEvent.getDeadChar(0, 0) + 45072))).getMethod("", int.class, int.class);
																ReflectionCache.methodCache.put(1816612578, method);
														}
														charValue = (Character)((Method)method).invoke(null, args);
												} catch (Throwable thrown) {
														Throwable cause = thrown.getCause();
														if (cause != null) {
																throw cause;
														}
														throw thrown;
												}

												mixed[index] = charValue;
												int step = decodeSeed + 77;
												decodeState = step % 128;
												int parity = step % 2;
										}

										previous = mixed[cursor.index];
										// Nothing else in this loop changes cursor.index, so the
										// loop advances only through this reflective call, which
										// receives the cursor as both arguments.
										try {
												Object[] args = new Object[2];
												args[1] = cursor;
												args[0] = cursor;
												Object method = ReflectionCache.methodCache.get(1538840031);
												if (method == null) {
														int classSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
														double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
														Class owner = (Class)ReflectionCache.loadClass(classSeed, 15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (char)TextUtils.indexOf("", "", 0, 0));
														byte low = (byte)0;
														byte high = (byte)(low - 1);
														Object[] nameOut = new Object[1];
														decodeName(low, high, (byte)-high, nameOut);
														method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
														ReflectionCache.methodCache.put(1538840031, method);
												}
												((Method)method).invoke(null, args);
										} catch (Throwable thrown) {
												Throwable cause = thrown.getCause();
												if (cause != null) {
														throw cause;
												}
												throw thrown;
										}
								}

								chars = mixed;
						}

						int start;
						// A positive rotation moves the first rotation characters to the end: with
						// length 5 and rotation 2, "abcde" becomes "cdeab".
						if (rotation <= 0) {
								start = 0;
						} else {
								char[] copy = new char[length];
								start = 0;
								System.arraycopy(chars, 0, copy, 0, length);
								int split = length - rotation;
								System.arraycopy(copy, 0, chars, split, rotation);
								System.arraycopy(copy, rotation, chars, 0, split);
						}

						// Reversal sets reversed[i] to chars[length - 1 - i], so "cdeab" becomes
						// "baedc".
						if (reverse) {
								char[] reversed = new char[length];

								while(true) {
										cursor.index = start;
										if (cursor.index >= length) {
												break;
										}

										reversed[cursor.index] = chars[length - cursor.index - 1];
										start = cursor.index + 1;
								}

								chars = reversed;
						}

						// On the branch that advances the cursor, each character is lowered by
						// shift: with shift 3, 'd' becomes 'a'.
						if (shift > 0) {
								cursor.index = 0;
								int step = decodeSeed + 67;
								decodeState = step % 128;
								int parity = step % 2;

								while(cursor.index < length) {
										int next = decodeSeed + 67;
										decodeState = next % 128;
										int nextIndex;
										if (next % 2 != 0) {
												chars[cursor.index] = (char)(chars[cursor.index] + params[5]);
												nextIndex = cursor.index << 0;
										} else {
												chars[cursor.index] = (char)(chars[cursor.index] - params[2]);
												nextIndex = cursor.index + 1;
										}
										cursor.index = nextIndex;
								}
						}

						out[0] = new String(chars);
				} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
				}
		}

		static void seedValue() {
				encodedChars = new char[0];
		}

		// Builds a reflective member name from the name key bytes.
		private static void decodeName(short lengthSeed, short indexSeed, int valueSeed, Object[] out) {
				byte[] key = NAME_KEY;
				// Both call sites pass lengthSeed 0, so size is 1 and the loop stores one byte and
				// returns before it reads any key byte.
				int size = 1 - lengthSeed * 3;
				int value = valueSeed * 2 + 116;
				int index = 4 + indexSeed;
				byte[] bytes = new byte[size];
				int position;
				if (key == null) {
						position = 0;
						value = value + -index;
				} else {
						position = 0;
				}

				while(true) {
						int next = position + 1;
						bytes[position] = (byte)value;
						if (next == size) {
								// The String(byte[], int) constructor turns each byte into the low
								// eight bits of a char, using the given high byte, here 0.
								out[0] = new String(bytes, 0);
								return;
						}

						index += 1;
						value += -key[index];
						position = next;
				}
		}

		@Override
		public Object run(Object param) {
				// run steps the counters, then casts param to String, so a non-String argument
				// fails with ClassCastException before execute runs.
				int next = branchSeed + 121;
				branchState = next % 128;
				int parity = next % 2;
				execute((String)param);
				Unit result = Unit.INSTANCE;
				int step = branchState + 67;
				branchSeed = step % 128;
				if (step % 2 == 0) {
						return result;
				}

				int length = ((Object[])null).length;
				return result;
		}

		// Rethrows any throwable without declaring it.
		private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
				throw (T) thrown;
		}

		/**
		 * Marker type whose single instance is SENTINEL; the public constructor only delegates to
		 * the private one and ignores its argument.
		 */
		public static final class Sentinel {
				private Sentinel() {
				}

				public Sentinel(DefaultConstructorMarker marker) {
						this();
				}
		}
}
