/*
 * Maps category names, tracking types and site verdicts to Android string resource ids for
 * display. Each method is a plain lookup: it checks that its argument is non-null and then returns
 * a fixed R.string id for each value. Unrecognised category names fall back to a default id. The
 * two enum lookups instead throw for UNKNOWN and for any constant they do not list.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceIdMapper {
    /**
     * Matching uses String equals, so it is exact and case-sensitive. For example, NEWS yields
     * category_news, but news or an empty string falls through to the default id. A null argument
     * throws before the switch is reached.
     */
    public static final int getCategoryStringId(String category) {
        Intrinsics.checkNotNullParameter(category, "");
        switch (category) {
            case "ABORTION":
                return R.string.category_abortion;
            case "ADSERVING":
                return R.string.category_adserving;
            case "ADULT":
                return R.string.category_adult;
            case "ALCOHOL_AND_TOBACCO":
                return R.string.category_alcohol_and_tobacco;
            case "ANONYMIZERS":
                return R.string.category_anonymizers;
            case "AUCTIONS":
                return R.string.category_auctions;
            case "BANKING":
                return R.string.category_banking;
            case "BLOGS":
                return R.string.category_blogs;
            case "CHAT":
                return R.string.category_chat;
            case "CULTS":
                return R.string.category_cults;
            case "DATING":
                return R.string.category_dating;
            case "DISTURBING":
                return R.string.category_disturbing;
            case "DRUGS":
                return R.string.category_drugs;
            case "DYNAMIC":
                return R.string.category_dynamic;
            case "ENTERTAINMENT":
                return R.string.category_entertainment;
            case "FILE_SHARING":
                return R.string.category_file_sharing;
            case "FORUM":
                return R.string.category_forum;
            case "GAMBLING":
                return R.string.category_gambling;
            case "GAMES":
                return R.string.category_games;
            case "HACKING":
                return R.string.category_hacking;
            case "HATE":
                return R.string.category_hate;
            case "HOBBIES":
                return R.string.category_hobbies;
            case "HUNTING_AND_FISHING":
                return R.string.category_hunting_and_fishing;
            case "IMAGE_AND_VIDEO":
                return R.string.category_image_and_video;
            case "INTERNET_PORTALS":
                return R.string.category_internet_portals;
            case "JOB_SEARCH":
                return R.string.category_job_search;
            case "LINGERIE":
                return R.string.category_lingerie;
            case "MILITARY":
                return R.string.category_military;
            case "MUSIC":
                return R.string.category_music;
            case "NEWS":
                return R.string.category_news;
            case "OCCULTS":
                return R.string.category_occults;
            case "PAYMENTSERVICE":
                return R.string.category_paymentservice;
            case "POTENTIALLY_UNWANTED":
                return R.string.category_potentially_unwanted;
            case "REDIRECT":
                return R.string.category_redirect;
            case "RELIGION":
                return R.string.category_religion;
            case "SCAM":
                return R.string.category_scam;
            case "SEARCH_ENGINES":
                return R.string.category_search_engines;
            case "SELFHARM":
                return R.string.category_selfharm;
            case "SHOPPING":
                return R.string.category_shopping;
            case "SOCIAL_NETWORKING":
                return R.string.category_social_networking;
            case "SOFTWARE_DOWNLOAD":
                return R.string.category_software_download;
            case "SPAM":
                return R.string.category_spam;
            case "STREAMING_MEDIA":
                return R.string.category_streaming_media;
            case "TRANSLATION":
                return R.string.category_translation;
            case "TRAVEL":
                return R.string.category_travel;
            // UNKNOWN is the only listed category that maps to the generic unknown string instead
            // of a category_ string.
            case "UNKNOWN":
                return R.string.unknown;
            case "VIOLENCE":
                return R.string.category_violence;
            case "WAREZ":
                return R.string.category_warez;
            case "WEAPONS":
                return R.string.category_weapons;
            case "WEBHOSTING":
                return R.string.category_webhosting;
            case "WEBMAIL":
                return R.string.category_webmail;
            case "ILLEGAL":
                return R.string.category_illegal;
            // Unlisted names, including any new category, return this default id rather than
            // throwing, unlike the enum lookups below.
            default:
                return R.string.resource_id_mapper_category_string_id;
        }
    }

    /**
     * Only TRACKING_SITES and HARMFUL_SITES have titles, so callers must not pass UNKNOWN.
     */
    public static final int getTrackingTypeStringId(TrackingType trackingType) {
        Intrinsics.checkNotNullParameter(trackingType, "");
        switch (trackingType) {
            case TRACKING_SITES:
                return R.string.tracking_sites_title;
            case HARMFUL_SITES:
                return R.string.harmful_sites_title;
            // NotImplementedError extends Error, not Exception, so a catch of Exception will not
            // stop it.
            case UNKNOWN:
                throw new NotImplementedError();
            // Any constant not listed above reaches this branch, so adding a TrackingType value
            // without a case here makes this method throw at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Eight verdicts map to protection log strings, six blocked and two allowed. UNKNOWN and any
     * unlisted constant throw, in the same way as in getTrackingTypeStringId.
     */
    public static final int getSiteVerdictStringId(SiteVerdict siteVerdict) {
        Intrinsics.checkNotNullParameter(siteVerdict, "");
        switch (siteVerdict) {
            case BLOCKED_BLACKLIST:
                return R.string.protection_log_blocked_blacklist;
            case BLOCKED_ALL_WHITELIST:
                return R.string.protection_log_blocked_all_whitelist;
            // The tracker, prohibit and harmful reputation verdicts each get their own string,
            // separate from the scan-harmful verdict below.
            case BLOCKED_REPUTATION_TRACKER:
                return R.string.protection_log_blocked_tracker;
            case BLOCKED_REPUTATION_PROHIBIT:
                return R.string.protection_log_blocked_prohibit;
            case BLOCKED_REPUTATION_HARMFUL:
                return R.string.protection_log_blocked_harmful;
            case BLOCKED_SCAN_HARMFUL:
                return R.string.protection_log_blocked_scan_harmful;
            case ALLOWED_WHITELIST:
                return R.string.protection_log_allowed_whitelist;
            case ALLOWED_CLEAN:
                return R.string.protection_log_allowed_clean;
            case UNKNOWN:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
