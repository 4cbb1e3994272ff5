/*
 * Builds org.json objects from Kotlin lambda blocks, using a stack whose top is the object being
 * filled. build pushes a new object, runs the block so that its put and putValue calls write into
 * that top, then pops and returns it. When putValue gets a function, it calls build again, so the
 * inner object is complete before the outer one gets it.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class JsonBuilder {
	private final Deque<JSONObject> stack = new ArrayDeque();

	public final JSONObject build(Function1<? super JsonBuilder, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "");
		this.stack.push(new JSONObject());
		function1.invoke(this);
		// Popping makes the outer object the top again for the caller's remaining puts.
		JSONObject poll = this.stack.pop();
		Intrinsics.checkNotNullExpressionValue(poll, "");
		return poll;
	}

	public final <T> void put(String str, T t) {
		try {
			Intrinsics.checkNotNullParameter(str, "");
			// Outside build the stack is empty, so peek returns null and the value is dropped
			// without error.
			JSONObject peek = this.stack.peek();
			if (peek != null) {
				peek.put(str, t);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public final <T> void putValue(String str, T t) {
		try {
			Intrinsics.checkNotNullParameter(str, "");
			// A zero-argument function becomes a nested object, built while a new object is on
			// top. An Object[] becomes a JSONArray. A Pair becomes a one-entry object keyed by its
			// first element, which must be a non-null String. A primitive array such as int[] is
			// not an Object[] and is stored unchanged.
			if (TypeIntrinsics.isFunctionOfArity(t, 0)) {
				t = (T) build(new JsonObjectBlock(t));
			} else if (t instanceof Object[]) {
				JSONArray jSONArray = new JSONArray();
				Object[] objArr = (Object[]) t;
				int length = objArr.length;
				for (int i = 0; i < length; i++) {
					jSONArray.put(objArr[i]);
				}
				t = (T) jSONArray;
			} else if (t instanceof Pair) {
				JSONObject jSONObject = new JSONObject();
				Pair pair = (Pair) t;
				Object first = pair.getFirst();
				Intrinsics.checkNotNull(first);
				jSONObject.put((String) first, pair.getSecond());
				t = (T) jSONObject;
			}
			JSONObject peek = this.stack.peek();
			if (peek != null) {
				peek.put(str, t);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions such as JSONException without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
