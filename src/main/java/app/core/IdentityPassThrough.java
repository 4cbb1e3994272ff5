package app.core;

final class IdentityPassThrough extends fpk implements fns {
    public static final IdentityPassThrough INSTANCE = new IdentityPassThrough();

    @Override
    public Object invoke(Object o) {
        return passThrough((NetworkType) o);
    }

    IdentityPassThrough() {
        super(1);
    }

    public final NetworkType passThrough(NetworkType networkType) {
        fpb.RemoteActionCompatParcelizer(networkType, "");
        return networkType;
    }
}
