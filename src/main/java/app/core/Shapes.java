package app.core;

// Shrinker's name for androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on to it.
public final class Shapes {
    private Shapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape circle() {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    }
}
