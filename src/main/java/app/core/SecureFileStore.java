/*
 * Holds the full contents of one file behind two methods that lock the same instance. readBytes
 * loads the whole file into a buffer sized from file.length(), and writeBytes replaces the file's
 * content with the given array. Failures are logged through FileLogger with a tag string built by
 * the private static decode routine, and are reported to the caller as a null result or false
 * instead of being thrown. decode and decodeLiteral read static state (the key grid, keyChar,
 * dataTable and the cursor counters) that the static initializer sets up through initKeys. decode
 * reaches helper methods by reflection and caches each Method in ReflectionCache.methodCache under
 * a numeric key.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Reads and writes the whole content of a single file.
 */
class SecureFileStore {
	/**
	 * The single target file, fixed at construction and used by both read and write.
	 */
	private final File file;
	
	
	SecureFileStore(File file) {
		this.file = file;
		// The tag's length and character offset come from platform calls; decode then writes the
		// tag string into tagHolder[0].
		int tagLen = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
		byte tagOffset = (byte) (96 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
		Object[] tagHolder = new Object[1];
		decode(tagLen, tagOffset, new char[]{}, tagHolder);
		FileLogger.log(((String) tagHolder[0]).intern(), "File path: " + file.getAbsolutePath());
	}

	/**
	 * Locking on this keeps a read and a write on the same instance from interleaving. A missing
	 * file makes FileInputStream throw, so the result is null instead of an array.
	 */
	byte[] readBytes() {
		synchronized (this) {
			int size = (int) file.length();
			byte[] bytes = new byte[size];
			BufferedInputStream is = null;
			try {
				is = new BufferedInputStream(new FileInputStream(file));
				is.read(bytes, 0, size);
			} catch (Exception ex) {
				int tagLen = 8 - Gravity.getAbsoluteGravity(0, 0);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				byte tagOffset = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 95);
				Object[] tagHolder = new Object[1];
				decode(tagLen, tagOffset, new char[]{}, tagHolder);
				FileLogger.log(((String) tagHolder[0]).intern(), "load", ex);
				// Null tells the caller that the load failed, as opposed to an empty array for a
				// zero-length file; the finally block still runs and closes the stream.
				return null;
			} finally {
				// is stays null when opening the file failed, so close is only tried on a stream
				// that was opened.
				if (is != null) {
					try {
						is.close();
					} catch (IOException ex) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int tagLen = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8;
						byte tagOffset = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 96);
						Object[] tagHolder = new Object[1];
						decode(tagLen, tagOffset, new char[]{}, tagHolder);
						// A failed close is only logged; the bytes already read are still
						// returned.
						FileLogger.log(((String) tagHolder[0]).intern(), "load", ex);
					}
				}
			}
			return bytes;
		}
	}

	/**
	 * FileOutputStream in its default mode truncates the file, so data replaces the old content.
	 * The method returns true only after both write and flush succeed, and the finally block
	 * closes the stream even on that path.
	 */
	boolean writeBytes(byte[] data) {
		synchronized (this) {
			FileOutputStream os = null;
			try {
				os = new FileOutputStream(file);
				os.write(data);
				os.flush();
				return true;
			} catch (Exception ex) {
				int tagLen = (ViewConfiguration.getTouchSlop() >> 8) + 8;
				byte tagOffset = (byte) (96 - Color.argb(0, 0, 0, 0));
				Object[] tagHolder = new Object[1];
				decode(tagLen, tagOffset, new char[]{}, tagHolder);
				FileLogger.log(((String) tagHolder[0]).intern(), "save", ex);
			} finally {
				if (os != null) {
					try {
						os.close();
					} catch (IOException ex) {
						int tagLen = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
						byte tagOffset = (byte) (96 - TextUtils.getTrimmedLength(""));
						Object[] tagHolder = new Object[1];
						decode(tagLen, tagOffset, new char[]{}, tagHolder);
						FileLogger.log(((String) tagHolder[0]).intern(), "save", ex);
					}
				}
			}
			return false;
		}
	}

	/**
	 * Source of the deltas that decodeLiteral subtracts while building its bytes.
	 */
	public static final byte[] dataTable = {};
	public static final int tableSize = 112 - 18;
	/**
	 * Assigned once in the static initializer from decode's output.
	 */
	private static final String methodName;
	/**
	 * Character grid used by decode's substitution step; initKeys sets it.
	 */
	private static char[] keyChars;
	/**
	 * Counters updated during decode; the parity of each step decides which branch runs at every
	 * choice point.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;


	/**
	 * Separate counters, advanced only by the static initializer.
	 */
	private static int stateA = 0;
	private static int stateB = 1;
	/**
	 * Passed through the cached reflected method to get the grid width used by decode.
	 */
	private static char keyChar;

	static {
		// initKeys must run first, because decode reads keyChars and keyChar.
		initKeys();
		int methodLen = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		float minVolume = AudioTrack.getMinVolume();
		byte initValue = (byte) (96 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
		char[] methodNameRaw = {};
		Object[] namePiece1Holder = new Object[1];
		decode(methodLen, initValue, methodNameRaw, namePiece1Holder);
		methodName = ((String) namePiece1Holder[0]).intern();
		// With stateB at its initial 1, nextState is 4, so stateA becomes 4 and parity is 0.
		int nextState = stateB + 3;
		stateA = nextState % 128;
		int parity = nextState % 2;
	}


	/**
	 * Decodes an obfuscated string: character pairs are substituted through the key grid,
	 * then every character is XOR-ed with a fixed mask.
	 */
	private static void decode(int outLen, byte charOffset, char[] keyTable,
			Object[] outHolder) {
		// An empty table returns at once and leaves the shared cursors and the method cache
		// untouched.
		if (keyTable.length == 0) { outHolder[0] = ""; return; } // nothing to decode: the table is empty
		try {
			// Holds the per-call position, row and column fields that the reflected helpers read
			// and fill in.
			DecodeState2 state = new DecodeState2();
			char[] grid = SecureFileStore.keyChars;
			// When a grid is present, each of its characters is mapped through the reflected
			// method into a new array that replaces grid for the rest of the call.
			if (grid != null) {
				int step = cursorA + 91;
				cursorB = step % 128;
				int gridLen, index;
				char[] mappedGrid;
				// The parity of the step picks whether the mapping loop starts at index 1 or 0.
				if (step % 2 == 0) {
					gridLen = grid.length;
					mappedGrid = new char[gridLen];
					index = 1;
				} else {
					gridLen = grid.length;
					mappedGrid = new char[gridLen];
					index = 0;
				}

				while (true) {
					if (index >= gridLen) {
						grid = mappedGrid;
						break;
					}
					int loopStep = cursorA + 79;
					cursorB = loopStep % 128;
					if (loopStep % 2 == 0) {
						char source = grid[index];
						char mapped;
						try {
							Object[] argsArr = {(int) source};
							// The Method is resolved once, by loading the class and decoding its
							// name, and is then cached under this key, so later calls skip both
							// steps.
							Object methodAccessHolder = ReflectionCache.methodCache.get(1158275317);
							if (methodAccessHolder == null) {
								int classArg1 = KeyEvent.normalizeMetaState(0) + 5;
								long elapsedRealtime = SystemClock.elapsedRealtime();
								Class methodHolder = (Class) ReflectionCache
										.loadClass(classArg1,
												(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
												(char) View.getDefaultSize(0, 0));
								byte nameSeed = (byte) 0;
								byte nameCount = nameSeed;
								Object[] methodNameHolder = new Object[1];
								decodeLiteral(nameSeed, nameCount, (byte) (nameCount + 2),
										methodNameHolder);
								methodAccessHolder = methodHolder.getMethod((String) methodNameHolder[0],
										int.class);
								ReflectionCache.methodCache.put(1158275317, methodAccessHolder);
							}
							// invoke with a null receiver calls a static method; the returned
							// boxed Character is unboxed into mapped.
							mapped = (Character) ((Method) methodAccessHolder).invoke(null, argsArr);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							} else {
								throw th;
							}
						}
						mappedGrid[index] = mapped;
						index = index / 0;
					} else {
						char source = grid[index];
						char mapped;
						try {
							Object[] argsArr2 = {(int) source};
							Object methodAccessHolder2 = ReflectionCache.methodCache.get(1158275317);
							if (methodAccessHolder2 == null) {
								Class class1 = (Class) ReflectionCache
										.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
												AndroidCharacter.getMirror('0') - 38,
												(char) (-1 - TextUtils.indexOf("", '0', 0)));
								byte nameSeed = (byte) 0;
								byte nameCount = nameSeed;
								Object[] methodNameHolder = new Object[1];
								decodeLiteral(nameSeed, nameCount, (byte) (nameCount + 2),
										methodNameHolder);
								methodAccessHolder2 = class1.getMethod((String) methodNameHolder[0],
										int.class);
								ReflectionCache.methodCache.put(1158275317, methodAccessHolder2);
							}
							mapped = (Character) ((Method) methodAccessHolder2).invoke(null, argsArr2);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							} else {
								throw th;
							}
						}
						mappedGrid[index] = mapped;
						index = index + 1;
					}
				}
			}

			// keyChar goes through the same cached method; the result is the row length of the
			// grid in the index formula row * width + col.
			char widthSource = SecureFileStore.keyChar;
			char width;
			try {
				Object[] argsArr3 = {(int) widthSource};
				Object methodAccessHolder3 = ReflectionCache.methodCache.get(1158275317);
				if (methodAccessHolder3 == null) {
					int classArg1 = 4 - TextUtils.lastIndexOf("", '0');
					int classArg2 = TextUtils.indexOf("", '0') + 11;
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					Class class3 = (Class) ReflectionCache
							.loadClass(classArg1, classArg2,
									(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
					byte nameSeed = (byte) 0;
					byte nameCount = nameSeed;
					Object[] methodNameHolder = new Object[1];
					decodeLiteral(nameSeed, nameCount, (byte) (nameCount + 2), methodNameHolder);
					methodAccessHolder3 = class3.getMethod((String) methodNameHolder[0], int.class);
					ReflectionCache.methodCache.put(1158275317, methodAccessHolder3);
				}
				width = (Character) ((Method) methodAccessHolder3).invoke(null, argsArr3);
			} catch (Throwable th) {
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				} else {
					throw th;
				}
			}

			char[] outKeyTable = new char[outLen];
			int i;
			// With an odd length the last character has no partner and is only shifted by
			// charOffset. For example, outLen 5 gives i = 4, outKeyTable[4] = keyTable[4] -
			// charOffset, and the pairs cover indexes 0 to 3.
			if (outLen % 2 != 0) {
				i = outLen - 1;
				outKeyTable[i] = (char) (keyTable[i] - charOffset);
			} else {
				i = outLen;
			}

			if (i > 1) {
				int startStep = cursorA + 43;
				cursorB = startStep % 128;
				if (startStep % 2 == 0) {
					state.position_index = 1;
				} else {
					state.position_index = 0;
				}

				while (state.position_index < i) {
					int pairStep = cursorA + 39;
					cursorB = pairStep % 128;
					if (pairStep % 2 == 0) {
						state.char1_index = keyTable[state.position_index];
						state.char2_index = keyTable[state.position_index];
					} else {
						state.char1_index = keyTable[state.position_index];
						state.char2_index = keyTable[state.position_index + 1];
					}

					// A pair of equal characters is only shifted by charOffset, with no grid
					// lookup.
					if (state.char1_index == state.char2_index) {
						outKeyTable[state.position_index] = (char) (state.char1_index - charOffset);
						outKeyTable[state.position_index + 1] = (char) (state.char2_index - charOffset);
					} else {
						int column;
						try {
							Object[] nameObjArr = new Object[13];
							nameObjArr[12] = state;
							nameObjArr[11] = (int) width;
							nameObjArr[10] = state;
							nameObjArr[9] = state;
							nameObjArr[8] = (int) width;
							nameObjArr[7] = state;
							nameObjArr[6] = state;
							nameObjArr[5] = (int) width;
							nameObjArr[4] = state;
							nameObjArr[3] = state;
							nameObjArr[2] = (int) width;
							nameObjArr[1] = state;
							nameObjArr[0] = state;
							// The argument array must match, slot by slot, the parameter list
							// given to getMethod below, or invoke fails. The helper returns a
							// column and fills in state's row and column fields.
							Object methodAccessHolder4 = ReflectionCache.methodCache.get(-2061019554);
							if (methodAccessHolder4 == null) {
								Class class4 = (Class) ReflectionCache
										.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
												TextUtils.indexOf("", "") + 10,
												(char) View.MeasureSpec.getMode(0));
								byte nameSeed = (byte) 0;
								byte nameCount = nameSeed;
								Object[] methodNameHolder = new Object[1];
								decodeLiteral(nameSeed, nameCount, (byte) nameCount, methodNameHolder);
								methodAccessHolder4 = class4.getMethod((String) methodNameHolder[0],
										Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class);
								ReflectionCache.methodCache.put(-2061019554, methodAccessHolder4);
							}
							column = (Integer) ((Method) methodAccessHolder4).invoke(null, nameObjArr);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							} else {
								throw th;
							}
						}
						// Both characters are in the same column: the first index comes from a
						// second reflected helper, and the second index is computed directly.
						if (column == state.col2) {
							int sameColumnStep = cursorB + 15;
							cursorA = sameColumnStep % 128;
							int sameColumnParity = sameColumnStep % 2;

							int firstIndex;
							try {
								Object[] nameArr = new Object[11];
								nameArr[10] = state;
								nameArr[9] = (int) width;
								nameArr[8] = state;
								nameArr[7] = (int) width;
								nameArr[6] = (int) width;
								nameArr[5] = state;
								nameArr[4] = state;
								nameArr[3] = (int) width;
								nameArr[2] = (int) width;
								nameArr[1] = state;
								nameArr[0] = state;
								Object methodAccessHolder5 = ReflectionCache.methodCache.get(1074488342);

								if (methodAccessHolder5 == null) {
									Class class5 = (Class) ReflectionCache
											.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
													10 - TextUtils.getOffsetBefore("", 0),
													(char) KeyEvent.keyCodeFromString(""));
									byte nameSeed = (byte) 0;
									byte nameCount = nameSeed;
									Object[] methodNameHolder = new Object[1];
									decodeLiteral(nameSeed, nameCount, (byte) (nameCount + 1),
											methodNameHolder);
									methodAccessHolder5 = class5.getMethod((String) methodNameHolder[0],
											Object.class, Object.class, int.class, int.class, Object.class,
											Object.class, int.class, int.class, Object.class, int.class,
											Object.class);
									ReflectionCache.methodCache.put(1074488342, methodAccessHolder5);
								}
								firstIndex = (Integer) ((Method) methodAccessHolder5)
										.invoke(null, nameArr);
							} catch (Throwable th) {
								Throwable cause = th.getCause();
								if (cause != null) {
									throw cause;
								} else {
									throw th;
								}
							}
							// Row-major index. For example, width 5, row2 2 and col2 3 give 2 * 5
							// + 3 = 13.
							int secondIndex = state.row2 * width + state.col2;
							outKeyTable[state.position_index] = grid[firstIndex];
							outKeyTable[state.position_index + 1] = grid[secondIndex];

							int afterStep = cursorA + 113;
							cursorB = afterStep % 128;
							int afterParity = afterStep % 2;
						} else if (state.row1 == state.row2) {
							int sameRowStep = cursorB + 37;
							cursorA = sameRowStep % 128;
							int sameRowParity = sameRowStep % 2;
							// Same row: both columns shift one to the left, wrapping around.
							state.col1 = (state.col1 + width - 1) % width;
							state.col2 = (state.col2 + width - 1) % width;
							int firstIndex = state.row1 * width + state.col1;
							int secondIndex = state.row2 * width + state.col2;
							outKeyTable[state.position_index] = grid[firstIndex];
							outKeyTable[state.position_index + 1] = grid[secondIndex];
						} else {
							// Rectangle: the columns of the pair are swapped.
							int firstIndex = state.row1 * width + state.col2;
							int secondIndex = state.row2 * width + state.col1;
							outKeyTable[state.position_index] = grid[firstIndex];
							outKeyTable[state.position_index + 1] = grid[secondIndex];
						}
					}
					// Moves to the next pair; the loop stops once position_index reaches i,
					// leaving any odd last character as already set.
					state.position_index += 2;
				}
			}

			for (int index = 0; index < outLen; index++) {
				// Applied after substitution to every output character, including an odd last one.
				outKeyTable[index] ^= 13722;
			}

			outHolder[0] = new String(outKeyTable);
		} catch (Throwable th) {
			// Rethrows any Throwable unwrapped, checked ones included, even though decode declares
			// no throws clause.
			throw sneakyThrow(th);
		}
	}



	/**
	 * Builds a byte array whose first value is base + 102. Each later byte subtracts the next
	 * dataTable entry, read from index start * 2 + 4. With count 0 the length is 1, so a single
	 * byte is written and the loop returns before it reads dataTable.
	 */
	private static void decodeLiteral(short start, byte count, short base, Object[] out) {
		int length = 1 - count * 4;
		byte[] magic = dataTable;
		int pos = start * 2 + 4;
		int k = base + 102;
		byte[] array2 = new byte[length];
		int i = -1;
		int last = length - 1;
		if (magic == null) {
			k = pos++ + -last;
		}
		while (true) {
			i++;
			array2[i] = (byte) k;

			if (i == last) {
				// This constructor uses 0 as the high byte of each char, so every char equals its
				// byte taken as unsigned.
				out[0] = new String(array2, 0);
				return;
			}

			byte delta = magic[pos];
			pos++;
			k += -delta;
		}
	}


	/**
	 * Run from the static initializer before any decode call. It sets keyChar and replaces the
	 * grid.
	 */
	static void initKeys() {
		keyChar = '\u837e';
		char[] chars = new char[]{};
		keyChars = chars;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
