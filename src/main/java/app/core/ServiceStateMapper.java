/*
 * Translates a provisioning ServiceState into a RestrictionStatus and writes it into the
 * restriction-status holder of the owning SubscriptionObserver; StatusObserver creates one for
 * each status result it folds.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ServiceStateMapper extends Lambda implements Function1 {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        mapState((ServiceState) obj);
        return Unit.INSTANCE;
    }

    public final void mapState(ServiceState serviceState) {
        // The null check runs before the switch, which would otherwise throw NullPointerException
        // on a null enum.
        Intrinsics.checkNotNullParameter(serviceState, "");
        RestrictionStatus restrictionStatus = null;
        switch (serviceState) {
            case Expired:
                restrictionStatus = RestrictionStatus.Expired;
                break;
            case Suspended:
                restrictionStatus = RestrictionStatus.Suspended;
                break;
            // Any state other than Expired and Suspended maps to Valid, including values added to
            // ServiceState later.
            default:
                restrictionStatus = RestrictionStatus.Valid;
                break;
        }
        // The status is written on every call, so a later Valid state replaces an earlier Expired
        // or Suspended one.
        SubscriptionObserver.restrictionStatusOf(this.subscriptionObserver).read(restrictionStatus);
    }

    ServiceStateMapper(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
