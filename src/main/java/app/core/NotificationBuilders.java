package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * The notification builder NotificationController works with: a thin layer over NotificationCompat.Builder,
 * with the action and big-text style it adds to a notification.
 */
final class NotificationBuilders {

    private NotificationBuilders() {
    }

    /** One action button: icon, label and the intent it fires. */
    static final class ActionSpec {
        private final int icon;
        private final CharSequence title;
        private final PendingIntent intent;

        ActionSpec(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }

        int getIcon() {
            return icon;
        }

        CharSequence getTitle() {
            return title;
        }

        PendingIntent getIntent() {
            return intent;
        }
    }

    /** Expanded content: a long text, shown when the notification is opened out. */
    static final class ContentStyle {
        private CharSequence bigText;

        ContentStyle setBigText(CharSequence bigText) {
            this.bigText = bigText;
            return this;
        }
    }

    static final class Builder {
        private final NotificationCompat.Builder builder;
        private CharSequence contentTitle;
        private CharSequence subtitle;
        private CharSequence summary;
        private CharSequence secondaryText;
        private ContentStyle style;

        Builder(Context context, String channelId) {
            builder = new NotificationCompat.Builder(context, channelId);
            // Every notification needs a small icon; a type with an icon of its own replaces it.
            builder.setSmallIcon(R.drawable.ic_notification_default);
        }

        Builder setContentTitle(CharSequence title) {
            contentTitle = title;
            return this;
        }

        Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        Builder setSecondaryText(CharSequence secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        Builder setProgress(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        Builder setShowWhen(boolean showWhen) {
            builder.setShowWhen(showWhen);
            return this;
        }

        Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        Builder setContentInfo(CharSequence info) {
            builder.setContentInfo(info);
            return this;
        }

        Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        Builder setColor(int color) {
            builder.setColor(color);
            return this;
        }

        Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        Builder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        Builder setStyle(ContentStyle style) {
            this.style = style;
            return this;
        }

        Builder addAction(ActionSpec action) {
            builder.addAction(action.getIcon(), action.getTitle(), action.getIntent());
            return this;
        }

        Notification build() {
            // The content title is the bold first line and the subtitle goes to the header; without a
            // content title the subtitle takes its place. A secondary text stands in for the header.
            if (contentTitle == null) {
                builder.setContentTitle(subtitle);
            } else {
                builder.setContentTitle(contentTitle);
                builder.setSubText(subtitle);
            }
            if (secondaryText != null) {
                builder.setSubText(secondaryText);
            }
            if (style != null) {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText(style.bigText);
                if (summary != null) {
                    bigText.setSummaryText(summary);
                }
                builder.setStyle(bigText);
            }
            return builder.build();
        }
    }
}
