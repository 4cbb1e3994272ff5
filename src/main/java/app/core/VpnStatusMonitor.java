/*
 * Receives connection callbacks and turns them into published state. Connection status changes are
 * mapped to VpnConnectionState and pushed to a subject. Byte counts and per-URL scan results
 * update four running totals, which are posted as PrivacyStatistics to a LiveData. Each scan
 * result is also written to a traffic record store kept near 500 entries, and harmful sites raise
 * a notification. The scan-result callbacks take the instance lock, so the allowed, blocked and
 * scanned totals change together. Log tags come from the private decode routine, which needs
 * initDecoder to have run first; the static initializer does this before computing TAG.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.privacy.PrivacySettings;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;

public final class VpnStatusMonitor implements ConnectionManager.ConnectionCallbacks {
   /**
    * Lookup table that decode indexes after passing each entry through a reflective call; set by
    * initDecoder.
    */
   private static char[] decodeTable;
   private static int decodeCounter;
   private static int decodeCounterSeed;
   private static final String TAG;
   private static int flowCounter;
   private static int flowCounterSeed;
   public static final Sentinel SENTINEL;
   public static final byte[] NAME_BYTES;
   public static final int NAME_SEED;
   /**
    * Raw key; decode passes it once through a reflective call and subtracts the result from every
    * table entry it reads.
    */
   private static int decodeKey;
   /**
    * Select the source array decode reads. With useByteSource true the byte array is used whatever
    * useCharSource holds; with it false, useCharSource picks the char array over the int array.
    */
   private static boolean useByteSource;
   private static boolean useCharSource;
   private final AnalyticsTracker analyticsTracker;
   /**
    * Receives one Result-wrapped VpnConnectionState per connection status change, through
    * CompatBroadcastReceiver.publish.
    */
   private final BundleSubject<Result<VpnConnectionState>> subject;
   /**
    * Holds the latest statistics snapshot; it is written with postValue, so publishing works from
    * any thread.
    */
   private final MutableLiveData<PrivacyStatistics> statsState;
   private final PrivacySettings privacySettings;
   private final TrafficRecordStore trafficRecordStore;
   private final NotificationManager2 notificationManager;
   private final IntentFactory intentFactory;
   /**
    * Running totals since construction, never reset in this class. allowedCount, blockedCount and
    * scannedCount change only under the instance lock; byteCount grows in onBytesReceived.
    */
   private long allowedCount;
   private long scannedCount;
   private long byteCount;
   private long blockedCount;

   static {
      NAME_BYTES = new byte[]{};
      NAME_SEED = 247;
      int zero = 0;
      decodeCounter = 0;
      decodeCounterSeed = 1;
      flowCounter = 0;
      flowCounterSeed = 1;
      // Must run before the decode call below, which reads decodeTable, decodeKey and the source
      // flags that initDecoder sets.
      initDecoder();
      byte[] encoded = {};
      int offset = 127 - Color.blue(0);
      Object[] result = new Object[1];
      decode(encoded, offset, null, null, result);
      // intern returns the canonical instance, so every use of TAG shares one string object.
      TAG = ((String) result[0]).intern();
      SENTINEL = new Sentinel(null);
      int counter = flowCounterSeed + 1;
      flowCounter = counter % 128;
      if ((counter % 2 != 0 ? 1 : zero) != 0) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public VpnStatusMonitor(AnalyticsTracker analyticsTracker, BundleSubject<Result<VpnConnectionState>> subject, MutableLiveData<PrivacyStatistics> statsState, PrivacySettings privacySettings, TrafficRecordStore trafficRecordStore, NotificationManager2 notificationManager, IntentFactory intentFactory) {
      // Each checkNotNullParameter call throws at once when its argument is null, so no field is
      // ever left null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statsState, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacySettings, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trafficRecordStore, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationManager, "");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentFactory, "");
      this.analyticsTracker = analyticsTracker;
      this.subject = subject;
      this.statsState = statsState;
      this.privacySettings = privacySettings;
      this.trafficRecordStore = trafficRecordStore;
      this.notificationManager = notificationManager;
      this.intentFactory = intentFactory;
   }

   /**
    * Sets the decoder inputs; the static initializer calls it before the first decode, and calling
    * it again restores the same table, key and flags.
    */
   static void initDecoder() {
      useByteSource = true;
      useCharSource = true;
      decodeTable = new char[]{};
      decodeKey = -364830177;
   }

   /**
    * Carries no state; SENTINEL is the only instance created in this class.
    */
   public static final class Sentinel {
      private Sentinel() {
      }

      /**
       * The marker parameter is ignored and may be null; it only gives this constructor a
       * signature distinct from the private no-argument one.
       */
      public Sentinel(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Logs the new status, maps it with toVpnConnectionState and publishes the result to the
    * subject. Each call publishes exactly one state, including UNKNOWN for values the mapping does
    * not recognise.
    */
   @Override
   public void onStateChanged(ConnectionManager.ConnectionState status) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "");
      byte[] encoded = {};
      int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
      Object[] result = new Object[1];
      decode(encoded, offset, null, null, result);
      DiagnosticLogger.debug(((String) result[0]).intern(), "onVpnConnectionStatusChange(): " + status.name());
      VpnConnectionState state = this.toVpnConnectionState(status);
      CompatBroadcastReceiver.publish((Subscription) this.subject, state);
      int counter = flowCounter + 93;
      flowCounterSeed = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Treats the argument as a delta, not a total: calls with 100 and then 250 leave byteCount at
    * 350. Each call posts a new snapshot before logging.
    */
   @Override
   public void onBytesReceived(long byteCount) {
      this.byteCount += byteCount;
      this.publishStatistics();
      byte[] encoded = {};
      int offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
      Object[] result = new Object[1];
      decode(encoded, offset, null, null, result);
      DiagnosticLogger.debug(((String) result[0]).intern(), "onVpnByteCountChange(): " + byteCount);
      int counter = flowCounter + 45;
      flowCounterSeed = counter % 128;
      if ((counter % 2 == 0 ? 1 : 0) != 0) {
         try {
            ((Object) null).hashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Classifies one scan result as allowed or blocked and always counts it as scanned, so
    * scannedCount minus the other two is the number of unexpected results. After three allowed,
    * two blocked and one unexpected result, the posted allowed, blocked and scanned totals are 3,
    * 2 and 6.
    */
   @Override
   public void onEvent(UrlBlockResult scanResult) {
      // The lock keeps the three counter updates, and the snapshot built from them, consistent
      // when results arrive on several threads.
      synchronized (this) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanResult, "");
         // Not-blocked, clean-scan and whitelist results count as allowed.
         if ((scanResult instanceof NotBlockedResult ? true : scanResult instanceof UrlAllowedByScanClean) ? true : scanResult instanceof UrlAllowedByWhitelist) {
            this.allowedCount += 1L;
         } else if (((((scanResult instanceof UrlBlockedByScanHarmful ? true : scanResult instanceof BlacklistBlock) ? true
               : scanResult instanceof UrlBlockedByReputationHarmful) ? true
               : scanResult instanceof ReputationTrackingBlock) ? true : scanResult instanceof ReputationProhibitedBlock) ? true
               : scanResult instanceof UrlBlockedAllExceptWhitelist) {
            // Scan-harmful, blacklist, reputation-harmful, reputation-tracking,
            // reputation-prohibited and block-all-except-whitelist results count as blocked.
            this.blockedCount += 1L;
         } else {
            // Any other subtype is logged as a warning but still reaches the scanned increment
            // below.
            String message = "onProtectionFeatureStatisticsChange: Unexpected scan result: " + scanResult;
            byte[] encoded = {};
            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
            Object[] result = new Object[1];
            decode(encoded, offset, null, null, result);
            DiagnosticLogger.warn(((String) result[0]).intern(), message);
         }
         // Runs for every result, so scannedCount is always at least allowedCount plus
         // blockedCount.
         this.scannedCount += 1L;
         this.publishStatistics();
         String message = "onProtectionFeatureStatisticsChange(): " + this.allowedCount + "; " + this.blockedCount;
         byte[] encoded = {};
         int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
         Object[] result = new Object[1];
         decode(encoded, offset, null, null, result);
         DiagnosticLogger.debug(((String) result[0]).intern(), message);
      }
   }

   /**
    * Turns one scan result into a TrafficLogData row with a URL, a tracking type, a verdict and
    * categories. It stores the row with the given timestamp, trims the store, and raises a
    * notification for harmful sites, all under the instance lock.
    */
   @Override
   public void onStateChanged(UrlBlockResult scanResult, long timestamp) {
      synchronized (this) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanResult, "");
         // Starts with default categories; BlacklistBlock and UrlBlockedAllExceptWhitelist keep
         // them because those branches never call setCategories.
         SiteCategories sites = new SiteCategories(null, 1, null);
         SiteVerdict verdict;
         String url;
         TrackingType trackingType;
         // Only clean-scan and whitelist results map to TRACKING_SITES; every blocking subtype
         // below maps to HARMFUL_SITES.
         if (scanResult instanceof UrlAllowedByScanClean) {
            url = ((UrlAllowedByScanClean) scanResult).getUrl();
            trackingType = TrackingType.TRACKING_SITES;
            verdict = SiteVerdict.ALLOWED_CLEAN;
            sites.setCategories(((UrlAllowedByScanClean) scanResult).getCategories());
         } else if (scanResult instanceof UrlAllowedByWhitelist) {
            url = ((UrlAllowedByWhitelist) scanResult).getUrl();
            trackingType = TrackingType.TRACKING_SITES;
            verdict = SiteVerdict.ALLOWED_WHITELIST;
            sites.setCategories(((UrlAllowedByWhitelist) scanResult).getCategories());
         } else if (scanResult instanceof BlacklistBlock) {
            url = ((BlacklistBlock) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_BLACKLIST;
         } else if (scanResult instanceof UrlBlockedByScanHarmful) {
            url = ((UrlBlockedByScanHarmful) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_SCAN_HARMFUL;
            sites.setCategories(((UrlBlockedByScanHarmful) scanResult).getCategories());
         } else if (scanResult instanceof UrlBlockedByReputationHarmful) {
            url = ((UrlBlockedByReputationHarmful) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_REPUTATION_HARMFUL;
            sites.setCategories(((UrlBlockedByReputationHarmful) scanResult).getCategories());
         } else if (scanResult instanceof ReputationProhibitedBlock) {
            url = ((ReputationProhibitedBlock) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_REPUTATION_PROHIBIT;
            sites.setCategories(((ReputationProhibitedBlock) scanResult).getCategories());
         } else if (scanResult instanceof ReputationTrackingBlock) {
            url = ((ReputationTrackingBlock) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_REPUTATION_TRACKER;
            sites.setCategories(((ReputationTrackingBlock) scanResult).getCategories());
         } else if (scanResult instanceof UrlBlockedAllExceptWhitelist) {
            url = ((UrlBlockedAllExceptWhitelist) scanResult).getUrl();
            trackingType = TrackingType.HARMFUL_SITES;
            verdict = SiteVerdict.BLOCKED_ALL_WHITELIST;
         } else {
            // An unrecognised subtype uses its toString as the URL, UNKNOWN for both type and
            // verdict, and an empty category list.
            url = scanResult.toString();
            trackingType = TrackingType.UNKNOWN;
            verdict = SiteVerdict.UNKNOWN;
            sites.setCategories(kotlin.collections.CollectionsKt.emptyList());
         }
         TrafficLogData data = new TrafficLogData(url, trackingType, verdict, sites, timestamp);
         this.trafficRecordStore.insert(data);
         // Keep the stored traffic log bounded
         if (this.trafficRecordStore.count() > 500) {
            // At most one deletion happens per call. With one insert per call, the count reaches
            // 501 and a single deleteOldest brings it back, provided that call removes one record.
            this.trafficRecordStore.deleteOldest();
         }
         // Fires for every harmful-site result, not only the first for a site. Id 28 is passed on
         // each call, and the extras carry the site under "tracking_site" for the target view.
         if (trackingType == TrackingType.HARMFUL_SITES) {
            IntentFactory factory = this.intentFactory;
            IntentFactory.TargetView target = IntentFactory.TargetView.TARGET_URL_BLOCKED_NOTIFICATION;
            Bundle extras = new Bundle();
            extras.putString("tracking_site", data.getSite());
            Unit unit = Unit.INSTANCE;
            PendingIntent callback = factory.createPendingIntent(target, extras);
            this.notificationManager.showNotification(28, callback, data.getSite());
         }
      }
   }

   /** Publishes the current counters, so the statistics stream has a value from the start. */
   public final void initialize() {
      this.publishStatistics();
   }

   /**
    * Posts a fresh PrivacyStatistics built from the current totals, in the order bytes, blocked,
    * allowed, scanned. postValue hands the value to the main thread; if several posts happen
    * before it runs, observers see only the last.
    */
   public final void publishStatistics() {
      this.statsState.postValue(new PrivacyStatistics(this.byteCount, this.blockedCount, this.allowedCount, this.scannedCount));
      int counter = flowCounter + 115;
      flowCounterSeed = counter % 128;
      if ((counter % 2 == 0 ? 44 : 24) != 44) {
         return;
      }
      try {
         int length = ((Object[]) null).length;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Switches on the raw ordinal of the status
   private final VpnConnectionState toVpnConnectionState(ConnectionManager.ConnectionState status) {
      // Maps by ordinal: 4 gives CONNECTED, 1 DISCONNECTED, 3 CONNECTING, 0 UNKNOWN and 2
      // NO_NETWORK. Any other ordinal is reported and logged before returning UNKNOWN. For
      // example, ordinal 3 passes the first two switches and returns CONNECTING from the third.
      int ordinal = status.ordinal();
      int connectedCheck;
      switch (ordinal) {
         case 4:
            // connectedCheck, disconnectedCheck and unknownCheck serve only as flags; their values
            // mean nothing beyond the comparisons below.
            connectedCheck = 9;
            break;
         default:
            connectedCheck = 17;
            break;
      }
      VpnConnectionState state;
      if (connectedCheck != 17) {
         state = VpnConnectionState.CONNECTED;
      } else {
         int disconnectedCheck;
         switch (ordinal) {
            case 1:
               disconnectedCheck = 9;
               break;
            default:
               disconnectedCheck = 30;
               break;
         }
         if (disconnectedCheck != 9) {
            int counter = flowCounter + 123;
            flowCounterSeed = counter % 128;
            int parity = counter % 2;
            int unknownCheck;
            switch (ordinal) {
               case 3:
                  return VpnConnectionState.CONNECTING;
               case 0:
                  unknownCheck = 11;
                  break;
               default:
                  unknownCheck = 32;
                  break;
            }
            if (unknownCheck != 11) {
               int nextCounter = flowCounterSeed + 65;
               flowCounter = nextCounter % 128;
               int nextParity = nextCounter % 2;
               switch (ordinal) {
                  case 2:
                     state = VpnConnectionState.NO_NETWORK;
                     break;
                  default: {
                     // Only this fallback reports through ErrorReporter; ordinal 0 returns UNKNOWN
                     // without reporting.
                     ErrorReporter.report("Unknown Connection Status " + status);
                     byte[] encoded = {};
                     int offset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
                     Object[] result = new Object[1];
                     decode(encoded, offset, null, null, result);
                     DiagnosticLogger.warn(((String) result[0]).intern(), "Unknown Connection Status " + status);
                     state = VpnConnectionState.UNKNOWN;
                     break;
                  }
               }
            } else {
               state = VpnConnectionState.UNKNOWN;
            }
         } else {
            state = VpnConnectionState.DISCONNECTED;
         }
      }
      return state;
   }

   // Decodes an encoded string from one of the given index arrays into out[0]
   private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
      // Returns at once when both the byte and char sources are empty, without touching the table
      // or reflection.
      if (bytes.length == 0 && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // DecodeState holds the loop position (index) and length; the reflective step method
         // receives it and is relied on to move index forward.
         DecodeState state = new DecodeState();
         char[] table = VpnStatusMonitor.decodeTable;
         // When a table is present, each entry first goes through a reflectively loaded
         // int-to-char method, and decoding indexes this mapped copy; decodeTable itself is not
         // modified.
         if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
               char entry = table[index];
               char charValue;
               try {
                  Object[] args = {(int) entry};
                  // Reflective methods are looked up once and cached in
                  // DynamicClassLoader.methodCache under fixed integer keys, so later calls skip
                  // loadClass and getMethod.
                  Object method = DynamicClassLoader.methodCache.get(1158424272);
                  if (method == null) {
                     Class loaded = (Class) DynamicClassLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                           10 - Color.red(0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                     byte first = (byte) 0;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second - 1), name);
                     method = loaded.getMethod((String) name[0], int.class);
                     DynamicClassLoader.methodCache.put(1158424272, method);
                  }
                  // Method.invoke wraps exceptions in InvocationTargetException; the handler below
                  // rethrows the cause when present, so callers see the original error.
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  try {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  } catch (Exception e1) {
                     throw e1;
                  }
               }
               mapped[index] = charValue;
            }
            table = mapped;
         }
         // The key is transformed once per decode call, and the result is subtracted from every
         // table entry read.
         int key = VpnStatusMonitor.decodeKey;
         int keyValue;
         try {
            Object[] args = {key};
            Object method = DynamicClassLoader.methodCache.get(1072655983);
            if (method == null) {
               int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
               int deadChar = KeyEvent.getDeadChar(0, 0);
               long uptimeMillis = SystemClock.uptimeMillis();
               method = ((Class) DynamicClassLoader.loadClass(classIndex, deadChar,
                     (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 627)))
                     .getMethod("", int.class);
               DynamicClassLoader.methodCache.put(1072655983, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         Exception error;
         // With useByteSource true this test fails and the byte path further down runs; otherwise
         // useCharSource chooses the char array, and the int array is the last fallback.
         if ((useByteSource ? 13 : 58) == 58) {
            if (useCharSource) {
               int step = decodeCounterSeed + 95;
               decodeCounter = step % 128;
               int parity = step % 2;
               state.length = chars.length;
               char[] decoded = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  int loopStep = decodeCounter + 57;
                  decodeCounterSeed = loopStep % 128;
                  int loopParity = loopStep % 2;
                  // Sources are read back to front: for length 3, output positions 0, 1 and 2 take
                  // chars[2], chars[1] and chars[0]. Char and int entries subtract offset before
                  // indexing the table, while bytes add it.
                  decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - keyValue);
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Object method = DynamicClassLoader.methodCache.get(716596504);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) DynamicClassLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                              10 - TextUtils.getOffsetAfter("", 0), (char) Color.alpha(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        DynamicClassLoader.methodCache.put(716596504, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     Throwable cause = e1.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e1;
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            int length = ints.length;
            int count;
            try {
               state.length = length;
               count = state.length;
            } catch (Exception e1) {
               error = e1;
               throw error;
            }
            char[] decoded = new char[count];
            state.index = 0;
            // This int loop advances state.index itself, unlike the char and byte loops, which
            // depend on the reflective step.
            while (state.index < state.length) {
               int step = decodeCounter + 119;
               decodeCounterSeed = step % 128;
               int parity = step % 2;
               decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - keyValue);
               state.index++;
            }
            out[0] = new String(decoded);
            return;
         }
         // Byte path: loops until state.index reaches the byte length, then returns the built
         // string; it leaves through the throw below only if reading the state fails.
         state.length = bytes.length;
         char[] decoded = new char[state.length];
         state.index = 0;
         int step = decodeCounterSeed + 43;
         decodeCounter = step % 128;
         int parity = step % 2;
         while (true) {
            int done;
            try {
               done = state.index < state.length ? 0 : 1;
            } catch (Exception e1) {
               error = e1;
               break;
            }
            if (done != 0) {
               out[0] = new String(decoded);
               return;
            }
            // The byte value plus offset is the table index; an index out of range throws, and the
            // exception is rethrown unchanged through sneakyThrow.
            decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - keyValue);
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = DynamicClassLoader.methodCache.get(716596504);
               if (method == null) {
                  Class loaded = (Class) DynamicClassLoader.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        Gravity.getAbsoluteGravity(0, 0) + 10, (char) (ImageFormat.getBitsPerPixel(0) + 1));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  DynamicClassLoader.methodCache.put(716596504, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
               Throwable cause = e1.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e1;
            }
         }
         throw error;
      } catch (Throwable thrown) {
         // Rethrows whatever was caught, checked or not, without wrapping, so decode declares no
         // exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a reflective member name from NAME_BYTES
   private static void decodeName(int start, short seed, int lengthHint, Object[] out) {
      // Output length is 1 - 2 * lengthHint. The first byte is 112 - 3 * seed, and each further
      // byte adds the next delta from NAME_BYTES, starting at index 4 + 3 * start.
      int length = 1 - lengthHint * 2;
      byte[] source = NAME_BYTES;
      int position = start * 3 + 4;
      int value = 112 - seed * 3;
      byte[] result = new byte[length];
      int last = length - 1;
      int index;
      // The null branch folds position into the starting value and moves past one source entry;
      // with a non-null array the loop starts straight from position.
      if (source == null) {
         index = 0;
         value = position + value;
         position++;
      } else {
         index = 0;
      }
      while (true) {
         result[index] = (byte) value;
         if (index == last) {
            // String(byte[], int) sets each char's high byte from the second argument, so 0 turns
            // every byte into a char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = source[position];
         index++;
         value += delta;
         position++;
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so any Throwable passes through unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   /**
    * Assigns case numbers 1 to 5, one per named constant, indexed by ordinal; a slot whose
    * constant is not named below stays 0.
    */
   public static final class ConnectionStateSwitchMap {
      public static final int[] VALUES;

      static {
         int[] values = new int[ConnectionManager.ConnectionState.values().length];
         try {
            // Each assignment sits in its own try block, so a constant missing at runtime raises
            // NoSuchFieldError, leaves its slot at 0 and does not stop the others.
            values[ConnectionManager.ConnectionState.CONNECTED.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            values[ConnectionManager.ConnectionState.DISCONNECTED.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            values[ConnectionManager.ConnectionState.CONNECTING.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
         }
         try {
            values[ConnectionManager.ConnectionState.UNKNOWN.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
         }
         try {
            values[ConnectionManager.ConnectionState.NO_NETWORK.ordinal()] = 5;
         } catch (NoSuchFieldError e) {
         }
         VALUES = values;
      }
   }
}
