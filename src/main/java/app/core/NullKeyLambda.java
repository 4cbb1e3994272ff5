/*
 * Singleton function that ignores its argument and always returns null; AppsBypassingList uses it
 * as the content type for every item.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {

    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    @Override
    public Object invoke(Object obj0) {
        return key(obj0);
    }

    public NullKeyLambda() {
        super(1);
    }

    public final Void key(Object obj0) {

        return null;
    }
}
