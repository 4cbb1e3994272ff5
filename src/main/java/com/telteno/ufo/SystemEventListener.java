/*
 * Receives system broadcasts about attached USB devices, mounted and unmounted media, added and
 * removed packages, and completed boot, and turns each one it accepts into an explicit foreground
 * start of UltralightService. onReceive checks the action, then hands the intent's data URI or
 * device extra to one handler per event kind. Some handlers first read a stored boolean setting,
 * and each one that goes on builds its intent through generateStartIntent. The static counters
 * flowStepA and flowStepB are shared by every handler and are stepped modulo 128 along the way
 * without affecting which service start is made. On API 30 and later, a USB attach waits for a new
 * storage volume by posting one-second retries on a main-thread Handler kept in an instance field.
 */
package com.telteno.ufo;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ufo.util.UltralightServiceUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.core.DecodeState6;
import app.core.ReflectionCache;
import androidx.core.content.ContextCompat;

public class SystemEventListener extends BroadcastReceiver {
    // Counters stepped by the string decoder.
    private static int decodeStepA;
    private static int decodeStepB = 1;
    // Counters stepped along the control flow of the event handlers.
    private static int flowStepA;
    /**
     * Along with decodeKeyInt and decodeKeyLong, set by initDecodeKeys and each XORed with the
     * same long mask into every character decodeString produces, so all three must be set before
     * the first decode.
     */
    private static char decodeKeyChar;
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    /**
     * Produced once at class load by decodeString and interned, so equal tag strings share one
     * instance.
     */
    private static final String LOG_TAG;
    private static int flowStepB;
    /**
     * Null until handleUSBMount runs on API 30 or later, which binds it to the main looper so that
     * waitForDevice's delayed retries run on the main thread.
     */
    private Handler handler;

    static {
        // flowStepB is set to 1 here, before anything else in this block, so the counter has its
        // starting value before any stepping.
        flowStepB = 1;
        // Must run before decodeString below, because the final XOR of each decoded character
        // reads decodeKeyChar, decodeKeyInt and decodeKeyLong, which are still zero until this
        // call.
        initDecodeKeys();
        char[] encoded = {};
        int keyOffset = -1789232560 - AndroidCharacter.getMirror('0');
        char[] seedA = {};
        char seedMask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53332);
        char[] seedB = {};
        Object[] result = new Object[1];
        // decodeString returns nothing and writes its String into result[0], which is why a
        // one-slot array is passed in.
        decodeString(encoded, keyOffset, seedA, seedMask, seedB, result);
        LOG_TAG = ((String) result[0]).intern();
        // Steps the shared counter. An odd constant is added and the sum is kept modulo 128, so
        // starting from 0 the new flowStepB is 109 and its parity is odd.
        int step = flowStepA + 109;
        flowStepB = step % 128;
        if ((step % 2 != 0 ? 49 : 2) != 49) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds an explicit intent for UltralightService with the start type stored under
     * extra_data_starttype. The callers use 3 for a mount, -4 for an unmount, 2 for an added
     * package, -3 for a removed one, -10 for boot and 4 for a USB folder, and each adds its own
     * extras.
     */
    private static Intent generateStartIntent(Context context, int startType) {
        Intent intent;
        try {
            intent = new Intent(context, UltralightService.class);
            intent.putExtra("extra_data_starttype", startType);
        } catch (Exception e) {
            throw e;
        }
        // The parity computed here is not used. Only the counter update has an effect.
        int step = flowStepB + 1;
        flowStepA = step % 128;
        int parity = step % 2;
        return intent;
    }

    /**
     * Reads a stored flag through PersistentStorage and rethrows any throwable unchanged through
     * rethrow$, so callers see the same exception even though this method declares none.
     */
    private static boolean getBooleanSetting(Context context, String key) {
        try {
            int step = flowStepA + 107;
            flowStepB = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Choosing the storage instance: when ScanManagerImpl.getContext() is null, the
            // receiver's context is passed to PersistentStorage.getInstance. Otherwise the labeled
            // block is left and the no-argument getInstance is used, which relies on the context
            // already held there.
            withContext: {
                if (parity == 0) {
                    Context scanContext = ScanManagerImpl.getContext();
                    int marker;
                    try {
                        int trap = 57 / 0;
                        marker = scanContext == null ? 60 : 61;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 60) {
                        break withContext;
                    }
                } else if ((ScanManagerImpl.getContext() == null ? 1 : 0) == 0) {
                    break withContext;
                }
                int current;
                Exception error;
                try {
                    current = flowStepA;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int next = current + 107;
                int nextStep = next % 128;
                try {
                    flowStepB = nextStep;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                boolean booleanSetting;
                // Both branches read the same key from the context-bound instance, so the parity
                // changes nothing about the value returned.
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    booleanSetting = PersistentStorage.getInstance(context).getBooleanSetting(key);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    booleanSetting = PersistentStorage.getInstance(context).getBooleanSetting(key);
                }
                return booleanSetting;
            }
            // Reached only when ScanManagerImpl already has a context, as worked out in the
            // labeled block above.
            boolean booleanSetting = PersistentStorage.getInstance().getBooleanSetting(key);
            int tail = flowStepB + 77;
            flowStepA = tail % 128;
            int tailParity = tail % 2;
            return booleanSetting;
        } catch (Throwable undeclared) {
            // rethrow$ never returns; writing it after throw tells the compiler this path ends
            // here.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Starts a mount scan for the volume named by the intent's data URI. The URI must be non-null
     * with a non-empty path, and the ULSETT_a2 setting must be true.
     */
    private static void handleMediaMountedEvent(Context context, Uri uri) {
        int step = flowStepA + 47;
        flowStepB = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) != 0) {
            if ((uri != null ? 1 : 0) == 0) {
                return;
            }
        } else {
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (uri == null) {
                return;
            }
        }
        // The mount point is taken from the URI's path component. A URI with no path yields null
        // and ends the method here with no service start.
        String path = uri.getPath();
        if (path != null && !"".equals(path)) {
            int disabled;
            try {
                // disabled is 0 when the setting is true and 1 when it is false, so only a true
                // setting reaches the service start below.
                disabled = getBooleanSetting(context, "ULSETT_a2") ? 0 : one;
            } catch (Exception e) {
                throw e;
            }
            if (disabled == 0) {
                int next = flowStepA + 17;
                flowStepB = next % 128;
                int nextParity = next % 2;
                // Start type 3 marks a mounted volume, and the path travels as
                // extra_data_mountpoint for the service to read.
                Intent intent = generateStartIntent(context, 3);
                intent.putExtra("extra_data_mountpoint", path);
                UltralightServiceUtils.startForegroundService(context, intent);
                int tail = flowStepB + 65;
                flowStepA = tail % 128;
                int tailParity = tail % 2;
            }
        }
    }

    /**
     * Reports an unmounted volume to the service. Unlike the mount case, no setting is checked, so
     * any non-null URI with a non-empty path leads to a start.
     */
    private static void handleMediaUnmountedEvent(Context context, Uri uri) {
        try {
            int step = flowStepB + 125;
            flowStepA = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                int marker;
                try {
                    int trap = 74 / 0;
                    marker = uri != null ? 7 : 27;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 27) {
                    return;
                }
            } else if ((uri != null ? 1 : 0) == 0) {
                return;
            }
            String path;
            int hasPath;
            try {
                // path may be null here, and hasPath turns that into 0 so the block below is
                // skipped and the method falls through to return.
                path = uri.getPath();
                hasPath = path == null ? 0 : one;
            } catch (Exception e) {
                throw e;
            }
            if (hasPath != 0) {
                int current;
                Exception error;
                try {
                    current = flowStepA;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int next = current + 75;
                int nextStep = next % 128;
                int nextParity;
                try {
                    flowStepB = nextStep;
                    nextParity = next % 2;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                if (nextParity == 0) {
                    boolean empty = "".equals(path);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (empty) {
                        return;
                    }
                } else if ("".equals(path)) {
                    return;
                }
                // Start type -4 is the unmount counterpart of the 3 used for mounts, and it
                // carries the same extra_data_mountpoint key.
                Intent intent = generateStartIntent(context, -4);
                intent.putExtra("extra_data_mountpoint", path);
                UltralightServiceUtils.startForegroundService(context, intent);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Starts a scan of a newly added or updated package. isUpdate comes from the broadcast's
     * REPLACING extra, so an update of an installed app is reported with true rather than as a new
     * install.
     */
    private static void handlePackageAddedEvent(Context context, Uri uri, boolean isUpdate) {
        int step = flowStepA + 79;
        flowStepB = step % 128;
        if ((step % 2 == 0 ? 99 : 42) != 42) {
            int marker;
            try {
                ((Object) null).hashCode();
                marker = uri != null ? 39 : 91;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 91) {
                return;
            }
        } else if ((uri != null ? 0 : 1) != 0) {
            return;
        }
        // Package broadcasts carry a package: URI whose scheme-specific part is the package name.
        // It is read still encoded, so no percent-decoding is done.
        String packageName = uri.getEncodedSchemeSpecificPart();
        if ((packageName != null ? 69 : 95) != 95) {
            int next = flowStepA + 121;
            flowStepB = next % 128;
            int nextParity = next % 2;
            // Needs a non-empty name and the ULSETT_a1 setting to be true. The setting is read
            // only after the name checks pass, so storage is not touched for empty names.
            if (!"".equals(packageName) && getBooleanSetting(context, "ULSETT_a1")) {
                int current;
                try {
                    current = flowStepB;
                } catch (Exception e) {
                    throw e;
                }
                int later = current + 107;
                int laterStep = later % 128;
                try {
                    flowStepA = laterStep;
                } catch (Exception e) {
                    throw e;
                }
                int laterParity = later % 2;
                // Start type 2 with both the package name and the update flag, so the service can
                // tell an install from a replacement.
                Intent intent = generateStartIntent(context, 2);
                intent.putExtra("extra_data_pkgname", packageName);
                intent.putExtra("extra_data_is_update", isUpdate);
                UltralightServiceUtils.startForegroundService(context, intent);
            }
        }
    }

    /**
     * Reports a removed package to the service with no settings check. onReceive calls it only
     * when the removal is not part of a replacement.
     */
    private static void handlePackageRemovedEvent(Context context, Uri uri) {
        try {
            int one = 1;
            if ((uri != null ? 1 : 0) != 0) {
                int current;
                Exception error;
                try {
                    current = flowStepA;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step = current + 111;
                int nextStep = step % 128;
                int marker;
                try {
                    flowStepB = nextStep;
                    marker = step % 2 == 0 ? 48 : 65;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                // As in the added case, the scheme-specific part of the package: URI is the
                // package name. A null name returns before any intent is built.
                String packageName = uri.getEncodedSchemeSpecificPart();
                if (marker != 48) {
                    if (packageName == null) {
                        return;
                    }
                } else {
                    int hasName;
                    try {
                        int trap = 55 / 0;
                        hasName = packageName == null ? 0 : one;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasName == 0) {
                        return;
                    }
                }
                int next = flowStepB + 93;
                flowStepA = next % 128;
                int nextParity = next % 2;
                // An empty name stops here as well, so only a real package name reaches the
                // service.
                if ("".equals(packageName)) {
                    return;
                }
                // Start type -3 is the removal counterpart of the 2 used for added packages.
                Intent intent = generateStartIntent(context, -3);
                intent.putExtra("extra_data_pkgname", packageName);
                UltralightServiceUtils.startForegroundService(context, intent);
                int tail = flowStepB + 25;
                flowStepA = tail % 128;
                int tailParity = tail % 2;
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * After boot completes, starts the service with type -10 and no extras, but only when the
     * ULSETT_a11 setting is true.
     */
    private static void handleRebootEvent(Context context) {
        int step = flowStepA + 107;
        flowStepB = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            boolean enabled = getBooleanSetting(context, "ULSETT_a11");
            int marker;
            try {
                int trap = 18 / 0;
                marker = !enabled ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 1) {
                UltralightServiceUtils.startForegroundService(context, generateStartIntent(context, -10));
            }
        } else {
            boolean enabled;
            try {
                enabled = getBooleanSetting(context, "ULSETT_a11");
            } catch (Exception e) {
                throw e;
            }
            // This is the same condition as the other branch: a true setting leads to exactly one
            // start.
            if (enabled) {
                UltralightServiceUtils.startForegroundService(context, generateStartIntent(context, -10));
            }
        }
        // Runs after either branch, so the counter advances whether or not the service was
        // started.
        int tail = flowStepB + 115;
        flowStepA = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Handles a USB attach. The feature is gated on ULSETT_a24, and a null device is ignored. On
     * API 30 and later it waits for the device's storage volume to appear. Below that it asks
     * UsbManager for access to the device.
     */
    private void handleUSBMount(Context context, UsbDevice device) {
        try {
            int current;
            Exception error;
            try {
                // A false ULSETT_a24 gives 32 and returns before the device is even looked at.
                if ((getBooleanSetting(context, "ULSETT_a24") ? 83 : 32) == 32) {
                    return;
                }
                current = flowStepA;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = current + 33;
            int nextStep = step % 128;
            try {
                flowStepB = nextStep;
                int parity = step % 2;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // The device comes from the attach broadcast's device extra and can be missing. Both
            // branches below return without starting anything.
            if (device == null) {
                int next = flowStepB + 47;
                flowStepA = next % 128;
                if ((next % 2 != 0 ? 94 : 85) != 85) {
                    try {
                        ((Object) null).hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            // From API 30, StorageVolume.getDirectory exists, so the new volume's folder can be
            // found directly once the system mounts it.
            if (Build.VERSION.SDK_INT >= 30) {
                StorageManager storageManager = (StorageManager) context.getSystemService("storage");
                // A new Handler replaces any earlier one on each attach. Its retries run on the
                // main looper whatever thread this receiver runs on.
                handler = new Handler(Looper.getMainLooper());
                // The current volume count is the baseline. With 0 ms elapsed and a 10000 ms
                // limit, the checks happen at 0, 1000 and so on up to 10000 ms, which is 11
                // checks, before giving up.
                waitForDevice(storageManager, context, storageManager.getStorageVolumes().size(), 0L, 10000L);
                return;
            }
            // Below API 30 the attach is answered with a permission request. The answer arrives
            // later as a broadcast with the USB_PERMISSION action, which is not handled in this
            // method.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent("com.android.usb.USB_PERMISSION"), 0);
            ((UsbManager) context.getSystemService("usb")).requestPermission(device, permissionIntent);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Polls once a second until a new storage volume shows up or the timeout is reached,
    // then starts a scan for each mounted removable volume.
    private void waitForDevice(StorageManager manager, Context context, int knownCount, long elapsed, long timeout) {
        // Any throwable from the storage calls or the service start leaves through rethrow$
        // unchanged.
        try {
            int step = flowStepA + 17;
            flowStepB = step % 128;
            int parity = step % 2;
            // The list is fetched fresh on each call, so a volume mounted since the last check
            // raises size above knownCount.
            List storageVolumes = manager.getStorageVolumes();
            int size = storageVolumes.size();
            int zero = 0;
            Exception error;
            // When the count has not grown, either stop at the timeout or schedule another check
            // one second later.
            if ((size > knownCount ? 1 : 0) != 1) {
                // elapsed grows by 1000 per retry, so with a timeout of 10000 the call that sees
                // 10000 returns without posting again.
                if (elapsed >= timeout) {
                    return;
                }
                try {
                    // The lambda captures this call's list, manager, context and timeout. The next
                    // check therefore compares a freshly fetched list against this list's size.
                    handler.postDelayed(() -> {
                        try {
                            int retryStep = flowStepA + 37;
                            flowStepB = retryStep % 128;
                            int retryParity = retryStep % 2;
                            int currentCount;
                            long nextElapsed;
                            Exception retryError;
                            try {
                                // The new baseline is the size of the list captured above, and
                                // elapsed moves forward by exactly the delay.
                                currentCount = storageVolumes.size();
                                nextElapsed = elapsed + 1000L;
                            } catch (Exception caught) {
                                retryError = caught;
                                throw retryError;
                            }
                            try {
                                // Re-enters the same method, so each retry repeats the full count
                                // check and either finds volumes or posts the next retry.
                                waitForDevice(manager, context, currentCount, nextElapsed, timeout);
                            } catch (Exception caught) {
                                throw caught;
                            }
                            int current;
                            try {
                                current = flowStepB;
                            } catch (Exception caught) {
                                retryError = caught;
                                throw retryError;
                            }
                            int next = current + 105;
                            int nextStep = next % 128;
                            try {
                                flowStepA = nextStep;
                            } catch (Exception caught) {
                                retryError = caught;
                                throw retryError;
                            }
                            int nextParity = next % 2;
                        } catch (Throwable undeclared) {
                            throw rethrow$(undeclared);
                        }
                    }, 1000L);
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int next = flowStepB + 57;
                flowStepA = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The count grew, so every volume is walked and each one that is removable and in the
            // mounted state gets its own scan.
            int next = flowStepA + 63;
            flowStepB = next % 128;
            Iterator iterator;
            if (next % 2 == 0) {
                iterator = storageVolumes.iterator();
                try {
                    int trap = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                iterator = storageVolumes.iterator();
            }
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                StorageVolume volume = (StorageVolume) iterator.next();
                // The state is compared with the literal mounted, so volumes that are still
                // checking or are read-only are passed over.
                if (volume.isRemovable() && volume.getState().equals("mounted")) {
                    int volumeParity;
                    try {
                        int volumeStep = flowStepA + 75;
                        flowStepB = volumeStep % 128;
                        volumeParity = volumeStep % 2;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    // On the odd-parity path this is the API 30 check that getDirectory needs.
                    // Volumes that fail it are skipped.
                    if (volumeParity == 0 ? (Build.VERSION.SDK_INT >= 29 ? 86 : 28) == 86 : Build.VERSION.SDK_INT >= 30) {
                        int directoryStep = flowStepA + 105;
                        flowStepB = directoryStep % 128;
                        File directory;
                        if (directoryStep % 2 == 0) {
                            boolean exists;
                            try {
                                directory = volume.getDirectory();
                                exists = directory.exists();
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            // Volumes whose directory is missing are skipped, and the loop moves
                            // on to the next volume.
                            if (!exists) {
                                continue;
                            }
                        } else {
                            directory = volume.getDirectory();
                            if ((directory.exists() ? 6 : 23) == 23) {
                                continue;
                            }
                        }
                        // Start type 4 carries the volume's absolute folder path under
                        // extra_usb_folder, and one intent is sent per qualifying volume.
                        Intent intent = generateStartIntent(context, 4);
                        intent.putExtra("extra_usb_folder", directory.getAbsolutePath());
                        ContextCompat.startForegroundService(context, intent);
                    }
                }
            }
            // Reached only through the break above, when reading a volume's directory failed. That
            // exception is rethrown after the loop.
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Dispatches on the intent's action. A null context or intent is ignored. USB attach and
     * MEDIA_MOUNTED are checked first, then PACKAGE_ADDED, MEDIA_UNMOUNTED, the two removal
     * actions and BOOT_COMPLETED. Any other action does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            int parity;
            try {
                int step = flowStepA + 99;
                flowStepB = step % 128;
                parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (intent == null) {
                    return;
                }
            } else if (intent == null) {
                return;
            }
            // data is the URI that the package and media handlers read. USB attach and boot do not
            // use it.
            String action = intent.getAction();
            Uri data = intent.getData();
            // The attached device arrives as a parcelable extra under the key device, which
            // handleUSBMount may receive as null.
            boolean usbAttached = "android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action);
            int zero = 0;
            if (usbAttached) {
                int step = flowStepB + 45;
                flowStepA = step % 128;
                if (step % 2 != 0) {
                    handleUSBMount(context, (UsbDevice) intent.getParcelableExtra("device"));
                    try {
                        int trap = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    handleUSBMount(context, (UsbDevice) intent.getParcelableExtra("device"));
                }
            } else if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
                handleMediaMountedEvent(context, data);
            } else if ((action.equals("android.intent.action.PACKAGE_ADDED") ? 86 : 27) != 86) {
                // A MEDIA_UNMOUNTED action gives 54 and goes to the unmount handler in the else
                // branch. Every other action continues into the checks below.
                if (("android.intent.action.MEDIA_UNMOUNTED".equals(action) ? 54 : 98) != 54) {
                    boolean removed;
                    try {
                        removed = "android.intent.action.PACKAGE_REMOVED".equals(action);
                    } catch (Exception e) {
                        throw e;
                    }
                    if (!removed) {
                        int step = flowStepA + 121;
                        flowStepB = step % 128;
                        int stepParity = step % 2;
                        // PACKAGE_FULLY_REMOVED shares the removal path with PACKAGE_REMOVED.
                        // Anything else that is not BOOT_COMPLETED returns here.
                        if (!"android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
                            if ((!action.equals("android.intent.action.BOOT_COMPLETED") ? 1 : zero) != 0) {
                                return;
                            }
                            handleRebootEvent(context);
                            return;
                        }
                    }
                    // A removal that is part of a replacement carries REPLACING true and is
                    // skipped, so an app update is reported once, as an added package, and not
                    // also as a removal.
                    if (!intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
                        int step = flowStepA + 5;
                        flowStepB = step % 128;
                        int stepParity = step % 2;
                        handlePackageRemovedEvent(context, data);
                    }
                } else {
                    handleMediaUnmountedEvent(context, data);
                }
            } else {
                int step = flowStepB + 105;
                flowStepA = step % 128;
                int stepParity = step % 2;
                // REPLACING defaults to false when absent, so a plain install is reported with
                // isUpdate false.
                handlePackageAddedEvent(context, data, intent.getBooleanExtra("android.intent.extra.REPLACING", false));
            }
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] encoded, int keyOffset, char[] seedA, char seedMask, char[] seedB, Object[] result) {
        // Returning here also skips the seed copies and the in-place changes to keys[0] and
        // table[2] below.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the loop index and the per-step output shared with the reflectively
            // invoked helpers. The index must start at 0 before the loop.
            DecodeState6 state = new DecodeState6();
            int seedALength = seedA.length;
            char[] keys = new char[seedALength];
            int seedBLength = seedB.length;
            char[] table = new char[seedBLength];
            try {
                // keys and table are copies, so changing them below leaves the caller's seed
                // arrays as they were.
                System.arraycopy(seedA, 0, keys, 0, seedALength);
            } catch (Exception e) {
                throw e;
            }
            int length;
            char[] decoded;
            try {
                System.arraycopy(seedB, 0, table, 0, seedBLength);
                // The two seed tweaks below need keys to have at least one entry and table at
                // least three, or an ArrayIndexOutOfBoundsException is thrown here.
                keys[0] ^= seedMask;
                table[2] += (char) keyOffset;
                length = encoded.length;
                decoded = new char[length];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            int step = decodeStepA + 119;
            decodeStepB = step % 128;
            int parity = step % 2;
            // One iteration per encoded character. Each pass updates the key and table arrays in
            // place, so later characters depend on every earlier step.
            while ((state.index < length ? 1 : 0) != 0) {
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The method is looked up by its integer id, and only a cache miss loads the
                    // class and resolves the method, which is then stored for later iterations and
                    // calls.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                20 - TextUtils.getCapsMode("", 0, 0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 45072))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in an InvocationTargetException.
                    // Throwing its cause passes on the original exception, and the wrapper is
                    // thrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                        int classLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (45073 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key slot is the index modulo 4, so keys needs at least four entries. For
                // index 6 this reads keys[2].
                int scaledKey = keys[state.index % 4] * 32718;
                char tableChar = table[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                20 - TextUtils.getOffsetAfter("", 0),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecondKey = keys[secondIndex] * 32718;
                char secondTableChar = table[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = scaledSecondKey;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, Color.red(0),
                                (char) (TextUtils.getOffsetAfter("", 0) + 628))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed character replaces a table entry and state.output replaces a key
                // entry, so the state read by the next iteration depends on this one.
                table[secondIndex] = mixed;
                keys[secondIndex] = state.output;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // Each output character is the updated key XOR the encoded character XOR the three
                // decode keys, each XORed with the same long mask and narrowed to char at the end.
                decoded[position] = (char) (int) (keys[secondIndex] ^ encodedChar ^ (decodeKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (decodeKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (decodeKeyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
                int loopStep = decodeStepB + 25;
                decodeStepA = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The whole decoded array becomes the result only after every character is done. An
            // exception leaves result[0] unset.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the three keys that decodeString mixes into every character. The static initializer
     * calls this before its decode for that reason.
     */
    static void initDecodeKeys() {
        decodeKeyLong = 759694563358792289L;
        decodeKeyChar = '\uaff9';
        decodeKeyInt = 718002785;
    }

    /**
     * The unchecked cast to the type parameter T is erased at runtime, so any throwable, checked
     * ones included, leaves unchanged without being wrapped. The RuntimeException return type
     * exists only so callers can write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
