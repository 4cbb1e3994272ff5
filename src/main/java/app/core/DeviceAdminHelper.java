package app.core;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.fragment.app.FragmentActivity;

import com.telteno.antitheft.receiver.OnDeviceAdminActionReceiver;

import java.lang.reflect.Method;
import java.util.List;

public class DeviceAdminHelper {
    private static int[] keyWords;
    public static final byte[] byteData = new byte[] {};
    public static final int seedValue = 156;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    private static final String TAG;
    /**
     * Device admin component.
     */
    private final ComponentName adminComponent;
    /**
     * Device privilege manager.
     */
    private final DevicePolicyManager devicePolicyManager;
    private Context context;

    static {
        initKey();
        float friction = ViewConfiguration.getScrollFriction();
        int length = 20 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1));
        int[] encoded = new int[] {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        TAG = ((String) result[0]).intern();
        int next = flowToggle + 107;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    DeviceAdminHelper(Context context) {
        adminComponent = new ComponentName(context, OnDeviceAdminActionReceiver.class);
        devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.context = context;
    }

    private Intent buildAddAdminIntent(String description) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, description);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        int next = flowToggle + 11;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return intent;
        }
        ((Object) null).hashCode();
        return intent;
    }

    public void requestAdmin(FragmentActivity activity, int requestCode, String description) {
        int next = flowCounter + 49;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            boolean enabled = isAdminEnabled();
            ((Object) null).hashCode();
            if (enabled) {
                return;
            }
        } else if (isAdminEnabled()) {
            return;
        }

        Intent intent = buildAddAdminIntent(description);
        activity.startActivityForResult(intent, requestCode);
        int after = flowToggle + 11;
        flowCounter = after % 128;
        int parity = after % 2;
    }

    public void removeAdmin() {
        int next = flowToggle + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            devicePolicyManager.removeActiveAdmin(adminComponent);
        } catch (SecurityException e) {
            int length = ExpandableListView.getPackedPositionGroup(0L) + 19;
            int[] encoded = new int[] {};
            Object[] result = new Object[1];
            decode(length, encoded, result);
            DiagnosticLogger.error(((String) result[0]).intern(), "removeActiveAdmin() - SecurityException", e);
            return;
        }
        int after = flowToggle + 103;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    public boolean isAdminEnabled() {
        int next = flowToggle + 59;
        flowCounter = next % 128;
        int parity = next % 2;
        if (devicePolicyManager.isAdminActive(adminComponent)) {
            // Check if we can enumerate all active device administrators.
            final List<ComponentName> activeDevices = devicePolicyManager.getActiveAdmins();
            if (activeDevices == null) {
                removeAdmin();
                int step = flowToggle + 1;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 93 / 0;
                    return false;
                }
                return false;
            }
            for (ComponentName activeDevice : activeDevices) {
                int step = flowToggle + 5;
                flowCounter = step % 128;
                int stepParity = step % 2;
                if (activeDevice.equals(adminComponent)) {
                    int found = flowCounter + 49;
                    flowToggle = found % 128;
                    if (found % 2 != 0) {
                        return true;
                    }
                    int trap = 66 / 0;
                    return true;
                }
            }

            removeAdmin();
        }
        int last = flowToggle + 37;
        flowCounter = last % 128;
        if (last % 2 == 0) {
            return false;
        }
        int trap = 31 / 0;
        return false;
    }

    // Decodes an encoded string of the given length and stores it in result[0].
    private static void decode(int length, int[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = keyWords;
            if (key != null) {
                int count = key.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++) {
                    int step = decodeCounter + 63;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    int word = key[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            int offset = ImageFormat.getBitsPerPixel(0) + 6;
                            int nameLength = TextUtils.lastIndexOf("", '0') + 16;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(offset, nameLength,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                key = mapped;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = keyWords;
            if (source != null) {
                int step = decodeToggle + 13;
                decodeCounter = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int next = decodeToggle + 1;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass((packed < 0L ? -1
                                        : packed == 0L ? 0 : 1) + 6,
                                        15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index += 0;
                    } else {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                        Color.rgb(0, 0, 0) + 16777231, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                    }
                }
                source = mapped;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            while (state.index < encoded.length) {
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.scheduleKeys(roundKeys);
                int round = 0;
                while (true) {
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.scheduleKeys(roundKeys);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-2091407144);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5,
                                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2091407144, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int step = decodeCounter + 55;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    4 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                }
            }
            String decoded = new String(chars, 0, length);
            int next = decodeCounter + 21;
            decodeToggle = next % 128;
            if (next % 2 == 0) {
                int trap = 51 / 0;
                result[0] = decoded;
                return;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            throw throwAny(undeclared);
        }
    }

    static void initKey() {
        keyWords = new int[] {};
    }

    // Builds a method name from byteData and stores it in result[0].
    private static void decodeName(short base, int offset, byte count, Object[] result) {
        byte[] data = byteData;
        int value = 111 - base;
        int size = count * 4 + 1;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwAny(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
