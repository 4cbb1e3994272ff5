/*
 * A one-argument function singleton that returns its String unchanged; it is the second fold
 * argument for the stringDecoder source in ReflectiveDecoder.validate, and a null argument throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringReturner extends Lambda implements Function1 {
    public static final StringReturner INSTANCE = new StringReturner();
    public final String returnString(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    StringReturner() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return returnString((String) obj);
    }
}
