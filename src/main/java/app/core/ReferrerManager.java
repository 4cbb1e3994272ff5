/*
 * Keeps the app's install referrer and answers questions about it. Referrer text is read from
 * ReferrerPreferences on each call and parsed as ampersand-separated key=value pairs, keeping only
 * a fixed set of utm keys; isParamMissing, isGenerated and needsQuery all build on that parse.
 * saveReferrer writes a referrer built locally, marked by whether a promo id is stored, while
 * queryInstallReferrer asks the Play install-referrer service and hands the answer to
 * ReferrerManager$5, which reaches this manager's fields through the static getters. saveReferrer,
 * and the listener on a successful answer, both store the referrer and log it as install marketing
 * data.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import android.os.RemoteException;

class ReferrerManager
{
	static int flagA = 1;

	static int flagB = 0;
	/**
	 * Set by initKeys and read by decrypt, which XORs a term derived from each of these three
	 * fields into every output character.
	 */
	private static long keyLong;

	private static int keyInt;

	private static char keyChar;

	private static int counterA;

	private static int counterB = 1;

	static {

		// Must run before the decrypt call below, because decrypt reads the key fields that
		// initKeys assigns.
		initKeys();

		final char[] input = {};

		final char[] data3 = {};
		Object[] out = new Object[1];
		decrypt(input, KeyEvent.normalizeMetaState(0), data3, (char) (41764 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}, out);
		// The only assignment of this static final field; the decoder's result is interned.
		referrerKey = ((String) out[0]).intern();
		int initCounter = flagA + 43;
		flagB = initCounter % 128;
		if (initCounter % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
	}

	// Decodes an obfuscated string and stores it in out[0].
	private static void decrypt(final char[] input, final int shift, final char[] key, final char keyMask, final char[] table, final Object[] out) {
		if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			// CipherState carries the running index and a value between the reflective helper
			// calls and the loop body.
			CipherState state = new CipherState();
			char[] originKey1 = new char[key.length];
			char[] originKey2 = new char[table.length];
			// Works on copies, so the in-place writes at the end of each step leave the caller's
			// key and table arrays untouched.
			System.arraycopy(key, 0, originKey1, 0, key.length);
			System.arraycopy(table, 0, originKey2, 0, table.length);

			// Requires a non-empty key; the table needs at least three entries for the next step.
			originKey1[0] ^= keyMask;

			originKey2[2] += (char) shift;

			char[] data6 = new char[input.length];

			state.index = 0;
			while (state.index < data6.length) {
				int counterATemp = counterA + 117;
				counterB = counterATemp % 128;

				int first;
				try {
					// Each helper Method is looked up once, cached in ReflectionCache.methods
					// under a fixed integer id, and reused on later steps and later calls.
					Object method = ReflectionCache.methods.get(1349032033);
					if (method == null) {
						method = ((Class<?>) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777221, 20 - KeyEvent.keyCodeFromString(""),
								(char) ((KeyEvent.getMaxKeyCode() >> 16) + 45072))).getMethod("", Object.class);
						ReflectionCache.methods.put(1349032033, method);
					}
					first = (Integer) ((Method) method).invoke(null, new Object[]{state});
				} catch (Throwable t) {
					// Method.invoke wraps a helper's exception in InvocationTargetException;
					// throwing the cause instead lets the outer handler pass on the helper's own
					// exception.
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}

				int second;
				try {
					Object method = ReflectionCache.methods.get(1983084772);
					if (method == null) {
						method = ((Class<?>) ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0), 20 - Color.green(0),
								(char) (TextUtils.lastIndexOf("", '0') + 45073))).getMethod("", Object.class);
						ReflectionCache.methods.put(1983084772, method);
					}
					second = (Integer) ((Method) method).invoke(null, new Object[]{state});
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}

				// The key is indexed by position mod 4, so input longer than three characters
				// needs a key of at least four entries.
				int k1xk3 = originKey1[state.index % 4] * 32718;
				char tableChar = originKey2[first];
				try {
					Object[] args = new Object[3];
					args[2] = (int) tableChar;
					args[1] = k1xk3;
					args[0] = state;
					Object method = ReflectionCache.methods.get(1959202370);
					if (method == null) {
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						method = ((Class<?>) ReflectionCache.loadClass(4
								- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
								ExpandableListView.getPackedPositionGroup(0L) + 20,
								(char) (45120 - AndroidCharacter.getMirror('0'))))
								.getMethod("", Object.class, int.class, int.class);
						ReflectionCache.methods.put(1959202370, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}

				int k2xk3 = originKey1[second] * 32718;
				char tableChar2 = originKey2[first];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = (int) tableChar2;
					args[0] = k2xk3;
					Object method = ReflectionCache.methods.get(-1868781490);
					if (method == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						method = ((Class<?>) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
								(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
								(char) (628 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
								.getMethod("", int.class, int.class);
						ReflectionCache.methods.put(-1868781490, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				// Writing back into both arrays makes every step depend on the steps before it, so
				// characters must be decoded strictly in order.
				originKey2[second] = mixed;
				originKey1[second] = state.value;

				int position = state.index;
				char inputChar = input[state.index];
				// The result is truncated to a char: the updated key entry XOR the input character
				// XOR the three key-field terms.
				data6[position] = (char) (int) (originKey1[second] ^ inputChar
						^ (keyLong ^ 0xa8afa2e2acbda61L)
						^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
						^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
				state.index++;

				int counterBTemp = counterB + 67;
				counterA = counterBTemp % 128;
			}

			// Callers read the result from out[0] rather than from a return value.
			out[0] = new String(data6);
		} catch (Throwable t) {
			// rethrow lets any Throwable, checked or not, leave this method without a throws
			// clause.
			throw rethrow(t);
		}
	}

	static void initKeys()
	{
		keyLong = 759694563358792289L;
		keyChar = '\u1935';
		keyInt = 718002785;
	}

	/**
	 * This and the next three static getters give ReferrerManager$5 access to the instance's
	 * subject, preferences, forceQuery and analytics.
	 */
	static BehaviorSubject<Result<Boolean>> getSubject(final ReferrerManager holder) {
		int counterATemp = flagB + 103;
		flagA = counterATemp % 128;
		BehaviorSubject<Result<Boolean>> resultBundleSubject = holder.subject;
		int counterATemp2 = flagA + 39;
		flagB = counterATemp2 % 128;
		return resultBundleSubject;
	}

	static ReferrerPreferences getPreferences(final ReferrerManager holder)
	{
		int counterATemp = flagB + 25;
		flagA = counterATemp % 128;
		ReferrerPreferences prefs = holder.preferences;
		int counterATemp2 = flagB + 115;
		flagA = counterATemp2 % 128;
		if (counterATemp2 % 2 == 0) {
			int first = 13 / 0;
		}
		return prefs;
	}

	static Boolean getForceQuery(final ReferrerManager holder)
	{
		int counterATemp = flagA + 19;
		flagB = counterATemp % 128;
		Boolean value = holder.forceQuery;
		if (counterATemp % 2 != 0) {
			Object[] arr = null;
			int length = arr.length;
		}
		int counterATemp2 = flagB + 53;
		flagA = counterATemp2 % 128;
		if (counterATemp2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return value;
	}

	static AnalyticsTracker getAnalytics(final ReferrerManager holder)
	{
		int counterATemp = flagB + 65;
		flagA = counterATemp % 128;
		AnalyticsTracker tracker = holder.analytics;
		int counterATemp2 = flagA + 45;
		flagB = counterATemp2 % 128;
		return tracker;
	}

	final AnalyticsTracker analytics;
	private final ReferrerPreferences preferences;
	private static final String referrerKey;

	private final BehaviorSubject<Result<Boolean>> subject;

	final Boolean forceQuery;

	/**
	 * Fields are stored as given; the listener emits on the subject only when forceQuery is
	 * Boolean.TRUE.
	 */
	ReferrerManager(final AnalyticsTracker analytics, final ReferrerPreferences preferences, final BehaviorSubject<Result<Boolean>> subject, final Boolean forceQuery)
	{
		this.analytics = analytics;
		this.preferences = preferences;
		this.subject = subject;
		this.forceQuery = forceQuery;
	}

	/**
	 * TextUtils.isEmpty counts null as empty, so an absent referrer and an empty one both give
	 * true.
	 */
	public boolean isReferrerEmpty()
	{
		int counterATemp = flagB + 3;
		flagA = counterATemp % 128;
		boolean r = TextUtils.isEmpty(getReferrer());
		if (counterATemp % 2 == 0) {
			Object[] arr = null;
			int length = arr.length;
		}
		counterATemp = flagA + 15;
		flagB = counterATemp % 128;
		if (counterATemp % 2 != 0) {
			Object[] arr = null;
			int length = arr.length;
		}
		return r;
	}

	/**
	 * True when no referrer is stored or the stored referrer has no non-empty value for param
	 * after parsing.
	 */
	public boolean isParamMissing(final String param) {
		boolean entry = isReferrerEmpty();

		if (!entry) {
			int counterATemp = flagB + 33;
			flagA = counterATemp % 128;
			if (counterATemp % 2 == 0)
			{
				boolean entSource = TextUtils.isEmpty(getReferrerParam(param));
				Object obj = null;
				obj.hashCode();
				if (!entSource) {
					return false;
				}
			} else if (!TextUtils.isEmpty(getReferrerParam(param))) {
				return false;
			}
			counterATemp = flagB + 69;
			flagA = counterATemp % 128;
			return true;
		}
		return true;
	}

	/**
	 * Reads straight from the preferences with no caching, so a value stored by saveReferrer or
	 * the listener is seen on the next call.
	 */
	public String getReferrer() {
		int counterATemp = flagB + 125;
		flagA = counterATemp % 128;
		String referrer = preferences.getReferrer();
		counterATemp = flagB + 97;
		flagA = counterATemp % 128;
		if (counterATemp % 2 == 0)
		{
			int length = 38 / 0;
		}
		return referrer;
	}

	/**
	 * Null when no referrer is stored; otherwise the referrer is parsed again on each call, and a
	 * key that parseReferrer drops also yields null.
	 */
	public String getReferrerParam(final String param) {
		int counterATemp = flagA + 43;
		flagB = counterATemp % 128;
		String referrer;
		String referrerParam = getReferrer();
		if (TextUtils.isEmpty(referrerParam))
		{
			referrer = null;
		}
		else
		{
			int i1 = flagA + 11;
			flagB = i1 % 128;
			referrer = parseReferrer(referrerParam).get(param);
		}
		int i2 = flagA + 105;
		flagB = i2 % 128;
		return referrer;
	}

	/**
	 * True only for the two markers saveReferrer writes into utm_source, client_generated and
	 * launcher_generated; a referrer with any other source, or none, gives false.
	 */
	public boolean isGenerated() {
		int counterATemp = flagA + 97;
		flagB = counterATemp % 128;
		String utmSource;
		if (counterATemp % 2 != 0) {
			utmSource = getReferrerParam("utm_source");
			boolean result = "client_generated".equals(utmSource);
			Object[] arr = null;
			int length = arr.length;
			if (result) return true;
		} else {
			utmSource = getReferrerParam("utm_source");
			if ("client_generated".equals(utmSource)) return true;
		}

		counterATemp = flagA + 109;
		flagB = counterATemp % 128;
		String launcherGenerated = "launcher_generated";

		if (launcherGenerated.equals(utmSource)) return true;

		return false;

	}

	/**
	 * Example: with a stored promo id and param "abc", the stored referrer is
	 * "utm_source=launcher_generated&utm_term=abc"; without one it is marked client_generated. A
	 * null param is formatted as the text "null".
	 */
	public void saveReferrer(final Context context, final String param) {
		int counterATemp = flagB + 33;
		flagA = counterATemp % 128;
		boolean promoIdEmpty = TextUtils.isEmpty(getPromoId(context));
		String launcherGenerated;
		if (counterATemp % 2 == 0)
		{
			Object obj = null;
			obj.hashCode();
			if (!promoIdEmpty) {
				launcherGenerated = "launcher_generated";
			} else {
				launcherGenerated = "client_generated";
			}
		} else if (!promoIdEmpty) {
			launcherGenerated = "launcher_generated";
		} else {
			launcherGenerated = "client_generated";
		}

		String referrer = String.format("utm_source=%1s&utm_term=%2s", launcherGenerated, param);

		// The referrer is stored before it is logged, so it is already in the preferences when
		// logMarketing runs.
		MarketingData marketing = new MarketingData("install", referrer);
		preferences.setValue(ReferrerPreferences.ReferrerKey.REFERRER, referrer);
		analytics.logMarketing(marketing, null, true);

		int i1 = flagA + 49;
		flagB = i1 % 128;
	}

	/**
	 * Returns the stored promo id when it is non-empty, otherwise param unchanged, which may be
	 * null.
	 */
	public String readReferrer(final Context context, final String param) {
		int counterATemp = flagA + 23;
		flagB = counterATemp % 128;

		String promoId = getPromoId(context);
		if (!TextUtils.isEmpty(promoId)) {
			counterATemp = flagA + 29;
			flagB = counterATemp % 128;
			return promoId;
		}
		return param;
	}

	/**
	 * The promo id lives in a private shared-preferences file named after the package name plus a
	 * fixed suffix; an absent entry reads as "".
	 */
	private String getPromoId(final Context context) {
		final Context ctx = context;
		String string = "FSLauncherPromoIdKey";

		SharedPreferences preferences = ctx.getSharedPreferences(new StringBuilder().append(ctx.getPackageName()).append("FSLauncherPrefs").toString(), 0);
		String string2 = preferences.getString(string, "");
		int promoFlag = flagA + 31;
		flagB = promoFlag % 128;
		if (promoFlag % 2 != 0) {
			int first = 72 / 0;
		}
		return string2;
	}

	/**
	 * Null or empty input yields an empty map. Pieces that do not split into exactly two parts are
	 * skipped: "a=b=c" and "flag" are dropped, and "a=" is dropped too, since split discards the
	 * trailing empty part. "=x" gives key "" with value "x". A repeated key keeps its last value.
	 */
	public Map<String, String> parseReferrer(final String param) {
		HashMap<String, String> referrer = new HashMap<String, String>();
		boolean paramHasData = param != null && param.length() > 0;

		if (paramHasData)
		{
			String[] referrerInfo = param.split("&");
			final int count = referrerInfo.length;

			for (int index = 0; index < count; ++index)
			{
				String[] split = referrerInfo[index].split("=");
				if (split.length == 2)
				{
					int i1 = flagB + 13;
					flagA = i1 % 128;
					String entity = split[0];
					boolean known = "utm_source".equals(entity);

					// Accepted keys are utm_source, utm_medium, the empty key, utm_content and
					// utm_campaign; any other key is logged and left out of the map.
					if (!known && !"utm_medium".equals(entity)) {
						int i2 = flagB + 13;
						flagA = i2 % 128;
						known = "".equals(entity);
						if (i2 % 2 == 0) {
							Object[] arr = null;
							int length = arr.length;
						}

						if (!known) {
							int i3 = flagB + 27;
							flagA = i3 % 128;
							known = "utm_content".equals(entity);
							if (i3 % 2 == 0) {
								int first = 91 / 0;
							}

							if (!known && !"utm_campaign".equals(entity)) {
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int shift = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								Object[] out = new Object[1];
								decrypt(new char[]{}, shift, new char[]{}, (char) (ExpandableListView.getPackedPositionChild(0L) + 41765), new char[]{}, out);
								DiagnosticLogger.warn(((String) out[0]).intern(), "Unknown referrer param: " + entity);
								// continue skips the put below, so an unknown key never reaches
								// the result.
								continue;
							}
						}
					}

					referrer.put(entity, split[1]);
					int i4 = flagA + 43;
					flagB = i4 % 128;
				}
			}
		}
		return referrer;
	}

	/**
	 * Returns as soon as the connection is started; the referrer arrives later, on the listener's
	 * callback.
	 */
	public void queryInstallReferrer(final Context context)
	{
		Object[] out = new Object[1];
		decrypt(new char[]{}, View.getDefaultSize(0, 0), new char[]{}, (char) (41764 - TextUtils.indexOf("", "", 0)), new char[]{}, out);
		DiagnosticLogger.debug(((String) out[0]).intern(), "Query install referrer", true);
		InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
		client.startConnection(new ReferrerManager$5(this, client));
		int i2 = flagA + 117;
		flagB = i2 % 128;
	}

	/**
	 * False when no referrer is stored. Otherwise true only when the empty key has a non-empty
	 * value and the referrer is not one of the generated markers; for example,
	 * "=x&utm_source=store" gives true.
	 */
	Boolean needsQuery()
	{
		int i2 = flagB + 67;
		flagA = i2 % 128;
		boolean valueOf = false;

		if (i2 % 2 == 0) {
			boolean temp = isReferrerEmpty();
			Object[] arr = null;
			int length = arr.length;
			if (temp) {
				return valueOf;
			}
		} else if (isReferrerEmpty()) {
			return valueOf;
		}

		if (!TextUtils.isEmpty(getReferrerParam("")) && !isGenerated())
		{
			i2 = flagA + 87;
			flagB = i2 % 128;

			i2 = flagA + 93;
			flagB = i2 % 128;

			valueOf = true;
		}

		return valueOf;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}

/**
 * ReferrerManager's listener for the install-referrer connection that queryInstallReferrer opens. When the store
 * answers OK, the install referrer is kept in the referrer preferences and reported as install marketing data, as
 * saveReferrer does for a generated one; any other answer leaves the preferences as they are. The connection is then
 * closed. A manager made with forceQuery (CampaignCodeManager, whose subject starts without a value and has no other
 * writer) is told on its subject that the query is over, whatever the answer. It stands in this file so that it
 * comes into the build together with ReferrerManager.
 */
final class ReferrerManager$5 implements InstallReferrerStateListener {
	/**
	 * Log tag for every message the listener writes.
	 */
	private static final String TAG = ReferrerManager.class.getSimpleName();

	private final ReferrerManager manager;
	private final InstallReferrerClient client;

	ReferrerManager$5(ReferrerManager manager, InstallReferrerClient client) {
		this.manager = manager;
		this.client = client;
	}

	@Override
	public void onInstallReferrerSetupFinished(int responseCode) {
		if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
			try {
				// The client call may throw RemoteException; it is caught below, so the connection
				// is still ended afterwards.
				String referrer = client.getInstallReferrer().getInstallReferrer();
				DiagnosticLogger.debug(TAG, "Install referrer: " + referrer, true);
				ReferrerManager.getPreferences(manager).setValue(ReferrerPreferences.ReferrerKey.REFERRER, referrer);
				ReferrerManager.getAnalytics(manager).logMarketing(new MarketingData("install", referrer), null, true);
			} catch (RemoteException e) {
				DiagnosticLogger.warn(TAG, "Install referrer query failed", e);
			}
		} else {
			DiagnosticLogger.debug(TAG, "Install referrer not available: " + responseCode, true);
		}
		// Runs after both the OK and the non-OK branch, before any emit on the subject.
		client.endConnection();
		// Boolean.TRUE.equals treats a null forceQuery as false.
		if (Boolean.TRUE.equals(ReferrerManager.getForceQuery(manager))) {
			ResultWriterKt.emitSuccess(ReferrerManager.getSubject(manager), true);
		}
	}

	@Override
	public void onInstallReferrerServiceDisconnected() {
		DiagnosticLogger.debug(TAG, "Install referrer service disconnected", true);
	}
}
