/*
 * Holds the subscription screen's two shared composable lambdas, built once in the static
 * initializer. lambda1 wraps the row text from SubscriptionContentLambda, and lambda2 wraps the
 * column from SubscriptionViewContent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscriptionComposables {
    public static final SubscriptionComposables INSTANCE;
    public static Function3<Modifier, Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;

    public final Function3<Modifier, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        SubscriptionComposables subscriptionComposables = new SubscriptionComposables();
        INSTANCE = subscriptionComposables;
        // The key passed here equals the one SubscriptionContentLambda reports when tracing, and
        // the next key matches SubscriptionViewContent's.
        lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-798663422, false, SubscriptionContentLambda.INSTANCE);
        lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1758067741, false, SubscriptionViewContent.INSTANCE);
    }
}
