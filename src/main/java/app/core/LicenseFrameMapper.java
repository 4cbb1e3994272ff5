package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LicenseFrameMapper extends Lambda<FrameCodec> implements Function1<Frame, FrameCodec> {
    final FrameContext context;

    @Override
    public FrameCodec invoke(Frame frame) {
        return FrameCodec.of(toBits(frame));
    }

    public final long toBits(Frame frame) {
        Preconditions2.checkNotNullParameter(frame, "");
        return FrameCodec.withContext(FrameBuilder.build(RangeMath.clamp(frame.getAlpha(), 0.0f, 1.0f), RangeMath.clamp(frame.getX(), -0.5f, 0.5f), RangeMath.clamp(frame.getY(), -0.5f, 0.5f), RangeMath.clamp(frame.getScale(), 0.0f, 1.0f), Metrics.Companion.getDefaultContext()), this.context);
    }

    LicenseFrameMapper(FrameContext frameContext) {
        super(1);
        this.context = frameContext;
    }
}
