/*
 * Loads an image from a URL into an ImageView using Picasso.
 */
package app.core

import android.widget.ImageView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageLoaderImpl : ImageLoader {
    override fun load(url: String, targetView: ImageView) {
        // Picasso's into must be called on the main thread. GlobalScope ties the load to no
        // lifecycle, so it is not cancelled when the view goes away.
        GlobalScope.launch(Dispatchers.Main) {
            Picasso
                .get()
                .load(url)
                .into(targetView)
        }
    }
}
