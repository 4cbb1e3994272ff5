/*
 * Gives PageLoader's Pager a traffic-log PagingSource each time invoke runs, logging each request
 * under a tag decoded at run time. decrypt rebuilds that tag with a keyed stream.
 * StreamCipherState.prepare first readies the data. Then each character from position 4 on is
 * xor-ed with one of the first four and passed through helpers found by reflection and cached in
 * ReflectionCache.cache.
 */
package app.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.paging.PagingSource;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Loader extends Lambda implements Function0 {
    /**
     * Seeds prepare after an xor with a constant, and is also passed raw to the per-character
     * helper.
     */
    private static long cipherKey = 6676456388394829729L;
    final PageLoader pageLoader;

    Loader(PageLoader loader) {
        super(0);
        this.pageLoader = loader;
    }

    @Override
    public final PagingSource<Integer, TrafficLogData> invoke() {
        // The negated indexOf result sets how many characters decrypt handles.
        int length = -TextUtils.indexOf("", '0', 0, 0);
        char[] data = {};
        Object[] out = new Object[1];
        decrypt(length, data, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute");
        // Returns a new PagingSource on each call, because Pager asks its factory for a fresh
        // source whenever the previous one is invalidated.
        return PageLoader.getStore(this.pageLoader).getAll();
    }

    // Decodes an obfuscated string literal; the first four characters only seed the key stream.
    private static void decrypt(int length, char[] data, Object[] out) {
        // Output goes to out[0] and leaves out the four leading characters, so the decoded text is
        // chars.length - 4 long.
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            StreamCipherState state = new StreamCipherState();
            char[] chars = StreamCipherState.prepare(cipherKey ^ 0x22ab786dd2ef4b10L, data, length);
            // Decoding starts after the four seed characters; state.offset is the zero-based
            // output position handed to the helper.
            state.position = 4;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Position 6 is xor-ed with chars[2], position 7 with chars[3] and position 8 with
                // chars[0].
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    Object method = ReflectionCache.cache.get(1811137438);
                    // Found once by name with three long parameters and cached under this key.
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                AndroidCharacter.getMirror('0') - 48, (char) (TextUtils.indexOf("", "") + 628)))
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
                // Updates the cipher state through the reflected helper.
                try {
                    // The loop never advances state.position itself, so this state update must
                    // move it forward or the loop does not end.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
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
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection pass through sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
