/*
 * Turns an item index into a per-item value by taking the element at that index from the captured
 * list and passing it to keyFactory; the index must be within the list, otherwise List.get throws.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemInvokeLambda extends Lambda implements Function1 {

    final Function1 keyFactory;
    final List items;

    @Override
    public Object invoke(Object obj0) {

        return invokeAt(((Number)obj0).intValue());
    }

    public final Object invokeAt(int it) {

        return keyFactory.invoke(items.get(it));
    }

    public ItemInvokeLambda(Function1 fns1, List list1) {
        super(1);
        this.keyFactory = fns1;
        this.items = list1;
    }
}
