package app.core;

final class ConnectionStateSetter extends fpk implements fns {
    final AdPolicy adPolicy;

    @Override
    public Object invoke(Object obj) {
        accept((VpnConnectionState) obj);
        return fjr.writeToParcel;
    }

    public final void accept(VpnConnectionState state) {
        fpb.RemoteActionCompatParcelizer((Object) state, "");
        switch (state) {
            case CONNECTED:
            case CONNECTING:
            case NO_NETWORK:
                AdPolicy.getVpnEnabled(this.adPolicy).set(true);
                break;
            default:
                AdPolicy.getVpnEnabled(this.adPolicy).set(false);
                break;
        }
        AdPolicy.refresh(this.adPolicy);
    }

    ConnectionStateSetter(AdPolicy adPolicy) {
        super(1);
        this.adPolicy = adPolicy;
    }
}
