/*
 * Plain data tree of settings, split into an Android branch and a Common branch, whose field names
 * serve as JSON keys for Gson, with SerializedName where a key differs from the field. Every
 * nested class is an inner (non-static) class, so each instance belongs to an enclosing instance.
 * Boxed Boolean fields stay null when unset while primitive boolean fields read false, so the
 * boxed ones need a null check before unboxing. Besides one constructor, all the methods sit in
 * Common.Time: Quota and Curfew look up a day's entry by field name through reflection, and Curfew
 * builds a day's curfew option from the school-night and weekend options. The lookups report
 * failure by printing the stack trace and returning null, except getIntDayOfWeek, which throws
 * ParseException.
 */
package com.telteno.ucf.interfaces.cosmos;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import com.google.gson.annotations.SerializedName;

/// \addtogroup UCFInterfaces.Cosmos
/// @{
public class CosmosMergedValues
{
    /**
     * Length of a day in seconds (86400); getUFRCurfewForDay puts it in the from bound on a Friday
     * or Sunday when that bound would come from a disabled option.
     */
    private static final int SECONDS_IN_DAY = 60 * 60 * 24;

    /**
     * Neither branch is initialized here, so each is null until assigned.
     */
    public Android android;
    public Common common;

    public class Android
    {
        public Antivirus antivirus;
        public Android.UISettings uiSettings;
        public Android.MalwareInfoLinks malwareInfoLinks;
        public Android.Vpn vpn;
        public Map<String, Map<String, Android.RemoteAction>> remoteActionsPending;
        public Android.ScheduledScanning scheduledScanning;
        public Android.ActivityMonitor activityMonitor;

        public class ScheduledScanning
        {
            public boolean enabled;
            public ScanFrequency scanFrequency;

            public class ScanFrequency
            {
                public String frequency;
                public WeeklyFrequency weeklyFrequency;
                public MonthlyFrequency monthlyFrequency;

                public class WeeklyFrequency
                {
                    public boolean monday;
                    public boolean tuesday;
                    public boolean wednesday;
                    public boolean thursday;
                    public boolean friday;
                    public boolean saturday;
                    public boolean sunday;
                }

                public class MonthlyFrequency
                {
                    public MonthlyScan firstScan;
                    public MonthlyScan secondScan;
                    public MonthlyScan thirdScan;

                    public class MonthlyScan
                    {
                        public boolean enabled;
                        /**
                         * Boxed, so null means no day was set; a Byte holds only -128 to 127.
                         */
                        public Byte day;
                    }
                }
            }
        }

        @SuppressWarnings("unused")
        public class ActivityMonitor
        {
            public Android.ActivityMonitor.Chrome chrome;

            public class Chrome
            {
                public String resource_id_chrome_lite_mode_switch;
                public String resource_id_chrome_lite_mode_switch_old;
            }
        }

        public class UISettings {
            public UISettings.Xiaomi xiaomi;

            public class Xiaomi {
                public String telteno_xiaomi_instructions_knowledge_base_link;
            }
        }

        public class MalwareInfoLinks
        {
            /**
             * Whenever this constructor runs, links is a non-null empty list and enabled is false,
             * so code can iterate links without a null check.
             */
            public MalwareInfoLinks()
            {
                this.enabled = false;
                this.links = new ArrayList<>();
            }
            public Boolean enabled = false;
            public ArrayList<MalwareInfoLinks.MalwareInfo> links;
            public class MalwareInfo
            {
                public String malwareName;
                public String url;
                public Boolean requiresManualRemoval;
            }
        }

        public class Antivirus
        {
            public Boolean enabled;
            public String action_on_infection;
            public Android.Antivirus.MeteredScan meteredScan;
            public class MeteredScan
            {
                public Boolean enabled;
            }
        }

        public class Vpn
        {
            public Android.Vpn.TrustedApplications trustedApplications;

            public class TrustedApplications
            {
                public ArrayList<Android.Vpn.TrustedApplications.App> list;

                public class App
                {
                    public String id;
                    public String name;
                    public Boolean allowed;
                }
            }
        }

        public class RemoteAction
        {
            /**
             * Empty base for the action-specific parameter classes below.
             */
            public class Parameters
            {
            }

            public long commandId;
            public long trigger;
            public boolean ignore_consent;
            /**
             * Declared as the empty base Parameters, so it can hold either subclass below; check
             * the runtime type with instanceof before reading message or content.
             */
            public Parameters params;

            public class WsMessageParameter extends Parameters
            {
                public String message;
            }

            public class WsDiagParameters extends Parameters
            {
                public String content;
                public Android.RemoteAction.WsDiagParameters.UrlData url;

                public class UrlData
                {
                    /**
                     * A primitive int, so it reads 0 when unset, unlike host and path, which read
                     * null.
                     */
                    public int port;
                    public String host;
                    public String path;
                }
            }
        }
    }

    /**
     * Starts false and nothing in this class changes it, so its value comes from whoever fills or
     * edits the object.
     */
    public Boolean isNewSettings = false;

    public @SuppressWarnings("unused") class Common
    {
        public Common.Vpn vpn;
        public Common.VpnProtection vpnProtection;
        public Common.Applications applications;
        public Common.Sites sites;
        public Common.Time time;
        public Common.Content content;
        public Common.ProfileManagement profileManagement;

        public class VpnProtection
        {
            public Boolean enabled;
            public Common.TrackingProtection trackingProtection;
            public Common.BrowsingProtection browsingProtection;
        }

        public class TrackingProtection
        {
            public Boolean enabled;
        }

        public class BrowsingProtection
        {
            public Boolean enabled;
            public UrlUpstream urlUpstream;
            public WebContentControl webContentControl;
            public Boolean blockHarmfulWebsites;
            public Boolean blockIllegalWebsites;
            public Boolean blockSuspiciousWebsites;
            public Boolean httpsEnabled;
            public class UrlUpstream
            {
                public Boolean enabled;
            }
            public class WebContentControl
            {
                public Boolean activated;
                public Boolean childMode;
            }
        }

        public class ProfileManagement
        {
            public String profileVersion;
            public String currentProfile;
            public String profileName;
        }

        public class Content
        {
            public boolean enabled;
            public boolean safesearch_enabled;
            public Content.Alerts alerts;
            /**
             * Category name to allowed flag; for a category with no entry, get returns null rather
             * than false, so unboxing it directly throws.
             */
            public Map<String, Boolean> allowedCategories;

            public class Alerts
            {
                public HashMap<String, Boolean> allowedCategories;
            }
        }

        public class Time
        {
            public Time.Quota quota;
            public Time.Curfew curfew;
            public boolean enabled;

            public class Quota
            {
                public QuotaDay monday;
                public QuotaDay tuesday;
                public QuotaDay wednesday;
                public QuotaDay thursday;
                public QuotaDay friday;
                public QuotaDay saturday;
                public QuotaDay sunday;
                public boolean enabled;

                public class QuotaDay
                {
                    public int duration;
                    public boolean enabled;
                }
                /**
                 * Finds the field whose name equals _day exactly, e.g. "monday", and returns its
                 * value, which is null if that day was never set. An unknown name (case matters,
                 * so "Monday" fails), a null name, or a field that is not a QuotaDay, such as
                 * "enabled", throws inside the try and ends in a printed stack trace and a null
                 * return.
                 */
                public QuotaDay getDay(String _day){
                    QuotaDay day = null;
                    try{
                        Class cls = Quota.class;
                        Object obj = this;
                        Field field = cls.getDeclaredField(_day);
                        day = (QuotaDay) field.get(obj);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    return day;
                }
            }

            public class Curfew
            {
                public Time.Curfew.CurfewDay monday;
                public Time.Curfew.CurfewDay tuesday;
                public Time.Curfew.CurfewDay wednesday;
                public Time.Curfew.CurfewDay thursday;
                public Time.Curfew.CurfewDay friday;
                public Time.Curfew.CurfewDay saturday;
                public Time.Curfew.CurfewDay sunday;
                public boolean enabled;
                public Time.Curfew.UFRCurfew options;

                public class CurfewDay
                {
                    /**
                     * Any number of ranges per day, held in a synchronized Vector; null if the day
                     * has none set.
                     */
                    public Vector<Time.Curfew.Range> ranges;
                }

                /**
                 * getUFRCurfewForDay builds new ranges by taking each bound from a different
                 * option, using 0 or SECONDS_IN_DAY for the bound of a disabled option.
                 */
                public class Range
                {
                    public int from;
                    public int until;
                }

                public class UFRCurfew
                {
                    public Time.Curfew.UFRCurfewOption school_nights;
                    public Time.Curfew.UFRCurfewOption weekends;
                }

                public class UFRCurfewOption
                {
                    public Range range;
                    public boolean enabled;
                }

                /**
                 * Same reflective lookup as Quota.getDay but over Curfew's fields, so "enabled" or
                 * "options" name a field of the wrong type and yield null like an unknown name.
                 */
                public Time.Curfew.CurfewDay getDay(String _day){
                    Time.Curfew.CurfewDay day = null;
                    try{
                        Class cls = Curfew.class;
                        Object obj = this;
                        Field field = cls.getDeclaredField(_day);
                        day = (Time.Curfew.CurfewDay)field.get(obj);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    return day;
                }

                /**
                 * Turns an English day name into its Calendar constant, SUNDAY (1) through
                 * SATURDAY (7), e.g. "Friday" gives 6. The parsed Date carries only the weekday,
                 * and both the formatter and the GregorianCalendar use the default time zone, so
                 * reading DAY_OF_WEEK back recovers it; text that is not an English day name
                 * throws ParseException.
                 */
                public int getIntDayOfWeek(final String _day) throws ParseException {
                    Date date = new SimpleDateFormat("EEE", Locale.ENGLISH).parse(_day);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    return calendar.get(Calendar.DAY_OF_WEEK);
                }

                // Friday and Sunday mix the school night and weekend ranges
                public Time.Curfew.UFRCurfewOption getUFRCurfewForDay(final String _day)
                {
                    // Returns the curfew option in force on the named day: a stored option itself
                    // (the same object, so changing it changes the settings), a new enabled option
                    // whose range mixes bounds from both, or null when no enabled option covers
                    // the day. Any failure, such as an unknown day name or a null options,
                    // school_nights or weekends, prints a stack trace and yields null.
                    try
                    {
                        // Calendar numbers run SUNDAY 1 to SATURDAY 7, so once Friday (6) and
                        // Sunday (1) are handled, day < FRIDAY means Monday to Thursday and day >
                        // FRIDAY means Saturday.
                        int day = getIntDayOfWeek(_day);
                        // Fresh options and ranges are built up front and only the Friday and
                        // Sunday branches fill one in, so the stored options are only read, never
                        // modified.
                        Time.Curfew.UFRCurfewOption option = new Time.Curfew.UFRCurfewOption();
                        option.enabled = true;
                        Time.Curfew.Range range = new Range();

                        Time.Curfew.UFRCurfewOption weekendOption = new Time.Curfew.UFRCurfewOption();
                        weekendOption.enabled = true;
                        Time.Curfew.Range weekendRange = new Time.Curfew.Range();

                        // Both enabled: Friday takes until from school nights and from from
                        // weekends, and Sunday does the reverse. With school nights from 75600,
                        // until 25200 and weekends from 82800, until 32400, Friday gives until
                        // 25200, from 82800 and Sunday gives until 32400, from 75600. Monday to
                        // Thursday return school_nights and Saturday returns weekends.
                        if (this.options.school_nights.enabled && this.options.weekends.enabled)
                        {
                            if (day == Calendar.FRIDAY)
                            {
                                range.until = this.options.school_nights.range.until;
                                range.from = this.options.weekends.range.from;
                                option.range = range;
                                return option;
                            }
                            else if (day == Calendar.SUNDAY)
                            {
                                weekendRange.until = this.options.weekends.range.until;
                                weekendRange.from = this.options.school_nights.range.from;
                                weekendOption.range = weekendRange;
                                return weekendOption;
                            }
                            else if (Calendar.FRIDAY > day)
                            {
                                return this.options.school_nights;
                            }
                            else
                            {
                                return this.options.weekends;
                            }
                        }
                        else if (this.options.school_nights.enabled)
                        {
                            // Only school nights enabled: Friday keeps the school-night until with
                            // from SECONDS_IN_DAY, Sunday gets until 0 with the school-night from,
                            // Monday to Thursday return school_nights, and Saturday gets null.
                            if (Calendar.FRIDAY == day)
                            {
                                range.until = this.options.school_nights.range.until;
                                range.from = SECONDS_IN_DAY;
                                option.range = range;
                                return option;
                            }
                            else if (day == Calendar.SUNDAY)
                            {
                                weekendRange.until = 0;
                                weekendRange.from = this.options.school_nights.range.from;
                                weekendOption.range = weekendRange;
                                return weekendOption;
                            }
                            else if (Calendar.FRIDAY > day)
                            {
                                return this.options.school_nights;
                            }
                            else
                            {
                                return null;
                            }
                        }
                        else if (this.options.weekends.enabled)
                        {
                            // Only weekends enabled, mirroring the branch above: Friday gets until
                            // 0 with the weekend from, Sunday gets the weekend until with from
                            // SECONDS_IN_DAY, Saturday returns weekends, and Monday to Thursday
                            // get null.
                            if (Calendar.FRIDAY == day)
                            {
                                range.until = 0;
                                range.from = this.options.weekends.range.from;
                                option.range = range;
                                return option;
                            }
                            else if (day == Calendar.SUNDAY)
                            {
                                weekendRange.until = this.options.weekends.range.until;
                                weekendRange.from = SECONDS_IN_DAY;
                                weekendOption.range = weekendRange;
                                return weekendOption;
                            }
                            else if (Calendar.FRIDAY < day)
                            {
                                return this.options.weekends;
                            }
                            else
                            {
                                return null;
                            }
                        }
                        else
                        {
                            // Neither option enabled, so no day has a curfew option.
                            return null;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }

        public class Sites
        {
            public Boolean enabled;
            public Boolean allowUnknown;
            public List<Common.Sites.SiteItem> list;
            public class SiteItem
            {
                public String url;
                public String name;
                public boolean allowed;
            }
        }

        public class Applications
        {
            public Common.Applications.Control control;

            public class Control
            {
                public boolean enabled;
                public boolean allow_unknown;
                public class ControlApp
                {
                    /**
                     * Gson maps this field to the JSON key "package", a Java keyword that cannot
                     * name a field.
                     */
                    public @SerializedName(value = "package") String packageId;
                    public boolean allowed;
                    public boolean time_limited;
                }
                /**
                 * Entries are keyed by string; the key is separate from each entry's packageId,
                 * which comes from the entry's own "package" key.
                 */
                public Map<String, Common.Applications.Control.ControlApp> map;
            }
        }

        public class Vpn
        {
            public Common.Vpn.Timestamp timestamp;

            public class Timestamp
            {
                /**
                 * Primitive ints, so each reads 0 when unset and cannot exceed 2147483647.
                 */
                public int manually_enabled;
                public int manually_disabled;
            }
        }
    }
}
/// @}
