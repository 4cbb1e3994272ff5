package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ServiceStateMapper extends fpk implements fns {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        mapState((ServiceState) obj);
        return fjr.writeToParcel;
    }

    public final void mapState(ServiceState serviceState) {
        fpb.RemoteActionCompatParcelizer(serviceState, "");
        RestrictionStatus restrictionStatus = null;
        switch (serviceState) {
            case Expired:
                restrictionStatus = RestrictionStatus.Expired;
                break;
            case Suspended:
                restrictionStatus = RestrictionStatus.Suspended;
                break;
            default:
                restrictionStatus = RestrictionStatus.Valid;
                break;
        }
        SubscriptionObserver.restrictionStatusOf(this.subscriptionObserver).read(restrictionStatus);
    }

    ServiceStateMapper(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
