package app.core;

// Shrinker's name for androidx.compose.ui.res.PainterResources_androidKt: hands on to it.
public final class bee {
    private bee() {
    }

    public static androidx.compose.ui.graphics.painter.Painter RemoteActionCompatParcelizer(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
