package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class StringIdentity extends fpk implements fns {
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
