/*
 * Runs as a started Android service that, on each start, opens a stored promotion URL in a
 * browser, shows a promotion notification, or only arms the next run. onStartCommand reads
 * ProvisioningSettings and the stored UpdateInfo, then hands off to sendPromotion and
 * scheduleNextEvent; scheduleNextEvent gets a delay from computeDelay and sets an RTC alarm
 * through scheduleAlarm, whose PendingIntent starts this same service again. The stored trigger
 * time and a launched flag persist in ProvisioningSettings and steer later runs: a stored future
 * time is reused as the delay, and once the URL has been launched each start stops early. Log tags
 * are built at run time by decodeString, which needs the static key and table set in initTables.
 * Most methods also step shared static counters, and the parity of each step picks between
 * branches.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.IBinder;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import org.koin.java.KoinJavaComponent;

/**
 * Service used to handle promotion messages. It opens the promotion message URL when asked to,
 * sends the promotion message and schedules the next run of this service via the alarm manager.
 */
public class PromotionService extends Service {
    /**
     * Assigned once in the static initializer from decodeString's output.
     */
    private static final String logTag;
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 112;
    /**
     * Stepping counters rewritten by decodeString; each update adds a constant and reduces modulo
     * 128, so they stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int cycleA = 0;
    private static int cycleB = 1;
    /**
     * Same kind of modulo-128 stepping counters, updated by the service methods; each method reads
     * one and writes the other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Substitution source for decodeString; it maps each entry through a method fetched by
     * reflection and works on that copy, leaving this array unchanged.
     */
    private static char[] table;
    /**
     * Mapped by the same reflected method into the row width that decodeString uses to turn row
     * and column into a table index.
     */
    private static char key;
    static {
        // Must run before decodeString, which reads table and key.
        initTables();

        int calcA = View.resolveSize(0, 0) + 16;
        byte seedA = (byte) (118 - TextUtils.getOffsetAfter("", 0));
        char[] wordsA = {};
        Object[] resultA = new Object[1];
        // decodeString returns nothing; its string comes back through resultA[0].
        decodeString(calcA, seedA, wordsA, resultA);
        logTag = ((String) resultA[0]).intern();
        int next = counterA + 95;
        counterB = next % 128;
    }

    /**
     * Starts this service only to schedule the next promotion message.
     *
     * @param context
     */
    public static synchronized void scheduleOnly(Context context) {
        // Synchronized on the class object, so concurrent callers send their start requests one at
        // a time.
        Intent startIntent = new Intent(context, PromotionService.class);
        // onStartCommand reads this extra with a default of false, so only starts made here carry
        // it; starts fired by the alarm do not.
        startIntent.putExtra("com.telteno.promotionmessage.notify.scheduleOnly", true);
        context.startService(startIntent); //service itself will not show promotion message if this is set
    }

    /**
     * Returns START_STICKY on every path and calls stopSelf(startId) first, so the service stops
     * once the latest start is handled but the system may recreate it later with a null intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ProvisioningSettings store;
        boolean launched;

        // The parity of the step picks the branch; both branches read the launched flag from the
        // same settings object.
        int next = counterA + 95;
        counterB = next % 128;
        if (next % 2 != 0) {
            super.onStartCommand(intent, flags, startId);

            store = ProvisioningDefaults.getSettings();
            launched = store.isPromotionMessageUrlLaunched();
        } else {
            super.onStartCommand(intent, flags, startId);

            store = ProvisioningDefaults.getSettings();
            boolean condition = store.isPromotionMessageUrlLaunched();
            Object obj = null;
            obj.hashCode();
            launched = condition;
        }
        // Once the URL has been opened, each later start logs and stops here, before any
        // scheduling, so no new alarm is armed by this path.
        if (launched) {
            int calcC = TextUtils.getOffsetBefore("", 0) + 16;
            byte mutC = (byte) (getResources().getString(2131887190).substring(0, 18).codePointAt(9) + 36);
            char[] wordsC = {};
            Object[] resultC = new Object[1];
            decodeString(calcC, mutC, wordsC, resultC);
            DiagnosticLogger.log(((String) resultC[0]).intern(), "Promotion message URL launched!");
            stopSelf(startId);
            return START_STICKY;
        }

        // A null intent is what a START_STICKY restart delivers; with no extras to act on, it only
        // logs and stops.
        if (intent == null) {
            int calcG = getResources().getString(2131887082).substring(0, 4).codePointAt(1) - 33;
            byte mutG = (byte) (118 - View.combineMeasuredStates(0, 0));
            char[] wordsG = {};
            Object[] resultG = new Object[1];
            decodeString(calcG, mutG, wordsG, resultG);
            DiagnosticLogger.logDebug(((String) resultG[0]).intern(), "no pending intent after re-create");
            stopSelf(startId);
            return START_STICKY;
        }

        // May be null; that case only logs and schedules nothing.
        UpdateInfo info = InfoStore.getInstance(this).readUpdateInfo();
        String launchUrl = intent.getStringExtra("com.telteno.promotionmessage.notify.launchUrl");
        boolean scheduleOnly = intent.getBooleanExtra("com.telteno.promotionmessage.notify.scheduleOnly", false);
        if (info != null) {
            // Only a launchUrl exactly equal to the stored URI string is opened; an absent or
            // different URL falls through to notifying or scheduling.
            if (launchUrl != null && launchUrl.equals(info.getUri().toString())) {
                int calcI = getPackageName().codePointAt(10) - 85;
                byte mutI = (byte) (getResources().getString(R.string.eula_link_url).substring(0, 50).length() + 68);
                char[] wordsI = {};
                Object[] resultI = new Object[1];
                decodeString(calcI, mutI, wordsI, resultI);
                DiagnosticLogger.logDebug(((String) resultI[0]).intern(), "launchUrl = " + launchUrl);
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(launchUrl));
                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                // Needed because the activity is started from the application context rather than
                // an activity; Android refuses such a start without a new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent2);
                // Epoch 0 is the value computeDelay treats as never scheduled; the launched flag
                // set next makes later starts return early.
                store.setScheduledPromotionTime(new Date(0));
                store.setPromotionMessageUrlLaunched(true);
            } else if (!scheduleOnly) {
                // Parity picks the branch; both send the notification before scheduling, so the
                // next alarm is set only after the current promotion is shown.
                int nextE = counterB + 15;
                counterA = nextE % 128;
                if (nextE % 2 != 0) {
                    sendPromotion(info);
                    scheduleNextEvent(this, info, store);
                    int val = 49 / 0;
                } else {
                    sendPromotion(info);
                    scheduleNextEvent(this, info, store);
                }
            } else {
                // scheduleOnly start: re-arms the alarm without showing a notification.
                scheduleNextEvent(this, info, store);
            }
        } else {
            // No update info: log only; no alarm is set, so no further run happens unless
            // something starts the service again.
            int calcK = getResources().getString(2131886446).substring(0, 4).codePointAt(2) - 20;
            byte mutK = (byte) (getPackageName().length() + 100);
            char[] wordsK = {};
            Object[] resultK = new Object[1];
            decodeString(calcK, mutK, wordsK, resultK);
            DiagnosticLogger.logDebug(((String) resultK[0]).intern(), "Unable to get promotion message.");
        }
        stopSelf(startId);
        return START_STICKY;
    }

    /**
     * Returns null, so clients cannot bind; the service is reached only through startService and
     * the alarm PendingIntent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        int next = counterB + 55;
        counterA = next % 128;
        if (next % 2 != 0) {
            int val = 9 / 0;
        }
        next = counterB + 121;
        counterA = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Only steps the shared counter; no setup is needed before onStartCommand.
     */
    @Override
    public void onCreate() {
        int next = counterB + 99;
        counterA = next % 128;
    }

    @Override
    public void onDestroy() {
        int next = counterA + 77;
        counterB = next % 128;

        // Logs before calling super.onDestroy, while the service context is still valid.
        int calcH = Color.blue(0) + 16;
        byte mutH = (byte) (Gravity.getAbsoluteGravity(0, 0) + 118);
        char[] wordsH = {};
        Object[] resultH = new Object[1];
        decodeString(calcH, mutH, wordsH, resultH);
        DiagnosticLogger.logDebug(((String) resultH[0]).intern(), "ServiceDestroyed");
        super.onDestroy();
        next = counterA + 71;
        counterB = next % 128;
    }

    /**
     * Arms the next run only when computeDelay gives a positive delay; a zero or negative result,
     * including -1 for a target past expiry, is logged and nothing is scheduled. A null info skips
     * both, and scheduleAlarm's boolean result is not used.
     */
    private static void scheduleNextEvent(Context context, UpdateInfo info, ProvisioningSettings store) {
        int next = counterB + 55;
        counterA = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (info != null) {
            next = counterB + 125;
            counterA = next % 128;

            long delay = computeDelay(info, store);
            // A delay of zero or less would fire at once or in the past, so only strictly positive
            // delays reach the alarm.
            if (delay > 0) {
                scheduleAlarm(context, delay, store);
                return;
            }
            int calcD = 16 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte mutD = (byte) (KeyEvent.normalizeMetaState(0) + 118);
            char[] wordsD = {};
            Object[] resultD = new Object[1];
            decodeString(calcD, mutD, wordsD, resultD);
            DiagnosticLogger.logDebug(((String) resultD[0]).intern(), "Unable to getNextPromotionTime.");
        }
        next = counterB + 77;
        counterA = next % 128;
        if (next % 2 != 0) {
            int val = 89 / 0;
        }
    }

    /**
     * Shows the promotion through NotificationManager2 resolved from the Koin container at call
     * time, with the version and URI string from the update info.
     */
    private void sendPromotion(UpdateInfo info) {
        int next = counterB + 97;
        counterA = next % 128;
        NotificationManager2 promotionManager = (NotificationManager2) KoinJavaComponent.get(NotificationManager2.class);
        // The remove and the show use the same id -18 and null tag, so any earlier promotion
        // notification under that id is cleared before the new one is posted.
        promotionManager.removeNotification(-18, null);
        promotionManager.showNotification(-18, null,
                                  info.getVersion(), info.getUri().toString());

        next = counterB + 91;
        counterA = next % 128;
    }

    /**
     * Sets a one-shot RTC alarm delay ms from now that restarts this service, records the trigger
     * time, and returns true; returns false after logging an error when AlarmManager or the
     * PendingIntent is null.
     */
    private static boolean scheduleAlarm(Context context, long delay,
                                         ProvisioningSettings store) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for this
        // service, so only the latest schedule stays armed.
        int pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT;
        // Android 12 and later require an explicit mutability flag on PendingIntents.
        pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        // The intent carries no extras, so an alarm-fired start has scheduleOnly false and no
        // launchUrl, and onStartCommand then notifies and reschedules.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                                                               new Intent(context, PromotionService.class), pendingFlags);

        if (alarmManager != null) {
            int next = counterB + 111;
            counterA = next % 128;
            if (next % 2 != 0) {
                int val = 36 / 0;
            }
            if (pendingIntent != null) {
                // Trigger time is wall clock now plus delay: at 13:57:30 with a delay of 150000 ms
                // the alarm is set for 14:00:00.
                long triggerTimeMs = Calendar.getInstance().getTimeInMillis() + delay;

                // RTC uses wall-clock time and does not wake the device; the alarm is delivered
                // when the device next wakes.
                int type = AlarmManager.RTC;
                alarmManager.set(type, triggerTimeMs, pendingIntent);

                // Stored so a later start before this time takes computeDelay's last > now branch
                // and reuses the remaining time instead of recomputing.
                store.setScheduledPromotionTime(new Date(triggerTimeMs));
                // TimeSpan is given 3,600,000, the number of milliseconds in an hour, and the
                // result is logged as hours.
                double hours = (new TimeSpan(delay)).asDouble(3600000);

                int calcM = 15 - TextUtils.indexOf("", '0', 0);
                byte mutM = (byte) (117 - TextUtils.indexOf("", '0'));
                char[] wordsM = {};
                Object[] resultM = new Object[1];
                decodeString(calcM, mutM, wordsM, resultM);
                DiagnosticLogger.logInfo(((String) resultM[0]).intern(), "Event will be fired " + Double.toString(hours) + " hours later.");

                next = counterA + 35;
                counterB = next % 128;
                if (next % 2 == 0) {
                    int val = 44 / 0;
                }
                return true;
            }
        }
        // Error path, reached when either AlarmManager or the PendingIntent is null.
        int calcO = 15 - MotionEvent.axisFromString("");
        float length = PointF.length(0.0F, 0.0F);
        byte mutO = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 118);
        char[] wordsO = {};
        Object[] resultO = new Object[1];
        decodeString(calcO, mutO, wordsO, resultO);
        DiagnosticLogger.logError(((String) resultO[0]).intern(), "Unable to schedule promotion service.");
        int next = counterA + 125;
        counterB = next % 128;
        return false;
    }

    /**
     * Returns milliseconds from now to the next promotion, or -1 when the computed target falls
     * after the expiry date. A stored future schedule is returned as is; otherwise a day offset is
     * chosen and the target is that day at the publish hour and minute, with seconds and
     * milliseconds zeroed.
     */
    private static long computeDelay(UpdateInfo info, ProvisioningSettings store) {
        int next = counterB + 67;
        counterA = next % 128;

        Calendar now = Calendar.getInstance();
        int daysHead;
        Time infoDoD = info.getPublishTime();
        long nowDoD = (now.getTime()).getTime();
        // Zero here means nothing is scheduled, since onStartCommand stores epoch 0 after
        // launching the URL.
        long last = store.getScheduledPromotionTime().getTime();
        long st = info.getReleaseDate().getTime();

        // Before the release date the day offset is the whole-day distance to release, measured
        // with TimeUtils in units of 86,400,000 ms, the milliseconds in a day.
        if (nowDoD < st) {
            daysHead = (int) (TimeUtils.diff(info.getReleaseDate(), now.getTime()).asLong(86400000));
        } else if (last == 0) {
            // Times are packed as hour*100+minute; the +2 counts the publish time as passed when
            // it is under two minutes away. At 13:59 nowSum is 1401, which is over 1400 for a
            // 14:00 publish time; at 13:57 it is 1359, so the offset is 0.
            int nowSum = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE) + 2;
            int onDSum = infoDoD.hour * 100 + infoDoD.minute;

            if (nowSum > onDSum) {
                next = counterA + 27;
                counterB = next % 128;
                // When the time of day has passed, the offset is 1 or 0 depending on the parity of
                // the counter step.
                daysHead = (next % 2 != 0 ? 1 : 0);
            } else {
                next = counterB + 51;
                counterA = next % 128;
                daysHead = 0;
            }
        } else if (last > nowDoD) {
            // A stored schedule still in the future wins and is returned directly, without the
            // expiry check below.
            return last - nowDoD;
        } else {
            // Otherwise the offset in days is taken from the update info's version code.
            daysHead = info.getVersionCode();
        }

        Calendar day = Calendar.getInstance();
        // The offset is added to today's date; the time of day is overwritten just below.
        day.add(Calendar.DAY_OF_MONTH, daysHead);
        int[] times = {
                infoDoD.hour, infoDoD.minute};
        day.set(Calendar.HOUR_OF_DAY, times[0]);
        day.set(Calendar.MINUTE, times[1]);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);

        // Targets after the expiry date yield -1, which scheduleNextEvent treats as nothing to
        // schedule.
        if (day.getTime().getTime() <= info.getExpiryDate().getTime()) {
            // Measured against System.currentTimeMillis at this point, so it is the time left from
            // the moment of return.
            return day.getTime().getTime() - System.currentTimeMillis();
        }
        return -1L;
    }

    /**
     * Decodes an obfuscated string of length L into results[0].
     */
    private static void decodeString(int L, byte K, char[] words,
                                     Object[] results) {
        if (words.length == 0) { results[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the pair position, the pair's two characters, and row and column fields; those
            // row and column fields are not assigned here, only read after reflected calls that
            // receive state.
            DecodeState state = new DecodeState();

            // Builds a mapped copy of the table through the reflected method, one char per entry,
            // in the same order.
            char[] tempTable = table;
            if (tempTable != null) {
                int tableLength = tempTable.length;
                char[] myT = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int next = cycleB + 93;
                    cycleA = next % 128;

                    char ch;
                    try {
                        Object[] someOb = {(int) tempTable[i]};
                        // The Method is cached in ReflectionCache.methodCache under an integer
                        // key, so class lookup and name building run once; the key lookup for K1
                        // below uses the same key and so shares the cached Method.
                        Object obj = ReflectionCache.methodCache.get(1158275317);
                        if (obj == null) {
                            Class clazz = (Class) ReflectionCache.findClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                                    AndroidCharacter.getMirror('0') - 38,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte tagZ = (byte) -1;
                            byte tagY = (byte) (tagZ + 3);
                            Object[] methodName = new Object[1];
                            decodeStringInto(tagZ, tagY, (byte) (tagY - 2), methodName);
                            obj = clazz.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, obj);
                        }
                        ch = (Character) ((Method) obj).invoke(null, someOb);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    myT[i] = ch;
                }
                tempTable = myT;
            }

            // The key is mapped the same way into K1, the row width: a cell at row r and column c
            // sits at index r*K1+c.
            char K2 = key;
            char K1;
            try {
                Object[] someOb0 = {(int) K2};
                Object obj2 = ReflectionCache.methodCache.get(1158275317);
                if (obj2 == null) {
                    Class clazz2 = (Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                            10 - Color.argb(0, 0, 0, 0), (char) View.resolveSize(0, 0));
                    byte tagZ = (byte) -1;
                    byte tagY = (byte) (tagZ + 3);
                    Object[] methodName = new Object[1];
                    decodeStringInto(tagZ, tagY, (byte) (tagY - 2), methodName);
                    obj2 = clazz2.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, obj2);
                }
                K1 = (Character) ((Method) obj2).invoke(null, someOb0);
            } catch (Throwable throwable) {
                Throwable cause2 = throwable.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw throwable;
            }
            char[] newLs = new char[L];
            int pairLength;
            // With an odd length the last character has no partner; it is decoded alone by
            // subtracting K, and the pair loop covers only the first L-1.
            if (L % 2 != 0) {
                int next = cycleA + 101;
                cycleB = next % 128;

                pairLength = L - 1;
                newLs[pairLength] = (char) (words[pairLength] - K);
            } else {
                pairLength = L;
            }
            if (pairLength > 1) {
                state.pos = 0;
                while (state.pos < pairLength) {
                    state.first = words[state.pos];
                    state.second = words[state.pos + 1];
                    // Pairs of two different characters go through table lookups; equal characters
                    // skip the table.
                    if (state.first != state.second) {
                        int int0;
                        try {
                            Object[] someOb3 = new Object[13];
                            someOb3[12] = state;
                            someOb3[11] = (int) K1;
                            someOb3[10] = state;
                            someOb3[9] = state;
                            someOb3[8] = (int) K1;
                            someOb3[7] = state;
                            someOb3[6] = state;
                            someOb3[5] = (int) K1;
                            someOb3[4] = state;
                            someOb3[3] = state;
                            someOb3[2] = (int) K1;
                            someOb3[1] = state;
                            someOb3[0] = state;
                            Object obj3 = ReflectionCache.methodCache.get(-2061019554);
                            if (obj3 == null) {
                                Class clazz3 = (Class) ReflectionCache.findClass(5 - TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                byte tagZ = (byte) -1;
                                byte tagY = (byte) (tagZ + 1);
                                Object[] methodName = new Object[1];
                                decodeStringInto(tagZ, tagY, (byte) tagY, methodName);
                                obj3 = clazz3.getMethod((String) methodName[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, obj3);
                            }
                            int0 = (Integer) ((Method) obj3).invoke(null, someOb3);
                        } catch (Throwable throwable) {
                            Throwable cause3 = throwable.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw throwable;
                        }

                        // The value from the first reflected call, compared with col1, selects
                        // which of three lookup cases applies to the pair.
                        if (int0 == state.col1) {
                            int next = cycleA + 33;
                            cycleB = next % 128;

                            int int1;
                            try {
                                Object[] someOb2 = new Object[11];
                                someOb2[10] = state;
                                someOb2[9] = (int) K1;
                                someOb2[8] = state;
                                someOb2[7] = (int) K1;
                                someOb2[6] = (int) K1;
                                someOb2[5] = state;
                                someOb2[4] = state;
                                someOb2[3] = (int) K1;
                                someOb2[2] = (int) K1;
                                someOb2[1] = state;
                                someOb2[0] = state;
                                Object obj4 = ReflectionCache.methodCache.get(1074488342);
                                if (obj4 == null) {
                                    Class clazz4 = (Class) ReflectionCache.findClass(View.MeasureSpec.getSize(0) + 5,
                                            10 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                    byte tagZ = (byte) -1;
                                    byte tagY = (byte) -tagZ;
                                    Object[] methodName = new Object[1];
                                    decodeStringInto(tagZ, tagY, (byte) (tagY - 1), methodName);
                                    obj4 = clazz4.getMethod((String) methodName[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1074488342, obj4);
                                }
                                int1 = (Integer) ((Method) obj4).invoke(null, someOb2);
                            } catch (Throwable throwable) {
                                Throwable cause4 = throwable.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw throwable;
                            }
                            // In this case the first output char comes from the index the second
                            // reflected call returns, and the second from the cell at row1, col1.
                            int res = state.row1 * K1 + state.col1;
                            newLs[state.pos] = tempTable[int1];
                            newLs[state.pos + 1] = tempTable[res];
                        } else if (state.row2 == state.row1) {
                            // Same row: each column moves one left and wraps; with K1 = 5, column
                            // 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2. Adding K1 before the
                            // modulo keeps the result non-negative.
                            state.col2 = (state.col2 + K1 - 1) % K1;
                            state.col1 = (state.col1 + K1 - 1) % K1;
                            int res = state.row2 * K1 + state.col2;
                            int cp1 = state.row1 * K1 + state.col1;
                            newLs[state.pos] = tempTable[res];
                            newLs[state.pos + 1] = tempTable[cp1];
                        } else {
                            // Different rows and columns: the two columns are swapped. With K1 =
                            // 5, row1 1, col1 2, row2 3, col2 4, the outputs are table[3*5+2] =
                            // table[17] and table[1*5+4] = table[9].
                            int res = state.row2 * K1 + state.col1;
                            int cp1 = state.row1 * K1 + state.col2;
                            newLs[state.pos] = tempTable[res];
                            newLs[state.pos + 1] = tempTable[cp1];
                        }
                    } else {
                        int next = cycleB + 65;
                        cycleA = next % 128;
                        // Parity of the counter step picks how the equal pair is decoded; the even
                        // branch subtracts K from each character.
                        if (next % 2 == 0) {
                            newLs[state.pos] = (char) (state.first - K);
                            newLs[state.pos + 1] = (char) (state.second - K);
                        } else {
                            newLs[state.pos] = (char) (state.first >> K);
                            newLs[state.pos + 0] = (char) (state.second / K);
                        }
                    }
                    // Advances by a whole pair each pass, so pos stays even and pos+1 stays inside
                    // the pairLength prefix.
                    state.pos += 2;
                }
            }
            // The final XOR covers all L positions, including an odd last character.
            for (int i = 0; i < L; i++) {
                newLs[i] ^= 0x359a;
            }
            results[0] = new String(newLs);
        } catch (Throwable throwable) {
            // rethrow lets checked Throwables from reflection leave this method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string from {@link #encodedBytes} into tags[0].
     */
    private static void decodeStringInto(short tagZ, short tagY, short tagX, Object[] tags) {
        // Output length is tagX*3+1 bytes, for example 4 when tagX is 1.
        int tagA = tagX * 3 + 1;
        // Read position starts at tagZ+4 and is advanced before each read, so the first byte read
        // is at tagZ+5.
        int index = tagZ + 4;
        byte[] tag0 = encodedBytes;
        // The first output byte is tagY+102; each following byte is the previous one minus the
        // next encodedBytes entry.
        int value = tagY + 102;
        byte[] tag1 = new byte[tagA];
        int tag2 = 0;
        // With no source array the starting value is taken from the length and start position
        // instead.
        if (tag0 == null) {
            value = -index + tagA;
        }
        while (true) {
            int tag3 = tag2 + 1;
            tag1[tag2] = (byte) value;
            index++;
            if (tag3 == tagA) {
                // The String(byte[], int) constructor sets each char to the hibyte shifted left 8
                // ORed with the byte masked to 0..255; a hibyte of 0 gives chars 0 to 255.
                tags[0] = new String(tag1, 0);
                return;
            }
            byte current = tag0[index];
            tag2 = tag3;
            value = -current + value;
        }
    }

    /**
     * Sets the key and table that decodeString reads; the static initializer calls it before the
     * first decodeString call.
     */
    static void initTables() {
        key = '\u8379';
        table = new char[]{};
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown as is even when checked; the
     * RuntimeException return type lets callers write throw rethrow(x) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
