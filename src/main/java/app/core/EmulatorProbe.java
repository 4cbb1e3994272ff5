/*
 * A system probe that reports under the key is_simulator whether the device looks like an
 * emulator, and converts that flag to and from text. probe returns the boxed result of isEmulator
 * without suspending. format and parse use String.valueOf and Boolean.parseBoolean, so a round
 * trip of true or false gives the same flag back.
 */
package app.core;

import android.os.Build;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmulatorProbe extends SystemProbe {
    public EmulatorProbe() {
    }

    @Override
    public Object parse(String str) {
        return parseValue(str);
    }

    @Override
    public String format(Object obj) {
        // Throws ClassCastException if obj is not a Boolean.
        return formatBoolean(((Boolean) obj).booleanValue());
    }

    @Override
    public String key() {
        return "is_simulator";
    }

    public String formatBoolean(boolean z) {
        return String.valueOf(z);
    }

    public Boolean parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Boolean.parseBoolean ignores case and returns false for any other text, so "TRUE" parses
        // as true and "yes" or "1" parse as false.
        boolean parseBoolean = Boolean.parseBoolean(str);
        return Boolean.valueOf(parseBoolean);
    }

    @Override
    public Object probe(Continuation continuation) {
        // The continuation is not used; the check runs synchronously on the caller's thread.
        return Boxing.boxBoolean(isEmulator());
    }

    // Matches known emulator build properties; brand and device must both start with "generic".
    private final boolean isEmulator() {
        String str = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(str, "");
        // One match is enough. Equality checks on HARDWARE, PRODUCT and BOOTLOADER need the whole
        // value to match exactly, while contains checks match anywhere in the value. Matching is
        // case-sensitive except where the value is first lowered with the default locale, as for
        // droid4x and nox; for example, a board named NOX_1 matches once lowered. FINGERPRINT is
        // null-checked before use.
        return StringsKt.startsWith(str, "generic", false) || StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "google_sdk", false) || StringsKt.contains((CharSequence) Build.MODEL.toLowerCase(Locale.getDefault()), (CharSequence) "droid4x", false) || StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "Emulator", false) || StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "Android SDK built for x86", false) || StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "sdk_gphone_x86_64", false) || StringsKt.contains((CharSequence) Build.MANUFACTURER, (CharSequence) "Genymotion", false) || Intrinsics.areEqual((Object) Build.HARDWARE, (Object) "ranchu") || Intrinsics.areEqual((Object) Build.HARDWARE, (Object) "goldfish") || Intrinsics.areEqual((Object) Build.HARDWARE, (Object) "vbox86") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "sdk") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "google_sdk") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "sdk_x86") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "vbox86p") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "ja3gxx") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "Andy Win") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "espressowifi") || Intrinsics.areEqual((Object) Build.PRODUCT, (Object) "arc") || Intrinsics.areEqual((Object) Build.BOOTLOADER, (Object) "unknown") || StringsKt.contains((CharSequence) Build.BOARD.toLowerCase(Locale.getDefault()), (CharSequence) "nox", false) || StringsKt.contains((CharSequence) Build.BOOTLOADER.toLowerCase(Locale.getDefault()), (CharSequence) "nox", false) || StringsKt.contains((CharSequence) Build.HARDWARE.toLowerCase(Locale.getDefault()), (CharSequence) "nox", false) || StringsKt.contains((CharSequence) Build.PRODUCT.toLowerCase(Locale.getDefault()), (CharSequence) "nox", false) || (StringsKt.startsWith(Build.BRAND, "generic", false) && StringsKt.startsWith(Build.DEVICE, "generic", false));
    }
}
