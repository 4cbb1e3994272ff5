/*
 * Republishes the repository's promotion flag as the operation's result. execute logs, then adds
 * the repository's LiveData as a source of the result mediator. Each emitted boolean becomes a
 * Result.Success that is set as the result value.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyPromotionObserver extends Operation {
    public static final Sentinel Companion = new Sentinel(null);

    private final PrivacySettingsRepository settings;

    private final Observer<Boolean> promotionObserver;

    @Override
    public void run(Object argument) {
        execute((Unit) argument);
    }

    public PrivacyPromotionObserver(PrivacySettingsRepository settings) {
        super();
        this.settings = settings;
        // The observer is made once and reused by execute. A null emission would fail when unboxed
        // for onPromotionChanged.
        promotionObserver = given -> onPromotionChanged(this, given);
    }

    private static final void publish(PrivacyPromotionObserver observer, boolean shouldPromote) {
        observer.getResult().setValue(new Result.Success(Boolean.valueOf(shouldPromote)));
    }

    public void execute(Unit unit) {
        DiagnosticLogger.log("ObserveShouldPromotePrivacyProtectionUseCase", "execute()");
        getResult().addSource(settings.shouldPromotePrivacyProtection(), promotionObserver);
    }

    public static void onPromotionChanged(PrivacyPromotionObserver observer, boolean shouldPromote) {
        publish(observer, shouldPromote);
    }

    /**
     * Type of the Companion field, built only through the DefaultConstructorMarker overload.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
