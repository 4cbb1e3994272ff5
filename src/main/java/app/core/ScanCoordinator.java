/*
 * Keeps a scan service's observers paused or running to match the service's enabled flag, and
 * clears scan notifications when scanning is turned off. The constructor builds five observers,
 * each holding a back-reference to the coordinator, gathers them into one shared list and fixes
 * three notification ids. execute registers an enabled-flag listener, sets each observer's
 * starting paused state from the flag's current value, then subscribes each observer to its own
 * service stream. dispose cancels the listed observers before handing off to the parent's
 * teardown. Each nested observer logs under a tag from its own static decode routine, then
 * forwards its Result to a handler built with the coordinator.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Extends Operation, so run forwards its argument to execute and dispose tears the observers down.
 * The four collaborators are final and set once in the constructor, and the observers are created
 * there too, so one instance always works against the same service and notification manager.
 */
public final class ScanCoordinator extends Operation {

   /**
    * Round keys and masks read by the two half-rounds of decode. initKeys assigns them, and the
    * static block calls initKeys before it decodes TAG, so any decode that runs earlier would mix
    * with unset values.
    */
   private static char secondRoundMask;
   private static char secondRoundKey;
   private static char firstRoundKey;
   private static char firstRoundMask;
   /**
    * Byte steps that decodeName adds, one after another, to a running value to build a reflective
    * method name. Names of one byte need no lookup here; longer names read entries from index 4
    * onward.
    */
   public static final byte[] nameTable = {};
   public static final int nameSeed;
   /**
    * Rolling counters that the accessors and decode advance by fixed steps and reduce modulo 128.
    * Every stored value is a remainder of a non-negative sum, so each stays in 0..127.
    */
   private static int decodeCount;
   private static int decodeSeed;
   private static int branchCount;
   private static int branchSeed;
   /**
    * Produced once by decode in the static block and interned, so equal tags share one String
    * instance.
    */
   private static final String TAG;
   /**
    * Built through the marker constructor with null, the form Kotlin uses for a companion that has
    * no state.
    */
   public static final ScanCoordinator.Companion companion;
   private final ScanService scanService;
   private final NotificationManager2 notificationManager;
   private final IntentFactory intentFactory;
   private final TimeProvider timeProvider;
   private final InstallScanObserver installObserver;
   private final ScanningStateObserver stateObserver;
   private final ScanObserver scanObserver;
   private final InfectionFoundObserver infectedObserver;
   private final InfectionChangeObserver changeObserver;
   /**
    * Holds the five observers in a fixed order. execute, the enabled-change handler and dispose
    * all walk this list, so an observer left out of it would never be paused, resumed or
    * cancelled.
    */
   private final List observers;
   /**
    * Notification ids 3, 6 and 8, removed one at a time by the enabled-change handler whenever the
    * flag turns false.
    */
   private final List ids;

   static {
      nameSeed = 248;
      decodeCount = 0;
      decodeSeed = 1;
      branchCount = 0;
      branchSeed = 1;
      // Has to come before the decode call below, because decode reads the four key chars on every
      // round.
      initKeys();
      // getMaximumFlingVelocity returns an int, and shifting it right by 16 gives 0 for any value
      // below 65536. For example, a velocity of 8000 gives 0 + 32 = 32 characters.
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32;
      char[] data = {};
      Object[] out = new Object[1];
      // decode returns nothing; it writes its string into out[0], so out is read only after the
      // call returns.
      decode(length, data, out);
      TAG = ((String) out[0]).intern();
      companion = new ScanCoordinator.Companion(null);
      int tick = branchSeed + 95;
      branchCount = tick % 128;
      int parity = tick % 2;
   }

   /**
    * Static accessor that lets the nested enabled-change handler reach the private observer list.
    * It returns the coordinator's own list object, not a copy, so changes made through it change
    * the coordinator's list.
    */
   public static final List getObservers(ScanCoordinator coordinator) {
      int tick = branchCount + 125;
      branchSeed = tick % 128;
      int parity = tick % 2;
      List observers = coordinator.observers;
      int tock = branchSeed + 103;
      branchCount = tock % 128;
      int tockParity = tock % 2;
      return observers;
   }

   /**
    * Gives the enabled-change handler the coordinator's notification manager. The handler fetches
    * it again for every id and every matching tag it removes.
    */
   public static final NotificationManager2 getNotificationManager(ScanCoordinator coordinator) {
      int tick = branchSeed + 75;
      branchCount = tick % 128;
      boolean odd = tick % 2 != 0;
      NotificationManager2 manager = coordinator.notificationManager;
      if (odd) {
         int crash = 74 / 0;
      }
      int tock = branchCount + 75;
      branchSeed = tock % 128;
      if (tock % 2 == 0) {
         ((Object) null).hashCode();
         return manager;
      }
      return manager;
   }

   /**
    * Returns the live id list that the disable path iterates. Its elements are Integer, and the
    * handler reads them as Number and unboxes each with intValue.
    */
   public static final List getIds(ScanCoordinator coordinator) {
      int tick = branchSeed + 87;
      branchCount = tick % 128;
      int parity = tick % 2;
      List<Integer> list = coordinator.ids;
      int tock = branchSeed + 99;
      branchCount = tock % 128;
      if (tock % 2 != 0) {
         int length = ((Object[]) null).length;
         return list;
      }
      return list;
   }

   /**
    * Exposes the scan service field to callers outside the instance, taking the coordinator as an
    * explicit parameter.
    */
   public static final ScanService getScanService(ScanCoordinator coordinator) {
      int tick = branchCount + 45;
      branchSeed = tick % 128;
      int parity = tick % 2;
      ScanService service = coordinator.scanService;
      int tock = branchSeed + 77;
      branchCount = tock % 128;
      if (tock % 2 == 0) {
         return service;
      }
      int crash = 22 / 0;
      return service;
   }

   /**
    * Exposes the time provider field the same way, with the coordinator passed in explicitly.
    */
   public static final TimeProvider getTimeProvider(ScanCoordinator coordinator) {
      int tick = branchSeed + 61;
      branchCount = tick % 128;
      int parity = tick % 2;
      TimeProvider provider = coordinator.timeProvider;
      int tock = branchSeed + 79;
      branchCount = tock % 128;
      int tockParity = tock % 2;
      return provider;
   }

   /**
    * Exposes the intent factory field. Both branches read the same field, so the value returned
    * does not depend on the counter.
    */
   public static final IntentFactory getIntentFactory(ScanCoordinator coordinator) {
      int tick = branchSeed + 109;
      branchCount = tick % 128;
      IntentFactory factory;
      if (tick % 2 == 0) {
         factory = coordinator.intentFactory;
      } else {
         factory = coordinator.intentFactory;
         ((Object) null).hashCode();
      }
      int tock = branchSeed + 91;
      branchCount = tock % 128;
      if (tock % 2 == 0) {
         return factory;
      }
      int length = ((Object[]) null).length;
      return factory;
   }

   /**
    * Operation's entry point. It casts the argument to Unit before calling execute, so an argument
    * of any other type fails with ClassCastException before a listener or subscription is set up.
    */
   @Override
   public void run(Object param) {
      int tick = branchCount + 5;
      branchSeed = tick % 128;
      if (tick % 2 == 0) {
         execute((Unit) param);
         int crash = 79 / 0;
      } else {
         execute((Unit) param);
      }
   }

   /**
    * Checks the four collaborators for null before storing any of them, then builds the observers.
    * Each observer receives this coordinator while the constructor is still running.
    */
   public ScanCoordinator(ScanService scanService, NotificationManager2 notificationManager, IntentFactory intentFactory, TimeProvider timeProvider) {
      // Kotlin's checkNotNullParameter throws NullPointerException on null. The empty name means
      // the exception message does not say which parameter was null.
      Intrinsics.checkNotNullParameter(scanService, "");
      Intrinsics.checkNotNullParameter(notificationManager, "");
      Intrinsics.checkNotNullParameter(intentFactory, "");
      Intrinsics.checkNotNullParameter(timeProvider, "");
      this.scanService = scanService;
      this.notificationManager = notificationManager;
      this.intentFactory = intentFactory;
      this.timeProvider = timeProvider;
      // The nested observers only store this reference in their constructors. Nothing reaches back
      // into the coordinator until execute subscribes them, so the half-built instance is never
      // read.
      installObserver = new InstallScanObserver(this);
      stateObserver = new ScanningStateObserver(this);
      scanObserver = new ScanObserver(this);
      infectedObserver = new InfectionFoundObserver(this);
      changeObserver = new InfectionChangeObserver(this);
      // The order here is the order in which execute sets pause states and dispose cancels.
      // arrayListOf returns a mutable ArrayList.
      observers = CollectionsKt.arrayListOf(new PauseableObserver[]{(PauseableObserver) installObserver,
            (PauseableObserver) scanObserver, (PauseableObserver) stateObserver, (PauseableObserver) infectedObserver,
            (PauseableObserver) changeObserver});
      // The ids are stored boxed because the list is untyped. The disable handler unboxes each one
      // with intValue before removing the notification.
      ids = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(3), Integer.valueOf(6), Integer.valueOf(8)});
   }

   /**
    * Wires everything together. It runs in a fixed order: log, register the enabled listener,
    * apply the current flag to every observer, then subscribe the observers one by one. Each call
    * registers a new enabled listener built around a new FunctionListener.
    */
   public void execute(Unit param) {
      // Rejects a null Unit. run passes whatever cast result it got, so this is the first point
      // where a null argument fails.
      Intrinsics.checkNotNullParameter(param, "");
      // myTid() >> 22 is 0 for any thread id below 4194304, which makes length 32. For example,
      // thread id 12345 gives 0 + 32.
      int length = (android.os.Process.myTid() >> 22) + 32;
      char[] data = {};
      Object[] out = new Object[1];
      decode(length, data, out);
      // Logs the call under the freshly decoded tag rather than the static TAG, so each execute
      // decodes the string again.
      DiagnosticLogger.debug(((String) out[0]).intern(), "execute()");

      // Pauses the observers while disabled and clears infection and scan result notifications.
      final class EnabledChangeHandler extends Lambda implements Function1 {
         /**
          * Back-reference used only through the coordinator's static accessors, since the observer
          * list, id list and notification manager are private to the coordinator.
          */
         final ScanCoordinator coordinator;

         /**
          * Function1 entry point called with each emitted flag. It casts the value to Boolean, so
          * a null emission reaches onEnabledChanged as null, and the first booleanValue call there
          * throws NullPointerException.
          */
         @Override
         public Object invoke(Object value) {
            onEnabledChanged((Boolean) value);
            return Unit.INSTANCE;
         }

         /**
          * Runs on every change of the enabled flag. It always updates all five observers, but it
          * touches notifications only when the flag is false.
          */
         public final void onEnabledChanged(Boolean enabled) {
            // Pauses each observer when enabled is false and resumes each one when it is true, so
            // turning the flag back on restores all five together.
            for (PauseableObserver observer : (List<PauseableObserver>) ScanCoordinator.getObservers(coordinator)) {
               observer.setPaused(!enabled.booleanValue());
            }
            // Notifications are cleared only on disable. Turning scanning back on leaves whatever
            // is still shown in place.
            if (!enabled) {
               // Ids are removed without a tag. In removeNotification$default, mask 2 sets bit 1,
               // which by Kotlin's convention for default arguments lets the second parameter, the
               // tag, take its default value.
               for (Number number : (Iterable<Number>) ScanCoordinator.getIds(coordinator)) {
                  int id = number.intValue();
                  NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(coordinator), id, null, 2,
                        null);
               }
               // Takes the notifications that are shown right now. Matches are first collected
               // into a separate list and removed in a later loop, so no removal happens while
               // this iteration is still running.
               Iterable<ActiveNotifications.ActiveNotification> entries = (Iterable) ScanCoordinator.getNotificationManager(coordinator)
                     .getActiveNotifications().getNotifications();
               Collection collection = new ArrayList<>();
               for (Object element : entries) {
                  ActiveNotifications.ActiveNotification entry = (ActiveNotifications.ActiveNotification) element;
                  String tag = entry.getTag();
                  // Works as a boolean flag: 1 keeps the notification for removal and 0 skips it.
                  // It resets to 0 for every entry.
                  int matches = 0;
                  // Untagged notifications are never removed by this path. The tag is read again
                  // for each test, and checkNotNull asserts it is still non-null.
                  if (tag != null) {
                     String firstTag = entry.getTag();
                     Intrinsics.checkNotNull((Object) firstTag);
                     // Case-sensitive prefix tests, because ignoreCase is false. For example, tag
                     // av_infection_42 matches here, scan_result_7 matches the second test, and
                     // AV_INFECTION_42 matches neither.
                     if (!StringsKt.startsWith(firstTag, "av_infection_", false)) {
                        String secondTag = entry.getTag();
                        Intrinsics.checkNotNull((Object) secondTag);
                        if (StringsKt.startsWith(secondTag, "scan_result_", false)) {
                           matches = 1;
                        }
                     } else {
                        matches = 1;
                     }
                  }
                  if (matches != 0) {
                     collection.add(element);
                  }
               }
               // Removes each match by its id and tag together, since Android identifies a tagged
               // notification by the pair rather than by id alone.
               for (ActiveNotifications.ActiveNotification entry : (Iterable<ActiveNotifications.ActiveNotification>) (List) collection) {
                  ScanCoordinator.getNotificationManager(coordinator).removeNotification(entry.getId(), entry.getTag());
               }
            }
         }

         /**
          * super(1) declares an arity of one, matching the single Boolean that invoke receives.
          */
         EnabledChangeHandler(ScanCoordinator coordinator) {
            super(1);
            this.coordinator = coordinator;
         }
      }

      // observeForever attaches the listener without a lifecycle owner, so it stays attached until
      // it is removed explicitly rather than when a screen goes away.
      scanService.observeEnabled().observeForever(
            (Observer) new FunctionListener((Function1) new EnabledChangeHandler(this)));
      // Applies the flag's current value to each observer before any stream is subscribed, so no
      // observer handles its first emission in the wrong paused state.
      Iterator iterator = ((Iterable) observers).iterator();
      int tick = branchSeed + 49;
      branchCount = tick % 128;
      int parity = tick % 2;
      while (iterator.hasNext()) {
         PauseableObserver observer = (PauseableObserver) iterator.next();
         // The flag is read again for every observer instead of once before the loop.
         Boolean enabled = (Boolean) scanService.observeEnabled().getValue();
         // A flag with no value yet counts as disabled, so every observer starts paused until the
         // listener reports true. Both branches assign the same false.
         if (enabled == null) {
            int tock = branchSeed + 27;
            branchCount = tock % 128;
            if (tock % 2 != 0) {
               enabled = false;
            } else {
               enabled = false;
            }
         }
         observer.setPaused(!enabled.booleanValue());
      }
      // Subscriptions come only after the pause states are set. The service method named startScan
      // takes stateObserver, so calling it is part of this sequence rather than a separate step.
      scanService.observeInstalledPackageScan((Subscription) installObserver);
      scanService.observeScanStatus((Subscription) scanObserver);
      scanService.startScan((Subscription) stateObserver);
      scanService.observeInfectedFiles((Subscription) infectedObserver);
      scanService.observeScanComplete((Subscription) changeObserver);
   }

   @Override
   public void dispose() {
      int tick = branchCount + 79;
      branchSeed = tick % 128;
      int parity = tick % 2;
      Iterator iterator = ((Iterable) observers).iterator();
      while (iterator.hasNext()) {
         int tock = branchCount + 29;
         branchSeed = tock % 128;
         if (tock % 2 != 0) {
            ((PauseableObserver) iterator.next()).cancel();
            continue;
         }
         ((PauseableObserver) iterator.next()).cancel();
         ((Object) null).hashCode();
      }
      // Runs after the loop, so the parent's cleanup starts only once every observer has been
      // cancelled.
      super.dispose();
   }

   // Decodes a string by running 16 mixing rounds over each character pair.
   private static void decode(int length, char[] data, Object[] out) {
      if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      // Its index is the read position into data. The loop body never changes it directly; it
      // moves only through the method invoked with cursor at the end of each pass.
      DecodeState cursor = new DecodeState();
      // The output has the same length as data, and characters are taken two at a time. An
      // odd-length array makes data[cursor.index + 1] throw ArrayIndexOutOfBoundsException on the
      // last pass.
      char[] result = new char[data.length];
      cursor.index = 0;
      char[] pair = new char[2];
      while (cursor.index < data.length) {
         pair[0] = data[cursor.index];
         pair[1] = data[cursor.index + 1];
         // Running sum for the rounds. It starts at 58224 and drops by 40503 after each round, so
         // it is 17721 after round one and -22782 after round two. Plain int arithmetic lets it go
         // negative.
         int sum = 58224;
         for (int round = 0; round < 16; round++) {
            int tick = decodeCount + 101;
            decodeSeed = tick % 128;
            int parity = tick % 2;
            char right = pair[1];
            // Addition binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] << 4) +
            // maskTerm). The mask term keeps only the low 16 bits of the XORed long, because of
            // the char cast.
            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundMask ^ 0xa7b86294de7d03cL);
            // Unsigned shift of a char widened to int. Because the value is never negative, >>>
            // and >> agree here. For example, 0x0400 >>> 5 = 0x20.
            int shifted = pair[0] >>> 5;
            char key = firstRoundKey;
            char charValue;
            try {
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = shifted;
               args[1] = mixed;
               args[0] = (int) right;
               // Looked up once and cached in ReflectionCache.methods under a fixed int key. Every
               // later round and later decode call reuses the cached Method, so the loadClass
               // branch runs at most once per key.
               Object method = ReflectionCache.methods.get(-1409409980);
               if (method == null) {
                  // Each platform value shifted right by 16 is 0 for values below 65536. That
                  // reduces the arguments to fixed small numbers, for example 0 + 5 = 5 for the
                  // first one.
                  method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 20,
                        (char) (45072 - (KeyEvent.getMaxKeyCode() >> 16))))
                        .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(-1409409980, method);
               }
               // Method.invoke wraps anything the target throws in InvocationTargetException. The
               // catch unwraps the cause, if there is one, and rethrows it, so callers see the
               // target's own exception.
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            // The first half-round writes pair[1], and the second half-round reads that new value.
            // Running the halves in the other order would change every output character.
            pair[1] = charValue;
            char left = pair[0];
            int secondMixed = pair[1] + sum
                  ^ (pair[1] << 4) + (char) (int) (secondRoundMask ^ 0xa7b86294de7d03cL);
            int secondShifted = pair[1] >>> 5;
            char secondKey = secondRoundKey;
            char secondValue;
            try {
               Object[] args = new Object[4];
               args[3] = (int) secondKey;
               args[2] = secondShifted;
               args[1] = secondMixed;
               args[0] = (int) left;
               Object method = ReflectionCache.methods.get(-1409409980);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 5,
                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (View.MeasureSpec.getSize(0) + 45072)))
                        .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(-1409409980, method);
               }
               secondValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            // Completes one round. Both halves of the pair have now been replaced, and sum steps
            // down before the next round.
            pair[0] = secondValue;
            sum -= 40503;
         }
         // Stores the pair only after all 16 rounds, at the same two positions it was read from.
         result[cursor.index] = pair[0];
         result[cursor.index + 1] = pair[1];
         // Advances cursor through a cached reflective call that receives the cursor in both
         // argument slots. Without this call, the loop would read the same pair forever.
         try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(475523105);
            if (method == null) {
               int first = ExpandableListView.getPackedPositionChild(0L) + 6;
               int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
               // Zero quarter-seconds converts to 0.0 degrees, so the sign comparison yields 0 for
               // the char argument.
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               Class type = (Class) ReflectionCache.loadClass(first, second,
                     (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
               byte b1 = (byte) 0;
               byte b2 = b1;
               Object[] name = new Object[1];
               // With start, count and base all 0, decodeName builds a one-byte name and reads
               // nothing from nameTable.
               decodeName(b1, b2, b2, name);
               method = type.getMethod((String) name[0], Object.class, Object.class);
               ReflectionCache.methods.put(475523105, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw rethrow(cause);
            }
            throw rethrow(e);
         }
         int tock = decodeCount + 19;
         decodeSeed = tock % 128;
         int tockParity = tock % 2;
      }
      // Keeps the first length characters. A length greater than data.length makes the String
      // constructor throw StringIndexOutOfBoundsException.
      out[0] = new String(result, 0, length);
   }

   /**
    * Sets the constants read by both half-rounds of decode. decode reads the fields on every round
    * instead of copying them once, so changing a value here changes all later output.
    */
   static void initKeys() {
      secondRoundKey = '\uf3e2';
      firstRoundMask = '\u3ae9';
      secondRoundMask = '\u6257';
      firstRoundKey = '\ufb6d';
   }

   // Builds a method name from the name table.
   private static void decodeName(short start, short count, short base, Object[] out) {
      // Output length is 1 - 2 * count. A count of 0 gives one byte, and a count of 1 gives -1,
      // which throws NegativeArraySizeException.
      int size = 1 - count * 2;
      // The start position in nameTable. Because index is incremented before each lookup, a start
      // of 0 makes the first step come from index 4.
      int index = 3 - start * 4;
      byte[] table = nameTable;
      int value = 121 - base * 4;
      byte[] bytes = new byte[size];
      int position = -1;
      int last = size - 1;
      if (table == null) {
         position = -1;
         value = index + value;
      }
      // Writes the current value, and returns once the last slot is filled. Otherwise it adds the
      // next table step to the running value, so each byte is the sum of the starting value and
      // every step read so far.
      while (true) {
         position++;
         bytes[position] = (byte) value;
         index++;
         if (position == last) {
            // String(byte[], int) maps each byte b to the char (hibyte << 8) | (b & 0xff). With
            // hibyte 0, every byte becomes a char in 0..255.
            out[0] = new String(bytes, 0);
            return;
         }
         value = table[index] + value;
      }
   }

   /**
    * Lets any Throwable, checked or not, escape without a throws clause. The cast to T is erased,
    * so the original object is rethrown unchanged. The RuntimeException return type lets callers
    * write throw rethrow(e), which tells the compiler the branch ends there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Handles results from the service's installed-package scan stream. Each Result goes to an
    * InstallScanHandler bound to the coordinator.
    */
   private static final class InstallScanObserver extends PauseableObserver {
      public static final byte[] nameTable = {};
      public static final int nameSeed;
      private static int decodeCount;
      private static int decodeSeed;
      private static int branchCount;
      private static int branchSeed;
      /**
       * Key passed with each character to the cached reflective transform in decode.
       */
      private static int charKey;

      static {
         nameSeed = 3;
         decodeCount = 0;
         decodeSeed = 1;
         branchCount = 0;
         branchSeed = 1;
         charKey = -782347745;
      }

      private final ScanCoordinator owner;

      InstallScanObserver(ScanCoordinator owner) {
         this.owner = owner;
      }

      /**
       * Receives untyped values from the subscription and casts each to Result, so a value of any
       * other type fails with ClassCastException.
       */
      @Override
      public void emit(Object value) {
         int tick = branchSeed + 63;
         branchCount = tick % 128;
         int parity = tick % 2;
         onInstallScanState((Result) value);
         int tock = branchSeed + 41;
         branchCount = tock % 128;
         int tockParity = tock % 2;
      }

      /**
       * Logs the event, then subscribes to the Result with three callbacks: a handler bound to the
       * coordinator, a shared error logger, and an action for the empty case.
       */
      public void onInstallScanState(Result<ScanningState> result) {
         Intrinsics.checkNotNullParameter(result, "");
         char[] data = {};
         // getPackedPositionType(0L) reports the group type, 0, for packed position 0, so shift
         // would be 15.
         int shift = ExpandableListView.getPackedPositionType(0L) + 15;
         // The timeout shifted right by 16 is 0 for values below 65536, giving an offset of 135.
         int offset = 135 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         // resolveSize(0, 0) yields size 0 for an unspecified measure spec, so the decoded length
         // is 32.
         int length = View.resolveSize(0, 0) + 32;
         Object[] out = new Object[1];
         decode(data, shift, offset, length, true, out);
         // Uses DiagnosticLogger.log with a true flag rather than the debug call the other
         // observers use.
         DiagnosticLogger.log(((String) out[0]).intern(), "Install scan state onNext", true);
         ResultKt.subscribe(result, (Function1) new InstallScanHandler(owner),
               (Function1) LogErrorLambda.INSTANCE, (Function0) EmptyInstallScanAction.INSTANCE);
         int tick = branchSeed + 107;
         branchCount = tick % 128;
         if (tick % 2 == 0) {
            return;
         }
         int crash = 6 / 0;
      }

      // Decodes a string by offsetting and transforming each character, then rotating and optionally reversing it.
      private static void decode(char[] data, int shift, int offset, int length, boolean reverse, Object[] out) {
         if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
         CharCursor cursor = new CharCursor();
         // The output is sized by length, not by data. data must hold at least length characters,
         // or data[cursor.index] throws ArrayIndexOutOfBoundsException.
         char[] result = new char[length];
         cursor.index = 0;
         // cursor.index moves only through the second reflective call in the body, which receives
         // cursor.
         while (cursor.index < length) {
            int tick = decodeSeed + 27;
            decodeCount = tick % 128;
            int parity = tick % 2;
            cursor.current = data[cursor.index];
            // Adds the offset before the keyed transform, wrapping modulo 65536 through the char
            // cast. For example, offset 135 and a source value of 10 give 145.
            result[cursor.index] = (char) (offset + cursor.current);
            int position = cursor.index;
            char character = result[position];
            int key = charKey;
            char charValue;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) character;
               Object method = ReflectionCache.methods.get(378838931);
               if (method == null) {
                  int first = TextUtils.lastIndexOf("", '0') + 6;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  float complex = TypedValue.complexToFloat(0);
                  Class type = (Class) ReflectionCache.loadClass(first,
                        15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                  // nameSeed is 3, so b1 is 0, and decodeName builds a one-byte name without
                  // reading nameTable.
                  byte b1 = (byte) (nameSeed - 3);
                  byte b2 = b1;
                  Object[] name = new Object[1];
                  decodeName(b1, b2, b2, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(378838931, method);
               }
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            result[position] = charValue;
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(-579393579);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myPid() >> 22),
                        TextUtils.indexOf("", '0', 0) + 16,
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                  // With nameSeed 3, b1 is 1 and b2 is 0, so the name is again one byte but starts
                  // from base 1 instead of 0.
                  byte b1 = (byte) (nameSeed - 2);
                  byte b2 = (byte) (b1 - 1);
                  Object[] name = new Object[1];
                  decodeName(b1, b2, b2, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-579393579, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
         }
         // Rotates left by shift characters. With length 4 and shift 1, ABCD becomes BCDA. A shift
         // equal to length leaves the text unchanged, and a larger shift makes arraycopy throw.
         if (shift > 0) {
            int tick = decodeSeed + 111;
            decodeCount = tick % 128;
            int parity = tick % 2;
            cursor.shift = shift;
            char[] copy = new char[length];
            // A copy is needed because both arraycopy calls below read the original order while
            // overwriting result.
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
            System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
            int tock = decodeSeed + 17;
            decodeCount = tock % 128;
            int tockParity = tock % 2;
         }
         // Reverses after rotating. For example, BCDA becomes ADCB. The cursor index is reset to 0
         // first, since the first loop left it at the end.
         if (reverse) {
            int tick = decodeCount + 1;
            decodeSeed = tick % 128;
            char[] reversed;
            if (tick % 2 == 0) {
               reversed = new char[length];
            } else {
               reversed = new char[length];
            }
            cursor.index = 0;
            while (cursor.index < length) {
               // Fills reversed from the back of result: index 0 takes position length - 1, index
               // 1 takes length - 2, and so on.
               reversed[cursor.index] = result[length - cursor.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-579393579);
                  if (method == null) {
                     int first = TextUtils.indexOf("", "") + 5;
                     int second = 15 - View.getDefaultSize(0, 0);
                     long packed = ExpandableListView.getPackedPositionForGroup(0);
                     Class type = (Class) ReflectionCache.loadClass(first, second,
                           (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                     byte b1 = (byte) (nameSeed - 2);
                     byte b2 = (byte) (b1 - 1);
                     Object[] name = new Object[1];
                     decodeName(b1, b2, b2, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(-579393579, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }
            }
            // Only the reversed copy is kept. When reverse is false, the rotated array is returned
            // as it is.
            result = reversed;
         }
         out[0] = new String(result);
      }

      /**
       * Parameters arrive as base, count, start. The size is 2 * count + 1, so a count of 0 gives
       * one byte. The starting value is 2 * base + 106, and a start of 0 makes the first step come
       * from index 4.
       */
      private static void decodeName(int base, int count, byte start, Object[] out) {
         int size = count * 2 + 1;
         int index = 3 - start * 2;
         byte[] table = nameTable;
         int value = base * 2 + 106;
         byte[] bytes = new byte[size];
         int position = -1;
         int last = size - 1;
         if (table == null) {
            value += index;
            position = -1;
         }
         // Each pass writes one byte, then steps index and adds that table entry. So byte n is the
         // starting value plus entries 4 through 3 + n when start is 0.
         while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            index++;
            value += table[index];
         }
      }
   }

   /**
    * Handles results from the stream that startScan reports on, routing each Result to a
    * ScanStateHandler bound to the coordinator.
    */
   private static final class ScanningStateObserver extends PauseableObserver {
      public static final byte[] nameTable = {};
      public static final int nameSeed;
      private static int decodeCount;
      private static int decodeSeed;
      private static int branchCount;
      private static int branchSeed;
      /**
       * Encoded round keys for decode. Each entry passes through a cached reflective int transform
       * before use.
       */
      private static int[] blockKeys;

      static {
         nameSeed = 53;
         decodeCount = 0;
         decodeSeed = 1;
         branchCount = 0;
         branchSeed = 1;
         blockKeys = new int[]{};
      }

      private final ScanCoordinator owner;

      ScanningStateObserver(ScanCoordinator owner) {
         this.owner = owner;
      }

      /**
       * Casts each incoming value to Result and forwards it to onScanningState.
       */
      @Override
      public void emit(Object value) {
         int tick = branchSeed + 57;
         branchCount = tick % 128;
         int parity = tick % 2;
         onScanningState((Result) value);
         int tock = branchSeed + 119;
         branchCount = tock % 128;
         if (tock % 2 == 0) {
            return;
         }
         int crash = 31 / 0;
      }

      public void onScanningState(Result<? extends ScanState2> result) {
         Intrinsics.checkNotNullParameter(result, "");
         // keyCodeFromString("") gives KEYCODE_UNKNOWN, 0, for an unrecognised name, so length
         // would be 32.
         int length = KeyEvent.keyCodeFromString("") + 32;
         int[] data = {};
         Object[] out = new Object[1];
         decode(length, data, out);
         DiagnosticLogger.info(((String) out[0]).intern(), "ScanningState onNext()");
         // Uses a no-op action for the empty case, and the same error logger as the other
         // observers.
         ResultKt.subscribe(result, (Function1) new ScanStateHandler(owner),
               (Function1) LogErrorLambda.INSTANCE, (Function0) NoOpScanAction.INSTANCE);
         int tick = branchCount + 57;
         branchSeed = tick % 128;
         int parity = tick % 2;
      }

      // Decodes a string from 32-bit blocks with a 16-round Feistel network.
      private static void decode(int length, int[] data, Object[] out) {
         if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
         BlockCursor cursor = new BlockCursor();
         char[] block = new char[4];
         // Each input int supplies two chars, so 10 ints become 20 characters.
         char[] result = new char[data.length * 2];
         int[] keys = blockKeys;
         // First pass: every blockKey runs through the cached int transform into keys. Only
         // keys.length is read afterwards.
         if (keys != null) {
            int count = keys.length;
            int[] decoded = new int[count];
            int position = 0;
            while (position < count) {
               int encoded = keys[position];
               int intValue;
               try {
                  Object[] args = {encoded};
                  Object method = ReflectionCache.methods.get(1187083214);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                           (ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                           (char) (-16777216 - Color.rgb(0, 0, 0)));
                     byte b1 = (byte) 0;
                     byte b2 = b1;
                     Object[] name = new Object[1];
                     decodeName(b1, b2, (byte) (b2 + 1), name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(1187083214, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }
               decoded[position] = intValue;
               position++;
            }
            keys = decoded;
         }
         int keyCount = keys.length;
         int[] roundKeys = new int[keyCount];
         // Second pass over blockKeys with the same transform. These decoded values become the
         // round keys.
         int[] source = blockKeys;
         if (source != null) {
            int count = source.length;
            int[] decoded = new int[count];
            int position = 0;
            while (position < count) {
               int tick = decodeSeed + 57;
               decodeCount = tick % 128;
               int parity = tick % 2;
               if (parity != 0) {
                  int encoded = source[position];
                  int intValue;
                  try {
                     Object[] args = {encoded};
                     Object method = ReflectionCache.methods.get(1187083214);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                              15 - View.getDefaultSize(0, 0), (char) View.MeasureSpec.getSize(0));
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1187083214, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw rethrow(cause);
                     }
                     throw rethrow(e);
                  }
                  decoded[position] = intValue;
                  position += 0;
               } else {
                  // Decodes one key through the cached transform and moves to the next position.
                  int encoded = source[position];
                  int intValue;
                  try {
                     Object[] args = {encoded};
                     Object method = ReflectionCache.methods.get(1187083214);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                              Color.rgb(0, 0, 0) + 16777231, (char) (-1 - MotionEvent.axisFromString("")));
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1187083214, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw rethrow(cause);
                     }
                     throw rethrow(e);
                  }
                  decoded[position] = intValue;
                  position++;
               }
            }
            source = decoded;
         }
         // Copies keyCount round keys. The rounds read indices 0 to 15 and the final step reads 16
         // and 17, so at least 18 keys are needed or the loop throws
         // ArrayIndexOutOfBoundsException.
         System.arraycopy(source, 0, roundKeys, 0, keyCount);
         cursor.index = 0;
         while (cursor.index < data.length) {
            int tick = decodeCount + 9;
            decodeSeed = tick % 128;
            int parity = tick % 2;
            // Splitting each int into 16-bit halves and joining them again reproduces the int. For
            // example, 0x12345678 gives 0x1234 and 0x5678, which join back to 0x12345678.
            block[0] = (char) (data[cursor.index] >> 16);
            block[1] = (char) data[cursor.index];
            block[2] = (char) (data[cursor.index + 1] >> 16);
            block[3] = (char) data[cursor.index + 1];
            cursor.left = (block[0] << 16) + block[1];
            cursor.right = (block[2] << 16) + block[3];
            // Called once before and once after each block's rounds on the same shared array, so
            // every block starts from whatever key order the previous block left.
            BlockCursor.reorderKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
               // One Feistel round: XOR the left half with this round's key, mix it, combine it
               // through the reflective call, then swap the halves.
               cursor.left ^= roundKeys[round];
               int mixed = BlockCursor.mix(cursor.left);
               int intValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = cursor;
                  args[2] = cursor;
                  args[1] = mixed;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(1133744704);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 43, Color.blue(0) + 5,
                           (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                           .getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(1133744704, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }
               // The old right half becomes the new left half, and the combined value becomes the
               // new right half.
               cursor.left = cursor.right;
               cursor.right = intValue;
            }
            // Undoes the swap made by the last round, then applies the final whitening keys 16 and
            // 17 to the right and left halves.
            int swap = cursor.left;
            cursor.left = cursor.right;
            cursor.right = swap;
            cursor.right ^= roundKeys[16];
            cursor.left ^= roundKeys[17];
            int leftHalf = cursor.left;
            int rightHalf = cursor.right;
            // Unsigned shifts so that a negative half still splits into two 16-bit chars without
            // sign extension.
            block[0] = (char) (cursor.left >>> 16);
            block[1] = (char) cursor.left;
            block[2] = (char) (cursor.right >>> 16);
            block[3] = (char) cursor.right;
            BlockCursor.reorderKeys(roundKeys);
            // Ints i and i + 1 fill chars 2i to 2i + 3, which matches the two-chars-per-int size
            // of result.
            result[cursor.index * 2] = block[0];
            result[cursor.index * 2 + 1] = block[1];
            result[cursor.index * 2 + 2] = block[2];
            result[cursor.index * 2 + 3] = block[3];
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(-2091407144);
               if (method == null) {
                  int first = Color.green(0) + 5;
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) ReflectionCache.loadClass(first,
                        16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) View.getDefaultSize(0, 0));
                  byte b1 = (byte) 0;
                  byte b2 = b1;
                  Object[] name = new Object[1];
                  decodeName(b1, b2, (byte) b2, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-2091407144, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            int tock = decodeCount + 95;
            decodeSeed = tock % 128;
            int tockParity = tock % 2;
         }
         // Trims the result to length characters. A length greater than twice data.length throws
         // StringIndexOutOfBoundsException.
         out[0] = new String(result, 0, length);
      }

      /**
       * Output size is 2 * count + 1, and the starting value is 111 - base. index is incremented
       * before each write, so with start 0 the first step comes from index 4.
       */
      private static void decodeName(byte start, short count, int base, Object[] out) {
         int index = 3 - start * 4;
         int value = 111 - base;
         byte[] table = nameTable;
         int size = count * 2 + 1;
         byte[] bytes = new byte[size];
         int last = size - 1;
         int position;
         if (table == null) {
            position = 0;
            value = last + value;
         } else {
            position = 0;
         }
         while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            byte step = table[index];
            position = next;
            value += step;
         }
      }

      /**
       * Handles stream errors with the null check only; nothing is logged or passed on from this
       * method.
       */
      @Override
      public void onError(Throwable error) {
         int tick = branchSeed + 27;
         branchCount = tick % 128;
         if (tick % 2 != 0) {
            Intrinsics.checkNotNullParameter(error, "");
            int length = ((Object[]) null).length;
         } else {
            Intrinsics.checkNotNullParameter(error, "");
         }
         int tock = branchCount + 119;
         branchSeed = tock % 128;
         int tockParity = tock % 2;
      }
   }

   /**
    * Handles infected-file results, passing each Result to an InfectedFileHandler bound to the
    * coordinator.
    */
   private static final class InfectionFoundObserver extends PauseableObserver {
      public static final byte[] nameTable = {};
      public static final int nameSeed;
      private static int decodeCount;
      private static int decodeSeed;
      private static int branchCount;
      private static int branchSeed;
      /**
       * Source text for decode, read from position offset onwards.
       */
      private static char[] sourceChars;
      /**
       * Long mask passed, with the position and the char key, to the second reflective transform
       * in decode.
       */
      private static long longKey;

      static {
         nameSeed = 228;
         decodeCount = 0;
         decodeSeed = 1;
         branchCount = 0;
         branchSeed = 1;
         sourceChars = new char[]{};
         longKey = -1760748532630838704L;
      }

      private final ScanCoordinator owner;

      InfectionFoundObserver(ScanCoordinator owner) {
         this.owner = owner;
      }

      /**
       * Casts each value to Result and forwards it to onInfectionFound.
       */
      @Override
      public void emit(Object value) {
         int tick = branchCount + 111;
         branchSeed = tick % 128;
         int parity = tick % 2;
         onInfectionFound((Result) value);
         int tock = branchCount + 81;
         branchSeed = tock % 128;
         int tockParity = tock % 2;
      }

      public void onInfectionFound(Result<InfectedFile> result) {
         Intrinsics.checkNotNullParameter(result, "");
         // Color.red(0) extracts bits 16 to 23 of 0, which is 0, so key is 28260.
         char key = (char) (28260 - Color.red(0));
         int length = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
         // myPid() >> 22 is 0 for any pid below 4194304, so reading would start at sourceChars[0].
         int offset = android.os.Process.myPid() >> 22;
         Object[] out = new Object[1];
         decode(key, length, offset, out);
         DiagnosticLogger.debug(((String) out[0]).intern(), "InfectionFound onNext()");
         // Subscribes with a handler bound to the coordinator, the shared error logger and a no-op
         // action for the empty case.
         ResultKt.subscribe(result, (Function1) new InfectedFileHandler(owner),
               (Function1) LogErrorLambda.INSTANCE, (Function0) NoOpScanAction.INSTANCE);
         int tick = branchSeed + 89;
         branchCount = tick % 128;
         int parity = tick % 2;
      }

      // Decodes a string by transforming each source character with the long key.
      private static void decode(char key, int length, int offset, Object[] out) {
         if (sourceChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
         DecodeState cursor = new DecodeState();
         // Holds one long per output character until the narrowing pass below.
         long[] values = new long[length];
         cursor.index = 0;
         while (cursor.index < length) {
            int tick = decodeSeed + 5;
            decodeCount = tick % 128;
            int parity = tick % 2;
            int position = cursor.index;
            // Reads position offset + index, so sourceChars must hold at least offset + length
            // entries.
            char character = sourceChars[offset + cursor.index];
            long longValue;
            try {
               // First transform: widens the char to a long through a cached reflective call.
               Object[] args = {(int) character};
               Object method = ReflectionCache.methods.get(1157113468);
               if (method == null) {
                  long uptime = SystemClock.uptimeMillis();
                  Class type = (Class) ReflectionCache.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4,
                        (ViewConfiguration.getTapTimeout() >> 16) + 10, (char) View.resolveSizeAndState(0, 0, 0));
                  byte b1 = (byte) 0;
                  byte b2 = (byte) (b1 + 1);
                  Object[] name = new Object[1];
                  decodeName(b1, b2, (byte) (b2 - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1157113468, method);
               }
               longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            // Second transform: combines that long with the position, longKey and the char key. So
            // the same source character decodes differently at different positions.
            long index = cursor.index;
            long mask = longKey;
            long mixed;
            try {
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = mask;
               args[1] = index;
               args[0] = longValue;
               Object method = ReflectionCache.methods.get(-825291424);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                        android.os.Process.myTid() >> 22, (char) (628 - KeyEvent.getDeadChar(0, 0))))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-825291424, method);
               }
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
            values[position] = mixed;
            // Advances cursor through a cached call. Both loops share cache key 384900017, so
            // whichever loop runs first performs the lookup.
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(384900017);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 6,
                        15 - View.resolveSizeAndState(0, 0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                  byte b1 = (byte) 0;
                  byte b2 = b1;
                  Object[] name = new Object[1];
                  decodeName(b1, b2, (byte) b2, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(384900017, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
         }
         // Second pass: narrows each long to a char, keeping only the low 16 bits. For example,
         // 0x12345 becomes 0x2345.
         char[] result = new char[length];
         cursor.index = 0;
         while (cursor.index < length) {
            result[cursor.index] = (char) (int) values[cursor.index];
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(384900017);
               if (method == null) {
                  // currentThreadTimeMillis is never below -1, so the comparison yields 1 and the
                  // first argument is 5.
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                  int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                  // The length of the vector (0, 0) is 0.0, so the sign comparison yields 0.
                  float distance = PointF.length(0.0F, 0.0F);
                  Class type = (Class) ReflectionCache.loadClass(first, second,
                        (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                  byte b1 = (byte) 0;
                  byte b2 = b1;
                  Object[] name = new Object[1];
                  decodeName(b1, b2, (byte) b2, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(384900017, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
         }
         String decoded = new String(result);
         int tock = decodeCount + 19;
         decodeSeed = tock % 128;
         int tockParity = tock % 2;
         // Stores the result last, after the counter update, so out[0] holds nothing until the
         // whole string is built.
         out[0] = decoded;
      }

      /**
       * Output size is 1 - 3 * start, and the starting value is 72 - 7 * count. Unlike the other
       * builders, this one subtracts each table step. A start of 1 gives size -2 and throws
       * NegativeArraySizeException.
       */
      private static void decodeName(short start, short count, byte base, Object[] out) {
         int index = 3 - base * 2;
         int value = 72 - count * 7;
         int size = 1 - start * 3;
         byte[] table = nameTable;
         byte[] bytes = new byte[size];
         int position = -1;
         int last = size - 1;
         if (table == null) {
            value += -index;
            position = -1;
         }
         while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            index++;
            value += -table[index];
         }
      }
   }

   /**
    * Handles results from the scan-complete stream, passing each Result to RemoveInfectionsLambda
    * bound to the coordinator.
    */
   private static final class InfectionChangeObserver extends PauseableObserver {
      public static final byte[] nameTable = {};
      public static final int nameSeed;
      private static int decodeCount;
      private static int decodeSeed;
      private static int branchCount;
      private static int branchSeed;
      /**
       * This observer's own round constants. decode below reads these, not the coordinator's, so
       * the two decoders can be changed separately.
       */
      private static char secondRoundKey;
      private static char firstRoundMask;
      private static char secondRoundMask;
      private static char firstRoundKey;

      static {
         nameSeed = 2;
         decodeCount = 0;
         decodeSeed = 1;
         branchCount = 0;
         branchSeed = 1;
         secondRoundKey = '\u94ac';
         firstRoundMask = '\u4ff5';
         secondRoundMask = '\u1633';
         firstRoundKey = '\u0360';
      }

      private final ScanCoordinator owner;

      InfectionChangeObserver(ScanCoordinator owner) {
         this.owner = owner;
      }

      /**
       * Casts each value to Result and forwards it to onInfectionChange.
       */
      @Override
      public void emit(Object value) {
         int tick = branchSeed + 11;
         branchCount = tick % 128;
         int parity = tick % 2;
         onInfectionChange((Result) value);
         int tock = branchSeed + 23;
         branchCount = tock % 128;
         int tockParity = tock % 2;
      }

      public void onInfectionChange(Result<Unit> result) {
         Intrinsics.checkNotNullParameter(result, "");
         // getPressedStateDuration() >> 16 is 0 for durations below 65536, giving 32 characters.
         int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 32;
         char[] data = {};
         Object[] out = new Object[1];
         decode(length, data, out);
         DiagnosticLogger.debug(((String) out[0]).intern(), "infectionChangeObserver onNext()");
         // A Result of Unit carries no payload; only the success callback reacts, through
         // RemoveInfectionsLambda.
         ResultKt.subscribe(result, (Function1) new RemoveInfectionsLambda(owner),
               (Function1) LogErrorLambda.INSTANCE, (Function0) NoOpScanAction.INSTANCE);
         int tick = branchCount + 97;
         branchSeed = tick % 128;
         if (tick % 2 == 0) {
            int crash = ((Object[]) null).length;
         }
      }

      // Decodes a string by running 16 mixing rounds over each character pair.
      private static void decode(int length, char[] data, Object[] out) {
         if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
         DecodeState cursor = new DecodeState();
         // Sized to data, and read in pairs. An odd-length array throws on data[cursor.index + 1]
         // in the last pass.
         char[] result = new char[data.length];
         cursor.index = 0;
         char[] pair = new char[2];
         while (cursor.index < data.length) {
            pair[0] = data[cursor.index];
            pair[1] = data[cursor.index + 1];
            // Same schedule as the outer decode: 58224, then 17721, then -22782, and so on,
            // falling by 40503 per round.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               int tick = decodeCount + 75;
               decodeSeed = tick % 128;
               int parity = tick % 2;
               char right = pair[1];
               // Addition binds tighter than ^. The char cast keeps the low 16 bits of this
               // class's first mask XORed with the long constant.
               int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundMask ^ 0xa7b86294de7d03cL);
               int shifted = pair[0] >>> 5;
               char key = firstRoundKey;
               char charValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Object method = ReflectionCache.methods.get(-1409409980);
                  if (method == null) {
                     int first = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                     // A positive timeout gives a sign of 1 and a second argument of 20, the same
                     // value the other lookup for this key computes.
                     long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = ((Class) ReflectionCache.loadClass(first,
                           (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 19,
                           (char) (45072 - (KeyEvent.getMaxKeyCode() >> 16))))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methods.put(-1409409980, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }
               // The second half-round reads this updated pair[1], so the two halves have to run
               // in this order.
               pair[1] = charValue;
               char left = pair[0];
               int secondMixed = pair[1] + sum
                     ^ (pair[1] << 4) + (char) (int) (secondRoundMask ^ 0xa7b86294de7d03cL);
               int secondShifted = pair[1] >>> 5;
               char secondKey = secondRoundKey;
               char secondValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = secondShifted;
                  args[1] = secondMixed;
                  args[0] = (int) left;
                  Object method = ReflectionCache.methods.get(-1409409980);
                  if (method == null) {
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     // complexToFraction(0, ...) is 0.0, so the sign is 0 and the second argument
                     // is 20.
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     method = ((Class) ReflectionCache.loadClass(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                           20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                           (char) (View.MeasureSpec.getMode(0) + 45072)))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methods.put(-1409409980, method);
                  }
                  secondValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }
               pair[0] = secondValue;
               // Steps sum down by 40503 once per round, after both halves, so both halves of a
               // round use the same sum.
               sum -= 40503;
               int tock = decodeSeed + 51;
               decodeCount = tock % 128;
               int tockParity = tock % 2;
            }
            result[cursor.index] = pair[0];
            result[cursor.index + 1] = pair[1];
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(475523105);
               if (method == null) {
                  // Color.argb(0, 0, 0, 0) is 0 and lastIndexOf("", '0') is -1, so the first two
                  // arguments are 5 and 10.
                  Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5,
                        9 - TextUtils.lastIndexOf("", '0'),
                        (char) (android.os.Process.myPid() >> 22));
                  // nameSeed is 2, so b1 and b2 are 0 and decodeName builds a one-byte name.
                  byte b1 = (byte) (nameSeed - 2);
                  byte b2 = b1;
                  Object[] name = new Object[1];
                  decodeName(b1, b2, b2, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(475523105, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw rethrow(cause);
               }
               throw rethrow(e);
            }
         }
         // Trims to length, which must not exceed data.length.
         out[0] = new String(result, 0, length);
      }

      /**
       * Parameters arrive as count, base, start. Size is 2 * count + 1, the starting value is 121
       * - 4 * base, and a start of 0 makes the first step come from index 4. Each step is
       * subtracted.
       */
      private static void decodeName(byte count, int base, byte start, Object[] out) {
         byte[] table = nameTable;
         int size = count * 2 + 1;
         int value = 121 - base * 4;
         int index = 4 - start * 2;
         byte[] bytes = new byte[size];
         int last = size - 1;
         int position;
         if (table == null) {
            position = 0;
            index++;
            value = last + -value;
         } else {
            position = 0;
         }
         // Writes the current value, returns at the last slot, otherwise reads the step at index,
         // moves index forward and subtracts the step, so later bytes fall by each entry read.
         while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            position++;
            byte step = table[index];
            index++;
            value += -step;
         }
      }
   }

   /**
    * Stateless companion. Its public constructor takes Kotlin's DefaultConstructorMarker only so
    * the static block can create it by passing null.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
