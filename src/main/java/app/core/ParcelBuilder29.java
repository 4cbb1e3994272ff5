package app.core;

final class ParcelBuilder29 extends fpk implements fod {
    public static final ParcelBuilder29 INSTANCE = new ParcelBuilder29();

    ParcelBuilder29() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final PrivacySink invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Four lookups feed PrivacySink in the order they are resolved. If any lookup throws, the
        // later ones stay unresolved and no PrivacySink is built.
        SettingsWriter settingsWriter = (SettingsWriter) scope.writeToParcel(fpr.read(SettingsWriter.class), null, null);
        UserInfoProvider userInfoProvider = (UserInfoProvider) scope.writeToParcel(fpr.read(UserInfoProvider.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.writeToParcel(fpr.read(TimeProvider.class), null, null);
        PrivacyEnabledUseCase privacyEnabledUseCase = (PrivacyEnabledUseCase) scope.writeToParcel(fpr.read(PrivacyEnabledUseCase.class), null, null);
        return new PrivacySink(settingsWriter, userInfoProvider, timeProvider, privacyEnabledUseCase);
    }
}
