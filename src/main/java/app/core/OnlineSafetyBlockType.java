/*
 * Lists the kinds of online safety blocks, each with a dotted key string and an integer code;
 * codes run 0 to 6 in declaration order, so they currently equal each constant's ordinal. The
 * companion holds no members.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OnlineSafetyBlockType {
    HARMFUL("online_safety.harmful_page.block", 0),
    SUSPICIOUS("online_safety.suspicious_page.block", 1),
    ILLEGAL("online_safety.illegal_page.block", 2),
    CATEGORY("online_safety.category_page.block", 3),
    DENIED("online_safety.denied_page.block", 4),
    UNRATED("online_safety.unrated_page.block", 5),
    CHILD("online_safety.child_page.block", 6);

    public static final Companion Companion = new Companion(null);
    private final String blockKey;
    /**
     * Codes are stored per constant rather than taken from ordinal(), so reordering the constants
     * keeps each code.
     */
    private final int code;

    OnlineSafetyBlockType(String str, int i) {
        this.blockKey = str;
        this.code = i;
    }

    public final String getBlockKey() {
        return this.blockKey;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
