/*
 * Exposes one integer network setting from a SettingsStore keyed by the NetworkOption enum, and
 * networkToUse turns the stored integer into a VpnOperatorScope constant.
 */
package app.core;

import android.content.Context;

public final class NetworkPreferences extends SettingsStore<NetworkPreferences.NetworkOption> {
    private final Context context;
    public static final Companion companion = new Companion();

    public NetworkPreferences(Context context) {
        super(context, "");
        this.context = context;
    }

    public final VpnOperatorScope networkToUse() {
        // The stored integer is used as an ordinal into VpnOperatorScope.values(), so it must lie
        // between zero and the constant count minus one, or the array access throws.
        return VpnOperatorScope.values()[getIntegerValue((Identifiable) NetworkOption.NETWORK_TO_USE)];
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public enum NetworkOption implements Identifiable {
        NETWORK_TO_USE(0);

        private final int id;

        NetworkOption(int i) {
            this.id = i;
        }

        @Override // app.core.Identifiable
        public int getId() {
            return this.id;
        }
    }
}
