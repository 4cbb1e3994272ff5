/*
 * Runs queued URL scan jobs. addJob registers each job with the content provider helper and queues
 * it. The base runner then calls runJob, and scan walks the job's items until one of them ends the
 * job early. For each URL, scanURL asks KarmaScan for a reputation and, when the Mind setting and
 * the content allow it, falls back to MindScanURL. Every outcome goes to the ScanStatusHandler,
 * and a FileScanReport goes to TelemetryStorage. The static block sets decodeKey before LOG_TAG is
 * built by decode, whose per-char helpers are found by reflection and cached in ReflectionCache.
 */
package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.ScanManagerImpl.ScanResultInternal;
import com.telteno.ufo.contentprovider.IContentProviderHelper;
import com.telteno.ufo.doorman.ServiceConnectionParameterFactory;
import com.telteno.ufo.infectionupstream.InfectionUpstreamer;
import com.telteno.ufo.karma.KarmaReputation;
import com.telteno.ufo.karma.KarmaReputationChecker;
import com.telteno.ufo.karma.KarmaScan;
import com.telteno.ufo.mind.MindScanURL;
import com.telteno.ufo.notifications.NotificationHelper;
import com.telteno.ufo.scanner.IScannableContent.ContentType;
import com.telteno.ufo.scanner.ScanJob.ScanJobItem;
import com.telteno.ufo.scanner.jobs.URLScanJob;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.TelemetryStorage;
import com.telteno.ufo.util.FileTypeDetectionUtility;
import com.telteno.ufo.util.ReleaseLogger;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import app.core.DecodeCursor;
import app.core.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class URLScanner extends AJobRunner {
	/**
	 * Passed to transformChar for every decoded char; it holds no value until initDecodeKey runs
	 * in the static block.
	 */
	private static int decodeKey;
	// Source bytes for the reflectively resolved decoder method names
	public static final byte[] METHOD_NAME_BYTES = {};
	public static final int DECODE_CONSTANT = 181;
	private static final String LOG_TAG;
	private ScanStatusHandler mScanStatusHandler;
	/**
	 * First verdict source for every URL. cancelCurrent cancels only this scanner, not the Mind
	 * one.
	 */
	private KarmaScan mKarmaScanner = new KarmaScan(new KarmaReputationChecker(
			ServiceConnectionParameterFactory.createInstance(),
			new KarmaReputation()));
	/**
	 * Consulted only after Karma returns ERROR, UNKNOWN or UNKNOWN_PARTIAL, and only when both
	 * isMindURLScanEnabled and content.useMind() are true.
	 */
	private MindScanURL mMindScanURL = new MindScanURL(
			ServiceConnectionParameterFactory.createInstance());
	private IContentProviderHelper mContentProviderHelper = null;
	/**
	 * Every use below is guarded by a null check, so the collect, save and commit steps are
	 * skipped while this stays null.
	 */
	private InfectionUpstreamer mInfectionUpstreamer = null;

	static {
		// The key must be set before any string is decoded
		initDecodeKey();
		LOG_TAG = urldecode();
	}

	private static String urldecode() {
		// decode returns its string through this one-element array; the result is interned so
		// equal tags share one instance.
		Object[] result = new Object[1];
		decode(android.os.Process.getGidForName("") + 199,
				Color.blue(0) + 10, true, new char[] {},
				4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), result);
		return ((String) result[0]).intern();
	}

	public URLScanner(NotificationHelper notificationHelper,
			IContentProviderHelper contentProviderHelper,
			RemoteCallbackList<IScanStatusCallback> callbackList) {
		// getName is static, so it can be evaluated inside the super call before any instance
		// field exists.
		super(notificationHelper, getName(), contentProviderHelper);

		mScanStatusHandler = new ScanStatusHandler(callbackList,
				contentProviderHelper);
		mContentProviderHelper = contentProviderHelper;
		mInfectionUpstreamer = null;
	}

	private static String getName() {
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		Object[] result = new Object[1];
		decode((ViewConfiguration.getTouchSlop() >> 8) + 198,
				11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
				true, new char[] {}, View.resolveSize(0, 0) + 4, result);
		return ((String) result[0]).intern();
	}

	/**
	 * Reads the JSON settings stored under "ULSETT_z18". It returns true only when the object has
	 * the key and its value is true. Malformed JSON yields false.
	 */
	private boolean isMindURLScanEnabled() {
		final String KEY = "android_ul_mind_url_analysis";
		JSONObject jObject = null;
		try {
			String settings = PersistentStorage.getInstance().getStringSetting(
					"ULSETT_z18");
			jObject = new JSONObject(settings);
			return jObject.has(KEY) ? jObject.getBoolean(KEY) : false;
		} catch (JSONException e) {
			return false;
		}
	}

	private void scan(ScanJob scanJob) {
		// Listeners are told the item count before anything else, even when the job turns out to
		// be empty.
		mScanStatusHandler.notifyFilesEnumerated(scanJob);

		// An empty job logs and returns before any upstream collection starts, so
		// startCollectingData is never paired with commitData for it.
		if (scanJob.getTotalNumberOfFiles() == 0) {
			ReleaseLogger.logInfo("[URLScanner] empty JID: "
					+ scanJob.getJobId());
			return;
		}

		if (mInfectionUpstreamer != null) {
			mInfectionUpstreamer.startCollectingData(scanJob);
		}

		ScanJobItem scanJobItem = scanJob.getNextItemToScan();

		// Each stopping result records a code on the job: CANCELLED gives 103, EXPIRED 102, and
		// authentication or network failure 104. ERROR stops the job only when stopOnError is set;
		// otherwise the loop moves on to the next item.
		while (scanJobItem != null) {
			ScanResultInternal result = scanURL(scanJobItem, scanJob);
			if (result == ScanResultInternal.CANCELLED) {
				scanJob.setLatestError(103);
				break;
			}

			if (result == ScanResultInternal.ERROR && scanJob.stopOnError()) {
				break;
			}

			if (result == ScanResultInternal.EXPIRED) {
				scanJob.setLatestError(102);
				break;
			}

			if (result == ScanResultInternal.AUTHENTICATION_ERROR
					|| result == ScanResultInternal.ERROR_NO_NETWORK) {
				scanJob.setLatestError(104);
				break;
			}

			// Resetting after each finished item keeps retry counts from one URL from carrying
			// over to the next.
			scanJob.resetRetryHelper();
			scanJobItem = scanJob.getNextItemToScan();
		}
		if (mInfectionUpstreamer != null) {
			mInfectionUpstreamer.commitData(scanJob.getJobId());
		}
	}

	private ScanResultInternal scanURL(ScanJobItem scanJobItem, ScanJob parent) {
		Bundle data = new Bundle();
		// The same Bundle is stored on the job again below when categories are added, so the job
		// always holds the latest copy.
		data.putInt("content_type", ContentType.URL.ordinal());
		parent.setData(data);

		String url = scanJobItem.getPath();

		mScanStatusHandler.notifyFileScanStarted(url, parent);

		// A path that is not a URL is reported CLEAN without any lookup.
		if (!FileTypeDetectionUtility.isURL(url)) {
			mScanStatusHandler.notifyFileScanned(ScanResultInternal.CLEAN,
					parent);
			return ScanResultInternal.CLEAN;
		}
		URL tmpUrl = null;
		// A malformed URL leaves tmpUrl null, and ScannableContent is still built from that null
		// value.
		try {
			tmpUrl = new URL(url);
		} catch (MalformedURLException e) {
			tmpUrl = null;
		}

		ReleaseLogger.logInfo("[URLScanner] Scanning: " + url + ""
				+ parent.getJobId() + "" + parent.getJobType());

		// Cancellation is checked under the lock before any network lookup, so a cancelled job
		// does not start a new request.
		synchronized (this) {
			if (isCancelled() || parent.isCancelled()) {
				return ScanResultInternal.CANCELLED;
			}
		}

		PersistentStorage ps = PersistentStorage.getInstance();
		Infection infection = new Infection(url, null, false);
		FileScanReport telemetryReport = new FileScanReport(
				FileScanReport.ScanType.API_CALL);
		RetryHelper retryHelper = parent.getRetryHelper();
		ScannableContent content = new ScannableContent(tmpUrl);
		ScanResultInternal karmaResult = mKarmaScanner.scanURL(content,
				infection, retryHelper, telemetryReport);

		mKarmaScanner.fillDoormanReport(telemetryReport);

		String categories = content.getCategories();
		// Categories are stored only when non-empty, so an empty result does not overwrite the
		// bundle.
		if (!categories.isEmpty()) {
			data.putString("categories", categories);
			parent.setData(data);
		}
		ReleaseLogger.logInfo("[URLScanner] Reputation result: " + karmaResult
				+ " Source: Karma");

		// EXPIRED still writes telemetry before returning. ERROR_NO_NETWORK returns without
		// writing any.
		if (karmaResult == ScanResultInternal.EXPIRED) {
			mScanStatusHandler.notifyScanError(parent, 102);
			TelemetryStorage.getInstance(ScanManagerImpl.getContext())
					.fileScanDone(telemetryReport);
			return ScanResultInternal.EXPIRED;
		} else if (karmaResult == ScanResultInternal.ERROR_NO_NETWORK) {
			mScanStatusHandler.notifyScanError(parent, 104);
			return ScanResultInternal.ERROR_NO_NETWORK;
		}

		// Read before the Mind check, so the setting is fetched even when Mind is not used.
		boolean mindServerCapacityStatus = ps.getBooleanSetting("ULSETT_a4");
		if (isMindURLScanEnabled() && content.useMind()) {
			// The Mind result replaces the Karma one outright. For example, Karma UNKNOWN followed
			// by Mind INFECTED makes the item INFECTED. Any other Karma result is kept.
			switch (karmaResult) {
			case ERROR:
			case UNKNOWN:
			case UNKNOWN_PARTIAL:

				ScanResultInternal mindResult = mMindScanURL.scanURL(content,
						infection, retryHelper, mindServerCapacityStatus,
						telemetryReport, "scan");
				mMindScanURL.fillDoormanReport(telemetryReport);
				karmaResult = mindResult;
				break;
			default:
				break;
			}
		}

		TelemetryStorage.getInstance(ScanManagerImpl.getContext()).fileScanDone(
				telemetryReport);
		// Both infection kinds notify listeners and, when an upstreamer exists, save the URL data;
		// control then falls into default.
		switch (karmaResult) {
		case INFECTED:
		case INFECTED_PUA:
			mScanStatusHandler.notifyInfectionFound(infection, parent);
			if (mInfectionUpstreamer != null) {
				mInfectionUpstreamer.saveInfectionURLData(parent.getJobId(),
						infection, content, telemetryReport);
			}
		default:
			break;
		}
		mScanStatusHandler.notifyFileScanned(karmaResult, parent);

		// A cancel that arrives during the lookup turns a finished result into CANCELLED, and scan
		// then records 103 on the job.
		if (isCancelled() || parent.isCancelled()) {
			return ScanResultInternal.CANCELLED;
		}

		return karmaResult;
	}

	/*
	 * In this scanner, scanPath is url String
	 */
	public long addJob(String scanPath, boolean prioritized) {
		{
			long addJob;
			{
				// Job type 11 is registered first, and the id it returns becomes the id of the
				// URLScanJob and the value returned to the caller.
				addJob = mContentProviderHelper.addJob(11, scanPath,
						prioritized, false);
			}

			ScanJob scanJob = new URLScanJob(addJob, scanPath, prioritized,
					false, null);

			// Infection ids known at enqueue time are recorded on the job before it is queued.
			scanJob.setInfectionIdsOnStart(mContentProviderHelper
					.getUnfilteredInfectionIds());

			addJob(scanJob);

			// The stored job row is updated after queuing, so it reflects the state set by the
			// base addJob.
			mContentProviderHelper.updateJob(scanJob);
			return addJob;
		}
	}

	@Override
	protected void cancelCurrent() {
		mKarmaScanner.cancelScan();
	}

	@Override
	/**
	 * called when job is Completed
	 */
	protected void notifyJobCompleted(AJob scanJob) {
		// The cast assumes this runner only receives ScanJob instances; any other AJob would throw
		// ClassCastException.
		mScanStatusHandler.notifyScanJobCompleted((ScanJob) scanJob);
	}

	@Override
	protected void notifyJobStarted(AJob scanJob) {
		mScanStatusHandler.notifyScanJobStarted((ScanJob) scanJob);
	}

	@Override
	protected void runJob(AJob scanJob) {
		scan((ScanJob) scanJob);
	}

	/**
	 * Decodes an obfuscated string: shifts and transforms each char, then
	 * optionally rotates and reverses the result. The decoded string is
	 * stored in out[0].
	 */
	private static void decode(int offset, int length, boolean reverse,
			char[] source, int rotation, Object[] out) {
		if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			DecodeCursor cursor = new DecodeCursor();
			// Each of the first length source chars gets offset added and then passes through
			// transformChar with decodeKey. A source shorter than length throws, and that error is
			// rethrown through rethrow.
			char[] chars = new char[length];
			cursor.index = 0;
			while (cursor.index < length) {
				cursor.current = source[cursor.index];
				chars[cursor.index] = (char) (offset + cursor.current);
				int position = cursor.index;
				chars[position] = transformChar(chars[position], decodeKey);
				advance(cursor);
			}
			// This is a left rotation. For example, length 5 with rotation 2 turns "abcde" into
			// "cdeab" by copying positions 2 to 4 to the front and 0 to 1 to the end. A rotation
			// larger than length makes arraycopy throw.
			if (rotation > 0) {
				cursor.rotation = rotation;
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - cursor.rotation,
						cursor.rotation);
				System.arraycopy(copy, cursor.rotation, chars, 0,
						length - cursor.rotation);
			}
			if (reverse) {
				char[] reversed = new char[length];
				cursor.index = 0;
				while (cursor.index < length) {
					reversed[cursor.index] = chars[length - cursor.index - 1];
					advance(cursor);
				}
				chars = reversed;
			}
			out[0] = new String(chars);
		} catch (Throwable thrown) {
			// rethrow lets checked exceptions from the reflective helpers escape, even though
			// decode declares none.
			throw rethrow(thrown);
		}
	}

	// Transforms one char through a reflectively loaded, cached decoder method
	private static char transformChar(char value, int key) throws Throwable {
		try {
			Object[] args = new Object[2];
			args[1] = key;
			args[0] = (int) value;
			// The Method is resolved once and cached under a fixed key. Later calls skip class
			// loading and the name lookup and invoke it statically with (value, key), expecting a
			// Character back.
			Object method = ReflectionCache.methods.get(378838931);
			if (method == null) {
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
						5 - KeyEvent.keyCodeFromString(""),
						16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
						(char) Color.argb(0, 0, 0, 0));
				byte zero = (byte) 0;
				byte valueSeed = (byte) zero;
				Object[] name = new Object[1];
				decodeMethodName(zero, valueSeed, (byte) (valueSeed - 1), name);
				method = decoderClass.getMethod((String) name[0], int.class, int.class);
				ReflectionCache.methods.put(378838931, method);
			}
			return (Character) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
			// Reflection wraps the helper's own exceptions, so the cause is unwrapped and thrown
			// instead; a throwable without a cause is thrown as is.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Moves the cursor to the next position through a reflectively loaded, cached method
	private static void advance(DecodeCursor cursor) throws Throwable {
		try {
			Object[] args = new Object[2];
			args[1] = cursor;
			args[0] = cursor;
			// Same caching pattern as transformChar, but the resolved method takes two Objects and
			// receives the cursor as both arguments. The while loops in decode end only if this
			// call moves cursor.index forward.
			Object method = ReflectionCache.methods.get(-579393579);
			if (method == null) {
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
						(ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
						(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15,
						(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
				byte zero = (byte) 0;
				byte valueSeed = (byte) (zero + 1);
				Object[] name = new Object[1];
				decodeMethodName(zero, valueSeed, (byte) -valueSeed, name);
				method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
				ReflectionCache.methods.put(-579393579, method);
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

	static void initDecodeKey() {
		decodeKey = -782347685;
	}

	private static void decodeMethodName(short lengthSeed, int valueSeed,
			byte offset, Object[] out) {
		// The loop increments index before each read, so reads from data begin at offset + 5.
		int index = offset + 4;
		byte[] data = METHOD_NAME_BYTES;
		// Both callers pass lengthSeed 0, which makes length 1. The loop then writes a single byte
		// and returns before reading any element of data.
		int length = 1 - lengthSeed * 4;
		int value = valueSeed * 2 + 106;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		if (data == null) {
			value = last + -value;
		}
		while (true) {
			index++;
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// The hibyte String constructor turns each byte into one char with a high byte of
				// 0.
				out[0] = new String(result, 0);
				return;
			}
			// Each further byte is the previous value minus the next data byte, computed in int
			// and truncated to a byte when stored.
			value += -data[index];
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because T is erased, this cast is never checked at run time, so the original throwable
		// propagates unchanged. The RuntimeException return type lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}

}
