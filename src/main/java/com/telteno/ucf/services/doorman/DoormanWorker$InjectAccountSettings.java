/*
 * Lazily resolves the AccountSettings instance from Koin for DoormanWorker. When invoked, it takes
 * the component's own scope if the component is a KoinScopeComponent, and the Koin root scope
 * otherwise. It then asks that scope for AccountSettings with the stored qualifier and parameter
 * initializer. DoormanWorker wraps it in a Lazy, so the lookup runs on first access.
 */
package com.telteno.ucf.services.doorman;

import app.core.AccountSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DoormanWorker$InjectAccountSettings extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 initializer;

    public DoormanWorker$InjectAccountSettings(KoinComponent component, Qualifier qualifier, Function0 initializer) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.initializer;

        // Components with their own scope resolve from it, and every other component falls back to
        // the root scope.
        if (component instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }

        // Koin looks up definitions by KClass, so the Java class is converted first.
        KClass accountSettingsClass = Reflection.getOrCreateKotlinClass(AccountSettings.class);
        Object result = scope.get(accountSettingsClass, qualifier, function0);
        return result;
    }
}
