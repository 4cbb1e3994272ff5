/*
 * Serves as the loading branch of the EULA version fold, which is not supported here. The empty
 * string is returned only if fail returns normally.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedEmptyString extends Lambda<String> implements Function0<String> {
    public static final UnsupportedEmptyString INSTANCE = new UnsupportedEmptyString();

    UnsupportedEmptyString() {
        super(0);
    }

    @Override
    public String invoke() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return "";
    }
}
