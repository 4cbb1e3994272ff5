package app.core;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * The product build's presets for a new install (UpgradeTask): a preconfigured build brings its own values;
 * otherwise UpgradeTask fills the two settings values that are still empty with the defaults given here.
 * The values are the build's resources (config_preconfigured, config_default_primary_value,
 * config_default_secondary_value), so a product build sets them without a code change.
 */
public final class ConfigProvider {
    private final Resources resources;

    public ConfigProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.resources = context.getResources();
    }

    public boolean isPreconfigured() {
        return resources.getBoolean(R.bool.config_preconfigured);
    }

    public String getDefaultPrimaryValue() {
        return resources.getString(R.string.config_default_primary_value);
    }

    public String getDefaultSecondaryValue() {
        return resources.getString(R.string.config_default_secondary_value);
    }
}
