/*
 * Reads an Android package archive on disk in two independent ways and caches what it finds in
 * fields. PackageManager archive parsing supplies the package name, version, label, requested
 * permissions, installer, signing certificates, and receivers and services that declare a
 * permission. The file is also opened as a JarFile so the digests in its JAR manifest can be
 * sorted into special files, native libraries, jar and dex entries, plus a count of entries per
 * extension. Getters fill fields lazily: package data through getPackageInfo, with failure
 * remembered in mPackageInfoFailed, and manifest data through processFile, which runs at most once
 * because mProcessed is set in its finally block. The static initializer prepares the key fields
 * and then computes LOG_TAG through resolveString.
 */
package com.telteno.ufo.scanner;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.ScanManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import app.core.DecodeState3;
import app.core.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of ScannableFile that reports FileType.APK and supplies extra SHA-1 and SHA-256 digest
 * sets through getOtherSha1s and getOtherSha256s, both taken from the archive's JAR manifest.
 */
public class ApkFile extends ScannableFile {
    private static final String     LOG_TAG;

    /**
     * classes.dex is one of SPECIAL_FILES, and its declared digest is stored in mDexFiles under
     * this exact name.
     */
    private static final String     MANIFEST_CLASSES_DEX = "classes.dex";

    // maximum number of native library digests to collect
    private static final int        MAX_HASHES_NATIVE_LIBS = 30;

    /** Manifest attribute holding the SHA-1 digest. */
    private static final String MANIFEST_SHA1_DIGEST = "SHA1-Digest";

    /**
     * For special files this attribute is checked before the SHA-1 one, so an entry that carries
     * both contributes only its SHA-256 digest.
     */
    private static final String MANIFEST_SHA256_DIGEST = "SHA-256-Digest";

    /** The manifest. */
    private static final String MANIFEST_ANDROID_MANIFEST =
            "AndroidManifest.xml";

    /** The resources.arsc. */
    private static final String MANIFEST_RESOURCES_ARSC =
            "resources.arsc";

    /** Prefix for native libraries. */
    private static final String MANIFEST_LIBS_PREFIX = "lib/";

    /**
     * Matched only for entry names without a '/', so only dex files at the archive root are
     * recorded after the special classes.dex.
     */
    private static final String MANIFEST_CLASSES_DEX_EXTENSION = ".dex";

    /**
     * encodedBytes and the three keys are inputs to resolveString, and initConstants assigns them
     * before the static initializer calls it.
     */
    static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    public static final byte[] stringTable = {};
    public static final int stringTableSeed = 67;

    /**
     * Hex digests taken from the manifest, for special files and, within the cap, for native
     * libraries; the value stays null until processFile reaches the manifest.
     */
    private Set<String> mManifestSHA1s;

    private Set<String> mManifestSHA256s;

    /**
     * Cache shared by both certificate loaders; null means not loaded yet or the load failed, so
     * each later getCertificates call tries again.
     */
    private Set<CertificateData> mCertificates;

    private String                  mPackageName;
    private Set<String>             mPermissions;
    private String                  mInstaller;
    private String                  mAppVersion;
    private String                  mApplicationName;
    /**
     * Maps a file extension (the text after the last '.') to an Integer count of the manifest
     * entries with that extension.
     */
    private HashMap<Object, Object> mFileExtensions;
    /**
     * The dex, native library and jar maps each map an entry name to the hex digest from its first
     * manifest attribute.
     */
    private HashMap<Object, Object> mDexFiles;
    private HashMap<Object, Object> mNativeLibraries;
    private HashMap<Object, Object> mJarFiles;
    /**
     * The services and receivers maps each map a component name to the permission it declares, and
     * only components with a non-empty permission are added.
     */
    private HashMap<Object, Object> mServicesList;
    private HashMap<Object, Object> mReceiversList;

    /**
     * Set in processFile's finally block, so a failed attempt is not repeated and its maps stay
     * null or partly filled.
     */
    private boolean                 mProcessed;
    /**
     * Set to true on every early return of getPackageInfo; the lazy package getters check it so a
     * failed parse is not repeated.
     */
    private boolean                 mPackageInfoFailed; /* set when 'getPackageInfo()'
                                                       failed, so it is not
                                                       retried */
    private final boolean           mPossibleTampered;

    /**
     * Handled by the first manifest loop and then removed from the entries map, so the general
     * loop never classifies or counts them.
     */
    private static final String[] SPECIAL_FILES =
            new String[]{MANIFEST_ANDROID_MANIFEST, MANIFEST_CLASSES_DEX,
            MANIFEST_RESOURCES_ARSC};

    /**
     * Stored when the installer lookup returns null.
     */
    private static final String INSTALLER_UNKNOWN = "Unknown";
    /**
     * Stored when the installer lookup returns an empty string or the package is not installed.
     */
    private static final String INSTALLER_NOT_INSTALLED = "NotInstalled";

    /**
     * Same as the two-argument constructor with the tamper flag set to false.
     */
    public ApkFile(final File file) {
        super(file);
        mProcessed = false;
        mPackageInfoFailed = false;
        mPossibleTampered = false;
        mManifestSHA1s = null;
        mManifestSHA256s = null;
        mCertificates = null;
        mPackageName = null;
        mFileExtensions = null;
        mDexFiles = null;
        mJarFiles = null;
        mNativeLibraries = null;
    }

    /**
     * isTampered is only kept and returned by isPossibleTampered; nothing else in this class reads
     * it.
     */
    public ApkFile(final File file, final boolean isTampered) {
        super(file);
        mProcessed = false;
        mPackageInfoFailed = false;
        mPossibleTampered = isTampered;
        mManifestSHA1s = null;
        mManifestSHA256s = null;
        mCertificates = null;
        mPackageName = null;
        mFileExtensions = null;
        mDexFiles = null;
        mJarFiles = null;
        mNativeLibraries = null;
    }

    /**
     * From API 33 the PackageInfoFlags overload is used, and older releases use the int overload;
     * despite its name, the string argument is the archive path.
     */
    private PackageInfo getPackageArchiveInfo(final PackageManager pm, String vatPackageInfoFlags, final int flags) {
        if (Build.VERSION.SDK_INT >= 33) {

            return pm.getPackageArchiveInfo(vatPackageInfoFlags, PackageManager.PackageInfoFlags.of(flags));

        } else {
            return pm.getPackageArchiveInfo(vatPackageInfoFlags, flags);
        }

    }

    /**
     * Parses the archive with GET_PERMISSIONS and fills the package name, version, label,
     * permissions and installer in one pass. vaState stays false until the end, so each early
     * return leaves mPackageInfoFailed true.
     */
    private void getPackageInfo() {
        boolean vaState = false;
        final String vatPackageInfoFlags = mFile.getAbsolutePath();
        final PackageManager vatPackageManager = ScanManagerImpl.getContext()
                .getPackageManager();
        if (vatPackageManager == null) {
            mPackageInfoFailed = !vaState;
            return;
        }
        PackageInfo vatPackageInfo = getPackageArchiveInfo(vatPackageManager, vatPackageInfoFlags,
                PackageManager.GET_PERMISSIONS);

        if (vatPackageInfo == null) {
            mPackageInfoFailed = !vaState;
            return;
        }
        mPackageName = vatPackageInfo.packageName;
        mAppVersion = vatPackageInfo.versionName;
        // Points the application info at this file so that loadLabel on the next line can resolve
        // the label from the archive's own resources.
        vatPackageInfo.applicationInfo.sourceDir = vatPackageInfoFlags;
        vatPackageInfo.applicationInfo.publicSourceDir = vatPackageInfoFlags;
        mApplicationName = vatPackageInfo.applicationInfo
                .loadLabel(vatPackageManager).toString();
        // mPermissions stays null when the archive requests no permissions, so getPermissions
        // calls getPackageInfo again on every call in that case, because the failure flag is
        // false.
        final String[] vaPermissions = vatPackageInfo.requestedPermissions;
        if (vaPermissions != null) {
            mPermissions = new HashSet<String>();
            for (final String vaPermission : vaPermissions) {
                mPermissions.add(vaPermission);
            }
        }
        try {
            // Looks the archive's package name up among installed packages. On Android R and
            // later, the initiating package from getInstallSourceInfo replaces the earlier result.
            mInstaller = vatPackageManager.getInstallerPackageName(mPackageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mInstaller = vatPackageManager.getInstallSourceInfo(mPackageName)
                        .getInitiatingPackageName();
            }
            // A null result becomes INSTALLER_UNKNOWN and an empty one becomes
            // INSTALLER_NOT_INSTALLED; any other value is kept as returned.
            if (mInstaller == null) {
                mInstaller = INSTALLER_UNKNOWN;
            } else if (mInstaller.isEmpty()) {
                mInstaller = INSTALLER_NOT_INSTALLED;
            }
        } catch (IllegalArgumentException | PackageManager.NameNotFoundException e0) {
            // The package is not installed on the device
            mInstaller = INSTALLER_NOT_INSTALLED;
        }
        vaState = true;

        mPackageInfoFailed = !vaState;

    }

    /**
     * Adds each receiver that declares a non-empty permission to mReceiversList, including
     * disabled ones. The map must already exist, so this is only called from processFile after the
     * maps are created.
     */
    private void getReceiverList() {
        final PackageManager vatPackageManager = ScanManagerImpl.getContext()
                .getPackageManager();
        final String vatPackageInfoFlags = mFile.getPath();
        final PackageInfo vatPackageInfo = getPackageArchiveInfo(vatPackageManager, vatPackageInfoFlags,
                PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_RECEIVERS);
        if (vatPackageInfo == null) {
            return;
        }

        final ActivityInfo[] vaReceivers = vatPackageInfo.receivers;
        if ((vaReceivers == null) || (vaReceivers.length <= 0)) {
            return;
        }
        for (final ActivityInfo vaReceiver : vaReceivers) {
            final String vaReceiverName = vaReceiver.name;
            final String vaReceiverPermission = vaReceiver.permission;
            if ((vaReceiverPermission != null) && (!vaReceiverPermission.isEmpty())) {
                mReceiversList.put(vaReceiverName, vaReceiverPermission);
            }
        }
    }

    /**
     * Works the same way as getReceiverList, for services, and writes into mServicesList, which
     * processFile creates first.
     */
    private void getServicesList() {
        final PackageManager vatPackageManager = ScanManagerImpl.getContext()
                .getPackageManager();
        final String vatPackageInfoFlags = mFile.getPath();
        final PackageInfo vatPackageInfo = getPackageArchiveInfo(vatPackageManager, vatPackageInfoFlags,
                PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_SERVICES);
        if (vatPackageInfo == null) {
            return;
        }

        final ServiceInfo[] vaServices = vatPackageInfo.services;
        if ((vaServices == null) || (vaServices.length <= 0)) {
            return;
        }
        for (final ServiceInfo vaService : vaServices) {
            final String vaServiceName = vaService.name;
            final String vaServicePermission = vaService.permission;
            if ((vaServicePermission != null) && (!vaServicePermission.isEmpty())) {
                mServicesList.put(vaServiceName, vaServicePermission);
            }
        }
    }

    /**
     * Splits a distinguished-name string into key/value pairs. At each '=' after the first, it
     * steps idx back to the last comma before it, stores the pending value, and starts the next
     * key after that comma. For example, "CN=Foo,O=Bar,C=US" gives CN=Foo and O=Bar inside the
     * loop and C=US after it. Any text after a comma, including a space, becomes part of the next
     * key.
     */
    private HashMap<String, String> parseCertDetails(final String input) {
        final HashMap<String, String> vaDetails = new HashMap<String, String>();
        if (input == null)
            return vaDetails;

        try {
            String vatKey = "";
            String vatValue;
            int start = 0;
            int idx;
            for (idx = 0; idx < input.length(); idx++) {
                if (input.charAt(idx) == '=') {
                    if (vatKey.isEmpty())
                        vatKey = input.substring(start, idx);
                    else {
                        final String vatBuff = input.substring(start, idx);
                        if (vatBuff.contains(",")) {

                            final int vatLastSep = vatBuff.lastIndexOf(',');

                            // On success idx moves back to the comma, and the loop's idx++ then
                            // resumes at the first character of the next key. For example, with
                            // buffer "CN=Foo,O" ending at index 8, idx becomes 6 and the value is
                            // "Foo".
                            if ((vatBuff.length() > vatLastSep) && (idx > 0) && (idx > start)) {

                                // step back to the separator; the next key starts after it
                                idx -= vatBuff.length() - vatLastSep;

                                vatValue = vatBuff.substring(vatKey.length() + 1, vatLastSep);

                                // Empty values inside the loop are skipped, but the final pair
                                // after the loop is stored even when its value is empty.
                                if (!vatValue.isEmpty()) {
                                    vaDetails.put(vatKey, vatValue);
                                }

                                start = idx + 1;
                                vatKey = "";
                            }
                        }
                    }

                }
            }

            // Stores the last pair, whose value runs to the end of the input, so commas after the
            // last '=' stay part of that value.
            if ((vatKey.isEmpty() == false) && (idx > start)) {
                vatValue = input.substring(start, idx).substring(vatKey.length() + 1);
                vaDetails.put(vatKey, vatValue);
            }

        } catch (final Exception exc3) {

        }
        return vaDetails;
    }

    /**
     * Builds CertificateData from the legacy signatures array: SHA-1, SHA-256 and an unwrapped
     * Base64 copy of each encoded certificate. If the archive cannot be parsed, mCertificates
     * stays null and a later call tries again.
     */
    private Set<CertificateData> pre29getCertificates() {
        if (mCertificates != null) {
            return mCertificates;
        }

        final PackageManager pm = ScanManagerImpl.getContext()
                .getPackageManager();
        if (pm == null) {
            return mCertificates;
        }


        PackageInfo pi = getPackageArchiveInfo(pm, mFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (pi != null) {
            mCertificates = null;
            if (pi.signatures != null) {
                mCertificates = new HashSet<CertificateData>(pi.signatures.length);
                for (final Signature vaCert : pi.signatures) {
                    final byte[] vaCertData = vaCert.toByteArray();
                    final CertificateData vaData = new CertificateData();
                    vaData.mCertSha1 = ShaUtils.calcSha1(vaCertData);
                    vaData.mCertSha256 = ShaUtils.calcSha256(vaCertData);
                    vaData.mCertificate = Base64.encodeToString(vaCertData, Base64.NO_WRAP);
                    // Issuer and subject start as empty maps, so they are never null even when
                    // X.509 parsing below throws and is ignored.
                    vaData.mIssuer = new HashMap<String, String>();
                    vaData.mSubject = new HashMap<String, String>();
                    try {
                        X509Certificate vatCert = (X509Certificate) CertificateFactory.
                                getInstance("").generateCertificate(new ByteArrayInputStream(vaCertData));
                        vaData.mIssuer = parseCertDetails(vatCert.getIssuerDN().getName());
                        vaData.mSubject = parseCertDetails(vatCert.getSubjectDN().getName());
                    } catch (final CertificateException exc2) {

                    }
                    // CertificateData does not override equals or hashCode, so the set keeps every
                    // instance separately even for identical certificates.
                    mCertificates.add(vaData);
                }
            }

        }

        return mCertificates;
    }

    /**
     * Reads certificates from SigningInfo. A set is created as soon as signingInfo is present, so
     * an empty, non-null set still counts as loaded.
     */
    private Set<CertificateData> post29getCertificates() {
        if (mCertificates != null) {
            return mCertificates;
        }

        final PackageManager pm = ScanManagerImpl.getContext()
                .getPackageManager();
        if (pm == null) {
            return mCertificates;
        }


        PackageInfo pi = getPackageArchiveInfo(pm, mFile.getAbsolutePath(), PackageManager.GET_SIGNING_CERTIFICATES);
        if (pi != null) {
            final SigningInfo signingInfo = pi.signingInfo;
            if (signingInfo != null) {
                mCertificates = new HashSet<>();
                final Signature[] vaSignature;
                // With multiple signers the current content signers are used; otherwise the
                // signing certificate history is used instead.
                if (signingInfo.hasMultipleSigners()) {
                    vaSignature = signingInfo.getApkContentsSigners();
                } else {
                    vaSignature = signingInfo.getSigningCertificateHistory();
                }

                for (final Signature vaCert : vaSignature) {
                    final byte[] vaCertData = vaCert.toByteArray();
                    final CertificateData vaData = new CertificateData();
                    vaData.mCertSha1 = ShaUtils.calcSha1(vaCertData);
                    vaData.mCertSha256 = ShaUtils.calcSha256(vaCertData);
                    vaData.mCertificate = Base64.encodeToString(vaCertData, Base64.NO_WRAP);
                    vaData.mIssuer = new HashMap<>();
                    vaData.mSubject = new HashMap<>();
                    try {
                        final X509Certificate vatCert = (X509Certificate) CertificateFactory.
                                getInstance("").generateCertificate(new ByteArrayInputStream(vaCertData));


                        vaData.mIssuer = parseCertDetails(vatCert.getIssuerDN().getName());
                        vaData.mSubject = parseCertDetails(vatCert.getSubjectDN().getName());
                    } catch (final CertificateException exc2) {
                    }
                    mCertificates.add(vaData);
                }

            }

        }

        return mCertificates;
    }

    /**
     * Opens the archive as a JarFile without verification and requires an AndroidManifest.xml
     * entry, a certificate set and a JAR manifest, in that order. Then it walks the manifest
     * entries: special files first, then every other entry for classification and extension
     * counts, and last it collects receivers and services. Any early return or exception still
     * marks the file processed and closes the jar.
     */
    private void processFile() {
        if (mProcessed) {
            return;
        }

        getFileSha1();

        Attributes att;
        String hexRep;
        String vaDeclaredHash;
        String fileName;
        String entry;
        int libCount;
        JarFile jf = null;

        try {
            // open the file as a jar file without verification
            jf = new JarFile(mFile, false /* non verification */);

            // Check for the manifest; without it the file is not processed.
            if (jf.getJarEntry(MANIFEST_ANDROID_MANIFEST) == null) {
                return;
            }

            // getCertificates assigns mCertificates as a side effect; if it remains null, as for
            // an archive without readable signatures, processing stops before any digest set is
            // created.
            if (mCertificates == null) {
                // Load the certificates of the file
                getCertificates();
            }
            if (mCertificates == null) {
                return;
            }

            Manifest manifest = jf.getManifest();
            if (manifest == null) {
                return;
            }

            // All result maps are created before the loops, so after this point the getters return
            // non-null maps even if a later step throws.
            Map<String, Attributes> entries = manifest.getEntries();
            mManifestSHA1s = new HashSet<String>();
            final HashSet<String> vaLibrariesSHA1s = new HashSet<String>();
            mManifestSHA256s = new HashSet<String>();
            final HashSet<String> vaLibrariesSHA256s = new HashSet<String>();

            mDexFiles = new HashMap<Object, Object>();
            mFileExtensions = new HashMap<Object, Object>();
            mNativeLibraries = new HashMap<Object, Object>();
            mJarFiles = new HashMap<Object, Object>();
            mServicesList = new HashMap<Object, Object>();
            mReceiversList = new HashMap<Object, Object>();
            // If neither digest attribute is present, vaDeclaredHash is set to an empty string and
            // no digest is added to either set.
            for (int special = 0; special < SPECIAL_FILES.length; special++) {
            /* found a potential special file */
                att = entries.get(SPECIAL_FILES[special]);
                if (att != null) {
                    if (att.containsKey(new Attributes.Name(MANIFEST_SHA256_DIGEST))) {
                        vaDeclaredHash = att.getValue(MANIFEST_SHA256_DIGEST);
                        hexRep = ShaUtils.getDecodedShaString(vaDeclaredHash);
                        mManifestSHA256s.add(hexRep);
                        fileName = SPECIAL_FILES[special];

                    } else if (att.containsKey(new Attributes.Name(MANIFEST_SHA1_DIGEST))) {
                        vaDeclaredHash = att.getValue(MANIFEST_SHA1_DIGEST);
                        hexRep = ShaUtils.getDecodedShaString(vaDeclaredHash);
                        mManifestSHA1s.add(hexRep);
                        fileName = SPECIAL_FILES[special];

                    } else {
                        vaDeclaredHash = "";
                    }

                    // classes.dex is recorded in mDexFiles whenever it has a manifest entry,
                    // whichever attribute it carried.
                    if (SPECIAL_FILES[special].equals(MANIFEST_CLASSES_DEX)) {
                        mDexFiles.put(MANIFEST_CLASSES_DEX, ShaUtils.getDecodedShaString(vaDeclaredHash));
                    }

                    // Removing the entry keeps the special file from being counted again as a dex
                    // file or as an extension in the next loop.
                    entries.remove(SPECIAL_FILES[special]);
                } else {
                    continue;
                }
            }


            libCount = 0;
            // Only the first attribute of each entry is read. Its value is decoded as a digest
            // whatever its name, but it goes into the SHA-1 or SHA-256 library sets only when the
            // name matches exactly.
            for (Map.Entry<String, Attributes> entry2set : entries.entrySet()) {
                entry = entry2set.getKey();
                final Iterator<Map.Entry<Object, Object>> items = entry2set.getValue().entrySet().iterator();

                // only the first attribute of each entry is examined
                if (items.hasNext()) {
                    final Map.Entry<Object, Object> item = items.next();
                    hexRep = ShaUtils.getDecodedShaString((String) item.getValue());

                    Attributes.Name arr = (Attributes.Name) item.getKey();

                    if (entry.startsWith(MANIFEST_LIBS_PREFIX)
                            && (libCount <= MAX_HASHES_NATIVE_LIBS)) {

                        if (arr.equals(new Attributes.Name(MANIFEST_SHA1_DIGEST))) {
                            vaLibrariesSHA1s.add(hexRep);
                            libCount++;
                        } else if (arr.equals(new Attributes.Name(MANIFEST_SHA256_DIGEST))) {
                            vaLibrariesSHA256s.add(hexRep);
                            libCount++;
                        }
                    }

                    // Classification is first match wins: entries under lib/ go to native
                    // libraries, names ending in .jar (any case) go to jars, and root-level .dex
                    // names go to dex files.
                    if (entry.startsWith(MANIFEST_LIBS_PREFIX)) {
                        mNativeLibraries.put(entry, hexRep);
                    } else if (entry.toLowerCase(Locale.ENGLISH).endsWith(".jar")) {
                        mJarFiles.put(entry, hexRep);
                    } else if (entry.endsWith(MANIFEST_CLASSES_DEX_EXTENSION)
                            && !entry.contains("/")) {
                        mDexFiles.put(entry, hexRep);
                    }


                    // The extension is case-sensitive and taken after the last dot anywhere in the
                    // path. For example, "a.png" and "b.png" give {"png": 2}, while "A.PNG" is
                    // counted separately under "PNG".
                    if (entry.contains(".")) {
                        final String vatFileExtension = entry.substring(entry.lastIndexOf(".") + 1);
                        int vatCount = 1;
                        Integer vatPrevious;
                        if ((mFileExtensions.containsKey(vatFileExtension)) &&
                                ((vatPrevious = (Integer) mFileExtensions.get(vatFileExtension)) != null)) {
                            vatCount = vatPrevious.intValue() + 1;
                        }

                        mFileExtensions.put(vatFileExtension, vatCount);
                    }
                }

            }
            // the library digests are only kept when the limit was not exceeded
            if (libCount <= MAX_HASHES_NATIVE_LIBS) {
                mManifestSHA1s.addAll(vaLibrariesSHA1s);
                mManifestSHA256s.addAll(vaLibrariesSHA256s);
            }
            // Receivers and services are collected only after the manifest walk finishes without
            // an exception.
            getReceiverList();
            getServicesList();
            return;
        } catch (Exception e) {
            e.toString();
            return;
        } finally {
            // Set on every exit path, so later getOtherSha1s and getOtherSha256s calls return the
            // cached, possibly null, sets without reopening the file.
            mProcessed = true;
            if (jf != null) {
                try {
                    jf.close();
                } catch (IOException e) {
                }

            }
        }
    }

    /**
     * Each lazy package getter calls getPackageInfo only while its own field is null and no
     * earlier parse has failed.
     */
    public String getApplicationName() {
        if (mApplicationName == null && !mPackageInfoFailed) {
            getPackageInfo();
        }
        return mApplicationName;
    }

    /**
     * Only releases after Q use the SigningInfo path; Q itself and earlier use the legacy
     * signatures array.
     */
    public Set<CertificateData> getCertificates() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return post29getCertificates();
        } else {
            return pre29getCertificates();
        }
    }

    /**
     * Returns null until processFile has run, and this getter does not trigger it; getOtherSha1s
     * or getOtherSha256s must be called first.
     */
    public HashMap<Object, Object> getDexFiles() {
        return mDexFiles;
    }

    public HashMap<Object, Object> getFileExtensions() {
        if (mFileExtensions == null)
            return null;
        else
            return mFileExtensions;
    }

    /**
     * Copies the map into a JSONObject and adds "entry_count" with the map's size, overwriting any
     * entry already under that key. Returns null for a null map or a JSONException.
     */
    public JSONObject getHashMapAsJSON(final HashMap<Object, Object> thatHashMap) {
        if (thatHashMap != null) {

            try {
                final JSONObject finalResult = new JSONObject(thatHashMap);
                finalResult.put("entry_count", thatHashMap.size());
                return finalResult;
            } catch (final JSONException e) {
                return null;
            }
        }
        return null;
    }

    public String getInstaller() {
        if ((mInstaller == null) && !mPackageInfoFailed) {

            getPackageInfo();
        }
        return mInstaller;
    }

    public HashMap<Object, Object> getJarFiles() {
        return mJarFiles;
    }

    public HashMap<Object, Object> getNativeLibraries() {
        return mNativeLibraries;
    }

    /**
     * Triggers processFile once; a null return means processing stopped before the manifest
     * digests were collected.
     */
    protected Set<String> getOtherSha1s() {
        if (mProcessed) {
            return mManifestSHA1s;
        }

        processFile();
        return mManifestSHA1s;
    }

    /**
     * Same as getOtherSha1s, but returns the SHA-256 set.
     */
    protected Set<String> getOtherSha256s() {
        if (!mProcessed) {
            processFile();
        }

        return mManifestSHA256s;
    }

    public String getPackageName() {
        if (mPackageName == null && !mPackageInfoFailed) {
            getPackageInfo();
        }
        return mPackageName;
    }

    public Set<String> getPermissions() {
        if (mPermissions == null && !mPackageInfoFailed) {
            getPackageInfo();
        }
        return mPermissions;
    }

    /**
     * The receivers and services maps are null until processFile has collected them.
     */
    public HashMap<Object, Object> getReceivers() {
        return mReceiversList;
    }

    public HashMap<Object, Object> getServices() {
        return mServicesList;
    }

    @Override
    public FileType getType() {
        return FileType.APK;
    }

    public String getVersion() {
        if (mAppVersion == null && !mPackageInfoFailed) {
            getPackageInfo();
        }
        return mAppVersion;
    }

    /**
     * Compares case-insensitively against each certificate's SHA-1, so "AB12" matches a stored
     * "ab12". Certificates are loaded on demand, and the loop relies on getCertificates having
     * filled mCertificates.
     */
    public boolean isCertSha1(final String sha1) {
        if (sha1 == null)
            return false;

        if (mCertificates == null && getCertificates() == null)
            return false;

        for (CertificateData vaCert : mCertificates) {
            if (sha1.equalsIgnoreCase(vaCert.getCertSha1()))
                return true;
        }

        return false;
    }

    public boolean isPossibleTampered() {
        return mPossibleTampered;
    }

    /**
     * A file counts as valid only when both its file SHA-1 and a certificate set are available, so
     * an archive without readable signatures is reported invalid.
     */
    protected boolean isValid() {
        return !(getFileSha1() == null || getCertificates() == null);
    }

    /**
     * Builds a string into out[0] from the static tables and keys using three methods found
     * through reflection. Each method is cached in ReflectionCache.methods under an integer id, so
     * each lookup runs once per id. Its class comes from ReflectionCache.loadClass with computed
     * arguments, and its name comes from buildName.
     */
    private static void resolveString(int offset, byte mask, int param,
                                      short vcIndex, int flags, Object[] out) {
        if ((encodedBytes == null || encodedBytes.length == 0) && (encodedShorts == null || encodedShorts.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        final DecodeState3 vcState = new DecodeState3();
        StringBuilder vaBuffer = new StringBuilder();
        int vcLength;
        try {
            Object vcMethod = ReflectionCache.methods.get(-1474075412);
            if (vcMethod == null) {
                Class<?> vcClass = (Class<?>) ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        10 - TextUtils.indexOf("", "", 0),
                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                Object[] vcName = new Object[1];
                buildName((byte) 0, (byte) 0, (byte) 1, vcName);
                vcMethod = vcClass.getMethod((String) vcName[0], int.class, int.class);
                // The same id is used again at the second lookup below, so whichever branch caches
                // first serves both.
                ReflectionCache.methods.put(-1474075412, vcMethod);
            }
            vcLength = (Integer) ((Method) vcMethod).invoke(null, param, keyA);
        } catch (Throwable exc1) {
            // A reflective call wraps the target's exception, so the cause is rethrown when
            // present; otherwise the original throwable is rethrown unchecked.
            Throwable cause = exc1.getCause();
            if (cause != null)
                throw sneakyThrow(cause);

            throw sneakyThrow(exc1);
        }

        // A length of -1 from the first reflective call selects this branch, which maps each table
        // byte through another reflective method and then computes a new length from the table.
        final boolean vcReversed = vcLength == -1;
        if (vcReversed) {
            byte[] content = encodedBytes;
            if (content != null) {
                final int sizes = content.length;
                byte[] vaBytes = new byte[sizes];
                for (int idx = 0; idx < sizes; idx++) {
                    byte vcByte;
                    try {
                        Object vcMethod = ReflectionCache.methods.get(1214431352);
                        if (vcMethod == null) {
                            vcMethod = ((Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                    Color.argb(0, 0, 0, 0) + 5,
                                    (char) Color.alpha(0))).getMethod("", int.class);
                            ReflectionCache.methods.put(1214431352, vcMethod);
                        }
                        vcByte = (Byte) ((Method) vcMethod).invoke(null, (int) content[idx]);
                    } catch (Throwable exc2) {
                        Throwable cause = exc2.getCause();
                        if (cause != null)
                            throw sneakyThrow(cause);

                        throw sneakyThrow(exc2);
                    }
                    vaBytes[idx] = vcByte;
                }
                content = vaBytes;
            }
            if (content != null) {
                int vcPosition;
                try {
                    Object vcMethod = ReflectionCache.methods.get(-1474075412);
                    if (vcMethod == null) {
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> vcClass = (Class<?>) ReflectionCache.loadClass(
                                5 - Color.alpha(0),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                                (char) TextUtils.getOffsetBefore("", 0));
                        Object[] vcName = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 1, vcName);
                        vcMethod = vcClass.getMethod((String) vcName[0], int.class, int.class);
                        ReflectionCache.methods.put(-1474075412, vcMethod);
                    }
                    vcPosition = (Integer) ((Method) vcMethod).invoke(null, offset, keyC);
                } catch (Throwable exc3) {
                    Throwable cause = exc3.getCause();
                    if (cause != null)
                        throw sneakyThrow(cause);

                    throw sneakyThrow(exc3);
                }
                // After the casts only the low eight bits of the XOR survive, so the result is a
                // single byte.
                final byte vcByte = (byte) (int) (encodedBytes[vcPosition] ^ 0xac79fe27adf355c0L);
                final long vcKey = keyA ^ 0xac79fe27adf355c0L;
                vcLength = (byte) (vcByte + (int) vcKey);
            } else {
                vcLength = (short) ((short) (int) (encodedShorts[offset
                        + (int) (keyC ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                        + (int) (keyA ^ 0xac79fe27adf355c0L));
            }
        }


        if (vcLength > 0) {
            // The start index is computed from offset, length and keyC. The loop below reads
            // backwards from it, because it decrements index after each read.
            vcState.index = offset + vcLength - 2 + (int) (keyC ^ 0xac79fe27adf355c0L) + (vcReversed ? 1 : 0);
            Object vcResult;
            try {
                Object vcMethod = ReflectionCache.methods.get(-523812021);
                if (vcMethod == null) {
                    final long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> vcClass = (Class<?>) ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            TextUtils.lastIndexOf("", '0', 0) + 16,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                    Object[] vcName = new Object[1];
                    buildName((byte) 0, (byte) 0, (byte) 0, vcName);
                    vcMethod = vcClass.getMethod((String) vcName[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methods.put(-523812021, vcMethod);
                }
                // The reflective method receives the shared state, flags, keyB and the buffer, and
                // returns the builder to which the state's current character is appended.
                vcResult = ((Method) vcMethod).invoke(null, vcState, flags, keyB, vaBuffer);
            } catch (Throwable exc4) {
                Throwable cause = exc4.getCause();
                if (cause != null)
                    throw sneakyThrow(cause);

                throw sneakyThrow(exc4);
            }
            ((StringBuilder) vcResult).append(vcState.current);
            vcState.previous = vcState.current;

            byte[] content = encodedBytes;
            if (content != null) {
                final int sizes = content.length;
                byte[] vaBytes = new byte[sizes];
                for (int idx = 0; idx < sizes; idx++) {
                    vaBytes[idx] = (byte) (int) (content[idx] ^ 0xac79fe27adf355c0L);
                }
                content = vaBytes;
            }
            final boolean vcHasBytes = content != null;
            vcState.count = 1;
            // Each new character equals the previous one plus ((encoded value + vcIndex) ^ mask),
            // so the differences accumulate. With the first character already appended, the result
            // has vcLength characters.
            while (vcState.count < vcLength) {

                if (!vcHasBytes) {
                    final short vcShort = (short) (int) (encodedShorts[vcState.index--] ^ 0xac79fe27adf355c0L);
                    vcState.current = (char) (vcState.previous + ((short) (vcShort + vcIndex) ^ mask));
                } else {
                    final byte vcByte = (byte) (int) (encodedBytes[vcState.index--] ^ 0xac79fe27adf355c0L);
                    vcState.current = (char) (vcState.previous + ((byte) (vcByte + vcIndex) ^ mask));
                }
                vaBuffer.append(vcState.current);
                vcState.previous = vcState.current;
                vcState.count++;
            }
        }
        out[0] = vaBuffer.toString();
    }

    /**
     * Must run before resolveString, which reads the table and the three keys assigned here.
     */
    static void initConstants() {
        encodedBytes = new byte[]{};
        keyA = -1376561704;
        keyC = -1350902241;
        keyB = -921959801;
    }

    /**
     * Fills a byte buffer of size 1 - length * 3. It starts from salt * 2 + 66, and each later
     * byte subtracts the next stringTable entry. With length 0, as at every call here, size is 1
     * and the loop returns after writing only the start value, so the name is one character and
     * stringTable is not read.
     */
    private static void buildName(byte offset, short length, byte salt,
                                  Object[] out) {
        int acc = salt * 2 + 66;
        byte[] source = stringTable;
        int size = 1 - length * 3;
        int idx = 3 - offset * 3;
        byte[] buffer = new byte[size];
        int limit = size - 1;
        int pos = 0;
        if (source == null) {
            acc = -limit + acc;
        }
        for (; ; ) {
            buffer[pos] = (byte) (acc);
            idx++;
            if (pos == limit) {
                // This deprecated String constructor uses each byte as the low half of a char,
                // with the high byte set to 0.
                out[0] = new String(buffer, 0);
                return;
            }
            ++pos;
            acc = -source[idx] + acc;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The remaining arguments are computed from platform calls combined with constants, then
        // passed to resolveString, and the result is interned as LOG_TAG.
        initConstants();
        int offset = View.MeasureSpec.getMode(0) - 42568671;
        byte mask = (byte) KeyEvent.getDeadChar(0, 0);
        int param = -25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexValue = TypedValue.complexToFloat(0);
        short shift = (short) ((complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 31);
        int flags = -1711232774 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        resolveString(offset, mask, param, shift, flags, result);
        LOG_TAG = ((String) result[0]).intern();
    }

    /**
     * Inner class that is not static, so each instance is tied to an ApkFile. The outer class
     * writes its private fields directly while loading certificates.
     */
    public class CertificateData {
        private String mCertSha1;
        private String mCertSha256;
        private String mCertificate;

        private HashMap<String, String> mIssuer;
        private HashMap<String, String> mSubject;

        public CertificateData() {

        }

        /**
         * Leaves the SHA-256 value, issuer and subject null, unlike instances built by the
         * certificate loaders, which always set all five fields.
         */
        public CertificateData(final String certSha1, final String certificate) {
            this.mCertSha1 = certSha1;
            this.mCertificate = certificate;
        }

        public String getCertSha1() {
            return mCertSha1;
        }

        public String getCertSha256() {
            return mCertSha256;
        }

        public String getCertificate() {
            return mCertificate;
        }

        public HashMap<String, String> getIssuer() {
            return mIssuer;
        }


        public HashMap<String, String> getSubject() {
            return mSubject;
        }

    }

}
