package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder31 extends Lambda implements Function2 {
    public static final ParcelBuilder31 INSTANCE = new ParcelBuilder31();

    ParcelBuilder31() {
        // The 2 passed to Lambda matches the two arguments the invoke methods take. scope and params
        // are both required by the typed overload.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final ChildUserUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        UserInfoProvider userInfoProvider = (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null);
        return new ChildUserUseCase(userInfoProvider);
    }
}
