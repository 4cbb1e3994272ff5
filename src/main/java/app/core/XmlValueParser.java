/*
 * Parses an XML stream into a Hashtable that maps each element path (tag names joined by
 * underscores from the root down) to the text gathered inside it. The constructor hands the stream
 * to parseXml, which walks pull-parser tokens with a stack of open tag names; getEntries then
 * exposes the filled table. decodeString turns int arrays into strings through a 16-round block
 * transform whose helper methods are found by reflection and cached in ReflectionCache; it
 * supplies the logging tags and decodedText. The constructor, parseXml and decodeString catch
 * every Throwable and pass it on unwrapped through sneakyThrow.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads an XML stream into a flat table of underscore-joined tag paths and their text values.
 */
public class XmlValueParser {
    /**
     * Set once in the static initializer from decodeString's result, then interned.
     */
    private static final String decodedText;
    /**
     * Filled by parseXml with one entry for each element path that closed with collected text.
     * Hashtable refuses null keys and values, but parseXml never supplies them because null token
     * text is skipped.
     */
    private final Hashtable<String, String> entries = new Hashtable<>();

    /**
     * All parsing happens in the constructor, so a finished instance already holds its entries. A
     * null stream raises XmlPullParserException, and the catch below passes it on unchanged.
     */
    public XmlValueParser(InputStream str) throws IOException, XmlPullParserException {
        try {
            if (str != null) {
                // InputStreamReader without a charset decodes bytes with the platform default, and
                // the parser then reads chars, so an encoding declared in the XML prolog does not
                // change the decoding.
                parseXml(new InputStreamReader(str));
            } else
                throw new XmlPullParserException("Error parsing XML file!");
        } catch (Throwable e) {
            // sneakyThrow throws the original Throwable, so callers see the parser or I/O
            // exception itself rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the live table rather than a copy, so changes the caller makes show up in this
     * parser's state.
     */
    public Hashtable<String, String> getEntries() {
        return this.entries;
    }

    /**
     * Steps with nextToken, so comments, entity references and CDATA sections arrive as separate
     * events. Event types without a case fall through the switch without effect.
     */
    private void parseXml(final InputStreamReader irStr) {
        try {
            // Names of the currently open elements, with the root at index 0. Its contents form
            // the key when an element closes.
            final Stack<String> keys = new Stack<>();
            final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(irStr);

            int event;
            // value gathers text across several tokens, and deliver records that something was
            // collected since the last stored entry.
            String value = "";
            boolean deliver = false;
            // Обработать весь документ
            for (event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.nextToken()) {
                switch (event) {
                    // Начало документа.
                    case XmlPullParser.START_DOCUMENT:
                        keys.empty();
                        // START_DOCUMENT is the first event reported, so the table is reset before
                        // any element is read.
                        entries.clear();
                        value = "";
                        deliver = false;
                        break;
                    // Начало тэга...
                    case XmlPullParser.START_TAG:
                        // Each opening tag deepens the path, and END_TAG pops it again, so the
                        // stack depth follows the nesting.
                        keys.push(parser.getName());
                        break;
                    // ...соответсвующий конец тэга.
                    case XmlPullParser.END_TAG:
                        // Если накопилась строка, достроить ключ и сохранить значение.
                        if (deliver) {
                            // Joins the open tag names from the root first. For <a><b>7</b></a>
                            // the stack holds a and b when </b> arrives, giving key a_b with value
                            // 7. A repeated path replaces the earlier entry.
                            final StringBuilder newKey = new StringBuilder(keys.get(0));
                            for (int i = 1, size = keys.size(); i < size; ++i)
                                newKey.append("_").append(keys.get(i));
                            // The tag string is rebuilt by decodeParseLogTag on each stored entry
                            // and then interned.
                            DiagnosticLogger.logValue(((String) decodeParseLogTag()).intern(), "parse() " + newKey + " => " + value);
                            entries.put(newKey.toString(), value);
                            // Сбросить строку
                            value = "";
                            // Clearing deliver means the enclosing element's end tag finds nothing
                            // pending and stores no entry of its own.
                            deliver = false;
                        }
                        // Вывести на порядок выше
                        keys.pop();
                        break;
                    // Содержимое тэга
                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                    case XmlPullParser.ENTITY_REF:
                        // Only CDATA is logged. The skip test below groups as (nothing collected
                        // yet, plain TEXT, whitespace only) or null text. Its continue still
                        // advances through the loop header's nextToken.
                        if (event == XmlPullParser.CDSECT)
                            DiagnosticLogger.logEvent(((String) decodeCdataLogTag()).intern(), "CDATA:" + event);
                        // Пропустить пробельный текст до значения, кроме CDATA, и неизвестные ссылки
                        if (!deliver && event == XmlPullParser.TEXT && parser.isWhitespace() || parser.getText() == null)
                            continue;
                        // Ссылки и комментарии делят текст на части: собрать их
                        value += parser.getText();
                        // Set after every appended piece. For x&amp;y, the TEXT, ENTITY_REF and
                        // TEXT tokens append in turn to x&y before the end tag stores it.
                        deliver = true;
                        break;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs decodeString over an empty int array. TextUtils.indexOf finds no '0' in an empty string
     * and returns -1, so length is 17.
     */
    private static Object decodeCdataLogTag() {
        String text = new String();
        int length = 16 - TextUtils.indexOf(text, '0');
        int[] data = new int[]{};
        Object[] result = new Object[1];
        decodeString(length, data, result);
        text = ((String) result[0]).intern();
        return text;
    }

    /**
     * Same pattern as decodeCdataLogTag. The length is 17 minus the key-repeat timeout shifted
     * right 16 bits, which is 17 for any timeout below 65536.
     */
    private static Object decodeParseLogTag() {
        String text;
        int length = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int[] data = new int[]{};
        Object[] result = new Object[1];
        decodeString(length, data, result);
        text = ((String) result[0]).intern();
        return text;
    }

    private static int counterB = 1;
    private static int counterA = 0;
    public static final int seedValue = 152;
    /**
     * Source table for decodeString's round keys. initIntTable sets it, and decodeString reads it
     * on every call that has data.
     */
    private static int[] intTable;
    private static int indexB = 1;
    /**
     * Holds the differences that expandBytes subtracts, read from the offset it computes.
     */
    public static final byte[] packedBytes = new byte[]{};
    private static int indexA;

    /**
     * Reads data as pairs of ints, runs each pair through a keyed 16-round transform and writes
     * four 16-bit chars per pair to out; result[0] gets the first length chars. Each intTable
     * entry is first passed through a reflected int-to-int method, and the mapped table supplies
     * the round keys, so it needs at least 18 entries. length must not exceed twice data.length,
     * or the String constructor throws.
     */
    private static void decodeString(int length, int[] data, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Shared with the round helpers: index marks the current block, and left and right
            // hold its halves.
            final CipherState state = new CipherState();

            char bufA[] = new char[4];
            // Two chars per input int, because each int is split into its high and low 16-bit
            // halves.
            char out[] = new char[data.length * 2];

            int scrB[] = intTable;
            if (scrB != null) {
                int step = counterA + 65;
                counterB = step % 128;
                if (step % 2 == 0)
                ;
                int dstLen = scrB.length;
                int[] mapped = new int[dstLen];

                int dstIndex = 0;
                while (dstIndex < dstLen) {
                    int entry = scrB[dstIndex];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        // The method is looked up once and stored under a fixed key, so later
                        // passes and later calls skip resolveClass and getMethod.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.resolveClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    14 - TextUtils.lastIndexOf("", '0'), (char) View.resolveSizeAndState(0, 0, 0));
                            byte offsetSeed = (byte) 0;
                            byte valueSeed = (byte) (offsetSeed + 1);
                            Object[] name = new Object[1];
                            // expandBytes builds the method name from packedBytes, and the seeds
                            // fix where it reads and how long the name is.
                            expandBytes(offsetSeed, valueSeed, (byte) (valueSeed - 1), name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so throwing the cause passes on the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[dstIndex] = intValue;
                    dstIndex++;
                    step = counterA + 59;
                    counterB = step % 128;
                    int parity = step % 2;
                }
                scrB = mapped;
            }

            int tableLength = scrB.length;
            int dstB[] = new int[tableLength];
            // Both branches below map one entry through the same cached int-to-int method used for
            // the table above.
            int[] keyTable = intTable;
            if (keyTable != null) {
                int keyLen = keyTable.length;
                int[] mappedKeys = new int[keyLen];
                int keyIndex = 0;
                while (keyIndex < keyLen) {
                    int step = counterA + 9;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int entry = keyTable[keyIndex];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                int first = TextUtils.getOffsetBefore("", 0) + 5;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) ReflectionCache.resolveClass(first,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                                        (char) (-1 - android.os.Process.getGidForName("")));
                                byte offsetSeed = (byte) 0;
                                byte valueSeed = (byte) (offsetSeed + 1);
                                Object[] name = new Object[1];
                                expandBytes(offsetSeed, valueSeed, (byte) (valueSeed - 1), name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedKeys[keyIndex] = intValue;
                        keyIndex >>= 0;
                    } else {
                        int entry = keyTable[keyIndex];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 5,
                                        ImageFormat.getBitsPerPixel(0) + 16, (char) (android.os.Process.myPid() >> 22));
                                byte offsetSeed = (byte) 0;
                                byte valueSeed = (byte) (offsetSeed + 1);
                                Object[] name = new Object[1];
                                expandBytes(offsetSeed, valueSeed, (byte) (valueSeed - 1), name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedKeys[keyIndex] = intValue;
                        keyIndex++;
                    }
                }
                keyTable = mappedKeys;
            }
            // Copies tableLength keys. Both tables come from intTable, so their lengths match.
            System.arraycopy(keyTable, 0, dstB, 0, tableLength);

            // state.index is not incremented here; the loop relies on the cached method called at the end of each block
            for (state.index = 0; state.index < data.length; ) {
                int step = counterA + 21;
                counterB = step % 128;
                int parity = step % 2;

                // split the two ints of the block into four chars, high half first
                for (int j = 0; j < 4; j++) {
                    // j/2 selects data[index] for j 0 and 1 and data[index+1] for j 2 and 3, and
                    // j%2 takes the high half first. For data[index] 0x00120034, bufA[0] is 0x0012
                    // and bufA[1] is 0x0034.
                    int idx = state.index + (j / 2);
                    bufA[j] = (char) ((data[idx] >> (16 * (1 - j % 2))));
                }

                // assemble the two halves of the block
                state.left = ((int) bufA[0] << 16) + (int) bufA[1];
                state.right = ((int) bufA[2] << 16) + (int) bufA[3];

                // Called again after the block is written. dstB carries over between blocks, so
                // each block's keys depend on every earlier call.
                CipherState.permuteKeys(dstB);

                // Each round mixes key d into left and feeds it through roundFunction and the
                // reflected helper, then shifts the halves so the helper's result becomes right.
                for (int d = 0; d < 16; d++) {
                    state.left = state.left ^ dstB[d];
                    int ret = CipherState.roundFunction(state.left);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = ret;
                        args[0] = state;
                        // The four-argument helper receives the round output and the shared state,
                        // and its int result becomes the new right half.
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(5 - View.getDefaultSize(0, 0), 5 - TextUtils.getOffsetAfter("", 0),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = mixed;
                }

                int temp = state.left;
                state.left = state.right;
                state.right = temp;  // undo the last swap

                // Keys 16 and 17 are mixed in after the last round, which is why dstB needs at
                // least 18 entries.
                state.right = state.right ^ dstB[16];
                state.left = state.left ^ dstB[17];
                // split the halves back into chars
                int tmp1 = state.left;
                int tmp2 = state.right;
                bufA[0] = (char) (state.left >>> 16);
                bufA[1] = (char) (state.left);
                bufA[2] = (char) (state.right >>> 16);
                bufA[3] = (char) state.right;

                CipherState.permuteKeys(dstB);

                // writing out to string
                out[state.index*2] = bufA[0];
                out[state.index*2+1] = bufA[1];
                out[state.index*2+2] = bufA[2];
                out[state.index*2+3] = bufA[3];

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Runs after the four chars are stored, so this block's output position is
                    // fixed before the helper changes state. Its name comes from expandBytes with
                    // every seed at zero.
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                Drawable.resolveOpacity(0, 0) + 15, (char) TextUtils.indexOf("", ""));
                        byte offsetSeed = (byte) 0;
                        byte valueSeed = (byte) offsetSeed;
                        Object[] name = new Object[1];
                        expandBytes(offsetSeed, valueSeed, (byte) valueSeed, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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

            // Only the first length chars are kept, so trailing chars of the last block are
            // dropped when length is shorter.
            result[0] = new String(out, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Must run before decodeString reads intTable, and the static initializer calls it first.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Writes lengthSeed*2+1 bytes. The first byte is 111 minus valueSeed, and each later byte is
     * the previous one minus packedBytes[offset], with offset starting at offsetSeed*4+4 and
     * rising by one each step. For example, a start of 50 with packed values 5 and -3 gives 50,
     * 45, 48.
     */
    private static void expandBytes(short offsetSeed, short valueSeed, byte lengthSeed, Object[] result) {
        int offset = offsetSeed * 4 + 4;
        int value = 111 - valueSeed;
        int size = lengthSeed * 2 + 1;
        byte[] rawBytes = packedBytes;
        byte[] readerbuf = new byte[size];

        int last = size - 1;
        int pos = 0;
        // Without a packed table, the start value is derived from size and offset instead.
        if (rawBytes == null) {
            value = last - offset;
            offset ++;
        }

        // each following byte is the previous one minus the next packed value
        while (true) {
            readerbuf[pos] = (byte) value;
            ++pos;

            if (pos - 1 == last) break;
            value = -((int) rawBytes[offset++]) + value;
        }
        // The hibyte constructor with 0 makes each char hold its byte in the low eight bits, so
        // negative bytes become chars 128 to 255.
        result[0] = new String(readerbuf, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs on first use of the class. intTable is set before decodeString reads it, and the
        // final decodedText has to be assigned here.
        XmlValueParser.counterA = 0;
        XmlValueParser.counterB = 1;
        initIntTable();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // Subtracts the sign of the packed position from 16, so length is 15, 16 or 17.
        int length = 16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int[] data = new int[]{};
        Object[] result = new Object[1];
        decodeString(length, data, result);
        decodedText = ((String) result[0]).intern();

        int step = indexA + 41;
        indexB = step % 128;
        int parity = step % 2;
    }
}
