/*
 * Publishes the Finder provisioning state through the inherited result MediatorLiveData.
 * startObserving adds the status provider's enabled LiveData as a source. Each emission runs
 * AvailabilityCallback, which recomputes the state from the feature flag, the current enabled
 * value and device support, then posts it as a Result.Success. The two static accessors let the
 * inner callback reach getResult and the private computeState.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class FinderAvailabilityObserver extends Operation {
   private final FinderStatusProvider statusProvider;
   private final ProtectionStatus protectionStatus;

   public static final MediatorLiveData observableOf(FinderAvailabilityObserver $this) {
      return $this.getResult();
   }

   public static final ProvisioningState stateOf(FinderAvailabilityObserver $this) {
      return $this.computeState();
   }

   @Override
   public void execute(Object argument) {
      this.startObserving((Unit) argument);
   }

   public FinderAvailabilityObserver(FinderStatusProvider statusProvider, ProtectionStatus protectionStatus) {
      super();
      Intrinsics.checkNotNullParameter(statusProvider, "");
      Intrinsics.checkNotNullParameter(protectionStatus, "");
      this.statusProvider = statusProvider;
      this.protectionStatus = protectionStatus;
   }

   /**
    * Each call builds a new callback and wrapper. A second call would hand MediatorLiveData the
    * same source with an observer that is not equal, which that class rejects with
    * IllegalArgumentException, so call this once per instance.
    */
   public void startObserving(Unit unit) {
      Intrinsics.checkNotNullParameter(unit, "");
      this.getResult().addSource(this.statusProvider.isEnabledLive(), (Observer) (new AvailabilityObserverWrapper((Function1) (new FinderAvailabilityObserver.AvailabilityCallback()))));
   }

   /**
    * Checks run in priority order: a missing FINDER feature wins, then enabled, then support. Only
    * an exact Boolean true counts as enabled, so null and false fall through. For example, feature
    * present, value null and supported gives PROVISIONED.
    */
   private final ProvisioningState computeState() {
      ProvisioningState state;
      if (!this.protectionStatus.hasFeature(ProductFeature.FINDER)) {
         state = ProvisioningState.NOT_AVAILABLE;
      } else if (Intrinsics.areEqual(this.statusProvider.isEnabledLive().getValue(), Boolean.valueOf(true))) {
         state = ProvisioningState.ACTIVE;
      } else if (this.statusProvider.isSupported()) {
         state = ProvisioningState.PROVISIONED;
      } else {
         state = ProvisioningState.AVAILABLE;
      }

      return state;
   }

   private final class AvailabilityCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
         this.notifyChanged((Boolean) value);
         return Unit.INSTANCE;
      }

      public final void notifyChanged(Boolean active) {
         // The delivered Boolean is not used; the state is recomputed from the provider's current
         // value.
         FinderAvailabilityObserver.observableOf(FinderAvailabilityObserver.this).setValue(new Result.Success(FinderAvailabilityObserver.stateOf(FinderAvailabilityObserver.this)));
      }

      AvailabilityCallback() {
         super(1);
      }
   }
}
