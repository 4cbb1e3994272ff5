package app.core;

import app.core.cnc;
import app.core.fjr;
import app.core.fox;

public final class PrivacyPromotionObserver extends Operation {
    public static final Sentinel Companion = new Sentinel(null);

    private final PrivacySettingsRepository settings;

    private final cnc<Boolean> promotionObserver;

    @Override
    public void run(Object argument) {
        execute((fjr) argument);
    }

    public PrivacyPromotionObserver(PrivacySettingsRepository settings) {
        super();
        this.settings = settings;
        promotionObserver = given -> onPromotionChanged(this, given);
    }

    private static final void publish(PrivacyPromotionObserver observer, boolean shouldPromote) {
        observer.result().read(new OperationResult.Success(Boolean.valueOf(shouldPromote)));
    }

    public void execute(fjr unit) {
        DiagnosticLogger.log("ObserveShouldPromotePrivacyProtectionUseCase", "execute()");
        result().SeekBarPreference$SavedState$1(settings.shouldPromotePrivacyProtection(), promotionObserver);
    }

    public static void onPromotionChanged(PrivacyPromotionObserver observer, boolean shouldPromote) {
        publish(observer, shouldPromote);
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(fox marker) {
            this();
        }
    }
}
