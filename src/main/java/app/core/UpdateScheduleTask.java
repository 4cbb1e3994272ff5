/*
 * Computes how many milliseconds remain until the next subscription check for the update
 * scheduler. getNextUpdateTime reuses a stored schedule when both a last-update date and a
 * scheduled time exist. Otherwise it adds the configured cycle to now, and for day-based cycles
 * with randomizing on, spreads the result through randomInt. decode builds strings from char
 * tables using keys that initDecodeKeys sets, which the static initializer runs first. Static
 * counters shared by all methods are advanced on each call, and their parity picks between
 * branches.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public final class UpdateScheduleTask extends UpdateScheduler
{
   /**
    * decodeFlowA and decodeFlowB are advanced only inside decode; each step stores (other +
    * constant) % 128.
    */
   private static int decodeFlowA;
   private static int decodeFlowB = 1;
   private static int intKey;
   /**
    * controlFlowA and controlFlowB are shared by getNextUpdateTime and randomInt, and the static
    * initializer also advances them. Their parity at each step selects which branch runs.
    */
   private static int controlFlowA = 1;
   private static char charKey;
   private static long longKey;
   private static final String TAG;
   private static int controlFlowB;
   /**
    * Seeded from the clock in the constructor; used only by randomInt.
    */
   private final Random random;
   private final MspConfig mspConfig;
   
   static
   {
      // Must run before decode, which XORs every output char with longKey, intKey and charKey.
      initDecodeKeys();
      char[] encoded = {};
      int offset = ViewConfiguration.getTapTimeout() >> 16;
      char[] keyA = {};
      char keyXor = (char) (58870 - (ViewConfiguration.getPressedStateDuration() >> 16));
      char[] keyB = {};
      Object[] result = new Object[1];
      
      decode(encoded, offset, keyA, keyXor, keyB, result);
      // decode reports through the one-element result array; the string is interned before being
      // kept as the tag.
      TAG = ((String) result[0]).intern();
      int next = controlFlowA + 93;
      controlFlowB = next % 128;
      int parity = next % 2;
   }
   
   public UpdateScheduleTask(Context context, ProvisioningSettings settingsStore, ConnectionItemsView updaterTest, UpdateManager updateManager, MspConfig mspConfig)
   {
      super(1, context, settingsStore, updaterTest, updateManager);
      try
      {
         // The catch rethrows unchanged, so a failure here reaches the caller as thrown.
         this.random = new Random(System.currentTimeMillis());
         this.mspConfig = mspConfig;
      }
      catch (Exception e)
      {
         throw e;
      }
   }
   
   @Override
   public long getNextUpdateTime()
   {
      int next = controlFlowB + 5;
      controlFlowA = next % 128;
      int parity = next % 2;
      char[] encoded = {};
      boolean intervalFromDays = false;
      int offset = TextUtils.getOffsetBefore("", 0);
      char[] keyA = {};
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      char keyXor = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58870);
      char[] keyB = {};
      
      Object[] result = new Object[1];
      
      // Builds the log tag the same way as the static initializer, but anew on each call.
      decode(encoded, offset, keyA, keyXor, keyB, result);
      String tag = ((String) result[0]).intern();
      DiagnosticLogger.debug(tag, "getNextUpdateTime() IN");
      
      // A non-zero minute setting is used as the cycle directly, and randomizing is then skipped.
      int minutes = this.mspConfig.getSubscriptionCheckCycleMinutes();
      if (minutes == 0)
      {
         int flow = controlFlowB + 31;
         controlFlowA = flow % 128;
         if (flow % 2 == 0)
         {
            minutes = this.mspConfig.getSubscriptionCheckCycle() * 50 << 92;
         }
         else
         {
            // Day-based cycle converted to minutes; for example, 1 day gives 1 * 24 * 60 = 1440.
            // Only this path sets intervalFromDays, which is what allows randomizing later.
            minutes = this.mspConfig.getSubscriptionCheckCycle() * 24 * 60;
            intervalFromDays = true;
         }
      }
      
      Calendar instance = Calendar.getInstance();
      Date lastUpdate = this.preferenceStore.getLastUpdateDate();
      Date scheduledUpdate = this.preferenceStore.getScheduledUpdateTime();
      // A zero time in either date means none was stored.
      if (lastUpdate.getTime() != 0L)
      {
         int flow = controlFlowA + 21;
         controlFlowB = flow % 128;
         int flowParity = flow % 2;
         if (scheduledUpdate.getTime() != 0L)
         {
            DiagnosticLogger.debug(tag, "No need to schedule new time. Next update time is: " + DateFormat.getDateTimeInstance().format(scheduledUpdate));
            DiagnosticLogger.debug(tag, "getNextUpdateTime() OUT2");
            // Returns time left until the stored schedule; it is negative if that moment has
            // already passed.
            long time = scheduledUpdate.getTime() - instance.getTime().getTime();
            return time;
         }
      }
      
      // Records now before adding the cycle, so the returned difference is the full interval plus
      // any random shift.
      long timeInMillis = instance.getTimeInMillis();
      instance.add(Calendar.MINUTE, minutes);
      randomize:
      {
         // Randomizing needs a previous update and a day-based interval; a first run returns
         // exactly the configured cycle.
         if (lastUpdate.getTime() != 0L)
         {
            int flow = controlFlowB + 37;
            controlFlowA = flow % 128;
            if (flow % 2 == 0)
            {
               try
               {
                  int length = ((Object[]) null).length;
               }
               catch (Throwable e)
               {
                  throw e;
               }
               if (!intervalFromDays)
               {
                  break randomize;
               }
            }
            else if (!intervalFromDays)
            {
               break randomize;
            }
            
            int randomFlow = controlFlowB + 89;
            controlFlowA = randomFlow % 128;
            if (randomFlow % 2 == 0)
            {
               boolean bool = this.mspConfig.isSubscriptionCheckRandomize();
               try
               {
                  ((Object) null).hashCode();
               }
               catch (Throwable e)
               {
                  throw e;
               }
               if (bool)
               {
                  int randomSeconds = randomInt(32400);
                  instance.add(Calendar.HOUR_OF_DAY, -3);
                  instance.add(Calendar.SECOND, randomSeconds);
               }
            }
            else if ((this.mspConfig.isSubscriptionCheckRandomize() ? 9 : 66) != 66)
            {
               // Moves the time back 3 hours, then forward by 0 to 32399 seconds, giving a 9-hour
               // window. With a 1440-minute cycle the result falls between 21 hours and just under
               // 30 hours from now.
               int randomSeconds = randomInt(32400);
               instance.add(Calendar.HOUR_OF_DAY, -3);
               instance.add(Calendar.SECOND, randomSeconds);
            }
         }
      }
      DiagnosticLogger.debug(tag, "Next randomize update time: " + DateFormat.getDateTimeInstance().format(instance.getTime()));
      long time3 = instance.getTime().getTime();
      DiagnosticLogger.debug(tag, "getNextUpdateTime() OUT");
      // Milliseconds from the recorded now to the computed time, which is the delay the scheduler
      // waits.
      return time3 - timeInMillis;
   }
   
   /**
    * Returns random.nextInt(bound), a value from 0 to bound-1, and advances the shared counters as
    * a side step.
    */
   private int randomInt(int bound)
   {
      int flow = controlFlowB + 89;
      controlFlowA = flow % 128;
      int nextInt;
      if (flow % 2 == 0)
      {
         nextInt = this.random.nextInt(bound);
         try
         {
            ((Object) null).hashCode();
         }
         catch (Throwable e)
         {
            throw e;
         }
      }
      else
      {
         nextInt = this.random.nextInt(bound);
      }
      
      int nextFlow = controlFlowA + 13;
      controlFlowB = nextFlow % 128;
      if (nextFlow % 2 != 0)
      {
         try
         {
            int quotient = 72 / 0;
            return nextInt;
         }
         catch (Throwable e)
         {
            throw e;
         }
      }
      
      return nextInt;
   }
   
   /**
    * Turns encoded into a string and stores it in result[0]. For non-empty input, keyA needs at
    * least four chars and keyB at least three, since indices up to 3 and 2 are read. Copies of
    * both key arrays are changed, never the caller's.
    */
   private static void decode(char[] encoded, int offset, char[] keyA, char keyXor, char[] keyB, Object[] result)
   {
      if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
      try
      {
         DecodeState6 state = new DecodeState6();
         int length = keyA.length;
         char[] values = new char[length];
         int length2 = keyB.length;
         char[] values2 = new char[length2];
         System.arraycopy(keyA, 0, values, 0, length);
         System.arraycopy(keyB, 0, values2, 0, length2);
         // Tweaks the copies before the loop: the first keyA char is XORed with keyXor and the
         // third keyB char is raised by offset.
         values[0] ^= keyXor;
         values2[2] += (char) offset;
         int length3 = encoded.length;
         char[] values3 = new char[length3];
         // state carries the running position and a value between the helper calls, so each helper
         // sees the progress of the previous one.
         state.index = 0;
         
         try
         {
            int next = decodeFlowB + 117;
            decodeFlowA = next % 128;
            int parity = next % 2;
         }
         catch (Exception e)
         {
            throw e;
         }
         
         while (state.index < length3)
         {
            int firstIndex;
            try
            {
               Object[] args = {state};
               // Each helper Method is looked up once and cached in ReflectionCache.methods under
               // a fixed integer id; later iterations and calls reuse it.
               Object method = ReflectionCache.methods.get(1349032033);
               if (method == null)
               {
                  method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5, Color.rgb(0, 0, 0) + 16777236,
                        (char) (45071 - android.os.Process.getGidForName("")))).getMethod("", Object.class);
                  ReflectionCache.methods.put(1349032033, method);
               }
               firstIndex = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
               // Method.invoke wraps a helper's exception, so the cause is rethrown to surface the
               // original exception.
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            int secondIndex;
            try
            {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1983084772);
               if (method == null)
               {
                  method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.getDeadChar(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 20,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 45072))).getMethod("", Object.class);
                  ReflectionCache.methods.put(1983084772, method);
               }
               secondIndex = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            // keyA positions cycle through 0 to 3 as the index advances, and firstIndex from the
            // first helper selects the keyB char.
            int seedA = values[state.index % 4] * 32718;
            char seedB = values2[firstIndex];
            try
            {
               Object[] args = new Object[3];
               args[2] = (int) seedB;
               args[1] = seedA;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1959202370);
               if (method == null)
               {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionCache.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 45072)))
                        .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1959202370, method);
               }
               ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            int mixA = values[secondIndex] * 32718;
            char mixB = values2[firstIndex];
            char mixed;
            try
            {
               Object[] args = new Object[2];
               args[1] = (int) mixB;
               args[0] = mixA;
               Object method = ReflectionCache.methods.get(-1868781490);
               if (method == null)
               {
                  int classIndex = 4 - TextUtils.indexOf("", '0');
                  int trimmedLength = TextUtils.getTrimmedLength("");
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class) ReflectionCache.loadClass(classIndex, trimmedLength,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
                        .getMethod("", int.class, int.class);
                  ReflectionCache.methods.put(-1868781490, method);
               }
               mixed = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            // Writes the helper's mixed char and the state's value back into the working copies,
            // so each output char depends on all earlier ones.
            values2[secondIndex] = mixed;
            values[secondIndex] = state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The output char is the encoded char XORed with the evolving key char and with the
            // three static keys combined with one fixed mask.
            values3[position] = (char) (int) (values[secondIndex] ^ encodedChar ^ (longKey ^ 0xa8afa2e2acbda61L)
                  ^ (int) (intKey ^ 0xa8afa2e2acbda61L)
                  ^ (char) (int) (charKey ^ 0xa8afa2e2acbda61L));
            state.index++;
         }

         // The whole buffer becomes the result only after every position has been filled.
         String decoded = new String(values3);
         int previous;
         Exception error;
         try
         {
            previous = decodeFlowA;
         }
         catch (Exception e)
         {
            error = e;
            throw error;
         }
         
         int next = previous + 51;
         int nextFlow = next % 128;
         int parity;
         try
         {
            decodeFlowB = nextFlow;
            parity = next % 2;
         }
         catch (Exception e)
         {
            error = e;
            throw error;
         }
         if (parity == 0)
         {
            try
            {
               ((Object) null).hashCode();
               result[0] = decoded;
               return;
            }
            catch (Throwable e)
            {
               throw e;
            }
         }
         result[0] = decoded;
      }
      catch (Throwable thrown)
      {
         // Everything caught in decode leaves through sneakyThrow, so checked exceptions from
         // reflection reach callers without a throws clause.
         throw sneakyThrow(thrown);
      }
   }
   
   /**
    * The type parameter named Object hides java.lang.Object inside this method. The cast lets any
    * Throwable be thrown unchecked, and the method never returns normally.
    */
   private static <Object extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws Object
   {
      throw (Object) thrown;
   }
   
   /**
    * Sets the three static keys that decode mixes into every output char; it must run before any
    * decode call.
    */
   static void initDecodeKeys()
   {
      longKey = -7051395401220797714L;
      charKey = '\uda61';
      intKey = 718002785;
   }
}
