package app.core;

// Shrinker's name for org.koin.dsl.ModuleDSLKt: hands on to it.
public final class Builder {
    private Builder() {
    }

    // module$default: bit 0 of mask = createdAtStart left out (false).
    public static org.koin.core.module.Module build(boolean createdAtStart, kotlin.jvm.functions.Function1<? super org.koin.core.module.Module, kotlin.Unit> moduleDeclaration, int mask, Object marker) {
        return org.koin.dsl.ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, moduleDeclaration);
    }

    // module$default: bit 0 of mask = createdAtStart left out (false).
    public static org.koin.core.module.Module build$default(boolean createdAtStart, kotlin.jvm.functions.Function1<? super org.koin.core.module.Module, kotlin.Unit> moduleDeclaration, int mask, Object marker) {
        return org.koin.dsl.ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, moduleDeclaration);
    }

    // module$default: bit 0 of mask = createdAtStart left out (false).
    public static org.koin.core.module.Module module(boolean createdAtStart, kotlin.jvm.functions.Function1<? super org.koin.core.module.Module, kotlin.Unit> moduleDeclaration, int mask, Object marker) {
        return org.koin.dsl.ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, moduleDeclaration);
    }

    // module$default: bit 0 of mask = createdAtStart left out (false).
    public static org.koin.core.module.Module createModule(boolean createdAtStart, kotlin.jvm.functions.Function1<? super org.koin.core.module.Module, kotlin.Unit> moduleDeclaration, int mask, Object marker) {
        return org.koin.dsl.ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, moduleDeclaration);
    }
}
