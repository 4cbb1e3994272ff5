package app.core;

import app.core.fns;
import app.core.fpk;

final class IdentityMapper extends fpk implements fns {
    public static final IdentityMapper INSTANCE;

    IdentityMapper() {
        super(1);
    }

    static {
        IdentityMapper id = new IdentityMapper();
        INSTANCE = id;
    }

    @Override
    public Object invoke(Object flag) {
        return this.map(((Boolean)flag));
   }

    public final Boolean map(boolean flag) {
        return flag;
    }
}
