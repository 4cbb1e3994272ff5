package app.core;

/**
 * The app facts every upstream event carries (AppTracker sets them: install source, operator, UI
 * language). The operator is the tenant the events are posted for (UpstreamImplementation's
 * ".../tenant/<id>/topic/analytics" URL and the events' tenant_id). Unset fields are null;
 * merge takes over the fields the other one has set.
 */
class AppInfo2 {
    String source;
    String tenantId;
    String language;

    AppInfo2() {
    }

    AppInfo2(String source, String operator, String language) {
        this.source = source;
        this.tenantId = operator;
        this.language = language;
    }

    void merge(AppInfo2 other) {
        if (other == null) {
            return;
        }
        if (other.source != null) {
            this.source = other.source;
        }
        if (other.tenantId != null) {
            this.tenantId = other.tenantId;
        }
        if (other.language != null) {
            this.language = other.language;
        }
    }
}
