package com.telteno.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.DecodeState5;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;

public class OnBootReceiver extends BroadcastReceiver {
	private static char[] charTable;
	private static boolean useCharIndices;
	private static int keySeed;
	private static boolean useByteIndices;
	public static final byte[] NAME_BYTES = {};
	public static final int NAME_KEY;
	private static int decodeCounter;
	private static int decodeCounterMod;
	private static int receiveCounter;
	private static int receiveCounterMod;
	private static final String decodedString;

	static {
		NAME_KEY = 229;
		decodeCounter = 0;
		decodeCounterMod = 1;
		receiveCounter = 0;
		receiveCounterMod = 1;
		initStatics();
		byte[] data = {};
		int offset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
		Object[] objArr = new Object[1];
		decode(data, offset, null, null, objArr);
		decodedString = ((String) objArr[0]).intern();
		int counter = receiveCounter + 49;
		receiveCounterMod = counter % 128;
		int parity = counter % 2;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		byte[] data = {};
		int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
		Object[] objArr = new Object[1];
		decode(data, offset, null, null, objArr);
		DiagnosticLogger.log(((String) objArr[0]).intern(), "BootReceiver started, got action: " + action);
		int counter = receiveCounter + 113;
		receiveCounterMod = counter % 128;
		int parity = counter % 2;
	}

	// Builds a string from table characters selected by one of the index arrays.
	private static void decode(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] result) {
		if (charTable.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
		try {
			DecodeState5 state = new DecodeState5();
			char[] table = charTable;
			Exception pending;
			if ((table != null ? 47 : 35) == 47) {
				int counter = decodeCounter + 113;
				decodeCounterMod = counter % 128;
				int parity = counter % 2;
				int tableLength = table.length;
				char[] mapped = new char[tableLength];
				int position = 0;
				while (position < tableLength) {
					char original = table[position];
					char mappedChar;
					try {
						Object[] args = {(int) original};
						Object method = ReflectionCache.methodCache.get(1158424272);
						if (method == null) {
							int classArg = 4 - TextUtils.lastIndexOf("", '0');
							int lengthArg = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class owner = (Class) ReflectionCache.loadClass(classArg, lengthArg,
									(char) (1
									- (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] nameResult = new Object[1];
							decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
							method = owner.getMethod((String) nameResult[0], int.class);
							ReflectionCache.methodCache.put(1158424272, method);
						}
						mappedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						try {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						} catch (Exception rethrown) {
							pending = rethrown;
							throw pending;
						}
					}
					try {
						mapped[position] = mappedChar;
						position++;
					} catch (Exception failure) {
						pending = failure;
						throw pending;
					}
				}
				int endCounter = decodeCounter + 27;
				decodeCounterMod = endCounter % 128;
				int endParity = endCounter % 2;
				table = mapped;
			}
			int seed = keySeed;
			int shift;
			try {
				Object[] args = {seed};
				Object method = ReflectionCache.methodCache.get(1072655983);
				if (method == null) {
					long threadTime = SystemClock.currentThreadTimeMillis();
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					float maxVolume = AudioTrack.getMaxVolume();
					method = ((Class) ReflectionCache.loadClass(6
							- (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
							degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
							(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
							.getMethod("", int.class);
					ReflectionCache.methodCache.put(1072655983, method);
				}
				shift = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			if (useByteIndices) {
				state.length = byteIndices.length;
				char[] chars = new char[state.length];
				state.index = 0;
				int counter = decodeCounterMod + 23;
				decodeCounter = counter % 128;
				int parity = counter % 2;
				while (true) {
					if ((state.index < state.length ? 1 : 0) != 1) {
						result[0] = new String(chars);
						return;
					}
					chars[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methodCache.get(716596504);
						if (method == null) {
							Class owner = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 5, 10 - Color.alpha(0),
									(char) (ViewConfiguration.getScrollBarSize() >> 8));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] nameResult = new Object[1];
							decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameResult);
							method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(716596504, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
				}
			}
			if ((useCharIndices ? 82 : 52) != 52) {
				state.length = charIndices.length;
				char[] chars = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					int counter = decodeCounterMod + 37;
					decodeCounter = counter % 128;
					if ((counter % 2 != 0 ? 1 : 0) != 1) {
						chars[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset]
								- shift);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methodCache.get(716596504);
							if (method == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								Class owner = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
										Gravity.getAbsoluteGravity(0, 0) + 10,
										(char) (TextUtils.lastIndexOf("", '0', 0) + 1));
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] nameResult = new Object[1];
								decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameResult);
								method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(716596504, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						}
					}
					chars[state.index] = (char) (table[charIndices[state.length >>> 1 << state.index] >>> offset]
							<< shift);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methodCache.get(716596504);
						if (method == null) {
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							Class owner = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
									: packedPosition == 0L ? 0 : 1) + 6, TextUtils.getOffsetAfter("", 0) + 10,
									(char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] nameResult = new Object[1];
							decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameResult);
							method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(716596504, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
				}
				result[0] = new String(chars);
				return;
			}
			int nextIndex = 0;
			state.length = intIndices.length;
			char[] chars = new char[state.length];
			while (true) {
				state.index = nextIndex;
				if ((state.index < state.length ? 97 : 63) != 97) {
					String decoded = new String(chars);
					int counter = decodeCounter + 107;
					decodeCounterMod = counter % 128;
					int parity = counter % 2;
					result[0] = decoded;
					return;
				}
				int counter = decodeCounter + 121;
				decodeCounterMod = counter % 128;
				if ((counter % 2 == 0 ? 60 : 96) != 60) {
					chars[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - shift);
					nextIndex = state.index + 1;
					continue;
				}
				int targetIndex;
				Exception failure;
				try {
					targetIndex = state.index;
				} catch (Exception caught) {
					failure = caught;
					throw failure;
				}
				int lengthValue;
				try {
					lengthValue = state.length;
				} catch (Exception caught) {
					pending = caught;
					break;
				}
				int lengthRemainder = lengthValue % 1;
				int indexValue;
				try {
					indexValue = state.index;
				} catch (Exception caught) {
					failure = caught;
					throw failure;
				}
				chars[targetIndex] = (char) (table[intIndices[lengthRemainder * indexValue] / offset] % shift);
				int currentIndex;
				try {
					currentIndex = state.index;
				} catch (Exception caught) {
					pending = caught;
					break;
				}
				nextIndex = currentIndex % 0;
			}
			throw pending;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static void initStatics() {
		useByteIndices = true;
		useCharIndices = true;
		charTable = new char[]{};
		keySeed = -364830063;
	}

	// Builds a method name from the key bytes.
	private static void decodeName(byte first, byte second, int third, Object[] result) {
		int value = third * 3 + 109;
		int length = 1 - second * 2;
		byte[] key = NAME_BYTES;
		int keyIndex = first * 3 + 4;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos;
		if (key == null) {
			value = last + keyIndex;
			keyIndex++;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			out[pos] = (byte) value;
			if (pos == last) {
				result[0] = new String(out, 0);
				return;
			}
			pos++;
			value += key[keyIndex];
			keyIndex++;
		}
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
