package app.core;

// Shrinker's name for kotlin.coroutines.intrinsics.IntrinsicsKt: hands on to it.
public final class CoroutineSuspended {
    private CoroutineSuspended() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
