package app.core;

import java.util.List;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class ResultHandler extends fpk implements fns {
    final MessageListViewModel outer;

    @Override
    public Object invoke(Object value) {
        this.handleResult((List) value);
        return fjr.writeToParcel;
    }

    public final void handleResult(List<Message2> messages) {
        Preconditions2.checkNotNullParameter(messages, "");
        this.outer.getRefreshing().setValue(false);
        this.outer.getMessages().update(messages);
    }

    ResultHandler(MessageListViewModel outer) {
        super(1);
        this.outer = outer;
    }
}
