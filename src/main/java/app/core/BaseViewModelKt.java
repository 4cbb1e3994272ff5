package app.core;

// Shrinker's name for org.koin.androidx.viewmodel.GetViewModelKt: hands on to it.
public final class BaseViewModelKt {
    private BaseViewModelKt() {
    }

    // resolveViewModel$default: mask bits 4, 16, 64 = key, qualifier, parameters left out (null).
    @SuppressWarnings("unchecked")
    public static <T> T createViewModel(kotlin.reflect.KClass vmClass, androidx.lifecycle.ViewModelStore viewModelStore, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0 parameters, int mask, Object marker) {
        return (T) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(vmClass, viewModelStore, (mask & 4) != 0 ? null : key, extras, (mask & 16) != 0 ? null : qualifier, scope,
                (mask & 64) != 0 ? null : parameters);
    }
}
