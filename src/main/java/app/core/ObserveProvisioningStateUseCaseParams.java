/*
 * Immutable value holding a map from ProductFeature to FeatureInclusion, with equality, hashing
 * and text form all delegated to that map.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveProvisioningStateUseCaseParams {
   /**
    * Stored as given and not copied, so later changes by the map's owner show through getFeatures,
    * equals, hashCode and toString.
    */
   private final Map<ProductFeature, FeatureInclusion> features;

   public ObserveProvisioningStateUseCaseParams(Map<ProductFeature, FeatureInclusion> features) {
      super();
      Intrinsics.checkNotNullParameter(features, "");
      this.features = features;
   }

   public final Map<ProductFeature, FeatureInclusion> getFeatures() {
      return this.features;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObserveProvisioningStateUseCaseParams)) {
         return false;
      } else {
         ObserveProvisioningStateUseCaseParams that = (ObserveProvisioningStateUseCaseParams)other;
         // Two params are equal when their maps hold equal entries, whatever the map
         // implementation, as Map.equals defines.
         return Intrinsics.areEqual(this.features, that.features);
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals, since Map.hashCode sums entry hashes regardless of iteration
      // order.
      return this.features.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObserveProvisioningStateUseCaseParams(features=").append(this.features).append(')');
      return builder.toString();
   }
}
