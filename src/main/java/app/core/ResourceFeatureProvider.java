/*
 * Reads the product's configuration from Android resources and serves it through the
 * ProtectionStatus interface. That configuration covers which ProductFeature entries are included
 * in the free and full tiers, the MSP connection settings, display strings and several boolean
 * flags. The constructor keeps the Context and its Resources. Most getters read resources again on
 * every call instead of caching, so getFeatureMap builds a fresh map for each isFeatureIncluded
 * query. Many interface methods are thin delegates, for example isRealTimeEnabled to
 * isAntivirusEnabled to isFeatureIncluded(ANTIVIRUS). The static counters are shared by every
 * instance and thread. The static initializer must call initKeys before decode, because decode
 * reads the key fields.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ResourceFeatureProvider implements ProtectionStatus {
    /**
     * Blank final set to 12 in the static initializer, which is the only place Java lets it be
     * assigned.
     */
    public static final int PAYLOAD_LENGTH;
    // Rotating counters used by the string decoder.
    private static int stepA;
    private static int stepB;
    /**
     * Byte source that decodeString walks by position. Being public final fixes the reference but
     * not the array contents.
     */
    public static final byte[] encodedBytes = new byte[]{};
    /**
     * Character table that decode converts entry by entry through a reflectively found method,
     * then indexes as rows of keyValue width. initKeys assigns it.
     */
    private static char[] keyChars;
    /**
     * Raw key character that decode converts through the same cached method to get keyValue, the
     * row width and modulus for table lookups.
     */
    private static char keyChar;
    // Rotating counters that select between equivalent branches.
    private static int stateB;
    /**
     * Set once during class initialization from decode's output and interned, so equal strings
     * elsewhere share this instance.
     */
    private static final String decodedName;
    private static int stateA;
    /**
     * Kept for the package-manager lookup in getAppVersion and for the context.getString reads of
     * the name string.
     */
    private final Context context;
    private final Resources resources;

    /**
     * Returns true when ANTIVIRUS is included in the free or the full tier, as decided by
     * isFeatureIncluded. isRealTimeEnabled delegates here.
     */
    @Override
    public boolean isAntivirusEnabled() {
        // The counters stay within 0..127 because of the modulo. For example, stateB 20 gives step
        // 135, so stateA becomes 7 and the odd branch runs.
        int step = stateB + 115;
        stateA = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = this.isFeatureIncluded(ProductFeature.ANTIVIRUS);
        } else {
            result = this.isFeatureIncluded(ProductFeature.ANTIVIRUS);
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Returns the formatted_title_3 string, which getFormattedTitle and getDescription also pass
     * as their last format argument.
     */
    @Override
    public String getFooter() {
        // The counters are static, so updates from different instances or threads interleave.
        // Results never depend on them.
        int step = stateA + 73;
        stateB = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_formatted_title_3);
        step = stateB + 75;
        stateA = step % 128;
        return string;
    }

    /**
     * getConfig delegates here. Each call builds a new MspConfig from ten resource reads.
     */
    @Override
    public MspConfig getMspConfig() {
        // The MspConfig constructor is positional: address, port, file path, client type, device
        // type, platform prefix, product, cycle minutes, cycle, randomize. Several neighbours
        // share a type, so swapping two reads would still compile but would pass wrong values.
        MspConfig config = new MspConfig(this.resources.getString(R.string.msp_address), this.resources.getInteger(R.integer.msp_port), this.resources.getString(R.string.msp_file_path), this.resources.getString(R.string.msp_client_type), this.resources.getString(R.string.msp_customer_device_type), this.resources.getString(R.string.msp_android_platform_prefix), this.resources.getString(R.string.msp_product), this.resources.getInteger(R.integer.msp_subscription_check_cycle_minutes), this.resources.getInteger(R.integer.msp_subscription_check_cycle), this.resources.getBoolean(R.bool.msp_subscription_check_randomize));
        int step = stateB + 59;
        stateA = step % 128;
        return config;
    }

    /**
     * Reads the content-enabled flag. isEnforced delegates here. A missing resource throws
     * Resources.NotFoundException, because this getter does not catch it.
     */
    @Override
    public boolean isContentEnabled() {
        int step = stateA + 3;
        stateB = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_content_enabled);
        } else {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_content_enabled);
            int quotient = 67 / 0;
        }
        return value;
    }

    /**
     * getFeatures delegates here. The method creates a new HashMap on every call, so callers may
     * change the returned map without affecting later lookups.
     */
    @Override
    public Map<ProductFeature, FeatureInclusion> getFeatureMap() {
        // Each FeatureInclusion pairs the free-tier flag with the full-tier flag. A ProductFeature
        // without an entry here makes isFeatureIncluded report it to DebugChecks and return false.
        Map<ProductFeature, FeatureInclusion> map = new HashMap<>();
        map.put(ProductFeature.ANTIVIRUS, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_antivirus_included_free), this.resources.getBoolean(R.bool.feature_antivirus_included_full)));
        map.put(ProductFeature.PRIVACY, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_privacy_included_free), this.resources.getBoolean(R.bool.feature_privacy_included_full)));
        map.put(ProductFeature.FINDER, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_finder_included_free), this.resources.getBoolean(R.bool.feature_finder_included_full)));
        map.put(ProductFeature.APP_CONTROL, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_app_control_included_free), this.resources.getBoolean(R.bool.feature_app_control_included_full)));
        map.put(ProductFeature.CONTENT_BLOCKING, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_content_blocking_included_free), this.resources.getBoolean(R.bool.feature_content_blocking_included_full)));
        map.put(ProductFeature.BANKING_PROTECTION, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_banking_protection_included_free), this.resources.getBoolean(R.bool.feature_banking_protection_included_full)));
        map.put(ProductFeature.KEY, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_key_included_free), this.resources.getBoolean(R.bool.feature_key_included_full)));
        map.put(ProductFeature.IDP, new FeatureInclusion(this.resources.getBoolean(R.bool.feature_idp_included_free), this.resources.getBoolean(R.bool.feature_idp_included_full)));
        int step = stateA + 97;
        stateB = step % 128;
        return map;
    }

    /**
     * Reads the title string. getTitle delegates here.
     */
    @Override
    public String getTitleText() {
        int step = stateB + 71;
        stateA = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_title_text);
        step = stateA + 67;
        stateB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return string;
        }
        return string;
    }

    /**
     * Reads the help text string on each call.
     */
    @Override
    public String getHelpText() {
        int step = stateB + 1;
        stateA = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_help_text);
        step = stateB + 115;
        stateA = step % 128;
        return string;
    }

    /**
     * hasFeature, isEnabled(ProductFeature) and isFeatureEnabled all delegate here. Each query
     * rebuilds the whole feature map, costing sixteen boolean resource reads.
     */
    @Override
    public boolean isFeatureIncluded(ProductFeature productFeature) {
        // A HashMap allows a null key, so a null feature gets a null entry here. The name() call
        // in the message below then throws NullPointerException.
        FeatureInclusion featureInclusion = this.getFeatureMap().get(productFeature);
        boolean present;
        if (featureInclusion != null) {
            int step = stateB + 39;
            stateA = step % 128;
            present = step % 2 != 0;
        } else {
            present = false;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The message is built before the check on every call, whether or not the feature is
        // present.
        DebugChecks.check(present, stringBuilder.append("BuildConfiguration, isFeatureInProduct() Feature seems to be missing ").append(productFeature.name()).toString());
        // A feature with no map entry counts as not included.
        if (featureInclusion == null) {
            return false;
        }
        // Included if either tier has it: free true gives true at once, free false with full true
        // gives true, and both false gives false.
        if (!featureInclusion.getIncludedFree()) {
            int step = stateA + 59;
            stateB = step % 128;
            if (!featureInclusion.getIncludedFull()) {
                return false;
            }
            step = stateA + 67;
            stateB = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return true;
    }

    /**
     * getIdentifier and getValue delegate here. The method reads versionName from the
     * PackageManager entry for this app's own package.
     */
    @Override
    public String getAppVersion() {
        int step = stateA + 117;
        stateB = step % 128;
        // Fallback returned when the own package cannot be found. A PackageInfo whose versionName
        // is unset yields null instead.
        String version = "Not available";
        try {
            PackageManager packageManager = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            version = packageManager.getPackageInfo(packageName, 0).versionName;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {}
        step = stateB + 9;
        stateA = step % 128;
        if (step % 2 != 0) {
            return version;
        }
        int quotient = 76 / 0;
        return version;
    }

    /**
     * getHostPath delegates here. Mode 0 selects string_at and mode 1 selects string_at_2. Any
     * other mode, such as 5 or -1, keeps the default string read first.
     */
    @Override
    public String getStringAt(int mode) {
        // This default is read on every call, even when mode 0 or 1 replaces it below.
        String string = this.resources.getString(R.string.notification_provider_string_1f);
        if (mode != 0) {
            if (mode == 1) {
                string = this.resources.getString(R.string.resource_feature_provider_string_at_2);
                int step = stateA + 57;
                stateB = step % 128;
            }
        } else {
            int step = stateB + 57;
            stateA = step % 128;
            if (step % 2 != 0) {
                string = this.resources.getString(R.string.resource_feature_provider_string_at);
            } else {
                string = this.resources.getString(R.string.resource_feature_provider_string_at);
                int length = ((Object[]) null).length;
            }
        }
        return string;
    }

    /**
     * Reads the browsing flag. isEnabled() delegates here.
     */
    @Override
    public boolean isBrowsingEnabled() {
        int step = stateB + 79;
        stateA = step % 128;
        boolean value = this.resources.getBoolean(R.bool.resource_feature_provider_browsing_enabled);
        step = stateA + 105;
        stateB = step % 128;
        if (step % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * getSummary(int) delegates here. Mode 0 maps to string_for_mode_2 and mode 1 to
     * string_for_mode_3. Any other mode, such as 2, returns string_for_mode.
     */
    @Override
    public String getStringForMode(int mode) {
        int step = stateB + 5;
        stateA = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_string_for_mode);
        if (mode == 0) {
            string = this.resources.getString(R.string.resource_feature_provider_string_for_mode_2);
        } else if (mode == 1) {
            string = this.resources.getString(R.string.resource_feature_provider_string_for_mode_3);
        }
        step = stateB + 11;
        stateA = step % 128;
        return string;
    }

    /**
     * Reads feature_flag_one. getFlag delegates here.
     */
    @Override
    public boolean isFeatureFlagOne() {
        int step = stateA + 53;
        stateB = step % 128;
        boolean value = this.resources.getBoolean(R.bool.resource_feature_provider_feature_flag_one);
        step = stateB + 103;
        stateA = step % 128;
        if (step % 2 != 0) return value;
        ((Object) null).hashCode();
        return value;
    }

    /**
     * Uses title_1 as a java.util.Formatter pattern with title_2 and title_3 as arguments, in the
     * default locale.
     */
    @Override
    public String getFormattedTitle() {
        int step = stateA + 123;
        stateB = step % 128;
        // The pattern must use at most two arguments, otherwise String.format throws
        // MissingFormatArgumentException. Extra arguments are ignored.
        String string = String.format(this.resources.getString(R.string.resource_feature_provider_formatted_title_1), this.resources.getString(R.string.resource_feature_provider_formatted_title_2), this.resources.getString(R.string.resource_feature_provider_formatted_title_3));
        step = stateA + 115;
        stateB = step % 128;
        return string;
    }

    /**
     * isActive delegates here. The result is FINDER's inclusion in either tier.
     */
    @Override
    public boolean isFinderEnabled() {
        int step = stateA + 109;
        stateB = step % 128;
        boolean result = this.isFeatureIncluded(ProductFeature.FINDER);
        step = stateA + 95;
        stateB = step % 128;
        if (step % 2 == 0) return result;
        int quotient = 77 / 0;
        return result;
    }

    /**
     * isPasswordVaultIncluded delegates here. The result is KEY's inclusion in either tier.
     */
    @Override
    public boolean isKeyEnabled() {
        int step = stateB + 99;
        stateA = step % 128;
        boolean result = this.isFeatureIncluded(ProductFeature.KEY);
        step = stateA + 43;
        stateB = step % 128;
        if (step % 2 != 0) {
            int quotient = 78 / 0;
            return result;
        }
        return result;
    }

    /**
     * isPlayable delegates here. The method reads no resource and never returns true.
     */
    @Override
    public boolean isPlaybackEnabled() {
        int step = stateA + 93;
        stateB = step % 128;
        step = stateA + 3;
        stateB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * Reads the highlighted flag. isProtected delegates here.
     */
    @Override
    public boolean isHighlighted() {
        int step = stateB + 67;
        stateA = step % 128;
        boolean value;
        if (step % 2 != 0) {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_highlighted);
        } else {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_highlighted);
            ((Object) null).hashCode();
        }
        step = stateB + 3;
        stateA = step % 128;
        if (step % 2 != 0) return value;
        int quotient = 73 / 0;
        return value;
    }

    /**
     * isDirectUpgradeOffered delegates here. Unlike most flag reads, a missing resource yields
     * false instead of a thrown Resources.NotFoundException.
     */
    @Override
    public boolean isSearchEnabled() {
        int step = stateA + 29;
        stateB = step % 128;
        boolean value;
        try {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_search_enabled);
        }
        catch (Resources.NotFoundException notFoundException) {
            return false;
        }
        if (step % 2 != 0) {
            int quotient = 80 / 0;
        }
        step = stateB + 11;
        stateA = step % 128;
        return value;
    }

    /**
     * toSummary delegates here. The result comes from Resources.getString with format arguments:
     * the summary (formatted_title_2) first, then formatted_title_3.
     */
    @Override
    public String getDescription() {
        int step = stateA + 55;
        stateB = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_description_1, this.getSummary(), this.resources.getString(R.string.resource_feature_provider_formatted_title_3));
        step = stateA + 13;
        stateB = step % 128;
        return string;
    }

    /**
     * isVerified delegates here. The string is read through the Context, not the stored Resources.
     * An empty string gives false and any other content gives true.
     */
    @Override
    public boolean hasNonEmptyName() {
        int step = stateA + 73;
        stateB = step % 128;
        return !this.context.getString(R.string.resource_feature_provider_non_empty_name).isEmpty();
    }

    /**
     * Reads the secondary text. getKey delegates here.
     */
    @Override
    public String getSecondaryText() {
        int step = stateA + 123;
        stateB = step % 128;
        String string;
        if (step % 2 == 0) {
            string = this.resources.getString(R.string.resource_feature_provider_secondary_text);
        } else {
            string = this.resources.getString(R.string.resource_feature_provider_secondary_text);
            ((Object) null).hashCode();
        }
        step = stateA + 39;
        stateB = step % 128;
        return string;
    }

    /**
     * Returns formatted_title_2, the product-name part that getDescription and getAppId use.
     */
    public String getSummary() {
        int step = stateA + 107;
        stateB = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_formatted_title_2);
        step = stateA + 75;
        stateB = step % 128;
        if (step % 2 == 0) return string;
        ((Object) null).hashCode();
        return string;
    }

    /**
     * isIdMonitoringIncluded delegates here. The result is IDP's inclusion in either tier.
     */
    @Override
    public boolean isIdpEnabled() {
        int step = stateA + 113;
        stateB = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = this.isFeatureIncluded(ProductFeature.IDP);
            int length = ((Object[]) null).length;
        } else {
            result = this.isFeatureIncluded(ProductFeature.IDP);
        }
        step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int quotient = 57 / 0;
        return result;
    }

    // The names ProtectionStatus's callers give these values, each handed on to the member above it
    // pairs with. Clear by meaning: feature checks, config, feature map, title, version, the e-mail
    // string that hasNonEmptyName tests (log-dump / feedback recipient), ID monitoring = IDP,
    // password vault = KEY, playable = playback. The other pairings are 1:1 by type only (nothing in
    // the tree tells these resource flags apart).
    @Override
    public boolean hasFeature(ProductFeature productFeature) {
        return isFeatureIncluded(productFeature);
    }

    @Override
    public boolean isEnabled(ProductFeature productFeature) {
        return isFeatureIncluded(productFeature);
    }

    @Override
    public boolean isFeatureEnabled(ProductFeature productFeature) {
        return isFeatureIncluded(productFeature);
    }

    @Override
    public Map<ProductFeature, FeatureInclusion> getFeatures() {
        return getFeatureMap();
    }

    @Override
    public MspConfig getConfig() {
        return getMspConfig();
    }

    @Override
    public String getTitle() {
        return getTitleText();
    }

    @Override
    public String getIdentifier() {
        return getAppVersion();
    }

    @Override
    public String getValue() {
        return getAppVersion();
    }

    @Override
    public String getSecondaryIdentifier() {
        return this.context.getString(R.string.resource_feature_provider_non_empty_name);
    }

    @Override
    public String getFlags() {
        return this.context.getString(R.string.resource_feature_provider_non_empty_name);
    }

    /** The product name: the part getDescription and getFormattedTitle set before the footer. */
    @Override
    public String getAppId() {
        return getSummary();
    }

    @Override
    public String toSummary() {
        return getDescription();
    }

    @Override
    public String getKey() {
        return getSecondaryText();
    }

    @Override
    public String getStatus() {
        return getLabel();
    }

    @Override
    public String getHostPath(int mode) {
        return getStringAt(mode);
    }

    @Override
    public String getSummary(int mode) {
        return getStringForMode(mode);
    }

    @Override
    public boolean isIdMonitoringIncluded() {
        return isIdpEnabled();
    }

    @Override
    public boolean isPasswordVaultIncluded() {
        return isKeyEnabled();
    }

    @Override
    public boolean isPlayable() {
        return isPlaybackEnabled();
    }

    @Override
    public boolean isRealTimeEnabled() {
        return isAntivirusEnabled();
    }

    @Override
    public boolean isActive() {
        return isFinderEnabled();
    }

    @Override
    public boolean getFlag() {
        return isFeatureFlagOne();
    }

    @Override
    public boolean isEnabled() {
        return isBrowsingEnabled();
    }

    @Override
    public boolean isEnforced() {
        return isContentEnabled();
    }

    @Override
    public boolean isProtected() {
        return isHighlighted();
    }

    @Override
    public boolean isSubscribed() {
        return isIconEnabled();
    }

    @Override
    public boolean isCloud() {
        return isMediaIdEnabled();
    }

    @Override
    public boolean isStandalone() {
        return isExtrasEnabled();
    }

    @Override
    public boolean isDirectUpgradeOffered() {
        return isSearchEnabled();
    }

    @Override
    public boolean isVerified() {
        return hasNonEmptyName();
    }

    /**
     * context must be non-null, since getResources is called at once. The Resources object is
     * captured here and reused by every later read.
     */
    public ResourceFeatureProvider(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    /**
     * Reads the label string. getStatus delegates here.
     */
    @Override
    public String getLabel() {
        int step = stateB + 3;
        stateA = step % 128;
        String string = this.resources.getString(R.string.resource_feature_provider_label);
        step = stateB + 125;
        stateA = step % 128;
        if (step % 2 != 0) return string;
        int length = ((Object[]) null).length;
        return string;
    }

    /**
     * Reads the icon flag. isSubscribed delegates here.
     */
    @Override
    public boolean isIconEnabled() {
        int step = stateB + 121;
        stateA = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_icon_enabled);
            ((Object) null).hashCode();
        } else {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_icon_enabled);
        }
        return value;
    }

    /**
     * isCloud delegates here. A missing resource yields false instead of an exception.
     */
    @Override
    public boolean isMediaIdEnabled() {
        int step = stateA + 91;
        stateB = step % 128;
        boolean value;
        try {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_media_id_enabled);
        }
        catch (Resources.NotFoundException notFoundException) {
            return false;
        }
        step = stateB + 57;
        stateA = step % 128;
        return value;
    }

    /**
     * isStandalone delegates here. A missing resource yields false instead of an exception.
     */
    @Override
    public boolean isExtrasEnabled() {
        int step = stateB + 123;
        stateA = step % 128;
        boolean value;
        try {
            value = this.resources.getBoolean(R.bool.resource_feature_provider_extras_enabled);
        }
        catch (Resources.NotFoundException notFoundException) {
            return false;
        }
        if (step % 2 == 0) {
            int quotient = 95 / 0;
        }
        step = stateB + 87;
        stateA = step % 128;
        return value;
    }

    // Decodes an obfuscated character sequence using the key table and reflective helpers.
    private static void decode(int length, byte shift, char[] input, Object[] output) {
        // length is the number of output chars and shift is the amount taken off paired or lone
        // input chars. The decoded string is delivered in output[0], not returned.
        if (input == null || input.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the loop's pair index, the two chars of the current pair, and the row, column
            // and offsets used for table indexing. The same object is passed to the reflective
            // helpers.
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            // When a table exists, the loop below builds a converted copy and table is pointed at
            // it. keyChars itself is not modified.
            if (table != null) {
                int step = stepA + 77;
                stepB = step % 128;
                int size = table.length;
                char[] converted = new char[size];
                for (int position = 0; position < size; position++) {
                    char current = table[position];
                    char mapped;
                    try {
                        Object[] arguments = {(int) current};
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        // The method is resolved once, keyed in ReflectionCache.methodCache, and
                        // reused on later iterations and calls. The class comes from loadClass,
                        // and the method name comes from decodeString.
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                    10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) TextUtils.indexOf("", "", 0));
                            byte nameBase = (byte) 2;
                            byte nameOffset = (byte) (nameBase - 2);
                            Object[] nameOutput = new Object[1];
                            decodeString(nameBase, nameOffset, nameOffset, nameOutput);
                            method = clazz.getMethod((String) nameOutput[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    converted[position] = mapped;
                }
                step = stepA + 125;
                stepB = step % 128;
                table = converted;
            }
            // keyValue, the converted keyChar, serves as the row width: a cell at row r and offset
            // c is table[r * keyValue + c].
            char key = keyChar;
            char keyValue;
            try {
                Object[] arguments = {(int) key};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                    int classLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                    byte nameBase = (byte) 2;
                    byte nameOffset = (byte) (nameBase - 2);
                    Object[] nameOutput = new Object[1];
                    decodeString(nameBase, nameOffset, nameOffset, nameOutput);
                    method = clazz.getMethod((String) nameOutput[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, arguments);
            }
            catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            char[] result = new char[length];
            int limit;
            // On the branch that sets limit to length - 1, an odd length leaves the last char
            // unpaired and it only has shift subtracted. For example, length 7 handles index 6
            // alone and pairs 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                int step = stepA + 125;
                stepB = step % 128;
                if (step % 2 == 0) {
                    limit = length + 124;
                    result[limit] = (char) (input[limit] + shift);
                } else {
                    limit = length - 1;
                    result[limit] = (char) (input[limit] - shift);
                }
            } else {
                limit = length;
            }
            // At least two chars are needed to form a pair. Otherwise only the lone-char step and
            // the XOR pass apply.
            if (limit > 1) {
                state.index = 0;
                while (state.index < limit) {
                    int step = stepB + 71;
                    stepA = step % 128;
                    if (step % 2 == 0) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                    } else {
                        state.first = input[state.index];
                        state.second = input[state.index % 0];
                    }
                    // Equal pairs skip the table: both chars simply have shift subtracted. For
                    // example, shift 3 turns a pair of 'd' into a pair of 'a'.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                        int next = stepA + 25;
                        stepB = next % 128;
                        state.index += 2;
                        continue;
                    }
                    int index;
                    // The helper receives state and keyValue and returns an index that is compared
                    // with colOffset. When they differ, the row, column and offsets in state
                    // select the table cells below.
                    try {
                        Object[] arguments = {state, state, (int) keyValue, state, state, (int) keyValue, state, state,
                                (int) keyValue, state, state, (int) keyValue, state};
                        Object method = ReflectionCache.methodCache.get(-2061019554);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                    9 - android.os.Process.getGidForName(""), (char) KeyEvent.keyCodeFromString(""));
                            byte nameBase = (byte) 0;
                            byte nameOffset = nameBase;
                            Object[] nameOutput = new Object[1];
                            decodeString(nameBase, nameOffset, nameOffset, nameOutput);
                            method = clazz.getMethod((String) nameOutput[0], Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-2061019554, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // On a match, the first char comes from a second helper's index and the second
                    // from row * keyValue + colOffset.
                    if (index == state.colOffset) {
                        int next = stepB + 111;
                        stepA = next % 128;
                        int firstIndex;
                        try {
                            Object[] arguments = {state, state, (int) keyValue, (int) keyValue, state, state, (int) keyValue,
                                    (int) keyValue, state, (int) keyValue, state};
                            Object method = ReflectionCache.methodCache.get(1074488342);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                        11 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) TextUtils.indexOf("", ""));
                                byte nameBase = (byte) 1;
                                byte nameOffset = (byte) (nameBase - 1);
                                Object[] nameOutput = new Object[1];
                                decodeString(nameBase, nameOffset, nameOffset, nameOutput);
                                method = clazz.getMethod((String) nameOutput[0], Object.class, Object.class, int.class, int.class,
                                        Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(1074488342, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        int secondIndex = state.row * keyValue + state.colOffset;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                        state.index += 2;
                        continue;
                    }
                    // Different row and column means a cross lookup. For example, keyValue 5, col
                    // 1, row 3, colOffset 2 and rowOffset 4 give cells 7 and 19.
                    if (state.col != state.row) {
                        int firstIndex = state.col * keyValue + state.colOffset;
                        int secondIndex = state.row * keyValue + state.rowOffset;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        // Same row and column: both offsets step back one place, wrapping within
                        // the row. Adding keyValue - 1 keeps the value non-negative, so with
                        // keyValue 5 offset 0 becomes 4 and offset 3 becomes 2.
                        state.rowOffset = (state.rowOffset + keyValue - 1) % keyValue;
                        state.colOffset = (state.colOffset + keyValue - 1) % keyValue;
                        int firstIndex = state.col * keyValue + state.rowOffset;
                        int secondIndex = state.row * keyValue + state.colOffset;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                    state.index += 2;
                }
            }
            // Every char, including the lone one, is XORed with the same mask. Applying the XOR
            // twice restores the original value.
            for (int position = 0; position < length; position++) {
                result[position] ^= 0x359A;
            }
            String decoded = new String(result);
            int step = stepB + 123;
            stepA = step % 128;
            if (step % 2 != 0) {
                int quotient = 84 / 0;
                output[0] = decoded;
                return;
            }
            output[0] = decoded;
        } catch (Throwable throwable) {
            // Any failure, including a checked exception from a helper, leaves decode unchecked
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds count * 2 + 1 bytes: the first is base + 102 and each next one adds the following
     * source byte to a running sum. Every call in decode passes count 0, so it stores one byte and
     * never reads source.
     */
    private static void decodeString(short base, byte offset, byte count, Object[] output) {
        byte[] source = encodedBytes;
        int length = count * 2 + 1;
        int position = offset * 3 + 4;
        int value = base + 102;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            position++;
            value += last;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte maps to a char between 0 and 255 from its unsigned value.
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = source[position];
            position++;
            // The running sum is kept as an int and truncated to a byte only when stored, so an
            // overflow wraps within the byte.
            value = next + value;
        }
    }

    static {
        // The counters are seeded before any method can run. initKeys must come before decode,
        // because decode reads keyChar and keyChars.
        stepA = 0;
        stepB = 1;
        PAYLOAD_LENGTH = 12;
        stateB = 0;
        stateA = 1;
        ResourceFeatureProvider.initKeys();
        // AndroidCharacter.getMirror returns the char itself when it has no mirror form. '0' has
        // none, so length is 66 - 48 = 18.
        int length = 66 - AndroidCharacter.getMirror('0');
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives shift 3, and zero gives 2.
        byte shift = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2);
        char[] input = new char[]{};
        Object[] output = new Object[1];
        ResourceFeatureProvider.decode(length, shift, input, output);
        decodedName = ((String) output[0]).intern();
        int step = stateB + 31;
        stateA = step % 128;
        if (step % 2 == 0) {
            int arrayLength = ((Object[]) null).length;
        }
    }

    /**
     * Assigns the key char and table that decode reads on each call. Calling this again resets
     * both fields for later decodes.
     */
    static void initKeys() {
        keyChar = '\u8379';
        keyChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so any throwable, checked or not, propagates undeclared. The return type lets callers
        // write "throw rethrow(t)" so the branch ends visibly.
        throw (T) thrown;
    }
}
