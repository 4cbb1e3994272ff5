/*
 * Fills the top-level status object with a false full_status flag and a mobile object that holds
 * the given pair under security_parameters.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusBlock extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    final String $key;
    final Object $value;

    @Override
    public final Unit invoke(JsonBuilder jsonBuilder) {
        build(jsonBuilder);
        return Unit.INSTANCE;
    }

    StatusBlock(String str, Object obj) {
        super(1);
        this.$key = str;
        this.$value = obj;
    }

    public final void build(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "");
        // The dotted key is stored as written, not as a nested path: {"status.full_status":
        // false}.
        jsonBuilder.put("status.full_status", false);
        // For key k and value v, this yields "mobile": {"security_parameters": {k: v}}.
        jsonBuilder.putValue("mobile", new SecurityParametersBlock(jsonBuilder, this.$key, this.$value));
    }
}
