/*
 * Koin factory function that builds the Subscriber singleton registered by ServicesModule,
 * choosing its class from the ProtectionStatus resolved in the calling scope.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ChannelFactoryLambda extends Lambda implements Function2 {
   /**
    * One shared stateless instance, which ServicesModule passes as the definition callback.
    */
   public static final ChannelFactoryLambda INSTANCE = new ChannelFactoryLambda();

    ChannelFactoryLambda() {
      super(2);
   }

    @Override
    public Object invoke(Object scope, Object params) {
      return this.create((Scope)scope, (ParametersHolder)params);
   }

    /**
     * Resolves ProtectionStatus, ServiceStateStore and ScanSettings2 from scope with no qualifier
     * or parameters; params is null-checked but otherwise unused.
     */
    public final Subscriber create(Scope scope, ParametersHolder params) {
      Intrinsics.checkNotNullParameter(scope, "");
      Intrinsics.checkNotNullParameter(params, "");
      Object subscriber;
      // Cloud mode gets a PushMessageObserver and every other mode gets an MspPushReceivedHandler;
      // both take the same store and settings, so only the class differs.
      if (((ProtectionStatus)scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), (Qualifier)null, (Function0)null)).isCloud()) {
         ServiceStateStore stateStore = (ServiceStateStore)scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), (Qualifier)null, (Function0)null);
         ScanSettings2 scanSettings = (ScanSettings2)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), (Qualifier)null, (Function0)null);
         subscriber = new PushMessageObserver(stateStore, scanSettings);
      } else {
         ServiceStateStore stateStore = (ServiceStateStore)scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), (Qualifier)null, (Function0)null);
         ScanSettings2 scanSettings = (ScanSettings2)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), (Qualifier)null, (Function0)null);
         subscriber = new MspPushReceivedHandler(stateStore, scanSettings);
      }

      return (Subscriber)subscriber;
   }
}
