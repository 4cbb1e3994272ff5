/*
 * Maps a Result that carries a NetworkType to that type, falling back to NetworkType.UNMETERED for
 * any non-success result; invoke casts its argument and delegates to map.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MeteredCostMapper extends Lambda implements Function1 {
    public static final MeteredCostMapper INSTANCE = new MeteredCostMapper();

    public final NetworkType map(Result<NetworkType> result) {
        return result instanceof Result.Success ? (NetworkType) ((Result.Success) result).getData() : NetworkType.UNMETERED;
    }

    MeteredCostMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return map((Result) obj);
    }
}
