/*
 * Scans the same installed packages as its parent, in random order. enumerateFiles lets the parent
 * build the package-name list, then shuffles that shared list in place, so the parent's
 * getNextItemToScan hands out items in the shuffled order. Both constructors pass true as the
 * parent's second argument, and the job reports type 6.
 */
package com.telteno.ufo.scanner;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Random;

import app.core.DecodeState7;
import app.core.ReflectionCache;

public class IdleScanJob extends InstalledPackagesScanJob {
	private static long stringKey;
	private static final String LOG_TAG;

	static {
		// Sets stringKey first, because decodeString reads it whenever the encoded table is not
		// empty.
		initStringKey();
		int variant = -TextUtils.lastIndexOf("", '0', 0, 0);
		char[] encoded = {};
		Object[] out = new Object[1];
		decodeString(variant, encoded, out);
		LOG_TAG = ((String) out[0]).intern();
	}

	protected IdleScanJob(long fileSizeLimit) {
		super(fileSizeLimit, true);
	}

	protected IdleScanJob(long fileSizeLimit, PackageManager manager) {
		super(fileSizeLimit, true, manager);
	}

	@Override
	public boolean enumerateFiles() {
		boolean enumerated = super.enumerateFiles();
		// The shuffle runs on every call, not only when the parent first builds the list. It works
		// in place, so the list returned by getPackageList is reordered too, and a fresh Random
		// gives a different order each time.
		Collections.shuffle(mPackages, new Random());

		return enumerated;
	}

	// Decodes an obfuscated string through reflectively looked-up helper methods.
	private static void decodeString(int variant, char[] encoded, Object[] out) {
		if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			DecodeState7 state = new DecodeState7();
			char[] chars = DecodeState7.decodeChars(stringKey ^ 0x22ab786dd2ef4b10L, encoded, variant);
			state.position = 4;
			// The loop body never advances state.position itself; only the second reflective call,
			// which receives the state, can move it on and end the loop.
			while (state.position < chars.length) {
				state.index = state.position - 4;
				int position = state.position;
				long value = chars[state.position] ^ chars[state.position % 4];
				long index = state.index;
				long key = stringKey;
				char decoded;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = index;
					args[0] = value;
					// The looked-up Method is stored under its integer key in
					// ReflectionCache.cache, so the class load and lookup happen only on the first
					// miss.
					Object method = ReflectionCache.cache.get(1811137438);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
								TextUtils.getTrimmedLength(""),
								(char) (Drawable.resolveOpacity(0, 0) + 628)))
								.getMethod("", long.class, long.class, long.class);
						ReflectionCache.cache.put(1811137438, method);
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				chars[position] = decoded;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = ReflectionCache.cache.get(1572290190);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
								ExpandableListView.getPackedPositionChild(0L) + 6,
								(char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.cache.put(1572290190, method);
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
			// The first four characters only feed the XOR step and are left out of the result.
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	static void initStringKey() {
		stringKey = -784032779946247513L;
	}

	@Override
	public int getJobType() {
		return 6;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
