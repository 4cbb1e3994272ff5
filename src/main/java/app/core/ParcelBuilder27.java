package app.core;

final class ParcelBuilder27 extends fpk implements fod {
    public static final ParcelBuilder27 INSTANCE = new ParcelBuilder27();

    ParcelBuilder27() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final AdPolicy invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // This is resolved first but passed second, because the AdPolicy constructor takes
        // dataSubscriber before adPolicyCheck. Reordering lookups must keep the constructor's own
        // argument order.
        AdPolicyCheck adPolicyCheck = (AdPolicyCheck) scope.writeToParcel(fpr.read(AdPolicyCheck.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.writeToParcel(fpr.read(DataSubscriber.class), null, null);
        UserTaskAsyncUseCase userTaskAsyncUseCase = (UserTaskAsyncUseCase) scope.writeToParcel(fpr.read(UserTaskAsyncUseCase.class), null, null);
        UserTaskUseCase userTaskUseCase = (UserTaskUseCase) scope.writeToParcel(fpr.read(UserTaskUseCase.class), null, null);
        return new AdPolicy(dataSubscriber, adPolicyCheck, userTaskAsyncUseCase, userTaskUseCase);
    }
}
