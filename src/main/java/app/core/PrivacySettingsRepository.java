package app.core;

import androidx.lifecycle.LiveData;

/**
 * Where the app reads whether privacy protection should be promoted to the user.
 * PrivacyPromotionObserver (the ObserveShouldPromotePrivacyProtectionUseCase) follows this value and
 * publishes each change as a result. PrivacyManager implements it.
 */
public interface PrivacySettingsRepository {
    LiveData<Boolean> shouldPromotePrivacyProtection();
}
