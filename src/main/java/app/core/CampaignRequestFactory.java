/*
 * Builds CampaignSession objects from a format string, account settings and several pass-through
 * strings. The constructor stores a user-agent builder, a logging switch and a tracker, and each
 * create call reuses them. The URL comes from formatting urlFormat with value6. The account
 * listener and a built user-agent string are then added, and everything is handed to the session
 * constructor.
 */
package app.core;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CampaignRequestFactory {

    private final UserAgentBuilder userAgentBuilder;
    private final boolean logEnabled;
    private final AnalyticsTracker analyticsTracker;

    public CampaignRequestFactory(UserAgentBuilder builder, boolean logEnabled, AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(tracker, "");
        userAgentBuilder = builder;
        this.logEnabled = logEnabled;
        analyticsTracker = tracker;
    }

    public CampaignSession create(
        Context context,
        AccountSettings accountSettings,
        String value2,
        String value4,
        String urlFormat,
        String value5,
        String value6
    ) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(urlFormat, "");
        Intrinsics.checkNotNullParameter(value6, "");

        StringCompanionObject emptyStrings = StringCompanionObject.INSTANCE;
        // urlFormat gets exactly one argument, for example "code/%s" with "abc" gives "code/abc".
        // A format that needs a second argument makes String.format throw.
        String completoUrl = String.format(urlFormat, Arrays.copyOf(new Object[]{value6}, 1));
        Intrinsics.checkNotNullExpressionValue((Object) completoUrl, "");

        // A null accountSettings passes a null listener to the session.
        VpnServiceListener vpnServiceListener = accountSettings != null ? accountSettings.getListener() : null;
        boolean isLogEnabled = logEnabled;
        String userAgent = UserAgentBuilder.buildUserAgent(userAgentBuilder, "COSMOS/na", null, 2, null);

        // The argument order differs from the parameter order: value5 comes third, and value2 and
        // value4 come after the listener.
        return new CampaignSession(
                context,
                completoUrl,
                value5,
                vpnServiceListener,
                value2,
                value4,
                isLogEnabled,
                userAgent,
                analyticsTracker
        );
    }
}
