/*
 * Repeat intervals carrying the int values 1, 7 and 30. fromValue maps a stored value back to its
 * constant.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RepeatInterval {
    DAILY(1),
    WEEKLY(7),
    MONTHLY(30);

    public static final Companion Companion = new Companion(null);
    private final int value;

    RepeatInterval(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RepeatInterval fromValue(int i) {
            // Any value other than 1, 7 or 30, such as 14 or 0, yields WEEKLY, so a bad stored
            // value never throws.
            return i == DAILY.getValue() ? RepeatInterval.DAILY : i == WEEKLY.getValue() ? RepeatInterval.WEEKLY : i == MONTHLY.getValue() ? RepeatInterval.MONTHLY : RepeatInterval.WEEKLY;
        }
    }
}
