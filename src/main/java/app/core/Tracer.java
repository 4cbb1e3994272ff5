/*
 * Static trace hook: trace forwards each id to the current sink, which starts as a no-op and can
 * be replaced with setSink.
 */
package app.core;

public class Tracer {
    private static Sink sink = new NoOpSink();

    public interface Sink {
        void accept(int traceId);
    }

    public static void setSink(Sink sink) {
        Tracer.sink = sink;
    }

    public static void trace(int traceId) {
        sink.accept(traceId);
    }

    static class NoOpSink implements Sink {
        private NoOpSink() {}

        @Override
        public void accept(int traceId) {}
    }
}
