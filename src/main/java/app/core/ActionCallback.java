/*
 * Adapts the login view's three-argument callback to the fragment's view model. invoke casts its
 * untyped arguments, and onAction forwards username, password and environment to login on the view
 * model that LoginFragment resolves lazily.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ActionCallback extends Lambda implements Function3 {
    final LoginFragment fragment;

    ActionCallback(LoginFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    public final void onAction(String username, String password, ActivationFlow.Environment2 environment) {
        LoginFragment.viewModelOf$lambda$2(fragment).login(username, password, environment);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Arguments of any other type fail here with ClassCastException.
        onAction((String) object, (String) object2, (ActivationFlow.Environment2) object3);
        return Unit.INSTANCE;
    }
}
