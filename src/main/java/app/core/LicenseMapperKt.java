package app.core;

import kotlin.jvm.functions.Function1;

public final class LicenseMapperKt {
    private static final Function1<FrameContext, Pair2<FrameCodec, Frame>> mapper = (Function1) FrameFactory.INSTANCE;

    public static final Function1<FrameContext, Pair2<FrameCodec, Frame>> getMapper(FrameCodec.Companion companion) {
        Preconditions2.checkNotNullParameter(companion, "");
        return mapper;
    }
}
