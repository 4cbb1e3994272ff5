/*
 * Turns the device's installed packages into scan items. enumerateFiles asks the PackageManager
 * once for all installed packages, keeps the names of those with a public source directory in
 * mPackages, and reports that count as the total. getNextItemToScan then walks mPackages with
 * mIndex, returning one item per call with the package name and its current source path, and
 * builds the list first if needed. The list, index and flag are handled under the object's lock,
 * but cancel sets its flag without it.
 */
package com.telteno.ufo.scanner;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telteno.ufo.ScanManagerImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.DecodeState7;
import app.core.ReflectionCache;

public class InstalledPackagesScanJob extends ScanJob {
	private static long stringKey;
	private static final String LOG_TAG;

	/**
	 * Comes from ScanManagerImpl's context or from the protected constructor; it is used to list
	 * packages and to look each one up again before scanning.
	 */
	private final PackageManager mPackageManager;
	/**
	 * Set by cancel; it stops enumeration early and makes getNextItemToScan and getPackageList
	 * return null.
	 */
	private boolean mCancelled;
	/**
	 * Null until enumerateFiles runs; after that it holds the package names to scan, in the order
	 * items are handed out.
	 */
	protected List<String> mPackages;
	private int mIndex;

	static {
		initStringKey();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		int variant = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
		char[] encoded = {};
		Object[] out = new Object[1];
		decodeString(variant, encoded, out);
		LOG_TAG = ((String) out[0]).intern();
	}

	public InstalledPackagesScanJob(long fileSizeLimit,
			boolean jobIsTriggeredDuringActiveMode) {
		super(fileSizeLimit, null, false, jobIsTriggeredDuringActiveMode, null);
		mPackages = null;
		mIndex = 0;
		mCancelled = false;
		mPackageManager = ScanManagerImpl.getContext().getPackageManager();
	}

	/**
	 * Keeps a package only when its info and applicationInfo are present and publicSourceDir is
	 * set; every other case, a null info included, is excluded.
	 */
	private static boolean shouldPackageBeExcluded(PackageInfo info) {
		if (info != null) {
			ApplicationInfo applicationInfo = info.applicationInfo;
			if (applicationInfo == null) {
				return true;
			}
			if (applicationInfo.publicSourceDir != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void cancel() {
		setCancelled();
		mCancelled = true;
	}

	@Override
	public boolean enumerateFiles() {

		synchronized (this) {
			// The list is built only once: later calls find mPackages set and return without
			// querying again, so packages installed afterwards are not picked up.
			if (mPackages == null) {
				mPackages = new ArrayList<String>();

				List<PackageInfo> list = mPackageManager
						.getInstalledPackages(0);

				for (PackageInfo packageInfo : list) {
					// Cancelling mid-enumeration keeps the names gathered so far, and the total
					// below counts only those.
					if (mCancelled == true) {
						break;
					}

					if (!shouldPackageBeExcluded(packageInfo)) {
						mPackages.add(packageInfo.packageName);
					}
				}
				setTotalNumberOfFiles(mPackages.size());
				mIndex = 0;
			}
			return true;
		}
	}

	@Override
	public ScanJobItem getNextItemToScan() {
		synchronized (this) {
			if (mCancelled) {
				return null;
			}

			if (mPackages == null) {
				enumerateFiles();
			}
			if (mPackages.size() == 0) {
				return null;
			}

			ScanJobItem item = null;

			while (item == null && mIndex < mPackages.size() && !mCancelled) {
				String tmpPkgName = mPackages.get(mIndex);
				try {
					// Looks the package up again instead of reusing the enumeration result,
					// because it may have been removed since the list was built.
					String path = mPackageManager.getPackageInfo(
							tmpPkgName, 0).applicationInfo.publicSourceDir;

					if (null != path) {
						item = new ScanJobItem();
						item.setPath(path);
						item.setPackageName(tmpPkgName);
						item.setIsInstalled();
						break;
					}
				} catch (PackageManager.NameNotFoundException e) {
					// skip packages that are no longer installed
				} finally {
					// Runs on every pass, including the break, so the next call starts after the
					// package just returned. With [a, b, c] where a is gone, one call skips a,
					// returns b and leaves mIndex at 2.
					mIndex++;
				}
			}

			return item;
		}
	}

	public List<String> getPackageList() {
		synchronized (this) {
			if (mCancelled) {
				return null;
			}
			if (mPackages == null) {
				enumerateFiles();
			}
			if (mPackages.size() == 0) {
				return null;
			}
			// Returns mPackages itself, not a copy, so any change to it alters which items
			// getNextItemToScan hands out.
			return mPackages;
		}
	}

	protected InstalledPackagesScanJob(long fileSizeLimit,
			boolean jobIsTriggeredDuringActiveMode, PackageManager mPackageManager) {
		super(fileSizeLimit, null, false, jobIsTriggeredDuringActiveMode, null);
		mPackages = null;
		mIndex = 0;
		mCancelled = false;
		this.mPackageManager = mPackageManager;
	}

	// Decodes an obfuscated string through reflectively looked-up helper methods.
	private static void decodeString(int variant, char[] encoded, Object[] out) {
		if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			DecodeState7 state = new DecodeState7();
			char[] chars = DecodeState7.decodeChars(stringKey ^ 0x22ab786dd2ef4b10L, encoded, variant);
			state.position = 4;
			while (state.position < chars.length) {
				state.index = state.position - 4;
				int position = state.position;
				// Each character from position 4 on is XORed with one of the first four, picked by
				// position % 4; position 6, for example, pairs with position 2.
				long value = chars[state.position] ^ chars[state.position % 4];
				long index = state.index;
				long key = stringKey;
				char decoded;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = index;
					args[0] = value;
					Object method = ReflectionCache.cache.get(1811137438);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
								ViewConfiguration.getMinimumFlingVelocity() >> 16,
								(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628)))
								.getMethod("", long.class, long.class, long.class);
						ReflectionCache.cache.put(1811137438, method);
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps what the helper throws; rethrowing the cause passes on
					// the helper's own exception.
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
						int first = TextUtils.lastIndexOf("", '0', 0) + 6;
						int second = MotionEvent.axisFromString("") + 6;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						method = ((Class) ReflectionCache.loadClass(first, second,
								(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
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
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	static void initStringKey() {
		stringKey = 8350764703776231979L;
	}

	@Override
	public int getJobType() {
		return 3;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
