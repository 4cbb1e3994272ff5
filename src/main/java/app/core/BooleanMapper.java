/*
 * A stateless singleton function that unboxes its Boolean argument and returns it unchanged;
 * RuleEvaluator folds the first lookup result in execute through it.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanMapper extends Lambda implements Function1 {
    public static final BooleanMapper INSTANCE = new BooleanMapper();

    public final Boolean map(boolean bool) {
        return bool;
    }

    BooleanMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return map(((Boolean) obj).booleanValue());
    }
}
