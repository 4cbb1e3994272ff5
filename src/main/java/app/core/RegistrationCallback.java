/*
 * Callback that receives a registration token, extras and flagged values, and reports a state.
 */
package app.core;

import android.os.Bundle;

public interface RegistrationCallback {
    int getState();

    void saveValue(String str, boolean flag, boolean otherFlag);

    void setExtras(Bundle bundle);

    void setToken(String str);
}
