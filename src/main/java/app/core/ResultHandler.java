/*
 * Success callback for a fetched message list: rejects a null list, clears the owning view model's
 * refreshing flag, then publishes the list as its current messages.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class ResultHandler extends Lambda implements Function1 {
    final MessageListViewModel outer;

    @Override
    public Object invoke(Object value) {
        this.handleResult((List) value);
        return Unit.INSTANCE;
    }

    public final void handleResult(List<Message2> messages) {
        Intrinsics.checkNotNullParameter(messages, "");
        this.outer.getRefreshing().setValue(false);
        this.outer.getMessages().setValue(messages);
    }

    ResultHandler(MessageListViewModel outer) {
        super(1);
        this.outer = outer;
    }
}
