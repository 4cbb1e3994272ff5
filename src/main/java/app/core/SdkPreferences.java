/*
 * Wraps a SharedPreferences file named eventSdk with one getter and setter per stored string: a
 * doorman token and URL, an agent id, a profile id, name and version, and an IP address. Every
 * setter uses apply, so later getters see the new value in memory at once while the disk write
 * happens asynchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public class SdkPreferences {
    private final SharedPreferences preferences;

    public SdkPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this application.
        SharedPreferences sharedPreferences = context.getSharedPreferences("eventSdk", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        this.preferences = sharedPreferences;
    }

    public String getDoormanToken() {
        // Returns null until a token has been set.
        return this.preferences.getString("doorman_token", null);
    }

    public void setDoormanToken(String token) {
        // Per the SharedPreferences.Editor contract, putting null removes the key, so
        // setDoormanToken(null) makes the getter return null again.
        this.preferences.edit().putString("doorman_token", token).apply();
    }

    public String getDoormanUrl() {
        // The doorman URL is the only value here with a non-null default. After
        // setDoormanUrl(null) removes the key, this getter returns the built-in default again.
        return this.preferences.getString("doorman_url", "https://api.auth.example");
    }

    public void setDoormanUrl(String url) {
        this.preferences.edit().putString("doorman_url", url).apply();
    }

    public String getAgentId() {
        // This getter and the profile and IP getters below all return null until their setters
        // have been called.
        return this.preferences.getString("agent_id", null);
    }

    public void setAgentId(String agentId) {
        this.preferences.edit().putString("agent_id", agentId).apply();
    }

    public String getProfileId() {
        return this.preferences.getString("profile_id", null);
    }

    public void setProfileId(String profileId) {
        this.preferences.edit().putString("profile_id", profileId).apply();
    }

    public String getProfileName() {
        return this.preferences.getString("profile_name", null);
    }

    public void setProfileName(String profileName) {
        this.preferences.edit().putString("profile_name", profileName).apply();
    }

    public String getProfileVersion() {
        return this.preferences.getString("profile_version", null);
    }

    public void setProfileVersion(String profileVersion) {
        this.preferences.edit().putString("profile_version", profileVersion).apply();
    }

    public String getIpAddress() {
        return this.preferences.getString("ip_address", null);
    }

    public void setIpAddress(String ipAddress) {
        this.preferences.edit().putString("ip_address", ipAddress).apply();
    }
}
