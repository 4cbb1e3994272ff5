package app.core;

import android.content.ComponentCallbacks;

import app.core.fnv;
import app.core.fpk;
import app.core.fpr;
import app.core.gjc;
import app.core.gkp;

/**
 * Resolves EventLogger from the scope tied to callbacks. qualifier and parameters are passed
 * through unchanged and may be null, as the dialog passes them.
 */
public final class ModelLazyProvider extends fpk implements fnv {
    final ComponentCallbacks callbacks;
    final gkp qualifier;
    final fnv parameters;

    public ModelLazyProvider(ComponentCallbacks callbacks, gkp qualifier, fnv parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return gjc.SeekBarPreference$SavedState$1(this.callbacks).writeToParcel(fpr.read(EventLogger.class), this.qualifier, this.parameters);
    }
}
