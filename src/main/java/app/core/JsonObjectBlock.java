/*
 * Wraps a zero-argument function as a builder block so that JsonBuilder.build can run it while a
 * new object is on top.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsonObjectBlock extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
	final Object $block;

	@Override
	public final Unit invoke(JsonBuilder jsonBuilder) {
		build(jsonBuilder);
		return Unit.INSTANCE;
	}

	/**
	 * The builder is only null-checked; the wrapped function writes through whatever builder it
	 * captured.
	 */
	public final void build(JsonBuilder jsonBuilder) {
		Intrinsics.checkNotNullParameter(jsonBuilder, "");
		((Function0) this.$block).invoke();
	}

	JsonObjectBlock(Object obj) {
		super(1);
		this.$block = obj;
	}
}
