/*
 * Produces an OsVersionData snapshot: load(Unit) logs an entry through DiagnosticLogger, reads
 * five values from BuildInfo and wraps them in a new object on every call. Class initialization
 * runs initDecoder before decoding the tag, because decode reads the table, seed and flags that
 * initDecoder sets. decode turns an encoded array into a string, and decodeName builds the names
 * of the helper methods decode looks up by reflection. Each resolved Method is cached in
 * ReflectionCache.methods under a fixed integer key, so a lookup happens only on first use.
 */
package app.core;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OsVersionReader extends BaseResultLoader {
    /**
     * Read by decode, which maps each entry through a helper into a new array; the stored table
     * itself is left unchanged.
     */
    private static char[] charTable;
    /**
     * Selects the char branch of decode, which is tried only after the byte branch.
     */
    private static boolean useCharInput;
    /**
     * Passed to a reflective helper whose int result is subtracted from every decoded character.
     */
    private static int keySeed;
    /**
     * Selects the byte branch, which decode checks first, so it wins whenever this flag is true.
     */
    private static boolean useByteInput;
    /**
     * Source for decodeName; each byte after the first output value is subtracted from the running
     * value.
     */
    public static final byte[] nameData = {};
    public static final int nameBase;
    private static final String tag;
    /**
     * One shared instance, created once during class initialization.
     */
    public static final Sentinel sentinel;

    static {
        nameBase = 92;
        // Must come before the decode call below, since decode depends on the state set here.
        initDecoder();
        Object[] decoded = new Object[1];
        decode(new byte[]{}, 127, null, null, decoded);
        // intern returns the canonical instance, so equal decoded strings share one object.
        tag = ((String) decoded[0]).intern();
        sentinel = new Sentinel(null);
    }

    /**
     * The no-argument constructor is private; the public one ignores its marker argument and
     * delegates, so outside code builds instances by passing a marker, and null is accepted, as
     * the static block shows.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Precondition: key must be non-null, otherwise checkNotNull throws before anything is logged
     * or read. The log tag is decoded again on each call rather than taken from the cached tag
     * field.
     */
    protected OsVersionData load(Unit key) {
        Intrinsics.checkNotNull(key, "");

        Object[] decoded = new Object[1];
        decode(new byte[]{}, 127, null, null, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "execute()");

        // 核心读取逻辑
        int apiLevel = BuildInfo.apiLevel();
        String baseVersion = BuildInfo.baseVersion();
        String incrementBuild = BuildInfo.incrementBuild();
        String securityPatchDate = BuildInfo.securityPatchDate();
        String fingerprint = BuildInfo.fingerprint();

        // The int API level is boxed here, so objects from this path never hold a null apiLevel,
        // while the strings are whatever BuildInfo returned.
        return new OsVersionData(apiLevel, baseVersion, incrementBuild, securityPatchDate, fingerprint);
    }

    @Override
    public Object load(Object obj) {
        // Bridge for callers working with Object; an argument that is not a Unit fails the cast
        // with ClassCastException.
        return load((Unit) obj);
    }

    // Decodes an encoded string into result[0]. The character table is first remapped and the key
    // derived through reflectively resolved helpers; the cursor is advanced by a reflective call too.
    private static void decode(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] result) {
        if ((byteInput == null || byteInput.length == 0) && (intInput == null || intInput.length == 0) && (charInput == null || charInput.length == 0)) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the loop length and position; the byte and char loops never advance index
            // themselves and rely on the reflective call after each character, while the int loop
            // increments it directly.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char value = table[i];
                    try {
                        Object[] args = {(int) value};
                        // Resolved once through decodeName and then reused from the cache by every
                        // later call and every table entry.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception; rethrowing the cause lets the
                        // caller see the helper's own exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                table = mapped;
            }

            int key;
            try {
                Object[] args = {keySeed};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(5, 0, (char) 628)).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useByteInput) {
                cursor.length = byteInput.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Input is read back to front, so output position i takes element length-1-i;
                    // with length 3, position 0 reads element 2. The byte plus offset selects a
                    // table entry, and the key is subtracted from it.
                    out[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                result[0] = new String(out);
                return;
            }

            if (useCharInput) {
                cursor.length = charInput.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Unlike the byte branch, the char and int branches subtract offset from the
                    // input value before indexing the table.
                    out[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                result[0] = new String(out);
                return;
            }

            // Reached only when both flags are false, and then intInput must be non-null, or
            // reading its length throws.
            cursor.length = intInput.length;
            char[] out = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                out[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - key);
                cursor.index++;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats decode as ending here; the original
            // throwable, including checked reflection exceptions, reaches the caller without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameData into result[0].
    private static void decodeName(byte lengthSeed, byte positionSeed, short valueSeed, Object[] result) {
        // With the seeds used in this class, 0 and 0, length is 1 and position starts at 3.
        int length = lengthSeed * 3 + 1;
        int position = 3 - positionSeed * 3;
        byte[] data = nameData;
        // valueSeed 1 gives 109 and 0 gives 112; with length 1 that single value is written and
        // the method returns before data is read.
        int value = 112 - valueSeed * 3;
        byte[] out = new byte[length];
        int written = 0;
        if (data == null) {
            value = length + -position;
        }
        while (true) {
            position++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // This String constructor zero-fills each char's high byte and takes its low byte
                // from out.
                result[0] = new String(out, 0);
                return;
            }
            value += -data[position];
            written = next;
        }
    }

    static void initDecoder() {
        // Both flags are set true, so decode always takes the byte branch once its input is
        // non-empty.
        useByteInput = true;
        useCharInput = true;
        charTable = new char[]{};
        keySeed = -364829804;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked at run time, so any Throwable passes through
        // unchanged.
        throw (T) thrown;
    }
}
