/*
 * Holds composable lambdas for the login screen's title, button labels, icons and login view as
 * static fields, so each wrapper is built once when the class loads and then shared. Each field
 * wraps one LoginLambda singleton under a fixed integer key, and the getters return the first
 * five.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

final class LoginComposables {
    /**
     * The key passed here matches the one the wrapped lambda passes to traceEventStart; changing
     * one without the other makes them disagree.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-381571490, false, LoginLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1176233262, false, LoginLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-599045731, false, LoginLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(562264663, false, LoginLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(1581461728, false, LoginLambda5.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2) ComposableLambdaKt.composableLambdaInstance(-4865122, false, LoginLambda6.INSTANCE);
    /**
     * The instance serves only the getters; the static fields above are initialized in textual
     * order, so they are set before it is created.
     */
    public static final LoginComposables INSTANCE = new LoginComposables();

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }
}
