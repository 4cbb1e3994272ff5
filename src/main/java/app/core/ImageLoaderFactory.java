package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.gkm;
import app.core.gkv;

final class ImageLoaderFactory extends fpk implements fod {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    ImageLoaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ImageLoader invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // ImageLoaderImpl takes no dependencies, so nothing is requested from scope.
        return new ImageLoaderImpl();
    }
}
