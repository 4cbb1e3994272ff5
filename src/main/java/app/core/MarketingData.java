/*
 * Wraps marketing attribution in a JSON object returned by toJson, filled through a single general
 * populate method. The public constructor sets only origin, from referrer, and referrer_url, from
 * attribution, so the other optional keys stay absent.
 */
package app.core;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this data class for marketing attribution.
 * */
public final class MarketingData {

    private final JSONObject json = new JSONObject();

    // Basic constructor for the object
    public MarketingData(String referrer, String attribution) {
        // attribution is turned into a non-null referrer URL, so populate never applies the
        // source, campaign and medium defaults for this constructor; for example ("a", null) gives
        // {"origin":"a","referrer_url":""}.
        this.populate(referrer, null, null, null, null, null,
                null, attribution == null ? "" : attribution, null);
    }

    private void populate(String origin, String source, String campaign,
                          String medium, String channel, String term,
                          String content, String referrerUrl,
                          JSONObject customMarketingIdentifiers) {

        // Adjusting if origin required fields are missing
        if(origin == null){
            origin = "";
        }
        // Without a referrer URL, source, campaign and medium are forced to empty strings so that
        // those keys are always written.
        if(referrerUrl == null) {
            if(source == null){
                source = "";
            }
            if(campaign == null){
                campaign = "";
            }
            if(medium == null) {
                medium = "";
            }
        }

        try {
            // origin is always present; every other key is written only when its value is
            // non-null.
            this.json.put("origin", origin);
            if(source != null) {
                this.json.put("source", source);
            }
            if(campaign != null) {
                this.json.put("campaign", campaign);
            }
            if(medium != null) {
                this.json.put("medium", medium);
            }
            if(channel != null) {
                this.json.put("channel", channel);
            }
            if(term != null) {
                this.json.put("term", term);
            }
            if(content != null) {
                this.json.put("content", content);
            }
            if(referrerUrl != null) {
                this.json.put("referrer_url", referrerUrl);
            }
            if(customMarketingIdentifiers != null) {
                this.json.put("custom_marketing_identifiers", customMarketingIdentifiers);
            }

        } catch (JSONException e) {
            Logger.error("Upstream.MarketingData", e.toString());
            Logger.error("Upstream.MarketingData", Log.getStackTraceString(e));
        }
    }

    JSONObject toJson() {
        return json;
    }
}
