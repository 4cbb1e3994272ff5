package app.core;

final class ParcelBuilder33 extends fpk implements fod {
    public static final ParcelBuilder33 INSTANCE = new ParcelBuilder33();

    ParcelBuilder33() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final PrivacyViewModel invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Resolved in constructor order: DataSubscriber, ChromeInstallCheck,
        // NavigateManuallyUseCase. Any lookup that throws ends the build before a PrivacyViewModel
        // exists.
        DataSubscriber dataSubscriber = (DataSubscriber) scope.writeToParcel(fpr.read(DataSubscriber.class), null, null);
        ChromeInstallCheck chromeInstallCheck = (ChromeInstallCheck) scope.writeToParcel(fpr.read(ChromeInstallCheck.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null);
        return new PrivacyViewModel(dataSubscriber, chromeInstallCheck, navigateManuallyUseCase);
    }
}
