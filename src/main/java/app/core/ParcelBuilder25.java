package app.core;

final class ParcelBuilder25 extends fpk implements fod {
    public static final ParcelBuilder25 INSTANCE = new ParcelBuilder25();

    ParcelBuilder25() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Resolves ExecuteCommand, then NavigateManuallyUseCase, and builds a new
     * ShowUnlockDialogUseCase on every call. params is never read beyond the fpb call.
     */
    public final ShowUnlockDialogUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ExecuteCommand executeCommand = (ExecuteCommand) scope.writeToParcel(fpr.read(ExecuteCommand.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null);
        return new ShowUnlockDialogUseCase(executeCommand, navigateManuallyUseCase);
    }
}
