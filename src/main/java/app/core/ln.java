package app.core;

// Shrinker's name for androidx.compose.foundation.interaction.InteractionSourceKt: hands on to it.
public final class ln {
    private ln() {
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource RemoteActionCompatParcelizer() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }
}
