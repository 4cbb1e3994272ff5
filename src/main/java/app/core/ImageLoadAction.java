/*
 * Adapts an ImageLoader to the base loader's run(Object) entry: run casts its argument to
 * LoadImageParams, passes its url and imageView to load, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadAction extends app.core.BaseResultLoader {
		private final ImageLoader imageLoader;

		public ImageLoadAction(ImageLoader imageLoader) {
				super();
				Intrinsics.checkNotNullParameter((Object)imageLoader, "");
				this.imageLoader = imageLoader;
		}

		protected void execute(LoadImageParams params) {
				Intrinsics.checkNotNullParameter((Object)params, "");
				this.imageLoader.load(params.url(), params.imageView());
		}

		@Override
		public Object run(Object param) {
				// An argument that is not a LoadImageParams fails here with a ClassCastException.
				this.execute((LoadImageParams)param);
				return Unit.INSTANCE;
		}
}
