/*
 * Serves as the loading branch of the accepted-state fold, which is not supported here. false is
 * returned only if fail returns normally.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsupportedLoadingFalse extends Lambda<Boolean> implements Function0<Boolean> {
    public static final UnsupportedLoadingFalse INSTANCE = new UnsupportedLoadingFalse();

    UnsupportedLoadingFalse() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        PreconditionsKt.fail("Unsupported onLoading usage");
        return false;
    }
}
