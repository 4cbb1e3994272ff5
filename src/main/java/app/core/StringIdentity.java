package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE = new StringIdentity();
    public final String identity(String str) {
        fpb.RemoteActionCompatParcelizer(str, "");
        return str;
    }

    StringIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return identity((String) obj);
    }
}
