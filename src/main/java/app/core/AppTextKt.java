/*
 * Formats byte counts into resource-based size strings and renders HTML into a TextView with
 * optional custom link handling. formatSize reads a comma-separated unit list from resources,
 * drops trailing blank labels, then divides by 1000 until the value fits or the units run out;
 * SizeFormat decides whether the amount, the unit or both come back. setHtmlText parses HTML, and
 * when a listener is given, addLinkSpan swaps each URLSpan for a ClickableSpan that calls it.
 */
package app.core;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class AppTextKt {
   /**
    * Bit 4 of mask marks the format argument as omitted, in which case FULL is used.
    */
   public static String formatSize$default(Resources resources, long size, SizeFormat format, int mask, Object unused) {
      if ((mask & 4) != 0) {
         format = SizeFormat.FULL;
      }

      String formatted = formatSize(resources, size, format);
      return formatted;
   }

   public static final String formatSize(Resources $this$formatSize, long size, SizeFormat fmt) {
      Intrinsics.checkNotNullParameter($this$formatSize, "");
      Intrinsics.checkNotNullParameter(fmt, "");
      String labelsStr = $this$formatSize.getString(R.string.size_unit_labels);
      Intrinsics.checkNotNull(labelsStr, "");
      CharSequence labelsSeq = labelsStr;
      List<String> parts = new Regex(",").split(labelsSeq, 0);
      List labels;
      // Drop trailing empty labels.
      trimmed: {
         if (!parts.isEmpty()) {
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
               if (iterator.previous().length() != 0) {
                  // For "B,kB,MB," the split gives four parts; the iterator stops at "MB" with
                  // nextIndex 2, so take keeps three labels.
                  labels = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                  break trimmed;
               }
            }
         }
         labels = CollectionsKt.emptyList();
      }
      String[] unitLabels = (String[]) labels.toArray(new String[0]);
      double d = (double) size;
      // Values under 1000 keep the integer size and the first unit label, so at least one label is
      // expected for FULL and UNIT.
      if (d < 1000.0D) {
         String smallUnit;
         switch (fmt) {
            case FULL:
               smallUnit = $this$formatSize.getString(R.string.size_small_format, size, unitLabels[0]);
               Intrinsics.checkNotNull(smallUnit, "");
               break;
            case AMOUNT:
               smallUnit = $this$formatSize.getString(R.string.size_small_format, size, "");
               Intrinsics.checkNotNull(smallUnit, "");
               break;
            case UNIT:
               smallUnit = unitLabels[0];
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         return smallUnit;
      }

      int unit;
      // For 1,500,000 with labels B,kB,MB,GB the loop ends at unit 2 with d = 1.5, giving "MB";
      // the cap at the last label leaves huge values in the largest unit with d of 1000 or more.
      for (unit = 0; d >= 1000.0D && unit < unitLabels.length - 1; d /= 1000.0D) {
         ++unit;
      }

      String largeUnit;
      switch (fmt) {
         case FULL:
            largeUnit = $this$formatSize.getString(R.string.size_large_format, d, unitLabels[unit]);
            Intrinsics.checkNotNull(largeUnit, "");
            break;
         case AMOUNT:
            // AMOUNT keeps the large format but leaves the unit blank.
            largeUnit = $this$formatSize.getString(R.string.size_large_format, d, "");
            Intrinsics.checkNotNull(largeUnit, "");
            break;
         case UNIT:
            largeUnit = unitLabels[unit];
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return largeUnit;
   }


   public static final void setHtmlText(TextView $this$setHtmlText, String text, LinkClickListener linkClickListener) {
      Intrinsics.checkNotNullParameter($this$setHtmlText, "");
      Intrinsics.checkNotNullParameter(text, "");
      // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
      Spanned spanned = Html.fromHtml(text, 0);
      SpannableStringBuilder ssb = new SpannableStringBuilder((CharSequence)spanned);
      if (linkClickListener != null) {
         URLSpan[] urlSpans = ssb.getSpans(0, spanned.length(), URLSpan.class);
         Intrinsics.checkNotNull(urlSpans, "");
         int count = urlSpans.length;

         for(int index = 0; index < count; ++index) {
            URLSpan it = urlSpans[index];
            Intrinsics.checkNotNull(it, "");
            addLinkSpan(ssb, it, linkClickListener);
         }
      }

      $this$setHtmlText.setText((CharSequence)ssb);
      // LinkMovementMethod is what delivers taps to ClickableSpans; without it links do not
      // respond.
      $this$setHtmlText.setMovementMethod(LinkMovementMethod.getInstance());
      // The tag holds the originally parsed Spanned with its URLSpans, not the modified copy shown
      // on screen.
      $this$setHtmlText.setTag(spanned);
   }

   public static final void addLinkSpan(SpannableStringBuilder $this$addLinkSpan, URLSpan span, LinkClickListener linkClickListener) {
      Intrinsics.checkNotNullParameter($this$addLinkSpan, "");
      Intrinsics.checkNotNullParameter(span, "");
      Intrinsics.checkNotNullParameter(linkClickListener, "");
      // Start, end and flags are read before removeSpan runs, since a removed span no longer
      // reports a position; the replacement covers exactly the same range.
      $this$addLinkSpan.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "");
            linkClickListener.onLinkClick(widget, span);
         }
      }, $this$addLinkSpan.getSpanStart(span), $this$addLinkSpan.getSpanEnd(span), $this$addLinkSpan.getSpanFlags(span));
      // Removing the URLSpan leaves only the listener's span to handle the click.
      $this$addLinkSpan.removeSpan(span);
   }
}
