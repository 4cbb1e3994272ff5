package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory function for AboutViewModel, the first binding in SettingsBindings; its constructor
 * takes fourteen arguments.
 */
final class SettingsDetailsDefinition extends Lambda implements Function2 {
    public static final SettingsDetailsDefinition INSTANCE = new SettingsDetailsDefinition();

    SettingsDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (ParametersHolder) object2);
    }

    /**
     * Thirteen objects come from scope by class token alone; params is checked but never read.
     */
    public final AboutViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.classOf(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        StringUseCase getStringUseCase =
            scope.get(
                Reflection.classOf(StringUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.classOf(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ReflectiveCaller activityLauncher =
            scope.get(
                Reflection.classOf(ReflectiveCaller.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NameResolver navigationManager =
            scope.get(
                Reflection.classOf(NameResolver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ExecuteAction openSettingsAction =
            scope.get(
                Reflection.classOf(ExecuteAction.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // The Context is resolved only to compute isTablet, and only the boolean is kept; the
        // Context itself is not passed on. The value is computed once per create call.
        boolean isTabletDevice =
            DeviceUtils.isTablet(
                (Context)
                    scope.get(
                        Reflection.classOf(Context.class),
                        (Qualifier) null,
                        (Function0<ParametersHolder>) null));
        EulaVersionProvider eulaVersionProvider =
            scope.get(
                Reflection.classOf(EulaVersionProvider.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LabelResolver labelResolver =
            scope.get(
                Reflection.classOf(LabelResolver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ActionNameExtractor actionNameExtractor =
            scope.get(
                Reflection.classOf(ActionNameExtractor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        OsVersionReader osVersionReader =
            scope.get(
                Reflection.classOf(OsVersionReader.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        StringDecoder5 stringDecoder =
            scope.get(
                Reflection.classOf(StringDecoder5.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LicenseRequestTask licenseRequestTask =
            scope.get(
                Reflection.classOf(LicenseRequestTask.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NameProvider networkNameUseCase =
            scope.get(
                Reflection.classOf(NameProvider.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // Arguments follow lookup order, with isTabletDevice seventh. The constructor matches by
        // position, so a new dependency goes into this list at its constructor position.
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
