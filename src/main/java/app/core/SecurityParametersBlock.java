/*
 * A block that, when run, nests a security_parameters object under the current top object and
 * fills it with one pair through ParametersBlock.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecurityParametersBlock extends Lambda<Unit> implements Function0<Unit> {
	final JsonBuilder $this_putValue;
	final Object $value;
	final String $key;

	@Override
	public final Unit invoke() {
		addParameters();
		return Unit.INSTANCE;
	}

	SecurityParametersBlock(JsonBuilder jsonBuilder, String str, Object obj) {
		super(0);
		this.$this_putValue = jsonBuilder;
		this.$key = str;
		this.$value = obj;
	}

	public final void addParameters() {
		// The outer key is fixed; only the inner key and value come from the constructor.
		this.$this_putValue.putValue("security_parameters", new ParametersBlock(this.$this_putValue, this.$key, this.$value));
	}
}
