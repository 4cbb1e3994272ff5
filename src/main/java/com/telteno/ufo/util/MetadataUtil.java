/*
 * Builds org.json objects that describe scan subjects: a URL, a user false-positive report about a
 * URL, a file with extra APK details, or a bare SHA-256 fallback; it can also add an idle-scan
 * progress field to an existing object. Every object field is set through the tryAddMetadata
 * overloads. These skip a null target, key or object value and discard JSONException, so a
 * rejected put does not abort a builder. getMetadata is the main path: common file fields first,
 * then APK fields read from ApkFile, then either skeleton origin data or a resources.arsc fuzzy
 * hash, then five consent flags from PersistentStorage. A reflective character-table decoder, run
 * from the static initializer, produces the log tag.
 */
package com.telteno.ufo.util;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.scanner.ApkFile;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.scanner.SkeletonApkFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import app.core.IndexHolder;
import app.core.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetadataUtil {

    /*
     * Keys of the JSON metadata.
     */
    private static final String CLIENT_FEATURES_KEY = "client_features";
    /**
     * These keys are written into the JSON objects, and several share the same text;
     * JSONObject.put replaces an existing mapping, so two same-text constants written into one
     * object leave only the later value.
     */
    private static final String FILE_METADATA_KEY_APP_NAME = "application_name";
    private static final String FILE_METADATA_KEY_PACKAGE_NAME = "package_name";
    private static final String FILE_METADATA_KEY_INSTALLER = "installer";
    private static final String FILE_METADATA_KEY_APP_VERSION = "app_version";
    private static final String FILE_METADATA_KEY_CONTEXT = "context";
    /**
     * CONTEXT_URI serves both as the value of the context field and as a key in
     * getMetadataReportFP, so a report holds a context field that names the uri field beside it.
     */
    private static final String CONTEXT_URI = "uri";
    /**
     * This has the same text as CONTEXT_URI; getMetadataURL uses this one and getMetadataReportFP
     * the other, so both kinds of object carry the URL under the same key.
     */
    private static final String FILE_METADATA_KEY_URI_SCAN = "uri";
    private static final String FILE_METADATA_KEY_SHA256 = "sha256";
    private static final String FILE_METADATA_KEY_SHA1 = "sha1";
    private static final String FILE_METADATA_KEY_FILE_SIZE = "file_size";
    private static final String DEVICE_METADATA_KEY = "device";
    private static final String DEVICE_METADATA_KEY_ENDPOINT_TYPE = "endpoint_type";
    private static final String DEVICE_METADATA_NETWORKTYPE_KEY = "network_type";
    private static final String FILE_METADATA_KEY_FILEPATH = "file_path";
    private static final String FILE_METADATA_KEY_CERTIFICATES = "certificates";
    private static final String FILE_METADATA_KEY_PERMISSIONS = "uses_permissions";
    private static final String FILE_METADATA_KEY_IS_TAMPERED = "tampered";
    private static final String FILE_METADATA_KEY_FILETYPES = "filetypes";
    private static final String FILE_METADATA_KEY_DEX_FILES = "classes_dex_files";
    private static final String FILE_METADATA_KEY_JAR_FILES = "jar_files";
    private static final String FILE_METADATA_KEY_NATIVE_LIBS = "native_libs";
    private static final String FILE_METADATA_KEY_SERVICES = "services";
    private static final String FILE_METADATA_KEY_RECEIVERS = "receivers";
    private static final String FILE_METADATA_KEY_RESOURCES_ARSC_SSDEEP_HASH = "resources_arsc_ssdeep_hash";
    private static final String FILE_METADATA_KEY_SCANREASON = "scan_reason";
    /**
     * This key is used twice: as the key of the nested origin object for skeleton APKs, and as the
     * single entry of the client features array attached to non-skeleton APKs.
     */
    private static final String SKELETON_APK_METADATA_KEY = "skeleton_apk";
    private static final String SKELETON_APK_METADATA_KEY_ORIG_FILE_SIZE = "orig_file_size";
    private static final String SKELETON_APK_METADATA_KEY_ORIG_SHA1 = "orig_sha1";
    private static final String SKELETON_APK_METADATA_KEY_ORIG_SHA256 = "orig_sha256";
    /**
     * The certificate keys repeat the texts of the file hash keys, but they are written only into
     * per-certificate objects, so they never collide with the top-level hashes.
     */
    private static final String CERTIFICATE_METADATA_KEY_SHA1 = "sha1";
    private static final String CERTIFICATE_METADATA_KEY_SHA256 = "sha256";
    private static final String CERTIFICATE_METADATA_KEY_CERTIFICATE = "certificate";
    private static final String CERTIFICATE_METADATA_KEY_CERTIFICATE_ISSUER = "issuer";
    private static final String CERTIFICATE_METADATA_KEY_CERTIFICATE_SUBJECT = "subject";
    private static final String METADATA_KEY_IDLE_SCAN_PROGRESS = "idle_scan_progress";
    private static final String FILE_METADATA_KEY_APK_SPLIT = "apk_split";

    private static final String SCAN_REASON_USER_REPORT="user-report";
    private static final String USER_REPORT_METADATA_KEY_URI_ACTION_ID = "uri_action_id";
    private static final String USER_REPORT_METADATA_KEY_REPORT_TYPE = "report_type";
    private static final String USER_REPORT_METADATA_KEY_UI_DIALOG = "ui_dialog";
    private static final String USER_REPORT_METADATA_KEY_CONTEXT = "context";
    private static final String USER_REPORT_METADATA_KEY_TIME = "time";
    private static final String USER_REPORT_METADATA_KEY_ENGINE = "engine";
    private static final String USER_REPORT_METADATA_KEY_PRODUCT = "product";
    private static final String USER_REPORT_METADATA_KEY_FP_META = "fpmeta";

    /**
     * decode maps and slices this table, so initEncodedChars has to assign it before any decode
     * call, as the static block does.
     */
    private static char[] encodedChars;
    /**
     * decodeName reads this array, subtracting its bytes one by one from a running value; a
     * request for a single byte is completed without reading it.
     */
    public static final byte[] NAME_BYTES = {};

    /**
     * This is assigned once in the static block from decode's output and is interned there.
     */
    private static final String LOG_TAG;

    static {
        // This must come before decode, because decode reads encodedChars.
        initEncodedChars();
        // The log tag is stored in encoded form.
        Object[] out = new Object[1];
        // decode writes its result into out[0] instead of returning it; with an empty params array
        // it returns at its first check, before reading the flags or the character table.
        decode(new byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1}, false, new int[]{}, out);
        // The cast relies on decode always either storing a String in out[0] or throwing.
        LOG_TAG = ((String) out[0]).intern();
    }

    /**
     * Get metadata for URL.
     * @param url Source URL.
     * @return Metadata as JSON object.
     */
    public static JSONObject getMetadataURL(String url, String scanReason) {
        // Either argument may be null; a null argument is left out, so two nulls give an object
        // with no fields.
        JSONObject metadata = new JSONObject();
        tryAddMetadata(metadata, FILE_METADATA_KEY_URI_SCAN, url);
        tryAddMetadata(metadata, FILE_METADATA_KEY_SCANREASON, scanReason);
        return metadata;
    }

    /**
     * Builds a false-positive user report for a URL: the scan reason, context and URL go at the
     * top level, and the report details go in a nested object under the fpmeta key.
     */
    public static JSONObject getMetadataReportFP(String url, String uriActionID, Date clientTimestamp) {
        // A new formatter per call avoids sharing SimpleDateFormat across threads, since it is not
        // thread-safe; the quoted Z is only a literal, so the text is correct only because the
        // next line sets the zone to UTC.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject metadata = new JSONObject();
        JSONObject fpmeta = new JSONObject();
        tryAddMetadata(metadata, FILE_METADATA_KEY_SCANREASON, SCAN_REASON_USER_REPORT);
        tryAddMetadata(metadata, FILE_METADATA_KEY_CONTEXT, CONTEXT_URI);
        tryAddMetadata(metadata, CONTEXT_URI, url);
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_REPORT_TYPE, "false_positive");
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_URI_ACTION_ID, uriActionID);
        // clientTimestamp must be non-null: it is formatted before tryAddMetadata sees the value,
        // so that method's null check cannot cover it.
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_TIME, df.format(clientTimestamp));
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_ENGINE, "Online Safety");
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_UI_DIALOG, "dg_prompt");
        tryAddMetadata(fpmeta, USER_REPORT_METADATA_KEY_PRODUCT, "SAFE");

        tryAddMetadata(metadata, USER_REPORT_METADATA_KEY_FP_META, fpmeta);
        return metadata;
    }

    /**
     * String overload: a null target, key or value leaves the object unchanged, and a
     * JSONException from put is discarded, so callers need no try blocks of their own.
     */
    private static void tryAddMetadata(JSONObject obj, String key, String value) {
        if (obj == null) {
            return;
        }
        if (key == null || value == null) {
            return;
        }
        try {
            obj.put(key, value);
        } catch (JSONException e) {

        }
    }

    /**
     * long overload: the value is a primitive, so only the target and key are checked; int
     * arguments such as the 1 or 0 flags in getMetadata widen to long and land here.
     */
    private static void tryAddMetadata(JSONObject obj, String key, long value) {
        if (obj == null) {
            return;
        }
        if (key == null) {
            return;
        }
        try {
            obj.put(key, value);
        } catch (JSONException e) {

        }
    }

    /**
     * This has the same guards as the String overload and takes array values such as the
     * certificate and permission lists.
     */
    private static void tryAddMetadata(JSONObject obj, String key, JSONArray value) {
        if (obj == null) {
            return;
        }
        if (key == null || value == null) {
            return;
        }
        try {
            obj.put(key, value);
        } catch (JSONException e) {

        }
    }

    /**
     * JSONObject overload, used for nested objects such as device, fpmeta and the skeleton origin
     * data; a null nested object is skipped rather than written.
     */
    private static void tryAddMetadata(JSONObject obj, String key, JSONObject value) {
        if (obj == null) {
            return;
        }
        if (key == null) {
            return;
        }
        if (value == null) {
            return;
        }
        try {
            obj.put(key, value);
        } catch (JSONException e) {

        }
    }

    /**
     * Get metadata for file.
     * @param file Scannable file.
     * @param scanReason Scan reason.
     * @return Metadata as JSON object.
     */
    public static JSONObject getMetadata(ScannableFile file, String scanReason) {
        // Fields common to every file type come first; only APK files get the rest.
        JSONObject metadata = new JSONObject();
        tryAddMetadata(metadata, FILE_METADATA_KEY_FILE_SIZE, file.getFileSize());
        tryAddMetadata(metadata, FILE_METADATA_KEY_SHA1, file.getFileSha1());
        tryAddMetadata(metadata, FILE_METADATA_KEY_SHA256, file.getFileSha256());
        tryAddMetadata(metadata, FILE_METADATA_KEY_CONTEXT, "local_file");
        // The device data is a nested object holding only the network type string from
        // NetworkTypeUtil.
        tryAddMetadata(metadata, DEVICE_METADATA_KEY, getDeviceMetadata());
        tryAddMetadata(metadata, DEVICE_METADATA_KEY_ENDPOINT_TYPE, "android");
        // The cast relies on every file that reports type APK being an ApkFile; any other class
        // would throw ClassCastException here.
        if (file.getType() == ScannableFile.FileType.APK) {
            ApkFile apkFile = (ApkFile) file;
            tryAddMetadata(metadata, FILE_METADATA_KEY_APP_NAME, apkFile.getApplicationName());
            tryAddMetadata(metadata, FILE_METADATA_KEY_INSTALLER, apkFile.getInstaller());
            tryAddMetadata(metadata, FILE_METADATA_KEY_PACKAGE_NAME, apkFile.getPackageName());
            tryAddMetadata(metadata, FILE_METADATA_KEY_APP_VERSION, apkFile.getVersion());
            tryAddMetadata(metadata, FILE_METADATA_KEY_FILEPATH, PathNormalizationUtil.getNormalizedFilePath(apkFile.getFilePath()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_CERTIFICATES, getCertMetadataArray(apkFile));
            tryAddMetadata(metadata, FILE_METADATA_KEY_PERMISSIONS, getPermissionsMetadataArray(apkFile));
            // The tamper state is written as 1 or 0 rather than as a JSON boolean, like the other
            // flags in this method.
            tryAddMetadata(metadata, FILE_METADATA_KEY_IS_TAMPERED, apkFile.isPossibleTampered() ? 1 : 0);
            tryAddMetadata(metadata, FILE_METADATA_KEY_FILETYPES, apkFile.getHashMapAsJSON(apkFile.getFileExtensions()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_DEX_FILES, apkFile.getHashMapAsJSON(apkFile.getDexFiles()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_JAR_FILES, apkFile.getHashMapAsJSON(apkFile.getJarFiles()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_NATIVE_LIBS, apkFile.getHashMapAsJSON(apkFile.getNativeLibraries()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_SERVICES, apkFile.getHashMapAsJSON(apkFile.getServices()));
            tryAddMetadata(metadata, FILE_METADATA_KEY_RECEIVERS, apkFile.getHashMapAsJSON(apkFile.getReceivers()));
            // The scan reason is added only inside the APK branch, so other file types get no
            // scan_reason field.
            tryAddMetadata(metadata, FILE_METADATA_KEY_SCANREASON, scanReason);
            /*
             * An APK without any dex files is reported as a split APK.
             */
            if (apkFile.getDexFiles() != null) {
                // Example: an APK whose dex map is empty gets apk_split 1, one with any dex entry
                // gets 0, and one whose map is null also gets 0 through the else branch.
                tryAddMetadata(metadata, FILE_METADATA_KEY_APK_SPLIT, apkFile.getDexFiles().isEmpty() ? 1 : 0);
            } else {
                tryAddMetadata(metadata, FILE_METADATA_KEY_APK_SPLIT, 0);
            }
            // A true isSkeleton must mean the object is a SkeletonApkFile, or the cast below
            // throws.
            if (file.isSkeleton()) {
                SkeletonApkFile skeletonApkFile = (SkeletonApkFile) apkFile;
                JSONObject skeletonApkAnalysis = new JSONObject();
                // The nested object records the original APK's size and hashes, kept apart from
                // the top-level size and hashes, which are read from the same object through the
                // ScannableFile getters.
                tryAddMetadata(skeletonApkAnalysis, SKELETON_APK_METADATA_KEY_ORIG_FILE_SIZE,
                        skeletonApkFile.getOrigFileSize());
                tryAddMetadata(skeletonApkAnalysis, SKELETON_APK_METADATA_KEY_ORIG_SHA1,
                        skeletonApkFile.getOrigSHA1());
                tryAddMetadata(skeletonApkAnalysis, SKELETON_APK_METADATA_KEY_ORIG_SHA256,
                        skeletonApkFile.getOrigSHA256());
                tryAddMetadata(metadata, SKELETON_APK_METADATA_KEY, skeletonApkAnalysis);
            } else {
                // Only non-skeleton APKs get the resources.arsc fuzzy hash and the client features
                // list, whose one entry is the skeleton key.
                tryAddMetadata(metadata, FILE_METADATA_KEY_RESOURCES_ARSC_SSDEEP_HASH,
                        getResourcesArscSsdeepHashMetadataArray(apkFile));
                tryAddMetadata(metadata, CLIENT_FEATURES_KEY, getClientFeaturesArray());
            }
            // The five consent settings are read from the PersistentStorage singleton on every
            // call and written as 1 or 0; they are added for APK files only.
            PersistentStorage prefs = PersistentStorage.getInstance();
            tryAddMetadata(metadata, "allow_upstream_metadata",
                    prefs.getBooleanSetting("ULSETT_a9") ? 1 : 0);
            tryAddMetadata(metadata, "allow_upstream_application_files",
                    prefs.getBooleanSetting("ULSETT_a10") ? 1 : 0);
            tryAddMetadata(metadata, "allow_upstream_data_files",
                    prefs.getBooleanSetting("ULSETT_a16") ? 1 : 0);
            tryAddMetadata(metadata, "allow_3rd_hash_lookup",
                    prefs.getBooleanSetting("ULSETT_a17") ? 1 : 0);
            tryAddMetadata(metadata, "allow_3rd_cloud_upload",
                    prefs.getBooleanSetting("ULSETT_a18") ? 1 : 0);
        }
        // Non-APK files return here with at most the six common fields, since any null value among
        // them is skipped.
        return metadata;
    }

    /**
     * Get failover metadata (SHA256 hash as JSON object).
     * @param file Scannable file.
     * @return Metadata as JSON object.
     */
    public static JSONObject getMetadataFailOver(ScannableFile file) {
        // Only the SHA-256 is included; a null hash gives an object with no fields.
        JSONObject metadata = new JSONObject();
        tryAddMetadata(metadata, FILE_METADATA_KEY_SHA256, file.getFileSha256());
        return metadata;
    }

    /**
     * Get client feature array as JSON.
     * @return Client features as JSON array.
     */
    private static JSONArray getClientFeaturesArray() {
        // The array holds one entry, the skeleton APK key, and is attached only to non-skeleton
        // APK metadata.
        JSONArray clientFeatures = new JSONArray();
        clientFeatures.put(SKELETON_APK_METADATA_KEY);
        return clientFeatures;
    }

    /**
     * Get device metadata.
     * @return Metadata as JSON object.
     */
    private static JSONObject getDeviceMetadata() {
        JSONObject deviceMetadata = new JSONObject();
        // If NetworkTypeUtil returns null, the device object has no fields but is still attached
        // by getMetadata.
        tryAddMetadata(deviceMetadata, DEVICE_METADATA_NETWORKTYPE_KEY,
                NetworkTypeUtil.getNetworkTypeString());
        return deviceMetadata;
    }

    /**
     * Get all permissions as JSON array.
     * @param apkFile APK file.
     * @return JSON array of all permissions.
     */
    private static JSONArray getPermissionsMetadataArray(ApkFile apkFile) {
        JSONArray permissionsMetadata = new JSONArray();
        // A null set gives an empty array rather than a missing field; element order follows the
        // set's iteration order.
        Set<String> permissions = apkFile.getPermissions();
        if (permissions != null) {
            for (String permission : permissions) {
                permissionsMetadata.put(permission);
            }
        }
        return permissionsMetadata;
    }

    /**
     * Get all certificate data as JSON array.
     * @param apkFile APK file.
     * @return JSON array of certificate data.
     */
    private static JSONArray getCertMetadataArray(ApkFile apkFile) {
        JSONArray metadata = new JSONArray();
        // Each certificate becomes one object with its SHA-1, SHA-256, string form, issuer and
        // subject, with issuer and subject rebuilt as nested JSONObject instances. getCertificate
        // must be non-null for toString, and only the puts are guarded, so an exception from a
        // getter propagates out of getMetadata.
        Set<ApkFile.CertificateData> certificateData = apkFile.getCertificates();
        if (certificateData != null) {
            for (ApkFile.CertificateData certificate : certificateData) {
                JSONObject certObj = new JSONObject();
                tryAddMetadata(certObj, CERTIFICATE_METADATA_KEY_SHA1, certificate.getCertSha1());
                tryAddMetadata(certObj, CERTIFICATE_METADATA_KEY_SHA256, certificate.getCertSha256());
                tryAddMetadata(certObj, CERTIFICATE_METADATA_KEY_CERTIFICATE, certificate.getCertificate().toString());
                tryAddMetadata(certObj, CERTIFICATE_METADATA_KEY_CERTIFICATE_ISSUER, new JSONObject(certificate.getIssuer()));
                tryAddMetadata(certObj, CERTIFICATE_METADATA_KEY_CERTIFICATE_SUBJECT, new JSONObject(certificate.getSubject()));
                // JSONArray.put(Object) appends without a try block, unlike the object puts.
                metadata.put(certObj);
            }
        }
        return metadata;
    }

    /**
     * Get ssdeep fuzzy hash of resources.arsc in APK file.
     * @param apkFile APK file.
     * @return ssdeep hash of resources.arsc as JSON array.
     */
    private static JSONArray getResourcesArscSsdeepHashMetadataArray(ApkFile apkFile) {
        JSONArray metadata = new JSONArray();
        Ssdeep ssdeep = new Ssdeep();
        ZipFile zf = null;
        try {
            // The APK is reopened from its path; if it cannot be opened or read as a zip, the
            // exception is dropped and the array comes back empty.
            zf = new ZipFile(new File(apkFile.getFilePath()));
            ZipEntry resourcesArscEntry = zf.getEntry("resources.arsc");
            // An APK with no resources.arsc entry also yields an empty array, so the field is
            // present but holds no hash.
            if (resourcesArscEntry != null) {
                metadata.put(ssdeep.fuzzyHashZipEntry(zf, resourcesArscEntry));
            } else {
                apkFile.getFilePath();
            }
        } catch (ZipException e) {
        } catch (IOException e) {
        } finally {
            // zf stays null when the ZipFile constructor fails, so close runs only on an opened
            // archive, on both normal and exceptional exits; a failure while closing is ignored.
            if (zf != null) {
                try {
                    zf.close();
                } catch (IOException e) {
                }
            }
        }
        return metadata;
    }

    /**
     * Add idle scan progress to upstream metadata.
     */
    public static void addIdleScanProgress(JSONObject metadata, long progress){
        // A null metadata object is ignored; the long overload stores progress under
        // idle_scan_progress and replaces any earlier value.
        tryAddMetadata(metadata,METADATA_KEY_IDLE_SCAN_PROGRESS,progress);
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // A non-empty params array must hold at least four ints, read in order as offset, length,
        // shift and rotation.
        try {
            // IndexHolder is a mutable index that the reflective advance call in the flag loop
            // receives as an object, so that call can change the loop position.
            IndexHolder position = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            // Each table char is mapped through a single-int method found by reflection; the
            // lookup runs only when ReflectionCache has no entry under that fixed key. The mapped
            // copy replaces the local table for the rest of the call, and encodedChars itself is
            // not reassigned.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[i]};
                        Object method = ReflectionCache.cache.get(1158632809);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                            Object[] nameOut = new Object[1];
                            decodeName(0, (short) 0, (byte) 1, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(1158632809, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // This takes length chars starting at offset; offset plus length must not exceed the
            // table length, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length);
            // When flags is given, each char is combined with the previous output char by one of
            // two reflected two-int methods, chosen by the flag at that index, so flags must be at
            // least length long.
            if (flags != null) {
                char[] mixed = new char[length];
                position.index = 0;
                char previous = '\0';
                while (position.index < length) {
                    int current = position.index;
                    char decoded;
                    if (flags[position.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) chars[position.index];
                            Object method = ReflectionCache.cache.get(929108897);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5, 20, (char) 45072))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(929108897, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) chars[position.index];
                            Object method = ReflectionCache.cache.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5, 20, (char) 45072))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The output char, not the input char, becomes previous, so each result feeds
                    // into the next one.
                    mixed[current] = decoded;
                    previous = mixed[position.index];
                    // Advances the position.
                    try {
                        // The reflected call receives the IndexHolder as both arguments, and the
                        // loop ends only through the index change that call makes.
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.cache.get(1538840031);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                            Object[] nameOut = new Object[1];
                            decodeName(0, (short) 0, (byte) 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            // This rotates left by rotation places. Example: with length 5, "abcde" and rotation
            // 2, rest is 3; copy[0..2), "ab", moves to positions 3 and 4, and copy[2..5), "cde",
            // moves to 0 through 2, giving "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reversal runs after the rotation, and the two steps do not commute: "abcde" rotated
            // by 2 and then reversed gives "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (position.index = 0; position.index < length; position.index++) {
                    reversed[position.index] = chars[length - position.index - 1];
                }
                chars = reversed;
            }
            // The last step subtracts shift from every char code; params[2] holds the same value
            // as shift, so shift 3 turns code 100 into 97.
            if (shift > 0) {
                position.index = 0;
                while (position.index < length) {
                    chars[position.index] = (char) (chars[position.index] - params[2]);
                    position.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped, checked or not; the throw
            // keyword here only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a method name from NAME_BYTES.
     */
    private static void decodeName(int halfLength, short start, byte seed, Object[] out) {
        // This builds halfLength*2+1 bytes. The first is 118 minus twice seed, and each later byte
        // is the previous one minus the next NAME_BYTES byte, read from index start*3+4 onward.
        // Example: halfLength 0 gives length 1, so the loop stores the first value and returns
        // before reading NAME_BYTES.
        int position = start * 3 + 4;
        byte[] source = NAME_BYTES;
        int length = halfLength * 2 + 1;
        int value = 118 - seed * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = position - last;
            position++;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte, read as unsigned, becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value -= source[position++];
        }
    }

    /**
     * This assigns the table that decode reads; the static block calls it first.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts any Throwable
     * without a throws clause, and the erased cast does nothing at run time; the RuntimeException
     * return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
