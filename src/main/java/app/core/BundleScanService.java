package app.core;

import android.os.Bundle;

import app.core.eag;

public interface BundleScanService extends StateListener {

    void observeBundle(Subscription<eag<Bundle>> subscription);
}
