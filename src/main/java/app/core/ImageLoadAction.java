package app.core;

import kotlin.Unit;
import app.core.fpb;

public final class ImageLoadAction extends app.core.BaseResultLoader {
		private final ImageLoader imageLoader;

		public ImageLoadAction(ImageLoader imageLoader) {
				super();
				fpb.RemoteActionCompatParcelizer((Object)imageLoader, "");
				this.imageLoader = imageLoader;
		}

		protected void execute(LoadImageParams params) {
				fpb.RemoteActionCompatParcelizer((Object)params, "");
				this.imageLoader.load(params.url(), params.imageView());
		}

		@Override
		public Object run(Object param) {
				this.execute((LoadImageParams)param);
				return Unit.INSTANCE;
		}
}
