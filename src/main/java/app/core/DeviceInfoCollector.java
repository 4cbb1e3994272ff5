/*
 * Gathers device, display and SDK details into one JSON object and passes it to a DataCallback
 * when run as a Callable. deviceInfo fills the OS, hardware, locale and timezone fields, calling
 * displayInfo for screen size and deviceId for an identifier kept through the Transport under key
 * "sa". The stored identifier carries a CRC32 prefix so that decodeId can reject a corrupted
 * value, in which case deviceId makes and stores a new one. A JSONException from building or from
 * the callback is logged, and call returns null either way.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceInfoCollector implements Callable<Object> {

    private final DataCallback dataCallback;
    private final Transport transport;
    private final Context context;

    public DeviceInfoCollector(DataCallback dataCallback, Transport transport, Context context) {
        this.dataCallback = dataCallback;
        this.transport = transport;
        this.context = context;
    }

    @Override
    public Object call() {
        try {
            JSONObject json = new JSONObject();
            json.put("device", deviceInfo());
            json.put("sdk", sdkInfo(context.getResources()));
            dataCallback.onDataCollected(json);
            return null;
        }
        catch (JSONException ex) {
            Logger.error("Upstream.CollectDeviceInfoCallable", ex.toString());
            Logger.error("Upstream.CollectDeviceInfoCallable", Log.getStackTraceString(ex));
        }
        return null;
    }

    private JSONObject deviceInfo() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject osJson = new JSONObject();
        osJson.put("kind", "android");
        osJson.put("version", Build.VERSION.RELEASE);
        osJson.put("name", "Android " + Build.VERSION.RELEASE);
        json.put("operating_system", osJson);
        json.put("manufacturer", Build.MANUFACTURER);
        json.put("model", Build.MODEL);
        json.put("display_resolution", displayInfo());
        // The raw identifier never goes into the JSON; only the result of UpstreamUtil.hash with a
        // fixed second argument is sent.
        json.put("device_id", UpstreamUtil.hash(deviceId(), ".1]~Hda%+G,E"));
        json.put("language", Locale.getDefault().getLanguage());
        json.put("timezone", TimeZone.getDefault().getID());
        json.put("rooted", false);
        return json;
    }

    private JSONObject displayInfo() throws JSONException {
        JSONObject json = new JSONObject();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // API level 13 added Display.getSize; older releases fall back to the deprecated getWidth
        // and getHeight.
        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            json.put("width", size.x);
            json.put("height", size.y);
        } else {
            //noinspection deprecation
            json.put("width", display.getWidth());
            //noinspection deprecation
            json.put("height", display.getHeight());
        }
        return json;
    }

    private JSONObject sdkInfo(Resources resources) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("version", "0.0.0-SNAPSHOT");
        json.put("date", "2021-03-12T09:06:17+0000");
        return json;
    }

    private String deviceId() {
        // A stored value that is absent or fails its checksum makes decodeId return null, so the
        // next source is tried: ANDROID_ID first, then a random 64-bit value in hex (a nextLong of
        // 255 gives "ff"). Whichever value is chosen is written back, so later calls return the
        // same id.
        String id = decodeId(this.transport.getString("sa", null));
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = Long.toHexString(new SecureRandom().nextLong());
            }
            this.transport.putString("sa", encodeId(id));
        }
        return id;
    }

    private String encodeId(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException();
        }
        byte[] data = id.getBytes();
        Checksum checksum = new CRC32();
        checksum.update(data, 0, data.length);
        // The layout is a 4-byte big-endian CRC32 of the id bytes followed by those bytes. A
        // 16-character hex id gives 20 bytes, which Base64 without padding turns into 27
        // characters.
        byte[] d = ByteBuffer.allocate(4 + data.length)
                .putInt((int) checksum.getValue())
                .put(data).array();
        return Base64.encodeToString(d, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private String decodeId(String id) {
        // Six Base64 characters decode to at least four bytes, enough for the checksum prefix;
        // shorter input is treated as absent.
        if ((id != null) && (id.length() >= 6)) {
            try {
                byte[] d = Base64.decode(id, 0);
                // The mask turns the signed int back into the unsigned value that CRC32.getValue
                // returns, so checksums with the top bit set still match.
                long checksum = ByteBuffer.wrap(d, 0, 4).getInt() & 0xFFFFFFFFL;
                Checksum checksumner = new CRC32();
                checksumner.update(d, 4, d.length - 4);
                if (checksumner.getValue() == checksum) {
                    return new String(d, 4, d.length - 4);
                }
            } catch (Exception ex) {
                Logger.error("Upstream.CollectDeviceInfoCallable", ex.toString());
                Logger.error("Upstream.CollectDeviceInfoCallable", Log.getStackTraceString(ex));
            }
        }
        return null;
    }
}
