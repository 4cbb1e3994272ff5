/*
 * Value holder pairing an image URL with an ImageView, whose equality, hash and text form are all
 * built from both fields.
 */
package app.core;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadImageParams {
		private String url;
		private ImageView imageView;

		public final String url() {
				return this.url;
		}

		public final ImageView imageView() {
				return this.imageView;
		}

		@Override
		public boolean equals(Object other) {
				if (this == other) {
						return true;
				} else if (!(other instanceof LoadImageParams)) {
						return false;
				} else {
						LoadImageParams params = (LoadImageParams)other;
						// Both fields use null-safe equality, so two instances whose url and
						// imageView are both null compare equal.
						if (!Intrinsics.areEqual((Object)this.url, (Object)params.url)) {
								return false;
						} else {
								return Intrinsics.areEqual(this.imageView, params.imageView);
						}
				}
		}

		@Override
		public int hashCode() {
				// A null field counts as 0: both fields null hash to 0, while url "a" (hash 97)
				// with a null view gives 97 * 31 = 3007.
				return (this.url == null ? 0 : this.url.hashCode()) * 31 + (this.imageView == null ? 0 : this.imageView.hashCode());
		}

		@Override
		public String toString() {
				StringBuilder builder = new StringBuilder();
				builder.append("LoadImageParams(url=");
				builder.append(this.url);
				builder.append(", imageView=");
				builder.append(this.imageView);
				builder.append(")");
				return builder.toString();
		}
}
