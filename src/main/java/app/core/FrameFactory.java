package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FrameFactory extends Lambda<Pair2<? extends FrameCodec, ? extends Frame>> implements Function1<FrameContext, Pair2<? extends FrameCodec, ? extends Frame>> {
    public static final FrameFactory INSTANCE = new FrameFactory();

    @Override
    public Pair2<? extends FrameCodec, ? extends Frame> invoke(FrameContext frameContext) {
        return create(frameContext);
    }

    FrameFactory() {
        super(1);
    }

    public final Pair2<FrameCodec, Frame> create(FrameContext frameContext) {
        Preconditions2.checkNotNullParameter(frameContext, "");
        return FlowCombiner.combine(FrameToStateMapper.INSTANCE, new LicenseFrameMapper(frameContext));
    }
}
