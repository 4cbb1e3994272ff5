/*
 * Static logging facade: each level method writes to Android's Log when logEnabled is set, then
 * passes the message to writeToFile. writeToFile takes the class lock and calls appendToFile,
 * which adds a timestamped line to a file on external storage only when fileLogEnabled is set and
 * the tag passes tagFilter. The tag used for file-write failures, and errorTag, come from
 * getString, a 16-round block decoder. getString's key comes from initKey, which the static block
 * runs, and its round steps are found reflectively through ClassResolver and cached by integer id.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;

/**
 * Simple logger that dumps to disk.
 */
@Deprecated
public class FileLogger
{
public static final byte[] encodedBytes = new byte[]{
};
public static final int seed = 214;

/**
 * Set by initKey in the static block; getString reads it to build its round keys.
 */
private static int[] key;
/**
 * Null lets every tag reach the file; otherwise only tags contained in the set are written.
 */
private static HashSet<String> tagFilter = null;
private static boolean logEnabled;
/**
 * Defaults to false, so appendToFile writes nothing until this is set.
 */
private static boolean fileLogEnabled = false;
/**
 * When non-null, Log calls use this tag and prefix the caller's tag to the message; the file line
 * still uses the caller's tag.
 */
private static String tag;

static {
	// initKey has to run before the errorTag initializer calls getString, because Java runs static
	// initializers in source order.
	initKey();
}

private static final String errorTag = getString(5 - (android.os.Process.myPid() >> 22), new int[]{}).intern();
private static final SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.US);
/**
 * Computed once at class load, so a later change of storage directory is not picked up.
 */
private static final String logFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fsdump.dat";

public static void debug(String tag, String msg)
{
	// Only the Log output depends on logEnabled; the file write below always runs, and
	// appendToFile applies its own checks.
	if (!logEnabled) {
		;}else {
		if (FileLogger.tag == null) {
			Log.d(tag, msg);
			}else {
			// Example: with FileLogger.tag "App", tag "Net" and msg "up", Log gets tag "App" and
			// text "Net - up".
			Log.d(FileLogger.tag, tag + " - " + msg);
		}
	}

	writeToFile("", tag, msg);
}

public static void warn(String tag, String msg)
{
	if (logEnabled) {
		if (FileLogger.tag == null) {
			Log.w(tag, msg);
			}else {
			Log.w(FileLogger.tag, tag + " - " + msg);
		}
	}

	writeToFile("", tag, msg);
}

public static void error(String tag, String msg)
{
	if (logEnabled) {
		if (FileLogger.tag == null) {
			Log.e(tag, msg);
			}else {
			Log.e(FileLogger.tag, tag + " - " + msg);
		}
	}

	writeToFile("", tag, msg);
}

/**
 * The Throwable goes only to Log; the file line gets msg alone.
 */
public static void error(String tag, String msg, Throwable th)
{
	if (logEnabled) {
		if (FileLogger.tag == null) {
			Log.e(tag, msg, th);
			}else {
			Log.e(FileLogger.tag, tag + " - " + msg, th);
		}
	}

	writeToFile("", tag, msg);
}

public static void info(String tag, String msg)
{
	if (logEnabled) {
		if (FileLogger.tag == null) {
			Log.i(tag, msg);
			}else {
			Log.i(FileLogger.tag, tag + " - " + msg);
		}
	}

	writeToFile("", tag, msg);
}

// The names its callers use for the levels above.
public static void log(String tag, String msg)
{
	debug(tag, msg);
}

public static void log(String tag, String msg, Throwable th)
{
	error(tag, msg, th);
}

public static void logDebug(String tag, String msg)
{
	debug(tag, msg);
}

public static void logInfo(String tag, String msg)
{
	info(tag, msg);
}

public static void logWarning(String tag, String msg)
{
	warn(tag, msg);
}

public static void writeToFile(String level, String tag, String message)
{
	// appendToFile takes the same monitor again, which is allowed because Java monitors are
	// reentrant.
	synchronized (FileLogger.class) {
		appendToFile(level, tag, message, logFilePath);
	}
}

public static void appendToFile(String level, String tag, String message, String filePath)
{
	synchronized (FileLogger.class) {
		if (fileLogEnabled && (tagFilter == null || tagFilter.contains(tag))) {
			// Nothing is written unless external storage reports MEDIA_MOUNTED.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				try {
					// The file is opened in append mode and closed on each call, so no writer is
					// kept between messages.
					BufferedWriter buf = new BufferedWriter(new FileWriter(filePath, true), 1024);

					// With an empty level and tag "Net", the line reads "[Net] <time>: message".
					buf.write(level);
					buf.write("[");
					buf.write(tag);
					buf.write("] ");
					buf.write(dateFormat.format(Calendar.getInstance().getTime()));
					buf.write(": ");
					buf.write(message);
					buf.newLine();

					buf.close();
				} catch (Exception e) {
					// Write errors go to Log and are swallowed, so logging calls never throw on
					// I/O failure.
					Log.e(getString(5 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}).intern(), e.toString());
				}
			}
		}
	}
}

// Decrypts an encoded string; the block cipher steps are resolved reflectively and cached.
private static String getString(int length, int[] inArray)
{
	if (inArray.length == 0) { return ""; } // nothing to decode: the table is empty
	try {
		CipherState cs = new CipherState();
		char[] inputChars = new char[4];
		// Each int carries two 16-bit chars, so there are two output chars per input int; length
		// trims the result at the end.
		char[] outString = new char[inArray.length * 2];

		// The first transformed copy of the key is only used for its length.
		int[] sizedKey = key;
		// This transformed copy sets only keyLength; the reflective method is cached under id
		// 1187083214 and shared with the loop below.
		if (sizedKey != null) {
			int[] transformed = new int[sizedKey.length];
			for (int i = 0; i < sizedKey.length; i++) {
				int word;
				try {
					Object[] args = {sizedKey[i]};
					Object method = ClassResolver.cache.get(1187083214);
					if (method == null) {
						Class<?> c = (Class<?>) ClassResolver.load((android.os.Process.myTid() >> 22) + 5,
								15 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.red(0));
						method = c.getMethod(decodeName((short) 0, 0, 1), int.class);
						ClassResolver.cache.put(1187083214, method);
					}
					word = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps errors from the invoked method, so the cause is rethrown to
					// surface the real failure.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				transformed[i] = word;
			}
			sizedKey = transformed;
		}

		int keyLength = sizedKey.length;
		// ret[16] and ret[17] are read below, so the key needs at least 18 words; a shorter one
		// throws, and the exception is rethrown through sneakyThrow.
		int[] ret = new int[keyLength];
		int[] roundKeys = key;
		if (roundKeys != null) {
			int[] transformed = new int[roundKeys.length];
			for (int i = 0; i < roundKeys.length; i++) {
				int word;
				try {
					Object[] args = {roundKeys[i]};
					Object method = ClassResolver.cache.get(1187083214);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						float pointLength = PointF.length(0.0F, 0.0F);
						Class<?> c = (Class<?>) ClassResolver.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
								(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15,
								(char) Gravity.getAbsoluteGravity(0, 0));
						method = c.getMethod(decodeName((short) 0, 0, 1), int.class);
						ClassResolver.cache.put(1187083214, method);
					}
					word = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				transformed[i] = word;
			}
			roundKeys = transformed;
		}
		System.arraycopy(roundKeys, 0, ret, 0, keyLength);

		cs.index = 0;
		// Nothing in this loop changes cs.index except the reflective call at the end of the
		// block, so the loop relies on that call to stop; each pass reads inArray[index] and
		// inArray[index + 1].
		while (cs.index < inArray.length) {
			inputChars[0] = (char)(inArray[cs.index] >> 16);
			inputChars[1] = (char)(inArray[cs.index]);
			inputChars[2] = (char)(inArray[cs.index + 1] >> 16);
			inputChars[3] = (char)(inArray[cs.index + 1]);

			// The (char) casts above keep only 16 bits each, so joining them rebuilds the original
			// two ints as the left and right halves.
			cs.left = (inputChars[0] << 16) + inputChars[1];
			cs.right = (inputChars[2] << 16) + inputChars[3];

			CipherState.expandKey(ret);

			// In each of the 16 rounds, left is XORed with a round key and mixed, the reflective
			// step returns the new right, and the halves trade places.
			for (int n = 0; n < 16; n++) {
				cs.left ^= ret[n];
				int mixed = CipherState.mix(cs.left);
				int next;
				try {
					Object[] args = new Object[4];
					args[3] = cs;
					args[2] = cs;
					args[1] = mixed;
					args[0] = cs;
					Object method = ClassResolver.cache.get(1133744704);
					if (method == null) {
						method = ((Class<?>) ClassResolver.load(Color.alpha(0) + 5, 5 - Drawable.resolveOpacity(0, 0),
								(char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
								.getMethod("", Object.class, int.class, Object.class, Object.class);
						ClassResolver.cache.put(1133744704, method);
					}
					next = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				cs.left = cs.right;
				cs.right = next;
			}

			// The swap undoes the last round's exchange, and ret[16] and ret[17] are XORed in as
			// the final whitening.
			int temp = cs.left;
			cs.left = cs.right;
			cs.right = temp;

			cs.right ^= ret[16];
			cs.left ^= ret[17];

			// Unsigned shifts split each half into two 16-bit chars without sign extension.
			inputChars[0] = (char)(cs.left >>> 16);
			inputChars[1] = (char)(cs.left);
			inputChars[2] = (char)(cs.right >>> 16);
			inputChars[3] = (char)(cs.right);

			CipherState.expandKey(ret);

			// Block chars go to twice cs.index, matching the two chars per input int.
			outString[cs.index * 2] = inputChars[0];
			outString[cs.index * 2 + 1] = inputChars[1];
			outString[cs.index * 2 + 2] = inputChars[2];
			outString[cs.index * 2 + 3] = inputChars[3];

			// Advances the cipher state to the next block.
			try {
				Object[] args = new Object[2];
				args[1] = cs;
				args[0] = cs;
				Object method = ClassResolver.cache.get(-2091407144);
				if (method == null) {
					Class<?> c = (Class<?>) ClassResolver.load(5 - View.MeasureSpec.getMode(0),
							14 - TextUtils.lastIndexOf("", '0', 0),
							(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
					method = c.getMethod(decodeName((short) 0, 0, 0), Object.class, Object.class);
					ClassResolver.cache.put(-2091407144, method);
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

		// The caller's length cuts off whatever the last block added past the real text.
		return new String(outString, 0, length);
	} catch (Throwable t) {
		throw sneakyThrow(t);
	}
}

// Builds a method name from running differences over encodedBytes.
private static String decodeName(short count, int offsetSeed, int valueSeed)
{
	// count 0 gives length 1, so the loop never runs and the name is the single byte 111 -
	// valueSeed.
	int position = 4 - offsetSeed * 4;
	int length = count * 2 + 1;
	int value = 111 - valueSeed;
	byte[] data = encodedBytes;
	byte[] out = new byte[length];
	int last = length - 1;

	int index = 0;
	out[index] = (byte) value;
	while (index != last) {
		// Each following byte is the previous one minus the next entry of encodedBytes, starting
		// at 4 - offsetSeed * 4.
		value -= data[position++];
		out[++index] = (byte) value;
	}

	// The deprecated hibyte constructor with 0 makes each byte a char whose high byte is zero.
	return new String(out, 0);
}

static void initKey()
{
	key = new int[]{
	};
}

@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
	// The unchecked cast lets a checked Throwable escape without a throws clause; the
	// RuntimeException return type only lets callers write "throw sneakyThrow(t)".
	throw (T) thrown;
}
}
