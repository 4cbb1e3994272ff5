/*
 * Settings description shaped like a JSON Schema and read through Gson: each level wraps its
 * children in a properties object, and each leaf holds a readonly flag or a default value. Because
 * default is a Java keyword and readonly is spelled differently from the fields, SerializedName
 * maps these JSON keys onto fields such as readOnly, shouldBlock or isEnabled. The Android branch
 * covers antivirus and VPN trusted applications, and the Common branch covers VPN protection,
 * sites and content. No field has an initializer, so anything not set stays null, and each step of
 * a long path needs a null check.
 */
package com.telteno.ucf.interfaces.cosmos;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

/// \addtogroup UCFInterfaces.Cosmos
/// @{
public class CosmosSchema
{
    public Android android;
    public Common common;

    public class Android
    {
        public Android.Properties properties;

        /**
         * Only antivirus and vpn are modelled under Android; other keys at this level have no
         * field here.
         */
        public class Properties
        {
            public Android.Properties.Antivirus antivirus;
            public Android.Properties.Vpn vpn;

            public class Vpn
            {
                public Android.Properties.Vpn.VpnProperties properties;

                public class VpnProperties
                {
                    public Android.Properties.Vpn.VpnProperties.TrustedApplications trustedApplications;

                    public class TrustedApplications
                    {
                        public Android.Properties.Vpn.VpnProperties.TrustedApplications.TrustedApplicationsProperties properties;

                        public class TrustedApplicationsProperties
                        {
                            public Android.Properties.Vpn.VpnProperties.TrustedApplications.TrustedApplicationsProperties.List list;

                            /**
                             * Within this file the name List refers to this nested class, since
                             * java.util.List is not imported.
                             */
                            public class List
                            {
                                public @SerializedName(value = "readonly") Boolean readOnly;
                            }
                        }
                    }
                }
            }

            public class Antivirus
            {
                public AntivirusProperties properties;

                public class AntivirusProperties
                {
                    /**
                     * Two different Enabled classes are used here: AntivirusProperties.Enabled for
                     * the antivirus switch and MeteredScanProperties.Enabled one level deeper for
                     * metered scanning.
                     */
                    public AntivirusProperties.MeteredScan meteredScan;
                    public AntivirusProperties.Enabled enabled;

                    public class MeteredScan
                    {
                        public Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties properties;

                        public class MeteredScanProperties
                        {
                            public MeteredScanProperties.Enabled enabled;

                            public class Enabled
                            {
                                public @SerializedName(value = "readonly") Boolean readOnly;
                            }
                        }
                    }

                    public class Enabled
                    {
                        public @SerializedName(value = "readonly") Boolean readOnly;
                    }
                }
            }
        }
    }

    public class Common
    {
        public Common.Properties properties;

        public class Properties
        {
            public Properties.VpnProtection vpnProtection;
            public Properties.Sites sites;
            public Common.Properties.Content content;

            public class VpnProtection
            {
                public Properties.VpnProtection.VpnProperties properties;
                /**
                 * Resolves to Common.Properties.Content, because VpnProtection declares no Content
                 * of its own; it sits beside properties rather than inside it.
                 */
                public Content content;

                public class VpnProperties
                {
                    /**
                     * Each setting declares its own Enabled class, so types with the same simple
                     * name differ by path and are not interchangeable.
                     */
                    public Properties.VpnProtection.VpnProperties.Enabled enabled;
                    public Properties.VpnProtection.VpnProperties.TrackingProtection trackingProtection;
                    public Properties.VpnProtection.VpnProperties.BrowsingProtection browsingProtection;

                    public class Enabled
                    {
                        public @SerializedName(value = "readonly") Boolean readOnly;
                    }

                    public class TrackingProtection
                    {
                        public Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties properties;

                        public class TrackingProtectionProperties
                        {
                            public Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled enabled;

                            public class Enabled
                            {
                                public @SerializedName(value = "readonly") Boolean readOnly;
                            }
                        }
                    }

                    public class BrowsingProtection
                    {
                        public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties properties;

                        public class BrowsingProtectionProperties
                        {
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled enabled;
                            /**
                             * The three block flags map the JSON key "default" to shouldBlock, so
                             * they carry default values, while enabled carries a readonly flag.
                             */
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.BlockIllegalWebsites blockIllegalWebsites;
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.BlockHarmfulWebsites blockHarmfulWebsites;
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.BlockSuspiciousWebsites blockSuspiciousWebsites;
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.UrlUpstream urlUpstream;
                            public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.WebContentControl webContentControl;

                            public class Enabled
                            {
                                public @SerializedName(value = "readonly") Boolean readOnly;
                            }

                            public class HttpsEnabled
                            {
                                public @SerializedName(value = "readonly") Boolean readOnly;
                            }

                            public class BlockIllegalWebsites
                            {
                                public @SerializedName(value = "default") Boolean shouldBlock;
                            }

                            public class BlockHarmfulWebsites
                            {
                                public @SerializedName(value = "default") Boolean shouldBlock;
                            }

                            public class BlockSuspiciousWebsites
                            {
                                public @SerializedName(value = "default") Boolean shouldBlock;
                            }

                            /**
                             * Nested deeper than the block flags: the default sits at
                             * urlUpstream.properties.enabled.isEnabled rather than directly on
                             * urlUpstream.
                             */
                            public class UrlUpstream
                            {
                                public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.UrlUpstream.UrlUpstreamProperties properties;

                                public class UrlUpstreamProperties
                                {
                                    public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.UrlUpstream.UrlUpstreamProperties.Enabled enabled;

                                    public class Enabled
                                    {
                                        public @SerializedName(value = "default") Boolean isEnabled;
                                    }
                                }
                            }

                            /**
                             * Same deeper nesting: the child-mode default is at
                             * webContentControl.properties.childMode.isChildModeOn.
                             */
                            public class WebContentControl
                            {
                                public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.WebContentControl.WebContentControlProperties properties;

                                public class WebContentControlProperties
                                {
                                    public Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.WebContentControl.WebContentControlProperties.ChildMode childMode;

                                    public class ChildMode
                                    {
                                        public @SerializedName(value = "default") Boolean isChildModeOn;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            public class Sites
            {
                /**
                 * Under sites, enabled, allowUnknown and list each expose a default value rather
                 * than a readonly flag.
                 */
                public Properties.Sites.SitesProperties properties;

                public class SitesProperties
                {
                    public SitesProperties.Enabled enabled;
                    public SitesProperties.AllowUnknown allowUnknown;
                    public SitesProperties.SitesList list;

                    public class Enabled
                    {
                        public @SerializedName(value = "default") Boolean isEnabled;
                    }

                    public class AllowUnknown
                    {
                        public @SerializedName(value = "default") Boolean isAllowUnknown;
                    }

                    public class SitesList
                    {
                        /**
                         * The default site list comes from the JSON key "default"; each SiteItem
                         * has a label where CosmosMergedValues.Common.Sites.SiteItem has a name,
                         * and its boxed allowed flag may be null.
                         */
                        public @SerializedName(value = "default") ArrayList<SitesProperties.SitesList.SiteItem> values;

                        public class SiteItem
                        {
                            public String label;
                            public String url;
                            public Boolean allowed;
                        }
                    }
                }
            }

            public class Content
            {
                public Properties.Content.ContentProperties properties;

                public class ContentProperties
                {
                    public ContentProperties.Enabled enabled;
                    /**
                     * The same AllowedCategoriesProperties type serves here and under
                     * alerts.properties.allowedCategories, so both read as a map from category
                     * name to default.
                     */
                    public AllowedCategoriesProperties allowedCategories;
                    public ContentProperties.Alerts alerts;

                    public class Enabled
                    {
                        public @SerializedName(value = "default") Boolean isEnabled;
                    }

                    public class Alerts
                    {
                        /**
                         * AlertsProperties is declared as a sibling of Alerts in ContentProperties
                         * rather than nested inside it, but it is reached through this properties
                         * field in the same way.
                         */
                        public Properties.Content.ContentProperties.AlertsProperties properties;
                    }

                    public class AlertsProperties
                    {
                        public Properties.Content.AllowedCategoriesProperties allowedCategories;
                    }
                }

                public class AllowedCategoriesProperties
                {
                    /**
                     * Category name to its default allowed value; get returns null for a missing
                     * category, and isAllowed is null when an entry lacks the default key.
                     */
                    public HashMap<String, Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> properties;

                    public class CategoryDefaultValue
                    {
                        public @SerializedName(value = "default") Boolean isAllowed;
                    }
                }
            }
        }
    }
}
/// @}
