/*
 * Holds one immutable traffic log entry: the site, its tracking type, the verdict reached, its
 * categories and a time, matching one trackingdata row.
 */
package app.core;

import java.util.Objects;

/**
 * Traffic log data model class.
 */
public final class TrafficLogData {

    private final String site;
    private final TrackingType type;
    private final SiteVerdict verdict;
    private final SiteCategories categories;
    private final long time;

    public TrafficLogData(String site, TrackingType type, SiteVerdict verdict,
                          SiteCategories categories, long time) {
        this.site = site;
        this.type = type;
        this.verdict = verdict;
        this.categories = categories;
        this.time = time;
    }

    public String getSite() {
        return site;
    }

    public TrackingType getType() {
        return type;
    }

    public SiteVerdict getVerdict() {
        return verdict;
    }

    public SiteCategories getCategories() {
        return categories;
    }

    public long getTime() {
        return time;
    }

    /**
     * Two entries are equal only when all five fields match; site and categories are compared
     * null-safely with Objects.equals, and the enums by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficLogData)) {
            return false;
        }
        TrafficLogData that = (TrafficLogData) other;
        if (!Objects.equals(site, that.site)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (verdict != that.verdict) {
            return false;
        }
        if (!Objects.equals(categories, that.categories)) {
            return false;
        }
        return time == that.time;
    }

    /**
     * Combines the same five fields in the same order with the factor 31, which keeps equal
     * entries at equal hashes.
     */
    @Override
    public int hashCode() {
        return (((site.hashCode() * 31 + type.hashCode()) * 31
                + verdict.hashCode()) * 31 + categories.hashCode()) * 31
                + Long.hashCode(time);
    }

    /**
     * The labels use tracking-prefixed names, so the verdict is shown as trackingReason.
     */
    @Override
    public String toString() {
        return "TrafficLogData(trackingSite=" + site + ", trackingType=" + type
                + ", trackingReason=" + verdict + ", trackingCategories="
                + categories + ", time=" + time + ")";
    }
}
