package app.core;

final class ParcelBuilder30 extends fpk implements fod {
    public static final ParcelBuilder30 INSTANCE = new ParcelBuilder30();

    ParcelBuilder30() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final VpnConnectionObserver invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Lookup order matches constructor order here, unlike the AdPolicy builder. A failing
        // lookup stops the build before VpnConnectionObserver is created, and the later
        // dependencies are skipped.
        ObservableExecutor observableExecutor = (ObservableExecutor) scope.writeToParcel(fpr.read(ObservableExecutor.class), null, null);
        DataSubscriber dataSubscriber = (DataSubscriber) scope.writeToParcel(fpr.read(DataSubscriber.class), null, null);
        UserTaskAsyncUseCase userTaskAsyncUseCase = (UserTaskAsyncUseCase) scope.writeToParcel(fpr.read(UserTaskAsyncUseCase.class), null, null);
        UserTaskUseCase userTaskUseCase = (UserTaskUseCase) scope.writeToParcel(fpr.read(UserTaskUseCase.class), null, null);
        return new VpnConnectionObserver(observableExecutor, dataSubscriber, userTaskAsyncUseCase, userTaskUseCase);
    }
}
