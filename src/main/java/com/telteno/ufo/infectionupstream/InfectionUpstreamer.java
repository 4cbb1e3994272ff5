/*
 * Gathers detection reports for each scan job into a JSON container keyed by job id, and later
 * sends that container through the Obus sender. A caller first calls startCollectingData, which
 * creates a container with an empty "files" or "urls" array. Each saveInfection call then appends
 * one entry built from the infection, the scanned item and its report. commitData or
 * commitDataForResult removes the container and sends it wrapped in RequestData. Every access to
 * the shared map is synchronized on this instance, so a save on a job with no started container
 * simply returns false.
 */
package com.telteno.ufo.infectionupstream;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.obus.Obus;
import com.telteno.ufo.scanner.ApkFile;
import com.telteno.ufo.scanner.DecisionEngine;
import com.telteno.ufo.scanner.ScanJob;
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.util.ApkExtractor;
import com.telteno.ufo.util.CloseableUtil;
import com.telteno.ufo.util.UpstreamJsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfectionUpstreamer
{
    /**
     * Maps each job id to its pending container; entries are added by startCollectingData and
     * removed by either commit method, always under synchronized(this).
     */
    private HashMap<Long,JSONObject> mDataToSend;
    /**
     * Absolute path of the app's files directory, used as the base for temporary extraction paths.
     */
    private String mFilesDir;
    protected final Context mContext;

    public InfectionUpstreamer(final Context context) {
        super();
        this.mContext = context;
        this.mFilesDir = context.getFilesDir().getAbsolutePath();
        this.mDataToSend = new HashMap();
    }

    /**
     * The timestamp is the APK file's lastModified time in milliseconds, which java.io.File
     * reports as 0 when the file is missing; signature and manifest are Base64 text that is empty
     * when extraction fails.
     */
    private JSONObject generateAndroidFilesJson(final ApkFile file) throws JSONException {
        final JSONObject object = new JSONObject();
        final File apkFile = new File(file.getFilePath());
        object.put("timestamp", apkFile.lastModified());
        object.put("filename", file.getFilePath());
        object.put("signature", this.getCertRsa(file));
        object.put("sha1", file.getFileSha1());
        object.put("manifest", this.getManifest(file));
        return object;
    }

    /**
     * A JSONException is swallowed, so the returned object keeps whichever keys were put before
     * the failing call.
     */
    private static JSONObject generateApkJson(final ApkFile file) {
        final JSONObject object = new JSONObject();
        try {
            object.put("mf.packagename", file.getPackageName());
            object.put("mf.permissions", stringSetToJSONArray(file.getPermissions()));
            object.put("cert", getCertificatesJsonArray(file));
            object.put("installer", file.getInstaller());
            return object;
        } catch (JSONException e) {
            return object;
        }
    }

    /**
     * Always returns a one-element array describing this single infection.
     */
    private static JSONArray generateDetectionsJson(final Infection infection) throws JSONException {
        final JSONArray array = new JSONArray();
        final JSONObject detection = new JSONObject();
        detection.put("name", infection.getInfectionName());
        detection.put("disinfect", "none");
        detection.put("detected", true);
        array.put(detection);
        return array;
    }

    /**
     * The engine label is "Mind" only when the report's clean method is MIND, and any other method
     * gets the second label. test_call becomes 1 or 0 from the ULSETT_a4 setting. The APK-only
     * keys are added only when the type check passes, which is what makes the ApkFile cast valid.
     */
    private JSONObject generateSingleInfectionJson(final Infection infection, final ScannableFile file, final FileScanReport report) throws JSONException {
        final JSONObject object = new JSONObject();
        object.put("type", "samplemeta-v1");
        String engine;
        if (report.mMethod == DecisionEngine.Verdict.CleanMethod.MIND) {
            engine = "Mind";
        }
        else {
            engine = "Example Cloud";
        }
        object.put("engine", engine);
        object.put("sha1", file.getFileSha1());
        object.put("sha256", file.getFileSha256());
        object.put("uuid", getInfectionUpstreamUUID());
        object.put("test_call", PersistentStorage.getInstance().getBooleanSetting("ULSETT_a4") ? 1 : 0);
        object.put("client_os", UpstreamJsonUtil.getClientOSJson());
        object.put("component", UpstreamJsonUtil.getComponentsJson());
        object.put("fs_product", UpstreamJsonUtil.getProductInfoJson(this.mContext));
        object.put("verdict", report.mScanVerdict.toString());
        object.put("detections", generateDetectionsJson(infection));
        if (file.getType() == ScannableFile.FileType.APK) {
            final ApkFile apkFile = (ApkFile)file;
            object.put("apk", generateApkJson(apkFile));
            object.put("application_name", apkFile.getApplicationName());
            object.put("android_files", this.generateAndroidFilesJson(apkFile));
            object.put("receivers", apkFile.getReceivers());
            object.put("services", apkFile.getServices());
        }
        return object;
    }

    /**
     * Same shape of report as the file version but for a URL; source is always an empty string and
     * no detections array is added.
     */
    private JSONObject generateURLInfectionJson(final Infection infection, final ScannableContent content, final FileScanReport report) throws JSONException {
        final JSONObject object = new JSONObject();
        object.put("type", "url_upstream_v1");
        String engine;
        if (report.mMethod == DecisionEngine.Verdict.CleanMethod.MIND) {
            engine = "Mind";
        }
        else {
            engine = "Karma";
        }
        object.put("engine", engine);
        object.put("source", "");
        object.put("uuid", getInfectionUpstreamUUID());
        object.put("url", content.getURL().toString());
        object.put("client_os", UpstreamJsonUtil.getClientOSJson());
        object.put("component", UpstreamJsonUtil.getComponentsJson());
        object.put("fs_product", UpstreamJsonUtil.getProductInfoJson(this.mContext));
        object.put("verdict", report.mScanVerdict.toString());
        return object;
    }

    /**
     * Returns an empty string for a null file, an empty entry name, or any exception during
     * extraction or reading. The temporary name uses the entry's last path segment, e.g.
     * "META-INF/CERT.RSA" splits into ["META-INF", "CERT.RSA"], giving
     * <filesDir>/tmp/unpacked_CERT.RSA.
     */
    private String getBase64EncodedFileFromApk(final ApkFile file, final String entryName) {
        String encoded = "";
        if (file == null) {
            return encoded;
        }
        if (TextUtils.isEmpty(entryName)) {
            return encoded;
        }
        final String filePath = file.getFilePath();
        final String[] split = entryName.split("/");
        final String unpackedPath = this.mFilesDir + "/tmp/unpacked_" + split[-1 + split.length];
        FileInputStream input = null;
        try {
            ApkExtractor.extract(filePath, entryName, unpackedPath, true);
            final File unpackedFile = new File(unpackedPath);
            input = new FileInputStream(unpackedFile);
            // Read raw bytes so binary entries such as CERT.RSA are encoded unchanged
            final byte[] content = new byte[(int)unpackedFile.length()];
            // read may return fewer bytes than asked, so the loop keeps reading until the buffer
            // is full or read returns -1 at end of stream.
            int offset = 0;
            while (offset < content.length) {
                final int count = input.read(content, offset, content.length - offset);
                if (count < 0) {
                    break;
                }
                offset += count;
            }
            // Flag 2 is Base64.NO_WRAP, so the encoded text is one line with no line breaks.
            encoded = Base64.encodeToString(content, 2);
            unpackedFile.delete();
        }
        catch (Exception e) {
            return encoded;
        }
        finally {
            // Runs on both the success and the exception path, so the stream is closed either way.
            CloseableUtil.tryClose(input);
        }
        return encoded;
    }

    private String getCertRsa(final ApkFile file) {
        return this.getBase64EncodedFileFromApk(file, "META-INF/CERT.RSA");
    }

    private static JSONArray getCertificatesJsonArray(final ApkFile file) {
        final JSONArray array = new JSONArray();
        final Set<ApkFile.CertificateData> certificates = file.getCertificates();
        if (certificates != null) {
            final Iterator<ApkFile.CertificateData> iterator = certificates.iterator();
            while (iterator.hasNext()) {
                array.put(iterator.next().getCertificate());
            }
        }
        return array;
    }

    /**
     * Creates a random UUID the first time and stores it under ULSETT_z26, so every later report
     * from this install carries the same id.
     */
    private static String getInfectionUpstreamUUID() {
        final PersistentStorage storage = PersistentStorage.getInstance();
        String s = storage.getStringSetting("ULSETT_z26");
        if (TextUtils.isEmpty(s)) {
            s = UUID.randomUUID().toString();
            storage.setStringSetting("ULSETT_z26", s);
        }
        return s;
    }

    private String getManifest(final ApkFile file) {
        return this.getBase64EncodedFileFromApk(file, "META-INF/MANIFEST.MF");
    }

    /**
     * Returns null without sending when ULSETT_a6 is false or the container has no non-empty
     * array. Otherwise the whole container object is sent, not just its array, and the sender's
     * future is returned.
     */
    private Future<Integer> sendData(final JSONObject data) {
        Future<Integer> future = null;
        if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_a6")) {
            return future;
        }
        // A container holds either "files" or "urls", so neither lookup may throw
        final JSONArray files = data.optJSONArray("files");
        if (files != null && files.length() > 0) {
            future = Obus.getSender().send(new RequestData(data));
        }
        final JSONArray urls = data.optJSONArray("urls");
        if (urls != null && urls.length() > 0) {
            future = Obus.getSender().send(new RequestData(data));
        }
        return future;
    }

    /**
     * A null or empty set yields an empty array rather than null.
     */
    static final JSONArray stringSetToJSONArray(final Set<String> set) {
        final JSONArray array = new JSONArray();
        if (set != null) {
            if (set.isEmpty()) {
                return array;
            }
            final Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                array.put(iterator.next());
            }
        }
        return array;
    }

    /**
     * The container is removed before sending, so a job's data goes out at most once through the
     * commit methods; the returned future is ignored.
     */
    public void commitData(final long jobId) {
        synchronized (this) {
            final JSONObject data = this.mDataToSend.get(jobId);
            if (data != null) {
                this.mDataToSend.remove(jobId);
                this.sendData(data);
            }
        }
    }

    /**
     * Waits up to 4 minutes for the send result and returns true only when it yields 0. A timeout
     * or any other exception gives false, as does a null future from a disabled or empty send. The
     * wait happens inside the synchronized block, so other calls on this instance block until it
     * ends.
     */
    public boolean commitDataForResult(final long jobId) {
        synchronized (this) {
            final JSONObject data = this.mDataToSend.get(jobId);
            boolean sent = false;
            if (data != null) {
                this.mDataToSend.remove(jobId);
                final Future<Integer> future = this.sendData(data);
                if (future != null) {
                    try {
                        sent = (future.get(4L, TimeUnit.MINUTES) == 0);
                    }
                    catch (Exception e) {
                        return false;
                    }
                }
            }
            return sent;
        }
    }

    /**
     * Needs a container created by startCollectingData for this job. A missing container, a
     * container holding "urls" instead of "files" (getJSONArray then throws), or a failure while
     * building the entry all return false, and in those cases nothing is appended.
     */
    public boolean saveInfectionData(final long jobId, final Infection infection, final ScannableFile file, final FileScanReport report) {
        synchronized (this) {
            final JSONObject data = this.mDataToSend.get(jobId);
            if (data != null) {
                try {
                    final JSONArray files = data.getJSONArray("files");
                    if (files == null) {
                        return false;
                    }
                    files.put(this.generateSingleInfectionJson(infection, file, report));
                    return true;
                }
                catch (JSONException e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors saveInfectionData for URL scans: the job's container must hold a "urls" array,
     * otherwise the JSONException path returns false.
     */
    public boolean saveInfectionURLData(final long jobId, final Infection infection, final ScannableContent content, final FileScanReport report) {
        synchronized (this) {
            final JSONObject data = this.mDataToSend.get(jobId);
            if (data != null) {
                try {
                    final JSONArray urls = data.getJSONArray("urls");
                    if (urls == null) {
                        return false;
                    }
                    urls.put(this.generateURLInfectionJson(infection, content, report));
                    return true;
                }
                catch (JSONException e) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Only the first call for a job id creates a container; a repeat returns false and keeps the
     * data already collected. Job type 11 gets a "urls" array, and every other type gets "files".
     */
    public boolean startCollectingData(final ScanJob job) {
        synchronized (this) {
            final long jobId = job.getJobId();
            if (!this.mDataToSend.containsKey(jobId)) {
                final int jobType = job.getJobType();
                final JSONObject data = new JSONObject();
                try {
                    if (jobType == 11) {
                        data.put("urls", new JSONArray());
                    }
                    else {
                        data.put("files", new JSONArray());
                    }
                }
                catch (JSONException e) {
                    return false;
                }
                this.mDataToSend.put(jobId, data);
                return true;
            }
        }
        return false;
    }

    /**
     * Variant for callers that only have a job id, so the container always holds "files" and URL
     * entries cannot be saved into it.
     */
    public boolean startCollectingData(final long jobId) {
        synchronized (this) {
            if (!this.mDataToSend.containsKey(jobId)) {
                final JSONObject data = new JSONObject();
                try {
                    data.put("files", new JSONArray());
                }
                catch (JSONException e) {
                    return false;
                }
                this.mDataToSend.put(jobId, data);
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps a container for the Obus sender, which reads both the payload and the target service
     * name from it.
     */
    class RequestData implements Obus.ObusRequest
    {
        private final JSONObject mData;

        RequestData(final JSONObject data) {
            super();
            this.mData = data;
        }

        @Override
        public JSONObject getData() {
            return this.mData;
        }

        @Override
        public String getServiceName() {
            // Fixed name of the service that receives every upstreamed container, whether it holds
            // files or URLs.
            return "android_ultralight_sample";
        }
    }
}
