/*
 * Callback that receives the view and URLSpan of a tapped link.
 */
package app.core;

import android.text.style.URLSpan;
import android.view.View;

public interface LinkClickListener {
   void onLinkClick(View widget, URLSpan span);
}
