/*
 * Base for URL events that each carry a URL, an event type string and a long time. The nested
 * CategoryEvent and HarmfulEvent reach the private constructor through the public marker overload.
 * Each sets eventType to a fixed UriActionId constant and checks only its url argument.
 */
package app.core;

import com.telteno.ufo.constants.UriActionId;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlEvent {
    private final String eventType;
    private final String url;
    private final long time;

    private UrlEvent(String url, String eventType, long time) {
        this.url = url;
        this.eventType = eventType;
        this.time = time;
    }

    public final String getEventType() {
        return this.eventType;
    }

    /**
     * Unlike the other getters it is not final, so a subclass may override it; neither nested
     * subclass does.
     */
    public String getUrl() {
        return this.url;
    }

    public final long getTime() {
        return this.time;
    }

    public static final class CategoryEvent extends UrlEvent {
        public CategoryEvent(String url, long time) {
            super(url, UriActionId.CATEGORY_EVENT, time, null);
            // This check runs after the super call, so the fields are already assigned when a null
            // url throws.
            Intrinsics.checkNotNull(url, "");
            Intrinsics.checkNotNullExpressionValue(UriActionId.CATEGORY_EVENT, "");
        }
    }

    public static final class HarmfulEvent extends UrlEvent {
        public HarmfulEvent(String url, long time) {
            super(url, UriActionId.HARMFUL_EVENT, time, null);
            Intrinsics.checkNotNull(url, "");
            Intrinsics.checkNotNullExpressionValue(UriActionId.HARMFUL_EVENT, "");
        }
    }

    public UrlEvent(String url, String eventType, long time, DefaultConstructorMarker marker) {
        this(url, eventType, time);
    }
}
