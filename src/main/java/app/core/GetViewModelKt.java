package app.core;

// Shrinker's name for org.koin.androidx.viewmodel.GetViewModelKt: hands on to it.
// The view model comes back typed as the caller needs it (the KClass argument is raw).
public final class GetViewModelKt {
    private GetViewModelKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T resolveViewModel(kotlin.reflect.KClass<?> vmClass, androidx.lifecycle.ViewModelStore viewModelStore, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0<?> parameters) {
        return (T) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel((kotlin.reflect.KClass) vmClass, viewModelStore, key, extras, qualifier, scope, (kotlin.jvm.functions.Function0) parameters);
    }

    // resolveViewModel$default: mask bits 2, 4, 6 = key, qualifier, parameters left out (null).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T resolveViewModel$default(kotlin.reflect.KClass<?> vmClass, androidx.lifecycle.ViewModelStore viewModelStore, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0<?> parameters, int mask, Object marker) {
        return (T) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel((kotlin.reflect.KClass) vmClass, viewModelStore, (mask & 4) != 0 ? null : key, extras, (mask & 16) != 0 ? null : qualifier, scope,
                (mask & 64) != 0 ? null : (kotlin.jvm.functions.Function0) parameters);
    }
}
