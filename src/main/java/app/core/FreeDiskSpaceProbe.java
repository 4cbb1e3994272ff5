/*
 * A system probe that reports, under the key left_disk_space, the bytes free for the app on the
 * data partition, and converts that count to and from decimal text.
 */
package app.core;

import android.os.Environment;
import android.os.StatFs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class FreeDiskSpaceProbe extends SystemProbe {
    public FreeDiskSpaceProbe() {
    }

    @Override
    public Object parse(String str) {
        return parseValue(str);
    }

    @Override
    public String format(Object obj) {
        // Accepts any Number and truncates it to long.
        return formatLong(((Number) obj).longValue());
    }

    @Override
    public String key() {
        return "left_disk_space";
    }

    @Override
    public Object probe(Continuation continuation) {
        return Boxing.boxLong(readAvailableBytes());
    }

    public String formatLong(long j) {
        return String.valueOf(j);
    }

    public Long parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Long.parseLong throws NumberFormatException on empty or non-numeric text.
        long parseLong = Long.parseLong(str);
        return Long.valueOf(parseLong);
    }

    private final long readAvailableBytes() {
        // Uses getAvailableBytes, which counts only the blocks usable by applications, not the
        // total free space.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getAvailableBytes();
    }
}
