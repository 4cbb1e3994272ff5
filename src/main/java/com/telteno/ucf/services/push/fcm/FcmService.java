/*
 * Receives Firebase Cloud Messaging callbacks and hands them to one static FcmListener. Incoming
 * message data is copied from its string map into a Bundle, logged key by key, then passed to the
 * listener; token refreshes are forwarded as a bare event, and deleted-message events are only
 * logged. Every tag passed to DiagnosticLogger comes from decodeString, which each call here feeds
 * an empty char array, so it stops at its first check. The static counters are rewritten on each
 * callback and, since every write is taken modulo 128, stay in 0..127.
 */
package com.telteno.ucf.services.push.fcm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;
import java.util.Map;

import app.core.DecodeState;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;
import app.core.SavedStateHandler;

public class FcmService extends FirebaseMessagingService {
	/**
	 * Shared by all instances; while it is null, message and token events are logged with a
	 * warning and then dropped.
	 */
	public static FcmListener callback;
	/**
	 * Written only by initWriteKey and read only by decodeString, which mixes it into each decoded
	 * value.
	 */
	private static long keyMask;
	/**
	 * Read by decodeBytes; with the zero arguments used in this file, decodeBytes returns before
	 * indexing it.
	 */
	public static final byte[] decodeKeyBytes = {};
	public static final int decodeKeyLength;
	// Counters driving the opaque branches of the string decoder
	private static int stateIndex;
	private static int stateStep;
	// Counters driving the opaque branches of the service callbacks
	private static int nextState;
	private static int currentState;
	private static final String TAG;

	static {
		decodeKeyLength = 107;
		stateIndex = 0;
		stateStep = 1;
		nextState = 0;
		currentState = 1;
		// Runs before the decodeString call below so that keyMask is set before any decode can
		// read it.
		initWriteKey();
		final Object[] result = new Object[1];
		// decodeString always fills result[0] before returning, so the cast on the next line never
		// sees a missing entry.
		decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 51109, new char[0], result);
		TAG = ((String) result[0]).intern();
		final int step = nextState + 63;
		currentState = step % 128;
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Advances the shared counter modulo 128, keeping currentState in 0..127.
		int step = nextState + 101;
		currentState = step % 128;
		if (step % 2 == 0) {
			// Always throws ArithmeticException
			int divideByZero = 0 / 0;
		}
		// Checked before the payload is converted, so no Bundle is built when no listener is
		// assigned.
		if (callback == null) {
			int next = currentState + 37;
			nextState = next % 128;
			final Object[] result = new Object[1];
			decodeString(View.MeasureSpec.getMode(0) + 51109, new char[0], result);
			DiagnosticLogger.warn(((String) result[0]).intern(), "onMessageReceived, static callback is null");
			return;
		}

		// toBundle never returns null; an empty data map gives an empty Bundle, which the isEmpty
		// test rejects.
		final Bundle data = toBundle(remoteMessage.getData());
		if (data == null || data.isEmpty()) {
			final Object[] result = new Object[1];
			decodeString(getApplicationInfo().targetSdkVersion + 51075, new char[0], result);
			DiagnosticLogger.warn(((String) result[0]).intern(), "no message data received");
			return;
		}

		// Logging comes before the listener call, so the content is recorded even if the listener
		// throws.
		logIntent(data);
		callback.onMessageReceived(data);
	}

	@Override
	public void onDeletedMessages() {
		int step = currentState + 49;
		nextState = step % 128;
		// The superclass handler runs first; this override only adds a debug entry.
		super.onDeletedMessages();
		final Object[] result = new Object[1];
		decodeString(51108 - ExpandableListView.getPackedPositionChild(0L), new char[0], result);
		DiagnosticLogger.debug(((String) result[0]).intern(), "onDeletedMessages()");
		step = currentState + 99;
		nextState = step % 128;
	}

	@Override
	public void onNewToken(String token) {
		int step = currentState + 117;
		nextState = step % 128;
		// The superclass handler runs first. The token string itself is not forwarded, because the
		// listener's onTokenRefresh takes no argument.
		super.onNewToken(token);
		final Object[] result = new Object[1];
		// Both branches differ only in how the key is computed; with the empty char array, either
		// one sets result[0] the same way.
		if (step % 2 != 0) {
			decodeString(51109 >>> Gravity.getAbsoluteGravity(1, 1), new char[0], result);
		} else {
			decodeString(51109 - Gravity.getAbsoluteGravity(0, 0), new char[0], result);
		}
		DiagnosticLogger.debug(((String) result[0]).intern(), "onTokenRefresh()");
		// The debug entry above is written first, so a refresh is recorded even when no listener
		// is assigned.
		if (callback == null) {
			DiagnosticLogger.warn(((String) result[0]).intern(), "onTokenRefresh, static callback is null");
			return;
		}
		callback.onTokenRefresh();
		step = currentState + 55;
		nextState = step % 128;
		if (step % 2 != 0) {
			// Always throws NullPointerException
			((Object) null).hashCode();
		}
	}

	/**
	 * Writes one debug entry listing every key and value in data, or returns without logging when
	 * data is null.
	 */
	private void logIntent(Bundle data) {
		int step = nextState + 83;
		currentState = step % 128;
		if (data == null) {
			int next = currentState + 65;
			nextState = next % 128;
			if (next % 2 != 0) {
				// Always throws NullPointerException
				int length = ((Object[]) null).length;
			}
			return;
		}
		// Example: a Bundle holding key "id" with value "7" gives this header line followed by
		// "id: 7" and a newline.
		final StringBuilder sb = new StringBuilder("fcm intent received, key-value content:\n");
		for (String key : data.keySet()) {
			sb.append(key)
			  .append(": ")
			  .append(data.get(key))
			  .append('\n');
		}
		final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		final Object[] result = new Object[1];
		// The sign of the packed position is mapped to -1, 0 or 1 and added to the key.
		decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 51109, new char[0], result);
		DiagnosticLogger.debug(((String) result[0]).intern(), sb.toString());
	}

	/**
	 * Copies each map entry into the Bundle as a String extra; messageData is read without a null
	 * check.
	 */
	private Bundle toBundle(Map<String, String> messageData) {
		final Bundle bundle = new Bundle();
		for (Map.Entry<String, String> entry : messageData.entrySet()) {
			int step = nextState + 15;
			currentState = step % 128;
			bundle.putString(entry.getKey(), entry.getValue());
			step = currentState + 113;
			nextState = step % 128;
		}
		final int step = nextState + 115;
		currentState = step % 128;
		return bundle;
	}

    /**
     * Decodes the given chars into a string stored in {@code obj[0]}; each char is
     * transformed by a method looked up by reflection and cached in {@link ReflectionCache}.
     */
    private static void decodeString(int key, char[] cArr, Object[] obj) {
        if (cArr.length == 0) { obj[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The same DecodeState, carrying key and index, is handed to every reflective helper,
            // so they share one position.
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = cArr.length;
            // The first pass stores one long per input char; narrowing back to char happens only
            // in the second pass.
            long[] jArr = new long[length];
            decodeState.index = 0;
            // Nothing in this method increments decodeState.index, so the loop ends only because
            // the cached method invoked after each char changes it.
            while (decodeState.index < cArr.length) {
                int step = stateStep + 107;
                stateIndex = step % 128;
                int i2 = decodeState.index;
                char c = cArr[decodeState.index];
                long value;
                // The counter's parity picks the branch; both branches call the same two cached
                // methods and differ only in how keyMask is mixed into the value.
                if (step % 2 == 0) {
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = decodeState;
                        objArr[1] = decodeState;
                        objArr[0] = (int) c;
                        // Looked up under a fixed integer key: the first miss resolves the class
                        // and method reflectively and stores them, and later chars reuse the
                        // cached Method.
                        Object obj2 = ReflectionCache.methods.get(-1875933850);
                        if (obj2 == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 5,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                    (char) View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // With all-zero arguments, decodeBytes builds a one-character name
                            // without reading decodeKeyBytes.
                            decodeBytes(zero, zero, zero, name);
                            obj2 = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, obj2);
                        }
                        // The target is static, so invoke gets a null receiver; the boxed Long
                        // result is unboxed into value.
                        value = (Long) ((Method) obj2).invoke(null, objArr);
                    } catch (Throwable th) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own error instead.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // This branch XORs the value with keyMask combined with a fixed constant.
                    jArr[i2] = value ^ (keyMask ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = decodeState;
                        objArr2[0] = decodeState;
                        Object obj3 = ReflectionCache.methods.get(-537693987);
                        if (obj3 == null) {
                            int first = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            obj3 = ((Class) ReflectionCache.loadClass(first, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) (KeyEvent.keyCodeFromString("") + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                } else {
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = decodeState;
                        objArr[1] = decodeState;
                        objArr[0] = (int) c;
                        Object obj2 = ReflectionCache.methods.get(-1875933850);
                        if (obj2 == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                    10 - View.resolveSizeAndState(0, 0, 0), (char) Color.alpha(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            obj2 = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, obj2);
                        }
                        value = (Long) ((Method) obj2).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Integer division: 906050647161972580 / -5456951877605989571 truncates to 0,
                    // so this branch stores the value unchanged.
                    jArr[i2] = value + keyMask / -5456951877605989571L;
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = decodeState;
                        objArr3[0] = decodeState;
                        Object obj4 = ReflectionCache.methods.get(-537693987);
                        if (obj4 == null) {
                            obj4 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                    Gravity.getAbsoluteGravity(0, 0), (char) (View.resolveSize(0, 0) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr3);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                step = stateStep + 59;
                stateIndex = step % 128;
            }
            // The second pass keeps only the low 16 bits of each long as the output char.
            char[] cArr2 = new char[length];
            // Reset to 0 because the first pass left the index at the end; the same cached method
            // moves it forward again.
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                cArr2[decodeState.index] = (char) ((int) jArr[decodeState.index]);
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = decodeState;
                    objArr[0] = decodeState;
                    Object obj2 = ReflectionCache.methods.get(-537693987);
                    if (obj2 == null) {
                        int first = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj2 = ((Class) ReflectionCache.loadClass(first,
                                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            obj[0] = new String(cArr2);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective calls escape without a throws
            // clause; the throw keyword makes the compiler treat this line as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the mask read by decodeString; the static initializer calls it before its first decode.
     */
    static void initWriteKey() {
        keyMask = 906050647161972580L;
    }

    /**
     * Builds a string of s*4+1 bytes: the first byte is value, and each later byte adds the next
     * entry of decodeKeyBytes, starting at index i*2+4. Example: s = 0 gives length 1 and last 0,
     * so the loop stores one byte and returns before any table read.
     */
    private static void decodeBytes(int i, int i2, short s, Object[] obj) {
        int length = s * 4 + 1;
        int value = 119 - i2 * 2;
        int keyIndex = i * 2 + 4;
        byte[] keyBytes = decodeKeyBytes;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int i3;
        if (keyBytes == null) {
            int previous = keyIndex;
            keyIndex++;
            value = previous + last;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bArr[i3] = (byte) value;
            if (i3 == last) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with 0
                // as its high byte.
                obj[0] = new String(bArr, 0);
                return;
            }
            byte b = keyBytes[keyIndex];
            i3++;
            keyIndex++;
            value += b;
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the method
        // never returns normally.
        throw (T) thrown;
    }
}
