/*
 * Runs as a WorkManager job that reads an action string from its input data and either starts a
 * remotely requested scan or handles a scheduled device scan, returning success or failure to
 * WorkManager. Its services (ScanService, TimeoutScheduler, ScanStatusView, AnalyticsTracker) come
 * from Koin, resolved from the worker's own scope if it has one, else from the root scope. Log
 * tags are rebuilt at runtime from static tables by decodeString. The static initializer fills
 * those tables through initTables before any decode. decodeChars resolves its per-character
 * helpers by reflection and caches the Method objects in ReflectionCache.
 */
package com.telteno.ucf.antivirus;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import app.core.ScanService;
import org.koin.core.scope.Scope;
import app.core.TimeoutScheduler;
import app.core.ScanStatusView;
import app.core.AnalyticsTracker;
import app.core.NetworkType;
import app.core.PreconditionsKt;
import app.core.DiagnosticLogger;
import app.core.Counter;
import app.core.ReflectionCache;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public final class ScanSchedulerWorker extends Worker implements KoinComponent {
   /**
    * Mixed into every character by decodeChars' second reflective call; assigned only by
    * initTables.
    */
   private static long seed;
   /**
    * Source table that decodeChars reads from index offset onward; initTables replaces it, so it
    * must run before any decodeString call.
    */
   private static char[] chars;
   /**
    * Step table for decodeBytes: each output byte after the first adds the next entry to the
    * running value.
    */
   public static final byte[] byteTable = {};
   /**
    * decodeChars subtracts 3 from this to build the arguments it passes to decodeBytes, so with
    * the value 3 they start at zero.
    */
   public static final int nameBase;
   private static final String TAG;
   public static final ScanSchedulerWorker.EmptyHolder HOLDER;

   static {
      // Assigned before initTables and the TAG decode, because decodeChars may read nameBase while
      // resolving helper names.
      nameBase = 3;
      initTables();
      // Each decodeString argument comes from a platform call at runtime; the sign comparison on
      // decDegrees yields -1, 0 or 1, so tagLength lies between 18 and 20.
      char tagKey = (char) Color.blue(0);
      double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int tagLength = 19 - (decDegrees > 0.0D ? 1 : (decDegrees == 0.0D ? 0 : -1));
      int tagOffset = View.resolveSize(0, 0);
      TAG = decodeString(tagKey, tagLength, tagOffset).intern();
      // HOLDER is built through the public constructor overload, which only delegates to the
      // private one.
      HOLDER = new ScanSchedulerWorker.EmptyHolder((DefaultConstructorMarker) null);
   }

   public ScanSchedulerWorker(Context context, WorkerParameters parameters) {
      super(context, parameters);
   }

   @Override
   public Koin getKoin() {
      // Delegates to KoinComponent's default implementation; the scope lookups below fall back to
      // its root scope when the worker is not a KoinScopeComponent.
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   @Override
   public Result doWork() {
      String action = this.getInputData().getString("key_action");
      noAction: {
         if (action != null) {
            // Matches on hashCode first and then confirms with equals, since different strings can
            // share a hash; hash 0 is the empty string's hashCode.
            int hash = action.hashCode();
            if (hash != -1585883690) {
               if (hash != 0) {
                  if (hash == 56923261 && action.equals("action_scheduled_scan_device")) {
                     return this.scheduledScanDevice();
                  }
               } else if (action.equals("")) {
                  // Leaving the labeled block sends an empty action to the same "no action given"
                  // path as a missing key.
                  break noAction;
               }
            } else if (action.equals("remote_action_scheduled_scan_device")) {
               return this.remoteScheduledScan();
            }

            // Reached for any non-empty action matching neither name, including one whose hash
            // matched but whose text did not.
            char key = (char) TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 19;
            int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
            DiagnosticLogger.log(decodeString(key, length, offset).intern(), "doWork, unknown action");
            PreconditionsKt.fail("doWork, unknown action");
            return Result.failure();
         }
      }

      long elapsed = SystemClock.elapsedRealtime();
      // Key, length and offset are again computed from runtime values, each comparison
      // contributing -1, 0 or 1.
      char key = (char) (1 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)));
      int length = android.os.Process.getGidForName("") + 20;
      float maxVolume = AudioTrack.getMaxVolume();
      int offset = 1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
      DiagnosticLogger.log(decodeString(key, length, offset).intern(), "doWork, no action given");
      return Result.failure();
   }

   // Looks up a matching job row in the app's scan content provider.
   private final boolean hasScanProvider(Context context) {
      // The authority is the running package's name plus ".ScanContentProvider", so the query
      // depends on the package this runs under.
      Uri uri = Uri.parse((new StringBuilder()).append("content://").append(context.getPackageName()).append(".ScanContentProvider/jobs").toString());
      // Locale.US keeps String.format free of locale-specific formatting; copying the two-element
      // array to length 2 yields the same two arguments.
      String selection = String.format(Locale.US, "%s = ? AND %s = ?", Arrays.copyOf(new Object[]{"", ""}, 2));
      // The selection arguments "5" and "1" fill the two ? placeholders in order.
      Cursor cursor = context.getContentResolver().query(uri, new String[]{"", ""}, selection, new String[]{"5", "1"}, (String) null);
      boolean found = false;
      if (cursor != null) {
         // moveToFirst returns true only when the cursor has at least one row; a null cursor
         // leaves found false.
         found = cursor.moveToFirst();
         cursor.close();
      }

      return found;
   }

   private final Result remoteScheduledScan() {
      KoinComponent component = this;
      boolean scoped = component instanceof KoinScopeComponent;
      // This scope choice repeats for each service: the worker's own scope if it implements
      // KoinScopeComponent, else Koin's root scope.
      Scope scope = scoped ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
      // With null qualifier and null parameters, get resolves the registered ScanService by its
      // Kotlin class.
      ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
      Scope schedulerScope = scoped ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
      TimeoutScheduler scheduler = (TimeoutScheduler) schedulerScope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null);
      Scope statusScope = scoped ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
      ScanStatusView statusView = (ScanStatusView) statusScope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
      String commandId = this.getInputData().getString("remote_action_id");
      char key = (char) (-1 - TextUtils.indexOf("", '0'));
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      int length = 19 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
      int offset = ViewConfiguration.getTapTimeout() >> 16;
      DiagnosticLogger.log(decodeString(key, length, offset).intern(), "doRemoteActionScheduledScan() for commandId = " + commandId);
      if (commandId != null) {
         // When the active network is metered but the service's network type is not METERED, no
         // scan starts; the scheduler still receives the command id with job id -1 before failure
         // is returned.
         if (statusView.isActiveNetworkMetered() && scanService.getNetworkType() != NetworkType.METERED) {
            // The trailing 4 is a Kotlin default-argument mask whose third bit marks the boolean,
            // so the callee uses that parameter's declared default rather than the false passed
            // here.
            TimeoutScheduler.TimeoutSchedulerDefaults.passScanJobIdForRemoteAction$default(scheduler, commandId, -1L, false, 4, null);
            return Result.failure();
         }

         long jobId = scanService.startRemoteActionScan();
         // The job id is handed to the scheduler even when it is 0, before the result is chosen.
         TimeoutScheduler.TimeoutSchedulerDefaults.passScanJobIdForRemoteAction$default(scheduler, commandId, jobId, false, 4, null);
         // A job id of 0 is treated as no scan started and ends in failure.
         if (jobId != 0L) {
            // The output data links the command id to the new scan job id.
            Map map = (Map) MapsKt.mapOf(TuplesKt.to("remote_action_id", commandId), TuplesKt.to("scan_job_id", Long.valueOf(jobId)));
            return Result.success(new Data(map));
         } else {
            return Result.failure();
         }
      }

      return Result.failure();
   }

   private final Result scheduledScanDevice() {
      KoinComponent component = this;
      boolean scoped = component instanceof KoinScopeComponent;
      Scope scope = scoped ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
      ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
      Context applicationContext = this.getApplicationContext();
      // A matching row in the provider's jobs table ends the work with failure before the scan
      // setting is touched.
      if (this.hasScanProvider(applicationContext)) {
         return Result.failure();
      }

      Scope trackerScope = scoped ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
      AnalyticsTracker tracker = (AnalyticsTracker) trackerScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
      // The boolean returned by toggleScanEnabled(false) alone decides success or failure.
      if (scanService.toggleScanEnabled(false)) {
         return Result.success();
      } else {
         return Result.failure();
      }
   }

   private static void decodeBytes(int start, short base, byte size, Object[] out) {
      // Length is 1 - size*4, the first table index is 3 - start*3 and the first byte is 72 -
      // base*7.
      int length = 1 - size * 4;
      int index = 3 - start * 3;
      int value = 72 - base * 7;
      byte[] table = byteTable;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (table == null) {
         value += last;
         position = 0;
      } else {
         position = 0;
      }

      while (true) {
         // Each pass stores the running value, then, unless at the last position, adds the next
         // table entry; with size 0 the length is 1, so one byte is written and the table is never
         // read.
         result[position] = (byte) value;
         index++;
         if (position == last) {
            // String(byte[], int) uses 0 as the high byte of every char, so each byte becomes one
            // char in the range 0-255.
            out[0] = new String(result, 0);
            return;
         }

         position++;
         value = table[index] + value;
      }
   }

   /**
    * T is inferred as an unchecked type at the call site and the cast is erased, so any Throwable,
    * checked or not, propagates without a throws clause; the return type lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static void initTables() {
      chars = new char[]{};
      seed = -3986843655221588206L;
   }

   private static String decodeString(char key, int length, int offset) {
      Object[] out = new Object[1];
      decodeChars(key, length, offset, out);
      return (String) out[0];
   }

   // Decodes a string from the character table through reflectively resolved helpers.
   private static void decodeChars(char key, int length, int offset, Object[] out) {
      if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         Counter counter = new Counter();
         // First pass maps each char read from chars[offset + i] through two reflective helpers
         // and stores the long result at values[i]; the second pass turns those into chars.
         long[] values = new long[length];
         counter.element = 0;

         while (counter.element < length) {
            int index = counter.element;
            // offset + length must not exceed chars.length, or this index throws.
            char encoded = chars[offset + counter.element];
            long mapped;
            try {
               Object[] args = {(int) encoded};
               // Each helper Method is resolved once and cached under a fixed integer key; later
               // characters and later calls reuse the cached entry.
               Object method = ReflectionCache.cache.get(1157113468);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.classFor(View.resolveSizeAndState(0, 0, 0) + 5,
                          10 - View.MeasureSpec.getSize(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte first = (byte) (nameBase - 3);
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) (second - 1), name);
                  // Looked up as a public method taking one int; invoke passes null as receiver,
                  // so it must be static.
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.cache.put(1157113468, method);
               }
               mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps an exception from the helper in InvocationTargetException;
               // rethrowing the cause surfaces the helper's own exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            long position = counter.element;
            long mixSeed = seed;
            long mixed;
            try {
               // Arguments follow the helper's declared order: mapped value, position, seed, key.
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = mixSeed;
               args[1] = position;
               args[0] = mapped;
               Object method = ReflectionCache.cache.get(-825291424);
               if (method == null) {
                  method = ((Class) ReflectionCache.classFor(TextUtils.indexOf("", "") + 5, View.MeasureSpec.getSize(0),
                          (char) (628 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                          .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.cache.put(-825291424, method);
               }
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            values[index] = mixed;
            try {
               Object[] args = new Object[2];
               // The same Counter is passed as both arguments; nothing else in this loop body
               // changes counter.element, so this call is what advances the loop.
               args[1] = counter;
               args[0] = counter;
               Object method = ReflectionCache.cache.get(384900017);
               if (method == null) {
                  int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                  float complexValue = TypedValue.complexToFloat(0);
                  Class owner = (Class) ReflectionCache.classFor(classIndex,
                          (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)) + 15,
                          (char) TextUtils.getOffsetAfter("", 0));
                  byte first = (byte) (nameBase - 3);
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(384900017, method);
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

         char[] decoded = new char[length];
         counter.element = 0;

         while (counter.element < length) {
            // Narrowing the long to char keeps its low 16 bits.
            decoded[counter.element] = (char) (int) values[counter.element];
            try {
               Object[] args = new Object[2];
               args[1] = counter;
               args[0] = counter;
               // Shares its cache key with the counter call in the first loop, so whenever that
               // loop ran, the Method cached there is reused and this block is skipped.
               Object method = ReflectionCache.cache.get(384900017);
               if (method == null) {
                  int classIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
                  int methodIndex = View.combineMeasuredStates(0, 0) + 15;
                  double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class owner = (Class) ReflectionCache.classFor(classIndex, methodIndex,
                          (char) (decDegrees > 0.0D ? 1 : (decDegrees == 0.0D ? 0 : -1)));
                  byte first = (byte) (nameBase - 3);
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(384900017, method);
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

         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         // Any failure inside, including helper exceptions unwrapped above, leaves unchanged
         // through rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * Holds no state; HOLDER is the only instance created here.
    */
   public static final class EmptyHolder {
      private EmptyHolder() {
      }

      /**
       * Ignores the marker and delegates to the private constructor, giving a public way to
       * construct the class.
       */
      public EmptyHolder(DefaultConstructorMarker marker) {
         this();
      }
   }
}
