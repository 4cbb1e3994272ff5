package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class StringReturner extends fpk implements fns {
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
