/*
 * Scans one installed app as a single item. enumerateFiles asks the PackageManager for the
 * package's public source path, and getNextItemToScan hands that path out once as an
 * installed-package ScanJobItem, running the lookup itself if it has not happened yet. The static
 * initializer builds LOG_TAG with decodeString, whose conversion and mixing steps are methods
 * resolved by reflection and cached in ReflectionCache, with their names supplied by decodeBytes.
 */
package com.telteno.ufo.scanner;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.ScanManagerImpl;

import java.lang.reflect.Method;

import app.core.Counter;
import app.core.ReflectionCache;

public class PackageScanJob extends ScanJob {
	/**
	 * Set once, in the static initializer, from the interned result of decodeString.
	 */
	private static final String LOG_TAG;
	private final String mPackageName;
	/**
	 * Becomes true once the single item has been handed out; after that getNextItemToScan returns
	 * null.
	 */
	private boolean mFileReturned;
	/**
	 * Fills the tables that decodeString reads, so the static initializer calls it before
	 * decoding.
	 */
	private static void initEncodedTables() {
		encodedChars = new char[] {  };
		keySeed = -1796318556637975643L;

	}
	/**
	 * Null until enumerateFiles finds the package, and it stays null if the package is not
	 * installed.
	 */
	protected String mPackageFilePath;

	/**
	 * Mixed into every decoded character together with its position and the caller's key.
	 */
	private static long keySeed;
	private static char[] encodedChars;
	public static final byte[] encodedBytes = new byte[] { };
	public static final int keyOffset = 5;
	/**
	 * These counters are static, so all instances and both decoders advance the same values; each
	 * update stores a sum modulo 128, which keeps them in 0..127.
	 */
	private static int cursor = 0;
	private static int cursorNext = 1;
	private static int opCounter = 0;
	private static int opCounterNext = 1;
	public PackageScanJob(long jobId, String packageName, boolean recursive) {
		// A package job has no root directory, does not skip hidden files and has no
		// uninstall-folder rules; the path is resolved later by enumerateFiles.
		super(jobId, null,  false, recursive, null);

			mPackageName = packageName;
		mPackageFilePath = null;
		mFileReturned = false;

	}
	@Override
	public void cancel() {
		int i = opCounter + 33;
		opCounterNext = i % 128;
		int i2 = i % 2;
		// Unlike PathScanJob there is no scanner to stop, so this sets the ScanJob cancelled flag.
		setCancelled();
		if (i2 == 0) {
			int length = ((Object[]) null).length;
		}

		int i3 = opCounterNext + 95;
		opCounter = i3 % 128;
		if (i3 % 2 != 0) {
			((Object) null).hashCode();
		}
	}
	@Override
	public boolean enumerateFiles() {



		int i = opCounter + 115;
		opCounterNext = i % 128;
		int i2 = i % 2;
		PackageManager packageManager = ScanManagerImpl.getContext().getPackageManager();

		try {
			// Flags 0 asks for the basic PackageInfo; only its applicationInfo is used.
			ApplicationInfo applicationInfo = packageManager.getPackageInfo(mPackageName, 0).applicationInfo;
			// publicSourceDir is the publicly readable path of the installed package, and it
			// becomes the one file to scan.
			mPackageFilePath = applicationInfo.publicSourceDir;
			// On success the job counts exactly one file.
			setTotalNumberOfFiles(1);
		} catch (PackageManager.NameNotFoundException e) {
			// Error 101 is the same code PathScanJob reports when its scanner cannot initialize,
			// and the count drops to 0.
			setLatestError(101);
			setTotalNumberOfFiles(0);


			return false;
		}

		int i3 = opCounter + 59;
		opCounterNext = i3 % 128;
		if (i3 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return true;
	}
	@Override
	public ScanJobItem getNextItemToScan() {

		boolean canGetNext = !mFileReturned;

		if (canGetNext) {
			// This handles a call made before enumerateFiles, so the lookup runs lazily here.
			boolean isPackageFilePathNull = mPackageFilePath == null;
			if (isPackageFilePathNull) {
				int i = opCounter + 33;
				opCounterNext = i % 128;
				int i2 = i % 2;


					enumerateFiles();
				if (i2 == 0) {
					int trap = 20 / 0;
				}

				int i3 = opCounterNext + 13;
				opCounter = i3 % 128;
				boolean z = i3 % 2 != 0;


			}
			// If the lookup failed, the path is still null and the method returns null without
			// setting mFileReturned, so a later call repeats the lookup.
			String packageFilePath = mPackageFilePath;
			if (packageFilePath != null) {
				setLatestPath(packageFilePath);
				ScanJobItem scanjobitem = new ScanJobItem();
				scanjobitem.setPath(mPackageFilePath);
				scanjobitem.setPackageName(mPackageName);
				// Marks the item as coming from an installed package; PathScanJob items never get
				// this flag.
				scanjobitem.setIsInstalled();
				// From here on every call returns null, so the job yields at most one item.
				mFileReturned = true;
				return scanjobitem;
			}
		}

		return null;
	}
	public String getPackageName() {
		

		int i = opCounter + 107;
		opCounterNext = i % 128;
		int i2 = i % 2;
		String string = mPackageName;
	

		int i3 = opCounter + 45;
		opCounterNext = i3 % 128;
		int i4 = i3 % 2;
		return string;
	}
	/**
	 * Type 1 marks a package job; PathScanJob reports 2.
	 */
	@Override
	public int getJobType() {

		int i = opCounterNext + 3;
		opCounter = i % 128;
		int i2 = i % 2;
		int i3 = opCounter + 15;
		opCounterNext = i3 % 128;
		boolean z = i3 % 2 == 0;
		if (z) {
			int length = ((Object[]) null).length;
		}


		return 1;
	}
	/**
	 * The root path is the package path, so it is null until enumerateFiles succeeds.
	 */
	@Override
	public String getRootPath() {
		

		int i = opCounter + 89;
		opCounterNext = i % 128;
		int i2 = i % 2;
		String string = mPackageFilePath;
	

		int i3 = opCounter + 101;
		opCounterNext = i3 % 128;
		int i4 = i3 % 2;
		return string;
	}
	// Decodes a string of the given length from encodedChars into result[0].
	private static void decodeString(char key, int length, int offset, Object[] result) {
	    // With no table there is nothing to convert, so the result is set at once and no
	    // reflective lookup happens.
	    if (encodedChars == null || encodedChars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
		try {
			// The loop index lives in a Counter because it is passed to a reflective call, and
			// nothing else in the loops changes count.count, so that call must advance it for
			// either loop to end.
			Counter count = new Counter();
			long[] values = new long[length];
			count.count = 0;
			int c = cursor + 57;
			cursorNext = c % 128;
			int parity = c % 2;
			// Each step reads one table character, converts it to a long, mixes it with its
			// position, keySeed and key, and stores the result in values at the current index.
			while (count.count < length) {
				int d = cursor + 71;
				cursorNext = d % 128;
				if (d % 2 == 0) {
					int index = count.count;
					char encoded = encodedChars[offset << count.count];
					long plain;
					try {
						Object[] args = { (int) encoded };
						// Methods are cached in ReflectionCache.methods under fixed integer keys,
						// so each one is looked up by class and name only on first use.
						Object method = ReflectionCache.methods.get(1157113468);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
									Color.red(0) + 10, (char) ExpandableListView.getPackedPositionType(0L));
							byte nameIndex = (byte) (keyOffset - 5);
							byte nameValue = (byte) (nameIndex + 1);
							Object[] name = new Object[1];
							decodeBytes(nameIndex, nameValue, (byte) (nameValue - 1), name);
							method = type.getMethod((String) name[0], int.class);
							ReflectionCache.methods.put(1157113468, method);
						}
						// The target methods are static, so invoke gets a null receiver, and each
						// result is unboxed from a Long.
						plain = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable ex) {
						// Reflection wraps errors thrown by the target in
						// InvocationTargetException; rethrowing the cause brings back the original
						// error, while other failures, such as a missing method, pass through
						// unchanged.
						Throwable t = ex.getCause();
						if (t != null) {
							throw t;
						} else {
							throw ex;
						}
					}
					long position = count.count;
					long seed = keySeed;
					long mixed;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = position;
						args[0] = plain;
						Object method = ReflectionCache.methods.get(-825291424);
						if (method == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							method = ((Class) ReflectionCache.loadClass(4
									- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
									ViewConfiguration.getLongPressTimeout() >> 16,
									(char) (627 - TextUtils.indexOf("", '0'))))
									.getMethod("", long.class, long.class, long.class, int.class);
							ReflectionCache.methods.put(-825291424, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable ex) {
						Throwable t = ex.getCause();
						if (t != null) {
							throw t;
						} else {
							throw ex;
						}
					}
					values[index] = mixed;
					try {
						Object[] obj = new Object[] { (Object) count, (Object) count };
						Object method = ReflectionCache.methods.get(384900017);
						if (method == null) {
							float pointLength = PointF.length(0.0F, 0.0F);
							int first = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
							int second = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class type = (Class) ReflectionCache.loadClass(first, second,
									(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
							byte nameIndex = (byte) (keyOffset - 5);
							byte nameValue = (byte) nameIndex;
							Object[] name = new Object[1];
							decodeBytes(nameIndex, nameValue, (byte) nameValue, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methods.put(384900017, method);
						}
						((Method) method).invoke(null, obj);
						continue;
					} catch (Throwable t) {
						Throwable ex = t.getCause();
						if (ex != null) {
							throw ex;
						} else {
							throw t;
						}
					}
				}
				int index = count.count;
				// Characters are read one after another, starting at offset.
				char encoded = encodedChars[offset + count.count];
				long plain;
				try {
					Object[] args = { (int) encoded };
					Object method = ReflectionCache.methods.get(1157113468);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
								9 - ExpandableListView.getPackedPositionChild(0L),
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
						byte nameIndex = (byte) (keyOffset - 5);
						byte nameValue = (byte) (nameIndex + 1);
						Object[] name = new Object[1];
						decodeBytes(nameIndex, nameValue, (byte) (nameValue - 1), name);
						method = type.getMethod((String) name[0], int.class);
						ReflectionCache.methods.put(1157113468, method);
					}
					plain = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable ex) {
					Throwable t = ex.getCause();
					if (t != null) {
						throw t;
					} else {
						throw ex;
					}
				}
				long position = count.count;
				long seed = keySeed;
				long mixed;
				try {
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seed;
					args[1] = position;
					args[0] = plain;
					Object method = ReflectionCache.methods.get(-825291424);
					if (method == null) {
						int first = ExpandableListView.getPackedPositionType(0L) + 5;
						float complexToFloat = TypedValue.complexToFloat(0);
						method = ((Class) ReflectionCache.loadClass(first,
								complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
								(char) (628 - TextUtils.getCapsMode("", 0, 0))))
								.getMethod("", long.class, long.class, long.class, int.class);
						ReflectionCache.methods.put(-825291424, method);
					}
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable ex) {
					Throwable t = ex.getCause();
					if (t != null) {
						throw t;
					} else {
						throw ex;
					}
				}
				values[index] = mixed;
				try {
					Object[] obj = new Object[] { (Object) count, (Object) count };
					Object method = ReflectionCache.methods.get(384900017);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
								KeyEvent.getDeadChar(0, 0) + 15, (char) (48 - AndroidCharacter.getMirror('0')));
						byte nameIndex = (byte) (keyOffset - 5);
						byte nameValue = (byte) nameIndex;
						Object[] name = new Object[1];
						decodeBytes(nameIndex, nameValue, (byte) nameValue, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methods.put(384900017, method);
					}
					((Method) method).invoke(null, obj);
				} catch (Throwable t) {
					Throwable ex = t.getCause();
					if (ex != null) {
						throw ex;
					} else {
						throw t;
					}
				}
			}
			// Second pass: count.count is reset because the first loop left it equal to length.
			char[] w = new char[length];
			count.count = 0;
			while (count.count < length) {
				// The cast keeps the low 16 bits of each mixed value, so for example 0x10041
				// becomes 0x0041.
				w[count.count] = (char) values[count.count];
				try {
					Object[] obj = new Object[] { (Object) count, (Object) count };
					Object method = ReflectionCache.methods.get(384900017);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 6,
								(ViewConfiguration.getPressedStateDuration() >> 16) + 15,
								(char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
						byte nameIndex = (byte) (keyOffset - 5);
						byte nameValue = (byte) nameIndex;
						Object[] name = new Object[1];
						decodeBytes(nameIndex, nameValue, (byte) nameValue, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methods.put(384900017, method);
					}
					((Method) method).invoke(null, obj);
				} catch (Throwable t) {
					Throwable ex = t.getCause();
					if (ex != null) {
						throw ex;
					} else {
						throw t;
					}
				}
				int q = cursor + 61;
				int o = q % 128;
				cursorNext = o;
				int j = q % 2;
			}
			result[0] = new String(w);
		} catch (Throwable undeclared) {
			// Checked exceptions from the reflective steps leave unchanged through rethrow, so
			// this method need not declare them.
			throw rethrow(undeclared);
		}
	}
	// Decodes a string from encodedBytes into result[0].
	private static void decodeBytes(byte indexSeed, byte valueSeed, short lengthSeed, Object[] result) {
		// The three seeds become a start position in encodedBytes, an output length and a starting
		// byte value; for example, seeds (1, 2, -2) give position 0, length 9 and value 58.
		int position = 4 - indexSeed * 4;
		int length = 1 - lengthSeed * 4;
		int value = 72 - valueSeed * 7;
		byte[] source = encodedBytes;
		// length must be at least 1, because the first byte is written before length is checked.
		byte[] out = new byte[length];
		int outIndex = -1;
		int last = length - 1;
		if (source == null) {
			int next = position;
			next++;
			outIndex = -1;
			value = -position + value;
			position = next;
		}
		while (true) {
			outIndex++;
			// The running value is written first, and each later byte is the previous one minus
			// the next table byte; for example, start 58 with deltas 3 and -1 gives 58, 55, 56.
			out[outIndex] = (byte) value;
			if (outIndex == last) {
				// The String constructor with a hibyte of 0 maps each byte to a char with a zero
				// high byte, so bytes read as 0..255 and no charset is involved.
				result[0] = new String(out, 0);
				return;
			}
			// Only length-1 table bytes are read, starting at position.
			byte delta = source[position];
			position++;
			value = -delta + value;
		}
	}
	static {
		initEncodedTables();
		char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		int length = TextUtils.indexOf("", '0') + 15;
		int offset = TextUtils.indexOf("", '0', 0) + 1;
		Object[] result = new Object[1];
		// Key, length and offset come from platform calls on fixed inputs, and decodeString writes
		// the string into result[0].
		decodeString(key, length, offset, result);
		LOG_TAG = ((String) result[0]).intern();
		int i = opCounterNext + 47;
		opCounter = i % 128;
		if (i % 2 != 0) {
			int trap = 71 / 0;
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
	 * thrown without a throws clause; the RuntimeException return type only lets callers write
	 * throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
