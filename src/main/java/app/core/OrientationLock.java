/*
 * Offers a shared set of input filters for a text field and a call that locks an activity's screen
 * orientation.
 */
package app.core;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

@Deprecated
public final class OrientationLock {
  public static final Pattern EMPTY_PATTERN = Pattern.compile("");

  // Allows only letters, digits and '-', at most 14 characters, upper-cased.
  public static final InputFilter[] FILTERS =  new InputFilter[] {
      new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
          // Any disallowed character in the inserted range rejects the whole insertion by
          // returning an empty replacement; null keeps the text as typed and leaves the later
          // filters to cap its length and upper-case it.
          for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && '-' != c) {
              return "";
            }
          }

          return null;
        }
      }, new InputFilter.LengthFilter(14),
      new InputFilter.AllCaps()
  };

  // 14 locks the activity in its current orientation.
  public static void lockOrientation(Activity activity) {
    activity.setRequestedOrientation(14);
  }
}
