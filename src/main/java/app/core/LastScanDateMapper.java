/*
 * Maps an expiration-info result to a Date for the view model's lastScanDateTime. A Success yields
 * the date from its data. A missing date, or any result that is not a Success, yields the current
 * time from new Date().
 */
package app.core;

import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LastScanDateMapper extends Lambda implements Function1 {

	public static final LastScanDateMapper INSTANCE = new LastScanDateMapper();

	private LastScanDateMapper() {
		super(1);
	}

	public final Date map(Result<ExpirationInfo> result) {
		if (result instanceof Result.Success) {
			Date expirationDate = ((Result.Success<ExpirationInfo>) result).getData().getDate();
			return expirationDate != null ? expirationDate : new Date();
		} else {
			return new Date();
		}
	}

	@Override
	public Object invoke(Object o1) {
		return map((Result<ExpirationInfo>) o1);
	}
}
