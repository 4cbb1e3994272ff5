package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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
        Preconditions2.checkNotNull(scope, "");
        Preconditions2.checkNotNull(params, "");
        NavigateManuallyUseCase navigateManually =
            scope.resolve(
                Reflection.classOf(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0) null);
        StringUseCase getStringUseCase =
            scope.resolve(
                Reflection.classOf(StringUseCase.class),
                (Qualifier) null,
                (Function0) null);
        AnalyticsTracker analyticsTracker =
            scope.resolve(
                Reflection.classOf(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0) null);
        ReflectiveCaller activityLauncher =
            scope.resolve(
                Reflection.classOf(ReflectiveCaller.class),
                (Qualifier) null,
                (Function0) null);
        NameResolver navigationManager =
            scope.resolve(
                Reflection.classOf(NameResolver.class),
                (Qualifier) null,
                (Function0) null);
        ExecuteAction openSettingsAction =
            scope.resolve(
                Reflection.classOf(ExecuteAction.class),
                (Qualifier) null,
                (Function0) null);
        // The Context is resolved only to compute isTablet, and only the boolean is kept; the
        // Context itself is not passed on. The value is computed once per create call.
        boolean isTabletDevice =
            DeviceUtils.isTablet(
                (Context)
                    scope.resolve(
                        Reflection.classOf(Context.class),
                        (Qualifier) null,
                        (Function0) null));
        EulaVersionProvider eulaVersionProvider =
            scope.resolve(
                Reflection.classOf(EulaVersionProvider.class),
                (Qualifier) null,
                (Function0) null);
        LabelResolver labelResolver =
            scope.resolve(
                Reflection.classOf(LabelResolver.class),
                (Qualifier) null,
                (Function0) null);
        ActionNameExtractor actionNameExtractor =
            scope.resolve(
                Reflection.classOf(ActionNameExtractor.class),
                (Qualifier) null,
                (Function0) null);
        OsVersionReader osVersionReader =
            scope.resolve(
                Reflection.classOf(OsVersionReader.class),
                (Qualifier) null,
                (Function0) null);
        StringDecoder5 stringDecoder =
            scope.resolve(
                Reflection.classOf(StringDecoder5.class),
                (Qualifier) null,
                (Function0) null);
        LicenseRequestTask licenseRequestTask =
            scope.resolve(
                Reflection.classOf(LicenseRequestTask.class),
                (Qualifier) null,
                (Function0) null);
        NameProvider networkNameUseCase =
            scope.resolve(
                Reflection.classOf(NameProvider.class),
                (Qualifier) null,
                (Function0) null);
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
