/*
 * A system probe that reports, under the key is_jailbroken, whether the device shows signs of
 * root, and converts the flag with String.valueOf and Boolean.parseBoolean. isRooted returns true
 * on the first of three checks that succeeds: test-keys in the build tags, starting su, or an su
 * file in a known directory.
 */
package app.core;

import android.os.Build;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RootProbe extends SystemProbe {
    public RootProbe() {
    }

    @Override
    public Object parse(String str) {
        return parseValue(str);
    }

    @Override
    public String format(Object obj) {
        return formatBoolean(((Boolean) obj).booleanValue());
    }

    @Override
    public String key() {
        return "is_jailbroken";
    }

    @Override
    public Object probe(Continuation continuation) {
        return Boxing.boxBoolean(isRooted());
    }

    public String formatBoolean(boolean z) {
        return String.valueOf(z);
    }

    public Boolean parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        boolean parseBoolean = Boolean.parseBoolean(str);
        return Boolean.valueOf(parseBoolean);
    }

    private final boolean isRooted() {
        String str = Build.TAGS;
        // Short-circuiting means su is only run when the tags check fails, and the file scan runs
        // only when su cannot be started.
        return (str != null && StringsKt.contains((CharSequence) str, (CharSequence) "test-keys", false)) || execSucceeds("su") || existsInPaths("su");
    }

    private final boolean execSucceeds(String str) {
        try {
            // Starting the process is enough to count as root. The process is destroyed at once,
            // and its output and exit code are never read.
            Process exec = Runtime.getRuntime().exec(str);
            if (exec == null) {
                return true;
            }
            try {
                exec.destroy();
                return true;
            } catch (Exception ignored) {
                return true;
            }
        } catch (Exception e) {
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    private final boolean existsInPaths(String str) {
        String[] strArr = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        // The bound 8 equals the array length, so adding a directory needs both changed.
        for (int i = 0; i < 8; i++) {
            if (new File(strArr[i] + str).exists()) {
                return true;
            }
        }
        return false;
    }
}
