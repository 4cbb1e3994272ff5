/*
 * A state listener that also passes Bundle results to a subscription.
 */
package app.core;

import android.os.Bundle;



public interface BundleScanService extends StateListener {

    void observeBundle(Subscription<Result<Bundle>> subscription);
}
