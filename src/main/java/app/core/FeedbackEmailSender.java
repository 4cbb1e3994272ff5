/*
 * Sends a feedback email: complete() logs a message, builds a SENDTO intent from the recipient,
 * subject, body and footer given to the constructor, and starts it only if some app can handle it.
 * The static initializer sets the counters, loads four key chars with initChars and then derives a
 * name string through decode, so that order must hold. decode turns a char array into a string two
 * chars at a time, running sixteen rounds on each pair through a helper found by reflection and
 * held in ReflectionCache.methods. It then advances its position through a second reflective
 * helper. decodeBytes builds the method name for that second helper from keyBytes.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackEmailSender implements Completable {
    private static char secondRoundMask;
    private static char firstRoundKey;
    private static char firstRoundMask;
    private static char secondRoundKey;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int stateCounter;
    private static int stateCounterAlt;

    private final Context context;

    private final String recipient;
    private final String subject;
    private final String body;
    private final String footer;

    public static final int CHUNK_SIZE;
    private static final String decodedName;
    public static final Marker marker;

    public FeedbackEmailSender(Context context, String recipient, String subject, String body, String footer) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(recipient, "");
        Intrinsics.checkNotNullParameter(subject, "");
        Intrinsics.checkNotNullParameter(body, "");
        Intrinsics.checkNotNullParameter(footer, "");
        this.context = context;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public void complete() {
        // elapsedRealtime counts milliseconds since boot, so after boot its sign is 1; 20 - 1
        // gives the length 19 passed to decode.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = 20 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i, cArr, objArr);
        // Interning makes every call share one instance of the decoded string.
        String str = ((String) objArr[0]).intern();
        DiagnosticLogger.log(str, "sending feedback");
        // SENDTO with bare mailto: data limits the apps that can resolve the intent to email
        // handlers, while the address travels in the EXTRA_EMAIL array.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // The text opens with eight newlines, so the logged details appear below empty lines in
        // the compose window.
        intent.putExtra("android.intent.extra.TEXT",
                "\n\n\n\n\n\n\n\n" + DiagnosticLogger.formatDetails(body, footer));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the Context is not
        // an Activity.
        intent.addFlags(268435456);
        // Without a resolving app, startActivity would throw ActivityNotFoundException; in that
        // case the method returns without any visible effect.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            int i2 = stateCounter + 91;
            stateCounterAlt = i2 % 128;
            int i3 = i2 % 2;
            context.startActivity(intent);
            int i4 = stateCounterAlt + 43;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    public static final int keyLength;
    public static final byte[] keyBytes = {};

    static {
        keyLength = 34;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        stateCounter = 0;
        stateCounterAlt = 1;
        // decode reads the four key chars set by initChars, so they must be loaded before the
        // decode call below.
        initChars();
        // getThreadPriority returns a value from -20 to 19; adding 20 gives 0 to 39, which shifted
        // right by 6 is 0, so the length is 19.
        int i2 = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i2, cArr, objArr);
        decodedName = ((String) objArr[0]).intern();
        marker = new Marker(null);
        CHUNK_SIZE = 8;
        int i4 = stateCounter + 79;
        stateCounterAlt = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes the encoded char pairs in 16 rounds each into out[0].
    private static void decode(int length, char[] source, Object[] out) {
        if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loop body never changes state.index itself; each pass depends on the reflective
            // call at its end, which receives state, to move the position forward.
            CharDecodeState state = new CharDecodeState();
            char[] target = new char[source.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass reads source[index + 1], so source must have an even length or the last
            // pass throws ArrayIndexOutOfBoundsException.
            while (state.index < source.length) {
                block[0] = source[state.index];
                block[1] = source[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round: 17721 for round 1, then
                // -22782 for round 2, and so on.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i3 = decodeCounter + 73;
                    decodeCounterAlt = i3 % 128;
                    int i4 = i3 % 2;
                    char swap = block[1];
                    // Because + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] <<
                    // 4) + low 16 bits of the mask XOR the long constant), and the char cast keeps
                    // only those 16 bits.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundMask ^ 0xa7b86294de7d03cL);
                    int shifted = block[0] >>> 5;
                    char keyA = firstRoundKey;
                    char newChar;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) swap;
                        // The Method is cached under this integer key; both rounds use the same
                        // key, so whichever round runs first fills the cache for both.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            // For the usual small platform values each call contributes zero,
                            // giving 5, 20 and 45072, the same arguments the second round
                            // computes.
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                    Color.blue(0) + 20,
                                    (char) (45072 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second half feeds the update of the first half in the same round, so
                    // the two updates cannot swap order.
                    block[1] = newChar;
                    char other = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundMask ^ 0xa7b86294de7d03cL);
                    int shifted2 = block[1] >>> 5;
                    char keyB = secondRoundKey;
                    char resultChr;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) other;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                                    20 - TextUtils.getOffsetBefore("", 0),
                                    (char) (45071 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        resultChr = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = resultChr;
                    sum -= 40503;
                }
                // The finished pair is written back to the same two positions it was read from.
                target[state.index] = block[0];
                target[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        // getMinVolume returns 0.0, so its sign term is 0; with the measure spec
                        // and shifted fade length also 0, the arguments come to 5, 10 and char 0.
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        // All three arguments are zero; with count 0, decodeBytes yields a
                        // one-char name and reads nothing from keyBytes.
                        decodeBytes(b, b1, b1, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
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
            // Only the first length chars are kept, so length must not exceed source.length or the
            // String constructor throws.
            String decoded = new String(target, 0, length);
            int i1 = decodeCounterAlt + 41;
            decodeCounter = i1 % 128;
            if (i1 % 2 == 0) {
                out[0] = decoded;
                return;
            }
            ((Object) null).hashCode();
            out[0] = decoded;
        } catch (Throwable t) {
            // Through its generic signature, rethrowUnchecked throws any Throwable, checked or
            // not, without declaring it; it never returns, and its return type only lets the call
            // sit in a throw statement.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Only the public constructor, which takes a DefaultConstructorMarker and is given null here,
     * is reachable from outside the class.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Sets the four key chars that decode reads in its rounds; it must run before any decode call.
     */
    static void initChars() {
        secondRoundKey = '\ub2c0';
        firstRoundMask = '\uf4ab';
        secondRoundMask = '\u2d42';
        firstRoundKey = '\uab61';
    }

    // Builds a string from keyBytes into out[0].
    private static void decodeBytes(short seed, byte offset, short count, Object[] out) {
        // value is the running byte: it starts at seed * 3 + 121 and adds one step from keyBytes
        // after each byte is written.
        int value = seed * 3 + 121;
        // position is incremented before each read, so the first step comes from keyBytes[4 - 2 *
        // offset].
        int position = 3 - offset * 2;
        byte[] source = keyBytes;
        // The output has count * 2 + 1 bytes, and the loop reads exactly one step fewer than that
        // from source.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The deprecated hibyte constructor with hibyte 0 maps each byte to a char between
                // 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            index++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
