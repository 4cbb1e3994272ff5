package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The app's base view model over androidx ViewModel. Its subclasses free what they hold when the
 * view model is cleared, under the names the code gives that hook: onCleared, release or dispose.
 */
public abstract class BaseViewModel extends ViewModel {

    @Override
    public void onCleared() {
        release();
        dispose();
        super.onCleared();
    }

    /** Frees what the subclass holds; called once when the view model is cleared. */
    public void release() {
    }

    /** Same hook as release, under the other name some subclasses use. */
    public void dispose() {
    }
}
