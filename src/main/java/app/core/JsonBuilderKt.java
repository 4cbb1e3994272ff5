/*
 * Helpers that build org.json values. jsonObject runs one builder block through a fresh
 * JsonBuilder. One jsonArray overload turns several builder blocks into an array of objects, one
 * per block in argument order; the other turns a list of strings into an array. Each block gets
 * its own JsonBuilder, so no state carries over from one element to the next.
 */
package app.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonBuilderKt {
    public static final JSONObject jsonObject(Function1<? super JsonBuilder, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        return new JsonBuilder().build(function1);
    }

    public static final JSONArray jsonArray(Function1<? super JsonBuilder, Unit>... builders) {
        Intrinsics.checkNotNullParameter(builders, "");
        JSONArray array = new JSONArray();
        // With no blocks passed, the loop never runs and an empty array is returned.
        for (Function1 function1 : builders) {
            array.put(new JsonBuilder().build(function1));
        }
        return array;
    }

    public static final JSONArray jsonArray(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "");
        JSONArray array = new JSONArray();
        for (String value : list) {
            array.put(value);
        }
        return array;
    }
}
