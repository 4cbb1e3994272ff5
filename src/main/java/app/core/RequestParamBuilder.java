/*
 * Builds the target URL and the form parameters for each kind of server request, selected by
 * MmtType, from three sources: the values passed to the setters, the InfoStore singleton with
 * MspConfig, and device data from DeviceUtils and Locale. Callers set the optional state first and
 * then call getUrl and buildParams for the same type, or buildGcmParams or buildMessageParams
 * directly. Every table a public method returns passes through encodeParams, so values leave
 * URL-encoded while keys stay as written. The static flag changes how every URL is formed, and the
 * logging tag is produced once at class load by decode.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Locale;

public class RequestParamBuilder {
    // when set, acceptance urls are taken as they are and the msp url is built without scheme and port
    public static boolean flag = false;

    // prefixes the url with https and adds the default port where none is given
    private String normalizeUrl(String s) {
        String normalized;
        if (flag) {
            return s;
        }
        String build = s.replace("https://", "");
        if (build.indexOf(':') == -1) {
            if (build.indexOf('/') == -1) {
                normalized = "https://" + build + ":" + PORT;
            } else {
                normalized = "https://" + build.replaceFirst("/", ":" + PORT + "/");
            }
        } else {
            normalized = "https://" + build;
        }

        return normalized;

    }

    private static final int PORT = 443;
    /**
     * Read by decode, so it must be set before decode runs; the static block calls initDecodeKey
     * first for that reason.
     */
    private static long decodeKey;
    /**
     * Tag for every Logger2.error call in this class, produced once by decode when the class
     * loads.
     */
    private static final String label;
    private final Context context;
    private final ProvisioningSettings preferenceStore;
    private final MspConfig mspConfig;
    /**
     * Optional; HYDRA_VER is sent only when this is neither null nor empty.
     */
    private String hydraVersion = "";
    /**
     * Must be non-null before update or activation parameters are built, because Hashtable.put
     * throws NullPointerException on a null value.
     */
    private String avsIdCode = null;
    /**
     * Server-supplied URLs and keys looked up by fixed names. Software download, promotion and
     * key-accept requests read it without a null check, so it must be set before those types are
     * used.
     */
    private Hashtable<String, String> updateParams = null;
    /**
     * Sent unchanged as API_VERSION in promotion requests.
     */
    private String apiVersion = "";

    static {
        // Must come before decode, which reads decodeKey.
        initDecodeKey();
        char[] encoded = {'\u89b3', '\udade', '\u89fe', '\u466f', '\u4f58', '\ubb36', '\u8529', '\u6bd9', '\u0fbe', '\u32ab',
                '\u0fac', '\ue408', '\u852d', '\ub4cc', '\u9602', '\u7e85', '\u1a98', '\u2e73', '\u106c'};
        Object[] result = new Object[1];
        decode(1, encoded, result);
        // Interning makes the tag share one String instance with any equal literal.
        label = ((String) result[0]).intern();
    }

    public RequestParamBuilder(Context context, ProvisioningSettings preferenceStore3,
                               MspConfig mspConfig) {
        this.context = context;
        this.preferenceStore = preferenceStore3;
        this.mspConfig = mspConfig;
    }

    public void setHydraVersion(String hydraVersion) {
        this.hydraVersion = hydraVersion;
    }

    public void setAvsIdCode(String avsIdCode) {
        this.avsIdCode = avsIdCode;
    }

    public void setUpdateParams(Hashtable<String, String> updateParams) {
        this.updateParams = updateParams;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * Returns an empty string for a type with no case here, after logging an error.
     */
    public String getUrl(MmtType mmtType) {
        StringBuilder url = new StringBuilder("");
        switch (mmtType) {
            case mmtUpdate:
            case mmtActivate:
            case mmtLongKeyActivate:
            case mmtActivateKeyAccept:
            case mmtUpdateKeyAccept:
                String host = null;
                // Plain activations skip the acceptance URL and always go to the configured MSP
                // address; update and key-accept requests try the server-supplied acceptance URL
                // first, then stored info value 18.
                if (mmtType != MmtType.mmtActivate && mmtType != MmtType.mmtLongKeyActivate) {
                    host = (updateParams == null) ? (null) : updateParams.get("avupdate_product_license_information_acceptance");

                    if (host == null || host.length() == 0) {
                        host = InfoStore.getInstance(context).getInfoXmlValue(18);
                    }

                }

                if (host == null || host.length() <= 0) {
                    if (!flag) {
                        url.append("https://");
                        url.append(mspConfig.getAddress())
                                .append(":")
                                .append(Integer.valueOf(mspConfig.getPort()).toString())
                                .append("/");
                    } else url.append(mspConfig.getAddress());
                    url.append(mspConfig.getFilePath());
                } else url.append(normalizeUrl(host));


                break;

            case mmtSoftwareDownload:
                // Hashtable.get returns null for an absent key, and StringBuilder.append(null)
                // then adds the text "null".
                url.append(updateParams.get("avupdate_product_software_filename"));
                break;

            case mmtPromotionMessage:
                url.append(updateParams.get("avupdate_services_promotionmessaging_url"));
                break;

            case mmtAntitheftReset:
                // Only a missing table falls back to stored info value 32; a table lacking the key
                // still appends null, unlike the response URL below, which also falls back on
                // empty.
                if (updateParams == null) {
                    url.append(InfoStore.getInstance(context).getInfoXmlValue(32));
                } else {
                    url.append(updateParams.get("avupdate_services_anti-theft_response_reseturl"));
                }
                break;

            case mmtAntitheftResponseMessage:
                String reactionUrl = (updateParams == null) ? (null) :
                        updateParams.get("avupdate_services_anti-theft_response_responseurl");

                if (reactionUrl == null || reactionUrl.length() == 0) {
                    reactionUrl = InfoStore.getInstance(context).getInfoXmlValue(26);
                }

                url.append(reactionUrl);
                break;

            case mmtRemoteSettingsDownload:
                url.append(InfoStore.getInstance(context).getInfoValue27());
                break;

            case mmtRemoteSettingsResponse:
                url.append(InfoStore.getInstance(context).getInfoValue28());
                break;

            case mmtSendGoogleCloudClientId:
                url.append(InfoStore.getInstance(context).getInfoValue30());
                break;
            default:
                Logger2.error(label, "unimplemented uri case!");
        }
        return url.toString();
    }

    /**
     * Key-accept types produce a different field set from update and activation. Any type without
     * a case here leaves params null, which encodeParams cannot iterate.
     */
    public Hashtable<String, String> buildParams(MmtType mmtType) {
        Hashtable<String, String> params = null;
        switch (mmtType) {
            case mmtUpdate:
            case mmtActivate:
            case mmtLongKeyActivate:
                params = encodeUpdateParams(mmtType);
                break;

            case mmtActivateKeyAccept:
            case mmtUpdateKeyAccept:
                params = buildKeyAcceptParams(mmtType);
                break;

            case mmtSoftwareDownload:
                params = buildKeyParams();
                break;

            case mmtPromotionMessage:
                params = buildLocaleParams();
                break;

            case mmtRemoteSettingsDownload:
                params = buildFileParams();
                break;

            default:
                Logger2.error(label, "unimplemeted msp params case!");
        }


        // All branches meet here so each table is URL-encoded exactly once.
        return encodeParams(params);
    }


    /**
     * Builds a new table, leaving the input unchanged. For example "a b&c" becomes "a+b%26c". A
     * null value makes URLEncoder.encode throw, so every value put by the builders must be
     * non-null.
     */
    private Hashtable<String, String> encodeParams(Hashtable<String, String> hashtable) {
        Hashtable<String, String> params = new Hashtable<>();
        try {
            for (String key : hashtable.keySet()) {
                params.put(key, URLEncoder.encode(hashtable.get(key), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, and sneakyThrow passes the checked exception on
            // without a throws clause.
            throw sneakyThrow(e);
        }
        return params;
    }

    private Hashtable<String, String> encodeUpdateParams(MmtType mmtType) {
        Hashtable<String, String> params = new Hashtable<>();

        params.put("PLATFORM", platformInfo());

        InfoStore accounts = InfoStore.getInstance(context);
        String checker = accounts.getInfoValue5();
        String key = accounts.getInfoValue13();


        // The request type decides what goes in KEY and AVS_ID_CODE: update sends an empty KEY and
        // the current avsIdCode plus the previous stored code; activate sends avsIdCode as KEY and
        // an empty AVS_ID_CODE; long-key activate sends stored value 13 as KEY and stored value 5
        // as the code.
        switch (mmtType) {
            case mmtUpdate:
                params.put("KEY", "");
                break;

            case mmtActivate:
                params.put("KEY", avsIdCode);
                break;

            case mmtLongKeyActivate:
                params.put("KEY", key);
                break;

            default:
                Logger2.error(label, "getUpdateInfoParam(): unimplemented id key case!");
        }

        String imei = DeviceUtils.getAndroidId(context);
        // IMEI and IMSI are both filled with the Android ID, or "" when it is unavailable.
        params.put("IMEI",  imei != null ? imei : "");

        switch (mmtType) {
            case mmtActivate:
                params.put("AVS_ID_CODE", "");
                break;

            case mmtUpdate:
                params.put("AVS_ID_CODE", avsIdCode);
                if (checker != null) {
                    params.put("PREV_AVS_ID_CODE", checker);
                }
                break;

            case mmtLongKeyActivate:
                params.put("AVS_ID_CODE", checker);
                break;

            default:
                Logger2.error(label, "getUpdteInfoParam(): unimplemented subscription ticket case!");
        }

        params.put("IMSI", DeviceUtils.getAndroidId(context) != null ? DeviceUtils.getAndroidId(context) : "");

        final String deviceId = DeviceUtils.getModelName();
        // DEVICE_ID, OS and FIRMW are left out entirely when the device reports nothing, rather
        // than sent empty.
        if (deviceId != null && !deviceId.equals("")) {
            params.put("DEVICE_ID", DeviceUtils.getModelName());
        }
        final String osVersion = DeviceUtils.getOsVersion();
        if (osVersion != null && !osVersion.equals("")) {
            params.put("OS", DeviceUtils.getOsVersion());
        }

        final String firmware = DeviceUtils.getDisplay();
        if (firmware != null && !firmware.equals("")) {
            params.put("FIRMW", firmware);
        }

        // Locale.toString gives forms such as "en_US"; "en" is used only if it returns null. Both
        // language fields carry the same value.
        final String language = Locale.getDefault().toString() != null ? Locale.getDefault().toString() : "en";

        params.put("DEV_LANG", language);
        params.put("AV_LANG", language);
        params.put("AV_VER", AppPackageInfo.getVersionName(context));

        if (hydraVersion != null && !hydraVersion.equals("")) {
            params.put("HYDRA_VER", hydraVersion);
        }

        params.put("CLIENT_TYPE", mspConfig.getClientType());

        String emailAddress = preferenceStore.getEmailAddress();
        if (emailAddress != null) {
            params.put("EMAIL_ADDRESS", emailAddress);
        }
        // Sent on every update or activation request, with no null check.
        params.put("AT_STATUS", preferenceStore.getFinderStatus());


        return params;

    }

    private Hashtable<String, String> buildKeyAcceptParams(MmtType mmtType) {
        Hashtable<String, String> params = new Hashtable<>();

        params.put("PLATFORM", platformInfo());

        InfoStore accountInfo = InfoStore.getInstance(context);
        String key = accountInfo.getInfoValue13();

        // Only ever empty here; it is the IMEI fallback further down.
        String accountStatusValue = "";
        switch (mmtType) {
            case mmtUpdateKeyAccept:
                params.put("KEY", key);
                break;
            case mmtActivateKeyAccept:
                params.put("KEY", "");
                break;
            default:
                Logger2.error(label, "getKeyAcceptParams: unhandled case!");

        }


        // Key-accept needs updateParams set and holding this key, since a null NEW_KEY is rejected
        // by Hashtable.put.
        String accountStatusChangeValue = updateParams.get("avupdate_product_license_information_key");
        params.put("NEW_KEY", accountStatusChangeValue);


        final String imei = DeviceUtils.getAndroidId(context);
        params.put("IMEI", (imei != null) ? imei : accountStatusValue);

        return params;
    }

    private Hashtable<String, String> buildKeyParams() {
        Hashtable<String, String> params = new Hashtable<>();

        params.put("PLATFORM", platformInfo());
        InfoStore accountInfo = InfoStore.getInstance(context);

        String key = accountInfo.getInfoValue13();
        params.put("KEY", key);

        final String imei = DeviceUtils.getAndroidId(context);
        final boolean hasImei = imei != null;
        // Unlike the other builders, a missing Android ID drops IMEI from the table instead of
        // sending it empty.
        if (hasImei) {
            params.put("IMEI", imei);
        }

        return params;
    }

    private Hashtable<String, String> buildLocaleParams() {
        Hashtable<String, String> params = new Hashtable<>();

        InfoStore accountInfo = InfoStore.getInstance(context);
        params.put("AVS_ID_CODE", accountInfo.getInfoValue5());

        params.put("API_VERSION", apiVersion);


        // When the locale string is non-null the inner choice yields 6, which differs from 27, so
        // the locale string is used; only a null string yields 27 and falls back to "en".
        final String language = ((Locale.getDefault().toString() != null ? 6 : 27) != 27) ? Locale.getDefault().toString() : "en";

        params.put("DEV_LANG", language);
        params.put("AV_LANG", language);

        return params;
    }

    private Hashtable<String, String> buildFileParams() {
        Hashtable<String, String> params = new Hashtable<>();
        InfoStore accountInfo = InfoStore.getInstance(context);
        params.put("KEY", accountInfo.getInfoValue13());
        params.put("FILE_ID", accountInfo.getInfoValue29());
        return params;
    }

    /**
     * A null registration id asks the server to unregister the device; otherwise the id is sent
     * along with the register type.
     */
    public Hashtable<String, String> buildGcmParams(String regId) {
        Hashtable<String, String> params = new Hashtable<>();

        InfoStore accountInfo = InfoStore.getInstance(context);
        params.put("KEY", accountInfo.getInfoValue13());

        if (regId == null) {
            params.put("TYPE", "GCMUNREGISTER");
        } else {
            params.put("TYPE", "GCMREGISTER");
            params.put("REGISTRATION_KEY", regId);
        }

        return encodeParams(params);
    }

    public Hashtable<String, String> buildMessageParams(String message) {
        Hashtable<String, String> params = new Hashtable<>();

        InfoStore accountInfo = InfoStore.getInstance(context);
        params.put("KEY", accountInfo.getInfoValue13());
        // The message must be non-null, since both Hashtable and URLEncoder reject null.
        params.put("MESSAGE", message);

        return encodeParams(params);
    }


    private String platformInfo() {
        final String configPlatform = mspConfig.getProduct();

        // Joined with no separators: prefix "A", SDK 30, device type "X" and product "P" give
        // "A30XP".
        return mspConfig.getAndroidPlatformPrefix() + Build.VERSION.SDK_INT + mspConfig.getCustomerDeviceType() + configPlatform;
    }

    // decodes an encrypted string with the reflectively loaded cipher; the result is stored in result[0]
    private static void decode(int seed, char[] encoded, Object[] result) {
        // Leaves result[0] holding "" and never touches the key.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            // The first four prepared chars act as a repeating mask. Each later char is XORed with
            // chars[index % 4] before the reflective call turns it into the output char.
            char[] chars = CipherState.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, seed);
            state.index = 4;
            while (state.index < chars.length) {
                // Counts output positions from zero, so offset 0 is the first char after the four
                // mask chars.
                state.offset = state.index - 4;
                int index = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // The Method is looked up once and cached under a fixed integer, so later
                    // chars skip the reflective lookup.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5, 0, (char) 628))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause passes on the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The loop can only end through this call, because nothing else in the loop
                    // body changes state.index.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5, 5, (char) 0))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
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
            // Drops the four mask chars; the rest of the array is the decoded text.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeKey() {
        decodeKey = 8605224140735064715L;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
