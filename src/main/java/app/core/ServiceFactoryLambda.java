/*
 * Koin factory function for the ServiceStateStore singleton, picking one of three implementations
 * from the resolved ProtectionStatus. ServicesModule registers INSTANCE, and ChannelFactoryLambda
 * later resolves the resulting store for its Subscriber.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.provisioning.ProvisioningManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ServiceFactoryLambda extends Lambda implements Function2 {
   public static final ServiceFactoryLambda INSTANCE = new ServiceFactoryLambda();

   ServiceFactoryLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope)scope, (ParametersHolder)params);
   }

   public final ServiceStateStore create(Scope scope, ParametersHolder params) {
      Intrinsics.checkNotNullParameter(scope, "");
      Intrinsics.checkNotNullParameter(params, "");
      // Every dependency is resolved from scope with no qualifier or parameters. ParametersHolder is
      // null-checked but otherwise unused.
      ProtectionStatus protectionStatus = (ProtectionStatus)scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
      ServiceStateStore stateStore;
      // Standalone is tested before cloud, so if both flags were true the SubscriptionRepository
      // branch would win.
      if (protectionStatus.isStandalone()) {
         // Each scope.get resolves a separate dependency; if any has no definition, Koin throws
         // and the store is not created.
         stateStore = (ServiceStateStore)((ServiceStateStore)new SubscriptionRepository((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TimeProvider)scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (ServicesJsonUpdater)scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), (RegistrationStore)scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (AccountSettings)scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null)));
      } else if (protectionStatus.isCloud()) {
         // Cloud mode wraps the resolved Context in a ProvisioningSettings created here on each
         // call rather than taken from scope.
         stateStore = (ServiceStateStore)((ServiceStateStore)new LicenseViewModel((TimeProvider)scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (ServicesJsonUpdater)scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), new ProvisioningSettings((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null))));
      } else {
         // Every remaining mode falls through to ProvisioningManager, which also receives the MSP
         // configuration read from the same ProtectionStatus.
         stateStore = (ServiceStateStore)(new ProvisioningManager((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TimeProvider)scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (ConnectionItemsView)scope.get(Reflection.getOrCreateKotlinClass(ConnectionItemsView.class), null, null), (ScanStatusView)scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null), (VpnSettingsStore)scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null), protectionStatus.getMspConfig()));
      }

      return stateStore;
   }
}
