package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FrameToStateMapper extends Lambda<Frame> implements Function1<FrameCodec, Frame> {
    public static final FrameToStateMapper INSTANCE = new FrameToStateMapper();

    @Override
    public Frame invoke(FrameCodec frameCodec) {
        return toFrame(frameCodec.getBits());
    }

    FrameToStateMapper() {
        super(1);
    }

    public final Frame toFrame(long j) {
        long converted = FrameCodec.withContext(j, Metrics.Companion.getDefaultContext());
        return new Frame(FrameCodec.decodeAlpha(converted), FrameCodec.decodeX(converted), FrameCodec.decodeY(converted), FrameCodec.decodeScale(converted));
    }
}
