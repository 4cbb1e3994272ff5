package app.core;

final class ParcelBuilder31 extends fpk implements fod {
    public static final ParcelBuilder31 INSTANCE = new ParcelBuilder31();

    ParcelBuilder31() {
        // The 2 passed to fpk matches the two arguments the invoke methods take. scope and params
        // are both required by the typed overload.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final ChildUserUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        UserInfoProvider userInfoProvider = (UserInfoProvider) scope.writeToParcel(fpr.read(UserInfoProvider.class), null, null);
        return new ChildUserUseCase(userInfoProvider);
    }
}
