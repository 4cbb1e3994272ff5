/*
 * A zero-argument block that writes one key-value pair into the builder's current top object;
 * putValue turns it into a nested object.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParametersBlock extends Lambda<Unit> implements Function0<Unit> {
    final JsonBuilder $this_putValue;
    final Object $value;
    final String $key;

    @Override
    public final Unit invoke() {
        putParameter();
        return Unit.INSTANCE;
    }

    ParametersBlock(JsonBuilder jsonBuilder, String str, Object obj) {
        super(0);
        this.$this_putValue = jsonBuilder;
        this.$key = str;
        this.$value = obj;
    }

    public final void putParameter() {
        // Uses put, so the value is stored as it is, with no conversion of arrays, pairs or
        // functions.
        this.$this_putValue.put(this.$key, this.$value);
    }
}
