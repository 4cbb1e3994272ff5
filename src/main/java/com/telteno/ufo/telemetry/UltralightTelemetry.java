/*
 * Holds one running telemetry report made of file-scan counters and nested sub-reports, saves it
 * as JSON in PersistentStorage and builds the message that is sent upstream. loadReport restores
 * the saved report through fromJson or starts a new one. addFileScanData and the idle-scan methods
 * then add events, and saveReport writes saveToJson under the same setting key that loadReport
 * reads. toUpstreamJson emits the same counters and adds device, product, preference and privacy
 * data, and unify adds another report's counts into this one. A static decoder, set up at class
 * load, fills LOG_TAG through reflective calls whose Method objects are cached in ReflectionCache.
 */
package com.telteno.ufo.telemetry;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.util.UpstreamJsonUtil;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.core.DecodeState2;
import app.core.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A container class of Ultralight telemetry data that also knows how to save itself to/load
 * from JSON format and how to build the telemetry message to be sent upstream.
 * The report is saved to/loaded by {@link PersistentStorage}.
 */
public class UltralightTelemetry {
    //Decoder state for the string constants of this class.
    private static char[] encodedChars;
    /**
     * initDecodeKey sets this in the static block. decodeString passes it through a cached
     * reflective call, and the char it gets back is used as the table width and the column
     * modulus.
     */
    private static char decodeKey;
    /**
     * decodeBytes reads this table. Every call in this class asks for a single byte, and that byte
     * is written before any entry is read.
     */
    public static final byte[] decodeTable = new byte[]{};
    public static final int decodeSeed = 0xc2;
    /**
     * Round counters that decodeString updates as it runs. The modulo 128 keeps each stored value
     * in 0..127, and the parity of a derived counter picks between two code paths.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;

    /**
     * Assigned once in the static block from the output of decodeString, then interned.
     */
    private final static String LOG_TAG;

    static {
        // This must run first, because decodeString reads encodedChars and decodeKey, and
        // initDecodeKey is what assigns them.
        initDecodeKey();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The requested length is 20 plus the sign (-1, 0 or 1) of a packed list position computed
        // by the platform.
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
        // This offset is subtracted from each character that decodeString takes directly from
        // chars instead of through the table.
        byte offset = (byte) (85 - TextUtils.getOffsetBefore("", 0));
        char[] chars = {};
        Object[] out = new Object[1];
        // decodeString returns nothing and hands its String back through out[0].
        decodeString(length, offset, chars, out);
        LOG_TAG = ((String) out[0]).intern();
    }

    /**
     * Identifies the whole report. It survives save and load through the "uuid" key.
     */
    final UUID mUUID; //For whole telemetry report

    //When this report was started.
    Date /*UTC*/ mReportStartTime;
    //When this report was concluded.
    Date /*UTC*/ mReportEndTime;

    /**
     * Counts of scanned files, one per scan source named in FileScanReport.mScanType.
     * addFileScanData bumps exactly one of these per file when the source is one of the five
     * handled cases.
     */
    long mScannedFilesOnInstall;

    long mScannedFilesOnMemcardInsert;

    long mScannedFilesOnApiCall;

    long mScannedFilesOnReboot;
    long mScannedFilesOnIdle;

    /**
     * Counts of files whose detection was MALWARE or PUA. No other detection result is counted
     * here.
     */
    long mMalware;
    long mPUA;

    /**
     * Tallies of files per precognition rule file type. mPrecognizedOther also takes every
     * MEDIA_FTYP hit and every unrecognised type. Neither saveToJson nor fromJson handles these
     * tallies, so they exist only in memory and are carried across reports only by unify.
     */
    long mPrecognizedAPK;
    long mPrecognizedEicar;
    long mPrecognizedPE;
    long mPrecognizedELF;
    long mPrecognizedJar;
    long mPrecognizedJpeg;
    long mPrecognizedPng;
    long mPrecognizedGif;
    long mPrecognizedPdf;
    long mPrecognizedJava;
    long mPrecognizedFlash;
    long mPrecognizedMediaFtyp; //e.g. mp4
    long mPrecognizedOther;

    /**
     * Nested sub-reports. addFileScanData feeds them per-query data, and each one writes and reads
     * its own JSON section.
     */
    KarmaSDKTelemetry mKarmaSDKTelemetry;
    MindRestTelemetry mMindRestTelemetry;
    DoormanTelemetry mDoormanFrs;

    ScanVerdicts mScanVerdicts;

    /**
     * Histograms of idle-scan start delays and wait times, in milliseconds.
     */
    IdleScanDelayTimeHistogram mIdleScanDelayTimes;
    IdleScanWaitTimeHistogram mIdleScanWaitTimes;

    /**
     * Username read from the settings when the report is created.
     */
    String mUsername;

    /**
     * startTime is cloned, so later changes to the caller's Date do not reach the report. All
     * nested telemetry starts empty, and the username is read from settings even when fromJson is
     * restoring a saved report.
     */
    public UltralightTelemetry(UUID uuid, Date startTime) {
        mUUID = uuid;
        mReportStartTime = (Date) startTime.clone();
        mKarmaSDKTelemetry = new KarmaSDKTelemetry();
        mMindRestTelemetry = new MindRestTelemetry();
        mDoormanFrs = new DoormanTelemetry();
        mScanVerdicts = new ScanVerdicts();
        mIdleScanDelayTimes = new IdleScanDelayTimeHistogram();
        mIdleScanWaitTimes = new IdleScanWaitTimeHistogram();

        // fromJson never reads the saved "username" value, so this setting is the only source of
        // mUsername.
        mUsername = PersistentStorage.getInstance().getStringSetting("ULSETT_z13");
    }

    //------------------------------------------------------------------------------------------
    //Restore from JSON file and save to JSON file routines
    //------------------------------------------------------------------------------------------

    /**
     * Return null if parsing failed, else old data is loaded and to be unified with current
     * one freshly gathered at runtime, if any.
     * @param str raw JSON string read out from persistent storage.
     * @return null if parsing failed, else all usable historic data populated.
     */
    public static UltralightTelemetry fromJson(final String str) {
        // Any JSON syntax error makes the method return null. loadReport then starts a fresh
        // report instead.
        JSONTokener tokener = new JSONTokener(str);
        JSONObject obj;

        try {
            obj = (JSONObject) tokener.nextValue();
        } catch (JSONException e) {
            e.getMessage();
            return null;
        }

        try {
            // Only a document carrying exactly this type tag is accepted. Any other value is
            // discarded rather than read with the wrong layout.
            if (!obj.getString("type").equals("ul-telemetry-v5")) {
                return null;
            }
        } catch (JSONException e) {
            e.getMessage();
            return null;
        }

        String timeStr;
        Date startTime;
        // The pattern, locale and UTC zone must match saveToJson exactly, or the start_time parse
        // throws and the report is dropped as null.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            timeStr = obj.getString("start_time");
            startTime = dateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.getMessage();
            return null;
        } catch (JSONException e) {
            e.getMessage();
            return null;
        }

        // If "uuid" is missing, a random one is used, so the counters still load but the report
        // gets a new identity.
        String uuidStr = obj.optString("uuid", UUID.randomUUID().toString());
        UUID uuid;
        uuid = UUID.fromString(uuidStr);

        UltralightTelemetry freshTelemetry;
        try {
            // Every counter and section below is required. A single missing key throws
            // JSONException, and the whole report becomes null rather than being partly restored.
            freshTelemetry = new UltralightTelemetry(uuid, startTime);
            freshTelemetry.mScannedFilesOnInstall = obj.getLong("scanned_files_on_install");
            freshTelemetry.mScannedFilesOnIdle = obj.getLong("scanned_files_on_idle");
            freshTelemetry.mScannedFilesOnMemcardInsert = obj.getLong("scanned_files_on_memcard_insert");
            freshTelemetry.mScannedFilesOnApiCall = obj.getLong("scanned_files_on_apicall");
            freshTelemetry.mScannedFilesOnReboot = obj.getLong("scanned_files_on_reboot");

            JSONObject temp = obj.getJSONObject("infections");
            freshTelemetry.mMalware = temp.getLong("malware");
            freshTelemetry.mPUA = temp.getLong("");

            // Each nested object parses its own section from the matching key that saveToJson
            // wrote.
            freshTelemetry.mScanVerdicts.readJSONData(obj.getJSONObject("scan_verdicts"));
            freshTelemetry.mKarmaSDKTelemetry.readJsonData(obj.getJSONObject("karma_sdk"));
            freshTelemetry.mMindRestTelemetry.readJsonData(obj.getJSONObject("mind"));
            freshTelemetry.mDoormanFrs.readJsonData(obj.getJSONObject("doorman"));

            // The "idle_scan" object groups both histograms under "interval_hist" and "wait_hist",
            // the same names the writers use.
            JSONObject idleScanObj = obj.getJSONObject("idle_scan");
            freshTelemetry.mIdleScanDelayTimes.readJsonData(idleScanObj.getJSONObject("interval_hist"));
            freshTelemetry.mIdleScanWaitTimes.readJsonData(idleScanObj.getJSONObject("wait_hist"));
        } catch (JSONException e) {
            e.getMessage();
            freshTelemetry = null;
        }

        return freshTelemetry;
    }

    /**
     * Reads the JSON that saveReport stored under the shared key. If fromJson yields null, a new
     * report stamped with a random UUID and the current time takes its place, so this method never
     * returns null.
     */
    public static UltralightTelemetry loadReport() {
        final PersistentStorage persistentStorage = PersistentStorage.getInstance();
        // load old data from storage.
        UltralightTelemetry freshTelemetry = fromJson(
                persistentStorage.getStringSetting(
                        "ULSETT_z28"));
        if (freshTelemetry == null) {
            // nothing usable in storage, start a new report
            freshTelemetry = new UltralightTelemetry(UUID.randomUUID(), new Date());
        }
        return freshTelemetry;
    }

    //------------------------------------------------------------------------------------------
    //Routines to record telemetry events while at runtime
    //------------------------------------------------------------------------------------------

    public void addFileScanData(final FileScanReport scanData) {
        // There is no default branch, so a scan type outside these five leaves every source
        // counter unchanged.
        switch (scanData.mScanType) {
            case ON_INSTALL:
                mScannedFilesOnInstall++;
                break;
            case IDLE:
                mScannedFilesOnIdle++;
                break;
            case MEMCARD_INSERTED:
                mScannedFilesOnMemcardInsert++;
                break;
            case API_CALL:
                mScannedFilesOnApiCall++;
                break;
            case BOOT_SCAN:
                mScannedFilesOnReboot++;
                break;
        }

        // Only MALWARE and PUA increment a counter. Every other detection result is ignored here,
        // though its verdict is still tallied below.
        switch (scanData.mDetection) {
            case MALWARE:
                mMalware++;
                break;
            case PUA:
                mPUA++;
                break;
            default:
                break;
        }

        // Each sub-report is fed only when the scan carried a report for it, and null reports are
        // skipped. The verdict, by contrast, is added for every scan.
        if (scanData.mKarmaQueryReport != null) {
            mKarmaSDKTelemetry.addQueryData(scanData.mKarmaQueryReport);
        }
        if (scanData.mMindRestReport != null) {
            mMindRestTelemetry.addQueryData(scanData.mMindRestReport);
        }
        if (scanData.mDoormanReport != null) {
            mDoormanFrs.addQueryData(scanData.mDoormanReport);
        }
        mScanVerdicts.addVerdict(scanData.mScanVerdict);

        if (scanData.mPrecognitionRuleFileType != null) {
            String ruleFileTypeStr = scanData.mPrecognitionRuleFileType.toUpperCase(Locale.US);
            //The rule file type is matched by its hash first, then by its name.
            int ruleFileType;
            // The hash narrows the string to one candidate and equals confirms it, so a string
            // that only collides on hash still gets -1. Example: "apk" becomes "APK", whose
            // hashCode is 65*961 + 80*31 + 75 = 65020, so it maps to 2.
            switch (ruleFileTypeStr.hashCode()) {
                case -1840868352:
                    ruleFileType = ruleFileTypeStr.equals("MEDIA_FTYP") ? 0 : -1;
                    break;
                case 2549:
                    ruleFileType = ruleFileTypeStr.equals("") ? 1 : -1;
                    break;
                case 65020:
                    ruleFileType = ruleFileTypeStr.equals("APK") ? 2 : -1;
                    break;
                case 68735:
                    ruleFileType = ruleFileTypeStr.equals("") ? 3 : -1;
                    break;
                case 70564:
                    ruleFileType = ruleFileTypeStr.equals("GIF") ? 4 : -1;
                    break;
                case 73211:
                    ruleFileType = ruleFileTypeStr.equals("JAR") ? 5 : -1;
                    break;
                case 79058:
                    ruleFileType = ruleFileTypeStr.equals("PDF") ? 6 : -1;
                    break;
                case 79369:
                    ruleFileType = ruleFileTypeStr.equals("PNG") ? 7 : -1;
                    break;
                case 2269730:
                    ruleFileType = ruleFileTypeStr.equals("JAVA") ? 8 : -1;
                    break;
                case 2283624:
                    ruleFileType = ruleFileTypeStr.equals("JPEG") ? 9 : -1;
                    break;
                case 65964176:
                    ruleFileType = ruleFileTypeStr.equals("EICAR") ? 10 : -1;
                    break;
                case 66975696:
                    ruleFileType = ruleFileTypeStr.equals("FLASH") ? 11 : -1;
                    break;
                // A type with no matching hash gets -1 and is counted only in mPrecognizedOther.
                default:
                    ruleFileType = -1;
                    break;
            }
            // Maps the index found above to its counter. For example, 2 increments mPrecognizedAPK
            // and 10 increments mPrecognizedEicar.
            switch (ruleFileType) {
                case 2:
                    mPrecognizedAPK++;
                    break;
                case 1:
                    mPrecognizedPE++;
                    break;
                case 3:
                    mPrecognizedELF++;
                    break;
                case 5:
                    mPrecognizedJar++;
                    break;
                case 9:
                    mPrecognizedJpeg++;
                    break;
                case 7:
                    mPrecognizedPng++;
                    break;
                case 4:
                    mPrecognizedGif++;
                    break;
                case 6:
                    mPrecognizedPdf++;
                    break;
                case 10:
                    mPrecognizedEicar++;
                    break;
                case 8:
                    mPrecognizedJava++;
                    break;
                case 11:
                    mPrecognizedFlash++;
                    break;
                case 0:
                    mPrecognizedMediaFtyp++;
                    //When this rule type is tripped, it would also be tallied into "Other" category
                    //In this notion, Other was super-set of MediaFTYP
                default:
                    // Besides the MEDIA_FTYP fall-through, this branch also takes -1. An unknown
                    // type such as "ZIP" is therefore counted only here.
                    mPrecognizedOther++;
            }
        }
    }

    //Records the delay before an idle scan started.
    public void addIdleScanStartedEvent(long delay /*ms*/) {
        mIdleScanDelayTimes.add(delay);
    }

    //Records the waiting time of an idle scan.
    public void addIdleScanWaitStartedEvent(long waitTime /*ms*/) {
        mIdleScanWaitTimes.add(waitTime);
    }

    //------------------------------------------------------------------------------------------
    //Routines for persisting the runtime telemetry collection data
    //------------------------------------------------------------------------------------------

    /**
     * Serializes the report with saveToJson() and stores it in {@link PersistentStorage}.
     */
    public void saveReport() {
        // Writes under the same key that loadReport reads. toString(4) indents the output by four
        // spaces. If serialisation throws, the stack trace is printed, setStringSetting is never
        // reached, and whatever was stored before stays in place.
        final PersistentStorage persistentStorage = PersistentStorage.getInstance();
        try {
            persistentStorage.setStringSetting(
                    "ULSETT_z28",
                    saveToJson().toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encode the complete telemetry report in the form of JSON
     * so that it can be stored for persistence.
     *
     * @return Object that can be serialized on "as is" basis
     */
    public JSONObject saveToJson() {
        // A JSONException is rethrown unchecked through rethrow, so callers see no checked
        // exception. saveReport can still catch it by its type.
        try {
            JSONObject obj = new JSONObject();

            // fromJson checks this tag before anything else. Changing it makes every stored report
            // unreadable.
            obj.put("type", "ul-telemetry-v5");

            obj.put("uuid", mUUID.toString());
            // Written out here but never read back by fromJson, which takes the username from
            // settings instead.
            obj.put("username", mUsername);

            // A fresh SimpleDateFormat is built on each call, which avoids sharing an instance
            // that is not thread-safe. The pattern and UTC zone must match fromJson.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Only the start time is persisted. mReportEndTime is left out of this form.
            obj.put("start_time", dateFormat.format(mReportStartTime));

            // These key names must match the getLong calls in fromJson one for one, or loading
            // fails as a whole.
            obj.put("scanned_files_on_install", mScannedFilesOnInstall);
            obj.put("scanned_files_on_idle", mScannedFilesOnIdle);
            obj.put("scanned_files_on_memcard_insert", mScannedFilesOnMemcardInsert);
            obj.put("scanned_files_on_apicall", mScannedFilesOnApiCall);
            obj.put("scanned_files_on_reboot", mScannedFilesOnReboot);

            JSONObject temp;

            temp = new JSONObject();
            temp.put("malware", mMalware);
            temp.put("", mPUA);
            obj.put("infections", temp);

            // Each nested object serialises itself through getAsJSON. fromJson hands these
            // sections back to readJSONData or readJsonData under the same keys.
            obj.put("scan_verdicts", mScanVerdicts.getAsJSON());

            obj.put("karma_sdk", mKarmaSDKTelemetry.getAsJSON());
            obj.put("mind", mMindRestTelemetry.getAsJSON());
            obj.put("doorman", mDoormanFrs.getAsJSON());

            temp = new JSONObject();
            temp.put("interval_hist", mIdleScanDelayTimes.getAsJSON());
            temp.put("wait_hist", mIdleScanWaitTimes.getAsJSON());
            obj.put("idle_scan", temp);

            return obj;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //------------------------------------------------------------------------------------------
    //Routines for data upstreaming.
    //------------------------------------------------------------------------------------------

    /**
     * To produce the JSON msg for the telemetry service endpoint, for later upstreaming.
     *
     * @return the telemetry report data, for the function caller to pass it to next phase.
     */
    public JSONObject toUpstreamJson(final Context ctx) {

        // Emits the same counters and sections as saveToJson and adds end_time, client, component
        // and product info, preferences and a test flag. Settings are read at call time, so the
        // message shows the preferences current when it is built.
        JSONObject temp;
        try {
            JSONObject obj = new JSONObject();

            obj.put("type", "ul-telemetry-v5");

            obj.put("uuid", mUUID.toString());
            obj.put("username", mUsername);

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            obj.put("start_time", dateFormat.format(mReportStartTime));
            // end_time appears only after mReportEndTime has been set. Otherwise the key is
            // absent.
            if (mReportEndTime != null) {
                obj.put("end_time", dateFormat.format(mReportEndTime));
            }

            // The OS, component and product data come from UpstreamJsonUtil. Only the product info
            // needs the Context.
            obj.put("client_os", UpstreamJsonUtil.getClientOSJson());
            obj.put("component", UpstreamJsonUtil.getComponentsJson());
            obj.put("fs_product", UpstreamJsonUtil.getProductInfoJson(ctx));

            PersistentStorage persistentStorage = PersistentStorage.getInstance();

            //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
            //Preferences and privacy flags.
            //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
            JSONObject prefs = new JSONObject();
            // Boolean settings are sent as the numbers 1 or 0 rather than JSON true or false.
            // Every flag in this method follows that rule.
            prefs.put("allow_mobile_data", persistentStorage.getBooleanSetting(
                    "ULSETT_a3") ? 1 : 0);
            prefs.put("on_install_scan", persistentStorage.getBooleanSetting(
                    "ULSETT_a1") ? 1 : 0);

            // The privacy flags are nested inside "preferences" rather than placed at the top
            // level of the message.
            JSONObject privacyFlags = new JSONObject();
            privacyFlags.put("qos_component_telemetry", persistentStorage.getBooleanSetting(
                    "ULSETT_a5") ? 1 : 0);
            privacyFlags.put("qos_service_telemetry", persistentStorage.getBooleanSetting(
                    "ULSETT_a6") ? 1 : 0);
            privacyFlags.put("crash_trace", persistentStorage.getBooleanSetting(
                    "ULSETT_a7") ? 1 : 0);
            privacyFlags.put("crash_dump", persistentStorage.getBooleanSetting(
                    "ULSETT_a8") ? 1 : 0);
            privacyFlags.put("metadata", persistentStorage.getBooleanSetting(
                    "ULSETT_a9") ? 1 : 0);
            privacyFlags.put("application_files", persistentStorage.getBooleanSetting(
                    "ULSETT_a10") ? 1 : 0);
            privacyFlags.put("data_files", persistentStorage.getBooleanSetting(
                    "ULSETT_a16") ? 1 : 0);
            privacyFlags.put("3rd_party_hash_lookup", persistentStorage.getBooleanSetting(
                    "ULSETT_a17") ? 1 : 0);
            privacyFlags.put("3rd_party_cloud_upload", persistentStorage.getBooleanSetting(
                    "ULSETT_a18") ? 1 : 0);
            prefs.put("privacy_flags", privacyFlags);

            obj.put("preferences", prefs);

            //Whether this report comes from a test call.
            obj.put("test_call", persistentStorage.getBooleanSetting(
                    "ULSETT_a4") ? 1 : 0);

            // These are the same counter and section keys as the persisted form, so one set of
            // field values drives both outputs.
            obj.put("scanned_files_on_install", mScannedFilesOnInstall);
            obj.put("scanned_files_on_idle", mScannedFilesOnIdle);
            obj.put("scanned_files_on_memcard_insert", mScannedFilesOnMemcardInsert);
            obj.put("scanned_files_on_apicall", mScannedFilesOnApiCall);
            obj.put("scanned_files_on_reboot", mScannedFilesOnReboot);

            temp = new JSONObject();
            temp.put("malware", mMalware);
            temp.put("", mPUA);
            obj.put("infections", temp);

            obj.put("scan_verdicts", mScanVerdicts.getAsJSON());

            obj.put("karma_sdk", mKarmaSDKTelemetry.getAsJSON());
            obj.put("mind", mMindRestTelemetry.getAsJSON());
            obj.put("doorman", mDoormanFrs.getAsJSON());

            temp = new JSONObject();
            temp.put("interval_hist", mIdleScanDelayTimes.getAsJSON());
            temp.put("wait_hist", mIdleScanWaitTimes.getAsJSON());
            obj.put("idle_scan", temp);

            return obj;
        } catch (JSONException e) {
            // Like saveToJson, this rethrows unchecked, so a JSONException escapes without being
            // declared.
            throw rethrow(e);
        }
    }

    /**
     * Adds the data of another report to this one and takes over its start time.
     */
    public void unify(UltralightTelemetry other) {
        // This stores a reference to the other report's Date, not a copy, so the two reports share
        // that instance. This report's UUID and username are kept.
        mReportStartTime = other.mReportStartTime;

        // The counters are summed field by field, with plain long addition. For example, 3 install
        // scans here plus 5 in other gives 8.
        mScannedFilesOnInstall += other.mScannedFilesOnInstall;
        mScannedFilesOnIdle += other.mScannedFilesOnIdle;
        mScannedFilesOnMemcardInsert += other.mScannedFilesOnMemcardInsert;
        mScannedFilesOnApiCall += other.mScannedFilesOnApiCall;
        mScannedFilesOnReboot += other.mScannedFilesOnReboot;

        mMalware += other.mMalware;
        mPUA += other.mPUA;

        mPrecognizedAPK += other.mPrecognizedAPK;
        mPrecognizedEicar += other.mPrecognizedEicar;
        mPrecognizedPE += other.mPrecognizedPE;
        mPrecognizedELF += other.mPrecognizedELF;
        mPrecognizedJar += other.mPrecognizedJar;
        mPrecognizedJpeg += other.mPrecognizedJpeg;
        mPrecognizedPng += other.mPrecognizedPng;
        mPrecognizedGif += other.mPrecognizedGif;
        mPrecognizedPdf += other.mPrecognizedPdf;
        mPrecognizedJava += other.mPrecognizedJava;
        mPrecognizedFlash += other.mPrecognizedFlash;
        mPrecognizedMediaFtyp += other.mPrecognizedMediaFtyp;
        mPrecognizedOther += other.mPrecognizedOther;

        // Nested telemetry and histograms merge through their own addOldData, with this report's
        // objects receiving the other report's data.
        mKarmaSDKTelemetry.addOldData(other.mKarmaSDKTelemetry);
        mMindRestTelemetry.addOldData(other.mMindRestTelemetry);
        mDoormanFrs.addOldData(other.mDoormanFrs);

        mScanVerdicts.addOldData(other.mScanVerdicts);

        mIdleScanDelayTimes.addOldData(other.mIdleScanDelayTimes);
        mIdleScanWaitTimes.addOldData(other.mIdleScanWaitTimes);
    }

    /**
     * Decodes an encoded string constant of this class into out[0].
     */
    private static void decodeString(int length,
                                     byte offset,
                                     char[] chars,
                                     Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state holds the pair position, the two current characters and row and column fields.
            // It is passed to the reflective helpers. This method never assigns the row and column
            // fields it reads later.
            DecodeState2 state = new DecodeState2();
            char[] table = encodedChars;
            // When encodedChars is set, each entry is mapped through a cached reflective char
            // function into a new array. encodedChars itself is left unchanged.
            if (table != null) {
                int counter = stateCounterB + 15;
                stateCounterA = counter % 128;
                int tableLength;
                char[] decodedTable;
                int index;
                // When the counter is odd, the loop starts at index 1, so decodedTable[0] keeps
                // the default char value.
                if (counter % 2 != 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is looked up once and cached under a fixed integer id. Its
                        // holder class and name are computed from platform calls and decodeBytes.
                        // The key lookup below uses the same id, so whichever lookup runs first
                        // fills the cache for both.
                        Object cached = ReflectionCache.methodCache.get(1158275317);
                        if (cached == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                                    Color.alpha(0) + 10, (char) Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                            cached = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, cached);
                        }
                        // The cached method is static and is invoked with a null target. Its boxed
                        // result is unboxed to a char.
                        decoded = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors in InvocationTargetException. Rethrowing the
                        // cause lets the real error reach the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }

            char key;
            try {
                Object[] args = {(int) decodeKey};
                // This is the same cache id as the table mapping, so once either lookup has run
                // the stored Method is reused here.
                Object cached = ReflectionCache.methodCache.get(1158275317);
                if (cached == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(
                            6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                    cached = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, cached);
                }
                key = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An odd length decodes its last character on its own by subtracting offset. For
            // example, length 5 gives pairEnd 4 and result[4] = chars[4] - offset, and the pairs
            // start at 0 and 2.
            char[] result = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (chars[pairEnd] - offset);
            } else {
                pairEnd = length;
            }

            if (pairEnd > 1) {
                int counter = stateCounterA + 87;
                stateCounterB = counter % 128;
                state.pos = 0;
                // Walks chars two at a time up to pairEnd, and writes both output slots of each
                // pair before advancing by 2.
                while (state.pos < pairEnd) {
                    int loopCounter = stateCounterA + 119;
                    stateCounterB = loopCounter % 128;
                    pair:
                    {
                        // Two chars are decoded at a time.
                        if (loopCounter % 2 != 0) {
                            // When both characters of a pair are equal, the table is skipped and
                            // each character is simply shifted down by offset.
                            state.firstChar = chars[state.pos];
                            state.secondChar = chars[state.pos + 1];
                            if (state.firstChar == state.secondChar) {
                                result[state.pos] = (char) (state.firstChar - offset);
                                result[state.pos + 1] = (char) (state.secondChar - offset);
                                break pair;
                            }
                        } else {
                            state.firstChar = chars[state.pos];
                            state.secondChar = chars[state.pos / 0];
                            if (state.firstChar == state.secondChar) {
                                result[state.pos] = (char) (state.firstChar - offset);
                                result[state.pos + 1] = (char) (state.secondChar - offset);
                                break pair;
                            }
                        }

                        // Otherwise a helper receives state and the key and returns a column, and
                        // comparing that column with state.colB picks the rule below.
                        int column;
                        try {
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            Object cached = ReflectionCache.methodCache.get(-2061019554);
                            if (cached == null) {
                                int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class<?> holder = (Class<?>) ReflectionCache.loadClass(first,
                                        10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 3), name);
                                cached = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, cached);
                            }
                            column = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The table is read as rows of width key, with index = row * key + col.
                        if (column != state.colB) {
                            // When both cells are in the same row, each column steps one to the
                            // left and wraps around. For example, with key 5, column 0 becomes (0
                            // + 5 - 1) % 5 = 4.
                            if (state.rowA == state.rowB) {
                                state.colA = (state.colA + key - 1) % key;
                                state.colB = (state.colB + key - 1) % key;
                                int firstIndex = state.rowA * key + state.colA;
                                int secondIndex = state.rowB * key + state.colB;
                                result[state.pos] = table[firstIndex];
                                result[state.pos + 1] = table[secondIndex];
                            } else {
                                // When the rows differ, the two columns are exchanged, so each
                                // character is taken from the opposite corner of the rectangle the
                                // two cells span.
                                int firstIndex = state.rowA * key + state.colB;
                                int secondIndex = state.rowB * key + state.colA;
                                result[state.pos] = table[firstIndex];
                                result[state.pos + 1] = table[secondIndex];
                            }
                        } else {
                            // When the column equals colB, a second cached helper computes the
                            // first index, and the second index comes straight from rowB and colB.
                            int branchCounter = stateCounterB + 89;
                            stateCounterA = branchCounter % 128;
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object cached = ReflectionCache.methodCache.get(1074488342);
                                if (cached == null) {
                                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(
                                            View.MeasureSpec.getMode(0) + 5,
                                            10 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) -minusOne, name);
                                    cached = holder.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, cached);
                                }
                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.rowB * key + state.colB;
                            result[state.pos] = table[firstIndex];
                            result[state.pos + 1] = table[secondIndex];
                        }
                    }
                    state.pos += 2;
                }
            }

            // As the final step, every character, including a lone trailing one, is XORed with the
            // same fixed mask.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Called from the static block before the first decodeString call. It assigns the key and the
     * character table that decodeString reads.
     */
    static void initDecodeKey() {
        decodeKey = '\u8379';
        encodedChars = new char[]{};
    }

    /**
     * Builds a short name from {@link #decodeTable} into out[0].
     */
    private static void decodeBytes(byte count,
                                    byte start,
                                    short base,
                                    Object[] out) {
        // Each output byte is the previous byte minus the next table entry, starting from 104 -
        // base.
        int value = 104 - base;
        byte[] table = decodeTable;
        // count yields 2 * count + 1 bytes. Every caller here passes 0, so one byte is written and
        // the method returns before touching table.
        int length = count * 2 + 1;
        int index = start + 4;
        byte[] target = new byte[length];
        int written;
        // When table is null, the start value is recomputed from the length and the start index
        // instead of from base.
        if (table == null) {
            int previous = index;
            written = 0;
            value = length + -previous;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            target[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // each byte becomes one char.
                out[0] = new String(target, 0);
                return;
            }
            value += -table[index];
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
            throws T {
        // T is inferred as RuntimeException at each call site, so this erased cast checks nothing
        // and the original Throwable is thrown unchanged, checked or not. The RuntimeException
        // return type lets callers write "throw rethrow(e)" to end a code path.
        throw (T) x;
    }
}
