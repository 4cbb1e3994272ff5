package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringReturner extends Lambda implements Function1 {
    public static final StringReturner INSTANCE = new StringReturner();
    public final String returnString(String str) {
        fpb.RemoteActionCompatParcelizer(str, "");
        return str;
    }

    StringReturner() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return returnString((String) obj);
    }
}
