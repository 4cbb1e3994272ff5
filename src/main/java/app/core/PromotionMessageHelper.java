/*
 * Decodes Base64 promotion messages and fills in subscription placeholders, compares a new
 * promotion version with the stored one, and reads whether promotion is enabled, all using values
 * that InfoStore returns for the given Context. decodeMessage passes its decoded text to
 * replacePlaceholders. A private decrypt routine, called from the static initializer and the
 * logging calls, builds strings from a static character table. It runs each character through
 * methods looked up by reflection and cached in ReflectionCache, then can rotate, reverse and
 * shift the result. Static counters are shared by all instances, and each public method updates
 * them modulo 128.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;

public class PromotionMessageHelper {

    /**
     * Source characters for decrypt. initCharTable must assign this before decrypt first runs.
     */
    private static char[] charTable;

    public static final byte[] emptyBytes = new byte[] {};

    public static final int magicKey = 178;

    /**
     * Each assignment takes a positive sum modulo 128, so the values stay in 0 to 127.
     */
    private static int indexA = 0, indexB = 1, counterA = 0, counterB = 1;

    private static final String messageKey;

    private final Context context;

    static {
        // This call must come before decrypt, because decrypt reads charTable.
        initCharTable();
        messageKey = decrypt(
                new byte[] { 0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, },
                false,
                new int[] {}).intern();
        int counter = counterB + 1;
        counterA = counter % 128;
    }

    /**
     * The context is kept only to look up InfoStore in each instance method.
     */
    public PromotionMessageHelper(Context _context){
        context = _context;
    }

    /**
     * Decode a promotion message.
     * Parameter message is the encoded message; returns null if it cannot be decoded.
     */
    public String decodeMessage(String message){
        int counter = counterA + 101;
        counterB = counter % 128;
        String returnMsg;

        // Malformed input that makes Base64Codec.decodeString throw IllegalArgumentException is
        // logged and becomes a null return, so callers can tell a failed decode from a message.
        try{
            returnMsg = Base64Codec.decodeString(message);
        } catch (IllegalArgumentException e) {
            AppLog.error(decrypt(
                            new byte[] { 0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, },
                            false,
                            new int[] {}).intern(), "Error decoding message!", e);
            return null;
        }

        // Throws a NullPointerException depending on the counter state
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }

        // A null decode result is returned unchanged, so replacePlaceholders never receives null.
        if (returnMsg == null) {
            counter = counterB + 117;
            counterA = counter % 128;
            return returnMsg;
        }

        // Placeholders are substituted only in text that decoded successfully.
        returnMsg = replacePlaceholders(returnMsg);
        counter = counterA + 77;
        counterB = counter % 128;
        counter = counterB + 117;
        counterA = counter % 128;

        return returnMsg;
    }

    /**
     * Returns true if the given promotion message is different than
     * the one we have.
     */
    public boolean isDifferentPromotionMessage(StringBuilder newPromotionMessage){
        boolean success = false;

        // The new version comes from info XML entry 22 and the current one from promotion
        // messaging entry 7. These are the two values compared below.
        InfoStore infoStore = InfoStore.getInstance(context);
        String newMessage = infoStore.getInfoXmlValue(22);
        String currentMessage = infoStore.getPromotionMessagingValue(7);

        AppLog.debug(
                decrypt(
                        new byte[] { 0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, },
                        false,
                        new int[] {}).intern(),
                "isDifferentPromotionMessage: current version is " + currentMessage + ", new version is " + newMessage);

        // The caller's builder is cleared and then refilled only when the new version is
        // non-empty. It comes back holding that value or empty. A null builder skips this step.
        if (newPromotionMessage!=null){
            int counter = counterB + 87;
            counterA = counter % 128;
            newPromotionMessage.setLength(0);
            if (newMessage != null && newMessage.length() > 0) {
                newPromotionMessage.append(newMessage);
            }
        }

        // TextUtils.equals treats two nulls as equal, so a missing new value and a missing current
        // value count as the same. A null compared with "" counts as different.
        success = !TextUtils.equals(newMessage, currentMessage);

        int counter = counterB + 85;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }

        return success;
    }

    public boolean isPromotionEnabled(){
        int counter = counterB + 29;
        counterA = counter % 128;
        boolean enabled = InfoStore.getInstance(context).isInfoFlag33Set();
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        counter = counterA + 123;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return enabled;
    }

    /**
     * Replaces known placeholders with dynamic data:
     * $(subs_code) - subscription code
     * $(subs_end_date) - subscription end date
     */
    public String replacePlaceholders(String decodedMsg){
        int counter = counterA + 97;
        counterB = counter % 128;

        // Both substitution values are computed on every call, even when the text has neither
        // placeholder.
        InfoStore infoStore = InfoStore.getInstance(context);
        String returnString = decodedMsg;

        Date subscriptionEndDate = infoStore.getExpiryDate();
        // String.replace is literal, not regex, so "$(" needs no escaping, and every occurrence is
        // replaced. For example, "Code $(subs_code), ends $(subs_end_date)" gets both values. The
        // date uses DateFormat's default style and the default locale.
        returnString =
                returnString
                        .replace(
                                "$(subs_code)",
                                XWikiUtils.format(
                                        infoStore.getInfoValue5()))
                        .replace(
                                "$(subs_end_date)",
                                DateFormat.getDateInstance().format(subscriptionEndDate));

        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }

        counter = counterA + 97;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            counter = 71 / 0;
        }

        return returnString;
    }

    /**
     * Builds a string from the character table: optional mixing by flags,
     * rotation, reversal and shift as given by the parameters.
     */
    private static String decrypt(byte[] flags, boolean reverse, int[] params) {
        if (params.length == 0) { return ""; } // nothing to decode: the table is empty
        try {
            IndexHolder indexHolder = new IndexHolder();
            // params holds offset, length, shift and rotation, in that order. Only table[offset,
            // offset+length) is copied and transformed.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table character is passed through a reflected one-int method. The Method is
            // cached under a fixed key, so the class load and the name built by decodeString
            // happen only on the first lookup.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char original = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionCache.cache.get(1158632809);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                    Color.argb(0, 0, 0, 0) + 10,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, (byte) (zero + 1), name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158632809, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                int counter = indexA + 51;
                indexB = counter % 128;
                table = decodedTable;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Each character is combined with the previous output character, starting from '\0'.
            // One of two reflected two-int methods does the combining, chosen by whether flags at
            // that position is 1, so every output depends on all earlier ones. flags must
            // therefore be at least length long.
            if (flags != null) {
                char[] mixed = new char[length];
                indexHolder.index = 0;
                char previous = '\0';
                while (indexHolder.index < length) {
                    if (flags[indexHolder.index] != 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 6,
                                        20 - KeyEvent.normalizeMetaState(0),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = result;
                    } else {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(929108897);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                        View.MeasureSpec.getSize(0) + 20,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 45073)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(929108897, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = result;
                    }
                    // The next step combines with the character just written, not with the input
                    // character.
                    previous = mixed[indexHolder.index];
                    // Nothing else in this loop changes indexHolder.index, so this reflected call,
                    // given the holder as both arguments, is what moves the loop forward. The loop
                    // ends only once it brings index to length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.cache.get(1538840031);
                        if (method == null) {
                            int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                            int second = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class targetClass = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, zero, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, method);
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
                chars = mixed;
            }
            // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[2..5) moves to the front and copy[0..2) goes to the end. rotation must not
            // exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, chars, remaining, rotation);
                System.arraycopy(copy, rotation, chars, 0, remaining);
            }
            if (reverse) {
                int counter = indexA + 61;
                indexB = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                } else {
                    reversed = new char[length];
                }
                // Slot i receives chars[length-1-i], so "abc" becomes "cba". Both branches above
                // allocate the same size.
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[(length - indexHolder.index) - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Each char is lowered by params[2]; for example, shift 3 turns 'd' into 'a'. The char
            // cast wraps values below zero into the high end of the char range.
            if (shift > 0) {
                int counter = indexA + 51;
                indexB = counter % 128;
                for (indexHolder.index = 0; indexHolder.index < length; indexHolder.index++) {
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * Builds a string byte by byte and stores it in result[0]. valueSeed sets the first byte,
     * lengthSeed sets the length, and each later byte subtracts a source delta read from index
     * offsetSeed*4+4 onward. With lengthSeed 0, as in both calls here, length is 1, so the single
     * byte is written and the method returns before reading source.
     */
    private static void decodeString(short lengthSeed, short offsetSeed, short valueSeed, Object[] result) {
        byte[] source = emptyBytes;
        int value = 118 - valueSeed * 2;
        int length = 1 - lengthSeed * 2;
        int sourceIndex = offsetSeed * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            sourceIndex++;
            i = 0;
            value = -last + value;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // The high-byte String constructor makes each char the byte's value masked to
                // 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = -delta + value;
        }
    }

}
