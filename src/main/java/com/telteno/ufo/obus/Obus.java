/*
 * Builds the endpoint URL for a named service and keeps one process-wide ObusSender. init creates
 * the sender once under the class lock, and getSender hands it back, returning null until init has
 * run. getObusURL looks up the service address and its query parameters under the "obus" group,
 * and returns null when there is no address or the text is not a valid URL. The static initializer
 * fills the int table first and then derives LOG_TAG through decodeString, which passes the table
 * and its input through reflectively resolved methods and a 16-round block transform. Several
 * methods step a set of static counters modulo 128.
 */
package com.telteno.ufo.obus;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;
import com.telteno.ufo.scanner.RetryHelper;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import app.core.CipherState;
import app.core.ReflectionCache;

import org.json.JSONObject;

public class Obus {

	private static int[] table;
	/**
	 * Set only by init, and only while it is still null, so every caller of getSender shares the
	 * same instance.
	 */
	private static ObusSender sSender;
	public static final byte[] emptyBytes = "".getBytes();
	/**
	 * (1 << 7) - 1 = 127; decodeString uses it only as mask & 1, which gives 1.
	 */
	public static final int mask = (1 << (5 + 2)) - 1;
	private static int stateIndex = 0;
	private static int stateNext = 1;
	private static int stateA = 0;
	private static int stateB = 1;
	private static final String LOG_TAG;

	static {
		// This has to run before decodeString, which reads table and would otherwise see null and
		// skip the table mapping.
		initTable();
		int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
		Object[] decoded = new Object[1];
		decodeString(length, new int[] {}, decoded);
		LOG_TAG = ((String) decoded[0]).intern();
		int step = stateB + 21;
		stateA = step % 128;
		if (step % 2 != 0) {
			int ignored = 22 / 0;
		}
	}

	/**
	 * Couples a JSON payload with the service name it is meant for.
	 */
	public interface ObusRequest {
		public JSONObject getData();

		public String getServiceName();
	}

	/**
	 * Utility class does not need to be instantiated.
	 */
	private Obus() {
		// ignore
	}

	/**
	 * Returns null rather than throwing when the address lookup fails with either auth exception,
	 * when the address is empty, or when the built text is rejected by URL.
	 */
	static URL getObusURL(ServiceConnectionParameters params,
			String serviceName) throws UltralightAuthenticationException {
		String address = null;
		try {
			address = params.getServiceAddress("obus", serviceName);
			int step = stateA + 19;
			stateB = step % 128;
		} catch (UltralightAuthNetworkException | UltralightAuthenticationException e) {
			// address stays null, so no URL is built
		}
		// This runs even when the address lookup failed, although the map is then unused because
		// no URL is built.
		Map<String, String> map = params.getParams("obus", serviceName);
		URL url = null;
		if (!TextUtils.isEmpty(address)) {
			StringBuilder sb = new StringBuilder();
			sb.append(address);
			// The comparison ignores case, so "ANDROID_ULTRALIGHT_SAMPLE" with address A also
			// produces A + "/meta" before the parameters are added.
			if (serviceName.equalsIgnoreCase("android_ultralight_sample")) {
				sb.append("/meta");
			}

			ServiceConnectionParameters.addParams(sb, map, true);
			// When the stored boolean setting is on, a test-call parameter is added after the
			// regular parameters.
			if (PersistentStorage.getInstance().getBooleanSetting(
					"ULSETT_a4")) {
				ServiceConnectionParameters
						.addTestCallParamToUrl(sb, false);
			}

			try {
				url = new URL(sb.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}

		int step = stateB + 57;
		stateA = step % 128;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		return url;
	}

	/**
	 * Reads the field without taking the lock that init uses.
	 */
	public static ObusSender getSender() {
		int step = stateA + 9;
		stateB = step % 128;
		ObusSender sender = sSender;
		if (step % 2 == 0) {
			int ignored = 2 / 0;
		}
		return sender;
	}

	public static void init(
			ServiceConnectionParameters parameters, RetryHelper retryHelper) {
		// Holding the class lock makes concurrent first calls build only one sender; later calls
		// keep the first parameters and RetryHelper and ignore their own.
		synchronized (Obus.class) {
			if (sSender == null) {
				sSender = new ObusSender(parameters,
						retryHelper);
			}
		}
	}

	/**
	 * Decodes an obfuscated string literal into {@code out[0]}.
	 */
	private static void decodeString(int length, int[] data, Object[] out) {
		if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			CipherState state = new CipherState();
			char[] block = new char[4];
			char[] raw = new char[data.length * 2];
			// Each table entry is replaced by the int that a cached static method returns for it,
			// and the mapped array then becomes the key source.
			int[] source = table;
			if (source != null) {
				int sourceLength = source.length;
				int[] decoded = new int[sourceLength];
				int start = stateNext + 83;
				stateIndex = start % 128;
				int position = 0;
				while (position < sourceLength) {
					int turn = stateNext + 61;
					stateIndex = turn % 128;
					if (turn % 2 != 0) {
						int value;
						try {
							Object[] args = {source[position]};
							// Resolved methods are cached in ReflectionCache.methods under a fixed
							// int key, so the class lookup and getMethod run only on the first
							// miss.
							Object method = ReflectionCache.methods.get(1187083214);
							if (method == null) {
								Class<?> cls = (Class<?>) ReflectionCache.loadClass(
										5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
										15 - View.MeasureSpec.getMode(0),
										(char) (TextUtils.lastIndexOf("", '0', 0) + 1));
								byte offset = (byte) 0;
								byte step = offset;
								Object[] name = new Object[1];
								decodeBytes(offset, step, step, name);
								method = cls.getMethod((String) name[0], int.class);
								ReflectionCache.methods.put(1187083214, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						decoded[position] = value;
						position >>= 1;
						continue;
					}
					int value;
					try {
						Object[] args = {source[position]};
						Object method = ReflectionCache.methods.get(1187083214);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class<?> cls = (Class<?>) ReflectionCache.loadClass(
									5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
									View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
									(char) Color.argb(0, 0, 0, 0));
							byte offset = (byte) 0;
							byte step = offset;
							Object[] name = new Object[1];
							decodeBytes(offset, step, step, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.methods.put(1187083214, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					decoded[position] = value;
					position++;
				}
				source = decoded;
			}
			int keyLength = source.length;
			int[] key = new int[keyLength];
			int[] copy = table;
			if (copy != null) {
				int start = stateIndex + 61;
				stateNext = start % 128;
				int copyLength = copy.length;
				int[] decodedCopy = new int[copyLength];
				int position = 0;
				while (position < copyLength) {
					int turn = stateIndex + 55;
					stateNext = turn % 128;
					int value;
					try {
						Object[] args = {copy[position]};
						Object method = ReflectionCache.methods.get(1187083214);
						if (method == null) {
							Class<?> cls = (Class<?>) ReflectionCache.loadClass(
									5 - View.MeasureSpec.getSize(0),
									15 - ExpandableListView.getPackedPositionType(0L),
									(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
							byte offset = (byte) 0;
							byte step = offset;
							Object[] name = new Object[1];
							decodeBytes(offset, step, step, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.methods.put(1187083214, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					decodedCopy[position] = value;
					position++;
				}
				copy = decodedCopy;
			}
			// key takes as many entries as the mapped source; the rounds below read key[0] to
			// key[17], so at least 18 are needed.
			System.arraycopy(copy, 0, key, 0, keyLength);
			state.index = 0;
			outer:
			while (state.index < data.length) {
				block[0] = (char) (data[state.index] >> 16);
				block[1] = (char) data[state.index];
				block[2] = (char) (data[state.index + 1] >> 16);
				block[3] = (char) data[state.index + 1];
				// Two 16-bit chars are packed into each 32-bit half; for example, data[i] =
				// 0x00010002 gives block[0] = 1, block[1] = 2, and left = 0x00010002.
				state.left = (block[0] << 16) + block[1];
				state.right = (block[2] << 16) + block[3];
				CipherState.expandKey(key);
				int round = 0;
				while (true) {
					// After 16 rounds the last swap is undone and the halves are XORed with
					// key[16] and key[17] before being split back into four chars.
					if (round >= 16) {
						int tmp = state.left;
						state.left = state.right;
						state.right = tmp;
						state.right ^= key[16];
						state.left ^= key[17];
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						CipherState.expandKey(key);
						// Each pair of ints fills four chars starting at index * 2, which is why
						// raw is twice as long as data.
						raw[state.index * 2] = block[0];
						raw[state.index * 2 + 1] = block[1];
						raw[state.index * 2 + 2] = block[2];
						raw[state.index * 2 + 3] = block[3];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methods.get(-2091407144);
							if (method == null) {
								int first = 5 - KeyEvent.normalizeMetaState(0);
								long uptime = SystemClock.uptimeMillis();
								Class<?> cls = (Class<?>) ReflectionCache.loadClass(first,
										16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
										(char) (-1 - ImageFormat.getBitsPerPixel(0)));
								byte offset = (byte) (mask & 1);
								byte step = (byte) (offset - 1);
								Object[] name = new Object[1];
								decodeBytes(offset, step, step, name);
								method = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.methods.put(-2091407144, method);
							}
							((Method) method).invoke(null, args);
							// The outer loop test depends on this call to move state.index on,
							// because nothing else in the loop changes it.
							continue outer;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
					// In each round the left half is XORed with that round's key entry and mixed,
					// a reflective call combines it with the state, and then the halves rotate:
					// the old right becomes left and the result becomes right.
					state.left ^= key[round];
					int mixed = CipherState.mix(state.left);
					int value;
					try {
						Object[] args = new Object[4];
						args[3] = state;
						args[2] = state;
						args[1] = mixed;
						args[0] = state;
						Object method = ReflectionCache.methods.get(1133744704);
						if (method == null) {
							method = ((Class<?>) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
									5 - Color.red(0), (char) TextUtils.getTrimmedLength("")))
									.getMethod("", Object.class, int.class, Object.class, Object.class);
							ReflectionCache.methods.put(1133744704, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					state.left = state.right;
					state.right = value;
					round++;
				}
			}
			// Only the first length chars of raw are kept, so a length larger than raw throws, and
			// that exception is rethrown by the catch below.
			out[0] = new String(raw, 0, length);
		} catch (Throwable t) {
			// rethrow returns RuntimeException only so this can be written as a throw statement;
			// it never actually returns.
			throw rethrow(t);
		}
	}

	/**
	 * Builds a short string from {@link #emptyBytes} into {@code out[0]}.
	 */
	private static void decodeBytes(short offset, short step, short count, Object[] out) {
		// The buffer holds count * 4 + 1 bytes. The first byte is offset + 110, and each later
		// byte is the previous value minus the next byte from source.
		int position = 4 - step * 2;
		int size = count * 4 + 1;
		int state = offset + 110;
		byte[] source = emptyBytes;
		byte[] buff = new byte[size];
		int caret = -1;
		int last = size - 1;
		if (source == null) {
			state = -state + last;
			position++;
			caret = -1;
		}
		// The loop stops only once the last slot is filled, so it reads size - 1 bytes from
		// source, starting at position.
		while (true) {
			caret++;
			buff[caret] = (byte) state;
			if (caret == last) {
				out[0] = new String(buff, 0);
				return;
			}
			state = -source[position] + state;
			position++;
		}
	}

	/**
	 * Called from the static initializer before decodeString is used.
	 */
	static void initTable() {
		table = new int[] {};
	}

	/**
	 * Throws any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without being declared, because
		// the compiler infers T as a runtime exception at the call site.
		throw (T) thrown;
	}
}
