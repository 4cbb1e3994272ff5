/*
 * Creates an AboutViewModel from thirteen resolved dependencies plus a tablet flag derived from
 * the scope's Context. SettingsBindings registers INSTANCE as a factory creator, so Koin calls
 * invoke with the resolving scope on every request. Lookups run top to bottom, and the constructor
 * runs only if every one succeeds.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SettingsDetailsDefinition extends Lambda implements Function2 {
    public static final SettingsDetailsDefinition INSTANCE = new SettingsDetailsDefinition();

    SettingsDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Other argument types make the casts throw ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final AboutViewModel create(Scope scope, ParametersHolder params) {
        // Null scope or parameters throw NullPointerException here.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Every lookup uses the class alone, with no qualifier and no parameters, and throws if
        // the scope has no matching definition.
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        StringUseCase getStringUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(StringUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ReflectiveCaller activityLauncher =
            scope.get(
                Reflection.getOrCreateKotlinClass(ReflectiveCaller.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NameResolver navigationManager =
            scope.get(
                Reflection.getOrCreateKotlinClass(NameResolver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ExecuteAction openSettingsAction =
            scope.get(
                Reflection.getOrCreateKotlinClass(ExecuteAction.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // The scope must also provide a Context binding; only DeviceUtils.isTablet's boolean
        // result is kept, computed once per creation and never re-evaluated by an existing view
        // model.
        boolean isTabletDevice =
            DeviceUtils.isTablet(
                (Context)
                    scope.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        (Qualifier) null,
                        (Function0<ParametersHolder>) null));
        EulaVersionProvider eulaVersionProvider =
            scope.get(
                Reflection.getOrCreateKotlinClass(EulaVersionProvider.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LabelResolver labelResolver =
            scope.get(
                Reflection.getOrCreateKotlinClass(LabelResolver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ActionNameExtractor actionNameExtractor =
            scope.get(
                Reflection.getOrCreateKotlinClass(ActionNameExtractor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        OsVersionReader osVersionReader =
            scope.get(
                Reflection.getOrCreateKotlinClass(OsVersionReader.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // StringDecoder5 is resolved like the rest; a missing binding throws here after the
        // earlier collaborators have been resolved.
        StringDecoder5 stringDecoder =
            scope.get(
                Reflection.getOrCreateKotlinClass(StringDecoder5.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LicenseRequestTask licenseRequestTask =
            scope.get(
                Reflection.getOrCreateKotlinClass(LicenseRequestTask.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NameProvider networkNameUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(NameProvider.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // The tablet flag is passed seventh, after the ExecuteAction and before
        // EulaVersionProvider; the other arguments follow lookup order.
        return
            new AboutViewModel(
                navigateManually,
                getStringUseCase,
                analyticsTracker,
                activityLauncher,
                navigationManager,
                openSettingsAction,
                isTabletDevice,
                eulaVersionProvider,
                labelResolver,
                actionNameExtractor,
                osVersionReader,
                stringDecoder,
                licenseRequestTask,
                networkNameUseCase);
    }
}
