package app.core;

// Stands in for kotlin.sequences.SequencesKt where Java can't name its members: hands on to it.
public final class SequencesKtCalls {
    private SequencesKtCalls() {
    }

    public static <T extends Comparable<? super T>> T maxOrNull(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.maxOrNull(sequence);
    }
}
