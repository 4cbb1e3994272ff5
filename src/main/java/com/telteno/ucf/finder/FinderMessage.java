/*
 * Parses an incoming finder command of the form type#id#signature, maps the type code to a Command
 * and checks the signature against a value computed from the type, the id and a Base64 key, so
 * construction throws on an unknown type or a mismatched signature. Replies are built by joining
 * fields with ';': an acknowledgement, a plain reply, or a reply with location fields, each
 * carrying a GMT timestamp, the subscription number and the message id. Fields and the action map
 * are written to a Parcel in a fixed order that Creator reads back. Static counters are shared
 * across all instances and stepped by most methods; log tags come from a decoding routine that
 * looks up helpers through reflection.
 */
package com.telteno.ucf.finder;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.common.Hmac;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import app.core.Base64Codec;
import app.core.CharDecodeState;
import kotlin.collections.CollectionsKt;
import app.core.DiagnosticLogger;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.core.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FinderMessage implements Parcelable {
    /**
     * Stepped only inside decodeString, where the parity of countA + 105 picks how each pair of
     * chars is loaded.
     */
    private static int countA = 0;
    private static int countB = 1;
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<FinderMessage> CREATOR = new Creator();
    /**
     * Separates the three parts of an incoming message and also ends each part of the text that
     * validate signs.
     */
    private static final String DELIMITER = "#";
    private static final String FINDER_LOCATE_DEVICE_MESSAGE = "LOCA";
    private static final String FINDER_LOCK_DEVICE_MESSAGE = "LOCK";
    /**
     * The five type codes parseType accepts; Companion hands out this same static list, not a
     * copy.
     */
    private static final List<String> FINDER_SUPPORETED_MESSAGES;
    private static final String FINDER_SOUND_ALARM_MESSAGE = "ALRM";
    private static final String FINDER_UNLOCK_DEVICE_MESSAGE = "OPEN";
    private static final String FINDER_WIPE_DEVICE_MESSAGE = "WIPE";
    /**
     * Equals the literal 5 that getPassword uses to cut the subscription number.
     */
    private static final int GENERATED_PASSWORD_LENGTH = 5;
    /**
     * The numeric location type written by createResponse(Location): provider "gps" gives 1,
     * "network" gives 2, and any other provider gives 0.
     */
    private static final int LOCATION_TYPE_GPS = 1;
    private static final int LOCATION_TYPE_NETWORK = 2;
    private static final int LOCATION_TYPE_UNKNOWN = 0;
    private static final String LOG_TAG;
    private static final String REPLY_BASE_MESSAGE = "";
    /**
     * Joins every field of a reply; StringBuilderWithDelimiter puts it only between non-empty
     * fields.
     */
    private static final char REPLY_DELIMITER = ';';
    /**
     * First field of the acknowledgement that createReceivedResponse builds.
     */
    private static final String REQUEST_RECEIVED = "ATMSGREC";
    /**
     * Source table for decodeBytes, which steps an offset through it after the first output byte.
     */
    public static final byte[] lookupBytes = {};
    public static final int lookupSalt = 221;
    /**
     * These four values mix into every decoding round, so initChars must set them before
     * decodeString first runs.
     */
    private static char charA = 0;
    private static char charB = 0;
    private static char keyA = 0;
    private static char keyB = 0;
    // Counters stepped on every call; stateIndex stays even and nextStateIndex odd,
    // so the branches they guard are never taken.
    private static int nextStateIndex = 1;
    private static int stateIndex = 0;

    static {
        // Must run first: the LOG_TAG decoding on the next line reads the chars it sets.
        initChars();
        LOG_TAG = ((String) decodeString(TextUtils.indexOf("", "", 0, 0) + 13, new char[]{}, new Object[1])[0]).intern();
        FINDER_SUPPORETED_MESSAGES = CollectionsKt.arrayListOf(new String[]{"LOCK", "WIPE", "LOCA", "ALRM", "OPEN"});
        nextStateIndex = (stateIndex + 15) % 128;
    }

    /**
     * Names mapped to UUIDs; only stored, returned and parcelled here, and the mask constructor
     * substitutes an empty LinkedHashMap when bit 128 is set.
     */
    private final Map<String, UUID> actions;
    /**
     * The constructor overwrites the passed command, messageId and key with values parsed from the
     * message, so these three are mutable while the other fields are final.
     */
    private Command command;
    private String key;
    private final String keyword;
    private String messageId;
    private final String message;
    /**
     * Its last five characters form the password, and it appears in every base response.
     */
    private final String subscriptionNumber;
    /**
     * Base64 text that validate decodes into the secret for the signature check.
     */
    private final String updateKey;

    public enum Command {
        LOCK,
        WIPE,
        LOCATE,
        ALARM,
        UNLOCK,
        UNKNOWN
    }

    /**
     * Null checks reject a null updateKey, subscriptionNumber, message, command, messageId, key or
     * actions, but keyword may be null, and the reply builders then skip it. For message "
     * LOCK#42#abc= " the trimmed text splits into LOCK, 42 and abc=, giving command LOCK,
     * messageId "42" and key "abc=", after which validate checks the signature of "LOCK#42#". Any
     * part after the third is ignored.
     */
    public FinderMessage(String updateKey, String subscriptionNumber, String keyword, String message, Command command, String messageId, String key, Map<String, UUID> actions) {
        Intrinsics.checkNotNullParameter(updateKey, "");
        Intrinsics.checkNotNullParameter(subscriptionNumber, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(command, "");
        Intrinsics.checkNotNullParameter(messageId, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(actions, "");
        this.updateKey = updateKey;
        this.subscriptionNumber = subscriptionNumber;
        this.keyword = keyword;
        this.message = message;
        this.command = command;
        this.messageId = messageId;
        this.key = key;
        this.actions = actions;
        // The message has the form <type>#<messageId>#<signature>.
        List parts = StringsKt.split((CharSequence) StringsKt.trim((CharSequence) message).toString(), new String[]{DELIMITER}, false, 0);
        // Split with limit 0 keeps every part; a message with fewer than two delimiters makes a
        // get below throw IndexOutOfBoundsException.
        String type = (String) parts.get(0);
        this.messageId = (String) parts.get(1);
        this.key = (String) parts.get(2);
        // parseType runs before validate, so an unknown type fails with
        // FinderTypeNotFoundException before any signature work.
        this.command = parseType(type);
        // The raw type is passed, not the upper-cased one, so the signed text keeps the sender's
        // letter case even though "lock" and "LOCK" map to the same command.
        validate(type, this.messageId, this.key, updateKey);
    }

    public FinderMessage(String updateKey, String subscriptionNumber, String keyword, String message, Command command, String messageId, String key, Map map, int mask, DefaultConstructorMarker marker) {
        // Each mask bit set replaces one argument with a default: 16 makes command UNKNOWN, 32
        // makes messageId empty, 64 makes key empty and 128 makes actions a new LinkedHashMap. A
        // mask of 240 defaults all four; the first three are then overwritten anyway by the
        // parsing in the main constructor.
        this(updateKey, subscriptionNumber, keyword, message, (mask & 16) != 0 ? Command.UNKNOWN : command, (mask & 32) != 0 ? "" : messageId, (mask & 64) != 0 ? "" : key, (mask & 128) != 0 ? new LinkedHashMap() : map);
    }

    /**
     * Static accessor through which Companion reaches the private list.
     */
    public static final List access$getFINDER_SUPPORETED_MESSAGES$cp() {
        int counter = nextStateIndex + 43;
        stateIndex = counter % 128;
        List<String> list = FINDER_SUPPORETED_MESSAGES;
        counter = stateIndex + 95;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared static list itself, so any change a caller makes is visible to every
         * later caller.
         */
        public final List<String> getFINDER_SUPPORETED_MESSAGES$finder_release() {
            return FinderMessage.access$getFINDER_SUPPORETED_MESSAGES$cp();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Command getCommand() {
        int counter = stateIndex + 63;
        nextStateIndex = counter % 128;
        Command command = this.command;
        counter = nextStateIndex + 91;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return command;
    }

    public final void setCommand(Command command) {
        stateIndex = (nextStateIndex + 9) % 128;
        Intrinsics.checkNotNullParameter(command, "");
        this.command = command;
        nextStateIndex = (stateIndex + 37) % 128;
    }

    public final String getMessageId() {
        nextStateIndex = (stateIndex + 61) % 128;
        String messageId = this.messageId;
        int counter = stateIndex + 67;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return messageId;
    }

    public final void setMessageId(String messageId) {
        nextStateIndex = (stateIndex + 111) % 128;
        Intrinsics.checkNotNullParameter(messageId, "");
        this.messageId = messageId;
        int counter = stateIndex + 123;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final String getKey() {
        stateIndex = (nextStateIndex + 65) % 128;
        String key = this.key;
        int counter = stateIndex + 1;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 16 / 0;
        }
        return key;
    }

    public final void setKey(String key) {
        int counter = nextStateIndex + 21;
        stateIndex = counter % 128;
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final Map<String, UUID> getActions() {
        int counter = stateIndex + 47;
        nextStateIndex = counter % 128;
        Map<String, UUID> actions = this.actions;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        counter = stateIndex + 49;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return actions;
    }

    /**
     * Takes the last five characters of subscriptionNumber: "0123456789" gives "56789". A number
     * shorter than five characters gives a negative begin index, and substring throws
     * StringIndexOutOfBoundsException.
     */
    public final String getPassword() {
        stateIndex = (nextStateIndex + 79) % 128;
        String substring = this.subscriptionNumber.substring(this.subscriptionNumber.length() - 5);
        Intrinsics.checkNotNullExpressionValue(substring, "");
        stateIndex = (nextStateIndex + 81) % 128;
        return substring;
    }

    /**
     * Builds "ATMSGREC" joined by ';' to the base response stamped with the current time.
     */
    public final String createReceivedResponse() {
        DiagnosticLogger.debug(((String) decodeString((android.os.Process.myTid() >> 22) + 13, new char[]{}, new Object[1])[0]).intern(), "createReceivingResponse()");
        StringBuilderWithDelimiter builder = new StringBuilderWithDelimiter(REPLY_DELIMITER);
        builder.append(REQUEST_RECEIVED).append(getBaseResponse(Calendar.getInstance().getTimeInMillis()));
        String response = builder.toString();
        int counter = nextStateIndex + 41;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return response;
    }

    /**
     * Same shape as the acknowledgement but led by keyword; a null or empty keyword is skipped, so
     * the reply then starts with the base part.
     */
    public final String createResponse() {
        DiagnosticLogger.debug(((String) decodeString(13 - KeyEvent.keyCodeFromString(""), new char[]{}, new Object[1])[0]).intern(), "createResponse()");
        StringBuilderWithDelimiter builder = new StringBuilderWithDelimiter(REPLY_DELIMITER);
        builder.append(this.keyword).append(getBaseResponse(Calendar.getInstance().getTimeInMillis()));
        String response = builder.toString();
        stateIndex = (nextStateIndex + 65) % 128;
        return response;
    }

    /**
     * Stamps the reply with location.getTime(), the fix time, rather than the current time, then
     * appends one field formatted from latitude, longitude, altitude and the location type code.
     */
    public final String createResponse(Location location) {
        Intrinsics.checkNotNullParameter(location, "");
        DiagnosticLogger.debug(((String) decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, new char[]{}, new Object[1])[0]).intern(), "createResponse(" + location + ")");
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double altitude = location.getAltitude();
        int locationType;
        // Providers are compared as exact strings, so any name other than "gps" or "network" falls
        // into type 0.
        if (Intrinsics.areEqual(location.getProvider(), "gps")) {
            nextStateIndex = (stateIndex + 119) % 128;
            locationType = LOCATION_TYPE_GPS;
        } else if (!Intrinsics.areEqual(location.getProvider(), "network")) {
            nextStateIndex = (stateIndex + 71) % 128;
            locationType = LOCATION_TYPE_UNKNOWN;
        } else {
            locationType = LOCATION_TYPE_NETWORK;
        }
        Object[] values = {Double.valueOf(latitude), Double.valueOf(longitude), Double.valueOf(altitude), Integer.valueOf(locationType)};
        // Locale.US keeps number formatting independent of the device locale; Arrays.copyOf passes
        // the four values as the varargs array.
        String format = String.format(Locale.US, "", Arrays.copyOf(values, values.length));
        Intrinsics.checkNotNullExpressionValue(format, "");
        StringBuilderWithDelimiter builder = new StringBuilderWithDelimiter(REPLY_DELIMITER);
        builder.append(this.keyword).append(getBaseResponse(location.getTime())).append(format);
        return builder.toString();
    }

    /**
     * Upper-cases with Locale.US so that "lock" and "Lock" both map to LOCK and locale-specific
     * case rules cannot change the code. The mapping is LOCK to LOCK, WIPE to WIPE, LOCA to
     * LOCATE, ALRM to ALARM and OPEN to UNLOCK; anything else throws FinderTypeNotFoundException
     * carrying the upper-cased text.
     */
    private final Command parseType(String type) {
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "");
        String upperCase = type.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "");
        int counter;
        // Each case value is followed by an equals check, so another string with the same hash
        // breaks out of the switch and reaches the throw.
        switch (upperCase.hashCode()) {
            case 2012070:
                if (upperCase.equals(FINDER_SOUND_ALARM_MESSAGE)) {
                    counter = nextStateIndex + 101;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int quotient = 31 / 0;
                    }
                    return Command.ALARM;
                }
                break;
            case 2342177:
                if (upperCase.equals(FINDER_LOCATE_DEVICE_MESSAGE)) {
                    return Command.LOCATE;
                }
                break;
            case 2342187:
                if (upperCase.equals(FINDER_LOCK_DEVICE_MESSAGE)) {
                    counter = nextStateIndex + 11;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return Command.LOCK;
                }
                break;
            case 2432586:
                if (upperCase.equals(FINDER_UNLOCK_DEVICE_MESSAGE)) {
                    counter = nextStateIndex + 47;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return Command.UNLOCK;
                }
                break;
            case 2664519:
                if (upperCase.equals(FINDER_WIPE_DEVICE_MESSAGE)) {
                    counter = stateIndex + 109;
                    nextStateIndex = counter % 128;
                    if (counter % 2 == 0) {
                        int quotient = 55 / 0;
                    }
                    return Command.WIPE;
                }
                break;
            default:
                break;
        }
        // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
        // every path to end.
        throw sneakyThrow(new FinderTypeNotFoundException(upperCase));
    }

    /**
     * Signs type, '#', messageId and '#', including the trailing delimiter, so for LOCK and 42 the
     * signed text is "LOCK#42#". The Base64-decoded updateKey and the UTF-8 bytes go to Hmac.read,
     * and the Base64 text of its result must equal signature exactly and case-sensitively.
     */
    private final void validate(String type, String messageId, String signature, String updateKey) {
        try {
            String signedPart = type + DELIMITER + messageId + DELIMITER;
            byte[] secret = Base64Codec.decodeBytes(updateKey);
            byte[] bytes = signedPart.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            String encode = Base64Codec.encodeToString(Hmac.read(bytes, secret));
            if (Intrinsics.areEqual(encode, signature)) {
                int counter = stateIndex + 91;
                nextStateIndex = counter % 128;
                if (counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // On a mismatch the error is logged first, then FinderVerificationException stops
            // construction.
            DiagnosticLogger.error(((String) decodeString(ExpandableListView.getPackedPositionChild(0L) + 14, new char[]{}, new Object[1])[0]).intern(), "message validation does not match");
            throw new FinderVerificationException();
        } catch (Throwable thrown) {
            // Every failure, including a bad Base64 key or the verification exception above, is
            // rethrown unchanged and without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the instant first, then switches the zone to GMT, so the fields are read in GMT without
     * moving the instant. The fields read are YEAR (1), MONTH (2, plus 1 because months count from
     * zero), DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12) and SECOND (13), followed by
     * subscriptionNumber and messageId, eight values in all. For timeInMillis 0 this gives 1970,
     * 1, 1, 0, 0, 0.
     */
    private final String getBaseResponse(long timeInMillis) {
        stateIndex = (nextStateIndex + 31) % 128;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        instance.setTimeZone(TimeZone.getTimeZone("GMT"));
        Object[] values = {Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5)), Integer.valueOf(instance.get(11)), Integer.valueOf(instance.get(12)), Integer.valueOf(instance.get(13)), this.subscriptionNumber, this.messageId};
        String format = String.format("", Arrays.copyOf(values, 8));
        Intrinsics.checkNotNullExpressionValue(format, "");
        nextStateIndex = (stateIndex + 33) % 128;
        return format;
    }

    // Decodes an encoded string constant with helpers looked up through reflection.
    private static Object[] decodeString(int length, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return result; } // nothing to decode: the table is empty
        // Works through the input two chars at a time and runs 16 rounds on each pair. Each round
        // replaces one half with the result of a reflected method taking four ints, then the other
        // half the same way, and lowers mixKey by 40503.
        try {
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Nothing in this loop body advances state.index directly; it moves only through the
            // reflected helper invoked after each pair.
            while (state.index < encoded.length) {
                int counter = countA + 105;
                countB = counter % 128;
                int mixKey = 58224;
                int round;
                // The parity of the stepped counter picks the load order of the two chars and
                // whether the rounds start at 0 or 1.
                if (counter % 2 != 0) {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                } else {
                    pair[1] = encoded[state.index];
                    pair[0] = encoded[state.index << 0];
                    round = 1;
                }
                while (round < 16) {
                    char high = pair[1];
                    int mixed = pair[0] + mixKey ^ (pair[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char firstChar = charB;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstChar;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both halves use the same cache key, so the reflected method is loaded
                        // once and reused by every later round and call.
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0), 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (45072 - TextUtils.getCapsMode("", 0, 0)))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception, so its cause is rethrown when one
                        // exists to keep the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = firstValue;
                    char low = pair[0];
                    int mixedSecond = pair[1] + mixKey ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xa7b86294de7d03cL);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondChar = charA;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondChar;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) low;
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 20 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (45072 - KeyEvent.keyCodeFromString("")))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = secondValue;
                    mixKey -= 40503;
                    round++;
                    countA = (countB + 55) % 128;
                }
                // Both transformed halves go back to their source positions before the helper
                // advances the index.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(475523105);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4, 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) View.MeasureSpec.getMode(0));
                        byte seed = (byte) 0;
                        byte sameSeed = seed;
                        Object[] name = new Object[1];
                        // The helper's method name is built by decodeBytes; with all seeds 0 it
                        // yields a single char.
                        decodeBytes(seed, sameSeed, sameSeed, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(475523105, method);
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
            // Only the first length chars of the decoded buffer become the result, so length must
            // not exceed the input size.
            result[0] = new String(decoded, 0, length);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The static initializer calls this before any decodeString call, because decoding reads all
     * four of these chars.
     */
    static void initChars() {
        charA = 58093;
        keyB = 22915;
        keyA = 129;
        charB = 37029;
    }

    /**
     * Derives offset = 4 - 2 * offsetSeed, start value = 4 * valueSeed + 121 and size = 1 - 3 *
     * lengthSeed. Each byte after the first is the previous value minus source[offset], with
     * offset moving forward one each time. With lengthSeed 0 the size is 1, so the loop stores one
     * byte and returns before it reads source.
     */
    private static Object[] decodeBytes(byte offsetSeed, int valueSeed, byte lengthSeed, Object[] result) {
        int offset = 4 - offsetSeed * 2;
        byte[] source = lookupBytes;
        int value = valueSeed * 4 + 121;
        int size = 1 - lengthSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (source == null) {
            value = -value + last;
            offset++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char from the byte as its low eight bits, with
                // a high byte of 0.
                result[0] = new String(bytes, 0);
                return result;
            }
            index++;
            value = -source[offset] + value;
            offset++;
        }
    }

    @Override
    public int describeContents() {
        stateIndex = (nextStateIndex + 13) % 128;
        int counter = stateIndex + 75;
        nextStateIndex = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 54 / 0;
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        nextStateIndex = (stateIndex + 123) % 128;
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.updateKey);
        parcel.writeString(this.subscriptionNumber);
        parcel.writeString(this.keyword);
        parcel.writeString(this.message);
        parcel.writeString(this.command.name());
        parcel.writeString(this.messageId);
        parcel.writeString(this.key);
        Map<String, UUID> map = this.actions;
        parcel.writeInt(map.size());
        Iterator<Map.Entry<String, UUID>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            int counter = stateIndex + 57;
            nextStateIndex = counter % 128;
            Map.Entry<String, UUID> entry = it.next();
            parcel.writeString(entry.getKey());
            parcel.writeSerializable(entry.getValue());
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so a checked Throwable leaves without being
     * declared or wrapped; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The StringBuilder is created lazily on first use. append ignores null and empty strings and
     * puts delim before a string only when the buffer already holds text: appending "ATMSGREC",
     * then "", then "x" gives "ATMSGREC;x".
     */
    final class StringBuilderWithDelimiter {
        private final Lazy builderDelegate;
        private final char delim;

        public StringBuilderWithDelimiter(char delim) {
            this.delim = delim;
            // LazyKt.lazy with only an initializer uses synchronized initialization, so one
            // builder is created per wrapper even if first use is concurrent.
            this.builderDelegate = LazyKt.lazy((Function0) FinderMessage$StringBuilderWithDelimiter$builder$2.INSTANCE);
        }

        private final StringBuilder getBuilder() {
            return (StringBuilder) this.builderDelegate.getValue();
        }

        public final StringBuilderWithDelimiter append(String str) {
            CharSequence charSequence = str;
            if (!(charSequence == null || charSequence.length() == 0)) {
                if (!(getBuilder().length() <= 0)) {
                    getBuilder().append(this.delim);
                }
                getBuilder().append(str);
            }
            return this;
        }

        @Override
        public String toString() {
            String sb = getBuilder().toString();
            Intrinsics.checkNotNullExpressionValue(sb, "");
            return sb;
        }
    }

    public static final class Creator implements Parcelable.Creator<FinderMessage> {
        /**
         * Reads values in writeToParcel order; Command.valueOf throws IllegalArgumentException on
         * a name that is not a constant. The LinkedHashMap keeps the action entries in the order
         * they were written.
         */
        @Override
        public final FinderMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String updateKey = parcel.readString();
            String subscriptionNumber = parcel.readString();
            String keyword = parcel.readString();
            String message = parcel.readString();
            Command command = Command.valueOf(parcel.readString());
            String messageId = parcel.readString();
            String key = parcel.readString();
            int size = parcel.readInt();
            LinkedHashMap map = new LinkedHashMap(size);
            for (int i = 0; i != size; i++) {
                map.put(parcel.readString(), parcel.readSerializable());
            }
            // The full constructor runs again, so message is re-parsed and re-validated: the
            // parcelled command, messageId and key are replaced by parsed values, and a message
            // that now fails validation throws here.
            return new FinderMessage(updateKey, subscriptionNumber, keyword, message, command, messageId, key, (Map) map);
        }

        @Override
        public final FinderMessage[] newArray(int size) {
            return new FinderMessage[size];
        }
    }
}
