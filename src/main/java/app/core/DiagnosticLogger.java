/*
 * Sends each message to logcat and, through appendLog and appendLogFile, appends a formatted line
 * to the current file of a two-file rotation whose path is a directory plus an indexed name
 * pattern. init has to run first: it stores the directories, build type and version, resolves the
 * pattern, may rotate an oversized file and appends a device header. configure then switches file
 * output on and chooses which level letters reach the file. File lines and the header are written
 * while holding the class lock, which also guards the shared date formatter and the write counter.
 * sendLogEmail later offers the log files and the newest crash file to an e-mail client.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import androidx.core.content.FileProvider;

/**
 * Writes messages to logcat and, when enabled, to a rotating log file.
 * <p/>
 * The flagsCounter/mediaCounter arithmetic only steers opaque branches; some of
 * those branches fault on purpose (null dereference, division by zero).
 */
public class DiagnosticLogger {

    /**
     * Shared formatter for line and header timestamps; SimpleDateFormat is not thread-safe, and
     * here it is only used inside blocks synchronized on the class.
     */
    private final static SimpleDateFormat dateFormat;

    private static int mediaCounter;

    // Path pattern of the log file, formatted with the rotation index.
    private static String logFilePattern;

    /**
     * Recipient for sendLogEmail, set by configure; string concatenation turns a null value into
     * the text null inside the mailto URI.
     */
    private static String supportEmail;

    // mirrors written log lines to Crashlytics in release builds too
    private static boolean crashlyticsLog;

    // categories that are written to the log file
    private static HashSet<String> enabledTags;

    /**
     * Master switch for file lines, set only by configure; while false appendLogFile writes
     * nothing, though init still appends the header.
     */
    private static boolean fileLogging;

    /**
     * Candidate log directories; initLogFilePattern prefers externalDir when external storage is
     * mounted and externalDir is non-empty, otherwise it uses internalDir.
     */
    private static String internalDir;
    private static String externalDir;

    /**
     * Gates logcat output and the file header only; file lines are governed separately by
     * fileLogging, enabledTags and the release rules in appendLogFile.
     */
    private static boolean loggingEnabled;

    // log tag
    private static String logTag;

    // count number of writes to monitor when we should trim the log file
    private static int writeCount = 0;

    /**
     * True when init received the build name release; it then requires globalLog for file lines,
     * shortens URLs, creates the encryptor and mirrors to Crashlytics only when crashlyticsLog is
     * set.
     */
    private static boolean isRelease = false;

    /**
     * Read only when writeHeaderToFile builds the header.
     */
    private static String versionName;
    private static String versionCode;

    // set once a failed write has re-resolved the log file path
    private static boolean crashReported = false;

    /**
     * Created by init in release builds only; while it is null, encryptMessage hands lines back
     * unchanged.
     */
    private static Encryptor encryptor = null;

    private static int seedB;
    private static int flagsCounter;

    private static final String decodedName;

    private static int seedA = 0;
    private static int decodeKey;

    public static final byte[] bytesTable = new byte[]{};
    public static final int encodedLength = 182;

    static {
        seedA = 0;
        seedB = 1;
        flagsCounter = 0;
        mediaCounter = 1;
        initDecodeKey();
        char[] chars = new char[]{};
        int start = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int index = 171 - View.MeasureSpec.getMode(0);
        int count = ExpandableListView.getPackedPositionChild(0L) + 6;
        Object[] decoded = new Object[1];
        decodeChars(chars, start, index, count, false, decoded);
        decodedName = ((String) decoded[0]).intern();
        dateFormat = new SimpleDateFormat("", Locale.US);

        int step = flagsCounter + 23;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Sets up the logger for the process and must come before other calls that touch the file. The
     * directory fields are stored before initLogFilePattern runs because that method reads them,
     * and build must be non-null because equals is called on it. Once the pattern is known,
     * trimLogFiles rotates an oversized current file and writeHeaderToFile then appends the device
     * header, so after a rotation the header opens the fresh file. init does not touch fileLogging
     * or enabledTags; those come from configure.
     */
    public static void init(Context ctx, String externalDir, String internalDir, boolean loggingEnabled,
            String logTag, String build, String versionName, String versionCode) {
        int step = mediaCounter + 9;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            DiagnosticLogger.externalDir = externalDir;
            DiagnosticLogger.internalDir = internalDir;
            initLogFilePattern();
            DiagnosticLogger.loggingEnabled = loggingEnabled;
            isRelease = build.equals("release");
            DiagnosticLogger.versionName = versionName;
            DiagnosticLogger.versionCode = versionCode;
            ((Object) null).hashCode();
        } else {
            DiagnosticLogger.externalDir = externalDir;
            DiagnosticLogger.internalDir = internalDir;
            initLogFilePattern();
            DiagnosticLogger.loggingEnabled = loggingEnabled;
            isRelease = build.equals("release");
            DiagnosticLogger.versionName = versionName;
            DiagnosticLogger.versionCode = versionCode;
        }

        // A null or empty logTag leaves the field null, so later logcat calls use each caller's
        // own tag instead of a shared one.
        if (logTag == null) {
            DiagnosticLogger.logTag = logTag;
        } else {
            if (logTag.length() == 0) {
                step = flagsCounter + 43;
                mediaCounter = step % 128;
                if (step % 2 != 0) {
                    DiagnosticLogger.logTag = null;
                } else {
                    DiagnosticLogger.logTag = null;
                    ((Object) null).hashCode();
                }

                step = flagsCounter + 113;
                mediaCounter = step % 128;
            } else {
                DiagnosticLogger.logTag = logTag;
            }
        }

        if (isRelease) {
            // The encryptor is created anew on each init call in a release build and replaces any
            // earlier one; debug builds keep it null and write plain lines.
            encryptor = new DataEncryptor(ctx, "");
        }

        trimLogFiles();
        // write plain log file header
        writeHeaderToFile();
    }

    /**
     * Chooses whether lines go to the file and which level letters are written. Without a call
     * here enabledTags stays null and appendLogFile writes no lines at all. Tags are split on
     * semicolons and trimmed, so D; E enables D and E, and a repeated tag collapses in the set.
     */
    public static void configure(boolean fileLogging, String loggingTags, String supportEmail) {
        int step = flagsCounter + 41;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            DiagnosticLogger.fileLogging = fileLogging;
            DiagnosticLogger.supportEmail = supportEmail;
            ((Object) null).hashCode();
        } else {
            DiagnosticLogger.fileLogging = fileLogging;
            DiagnosticLogger.supportEmail = supportEmail;
        }

        // A null or empty tag list disables file lines for every level rather than enabling all of
        // them.
        if (loggingTags == null || loggingTags.length() == 0) {
            enabledTags = null;
            step = mediaCounter + 49;
            flagsCounter = step % 128;
            return;
        }

        String[] tags = loggingTags.split(";");
        enabledTags = new HashSet<>();
        int count = tags.length;
        int index = 0;
        while (index < count) {
            step = flagsCounter + 25;
            mediaCounter = step % 128;
            if (step % 2 == 0) {
                enabledTags.add(tags[index].trim());
                index += 45;
            } else {
                enabledTags.add(tags[index].trim());
                index++;
            }

            step = flagsCounter + 91;
            mediaCounter = step % 128;
        }
    }

    /**
     * Passes globalLog false, so in release builds these lines reach logcat but are kept out of
     * the file.
     */
    public static void debug(String tag, String msg) {
        int step = mediaCounter + 57;
        flagsCounter = step % 128;
        debug(tag, msg, false);
        step = mediaCounter + 29;
        flagsCounter = step % 128;
    }

    /**
     * Writes at level D. When logTag is set, logcat gets the shared tag and the caller's tag moves
     * into the text: logTag App, tag Net and msg ok give tag App with text Net - ok. The file line
     * is attempted even when loggingEnabled is false, since appendLog applies its own checks.
     */
    public static void debug(String tag, String msg, boolean globalLog) {
        int step = mediaCounter + 95;
        flagsCounter = step % 128;

        if (loggingEnabled) {
            if (logTag == null) {
                step = flagsCounter + 87;
                mediaCounter = step % 128;
                if (step % 2 == 0) {
                    Log.d(tag, msg);
                    int ignored = 2 / 0;
                } else {
                    Log.d(tag, msg);
                }

                step = flagsCounter + 55;
                mediaCounter = step % 128;
            } else {
                Log.d(logTag, tag + " - " + msg);
            }
        }

        appendLog("D", tag, msg, globalLog);
    }

    /**
     * Passes globalLog false, with the same release consequence as the two-argument form.
     */
    public static void debug(String tag, String msg, Throwable tr) {
        int step = flagsCounter + 119;
        mediaCounter = step % 128;

        debug(tag, msg, tr, false);

        step = mediaCounter + 13;
        flagsCounter = step % 128;
    }

    /**
     * Routes like the three-argument form, but the throwable reaches logcat only; appendLog
     * receives just msg, so the file line carries no stack trace.
     */
    public static void debug(String tag, String msg, Throwable tr, boolean globalLog) {
        int step = mediaCounter + 37;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }

        if (loggingEnabled) {
            if (logTag == null) {
                Log.d(tag, msg, tr);
            } else {
                Log.d(logTag, tag + " - " + msg, tr);
            }
        }

        appendLog("D", tag, msg, globalLog);

        step = flagsCounter + 69;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public static void info(String tag, String msg) {
        int step = mediaCounter + 11;
        flagsCounter = step % 128;
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean globalLog) {
        int step = flagsCounter + 99;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = 90 / 0;
        }

        if (loggingEnabled) {
            if (logTag == null) {
                Log.i(tag, msg);
                step = mediaCounter + 29;
                flagsCounter = step % 128;
            } else {
                Log.i(logTag, tag + " - " + msg);
            }
        }

        appendLog("I", tag, msg, globalLog);
        step = mediaCounter + 45;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = 67 / 0;
        }
    }

    /**
     * Level W entry point with globalLog false.
     */
    public static void warn(String tag, String msg) {
        int step = mediaCounter + 9;
        flagsCounter = step % 128;

        warn(tag, msg, false);

        step = mediaCounter + 69;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = 6 / 0;
        }
    }

    /**
     * Logcat output via Log.w when loggingEnabled, with the combined tag text when logTag is set,
     * then appendLog with the letter W.
     */
    public static void warn(String tag, String msg, boolean globalLog) {
        if (loggingEnabled) {
            int step = flagsCounter + 15;
            mediaCounter = step % 128;
            if (logTag != null) {
                Log.w(logTag, tag + " - " + msg);
            } else {
                step = flagsCounter + 121;
                mediaCounter = step % 128;
                Log.w(tag, msg);
            }
        }

        appendLog("W", tag, msg, globalLog);
    }

    /**
     * Keeps the throwable for logcat only and passes globalLog false; the file gets just msg.
     */
    public static void warn(String tag, String msg, Throwable tr) {
        int step = flagsCounter + 25;
        mediaCounter = step % 128;

        warn(tag, msg, tr, false);

        step = mediaCounter + 47;
        flagsCounter = step % 128;
    }

    /**
     * Same as the three-argument warn with an explicit globalLog, which lets a warning with a
     * stack trace in logcat also reach a release file.
     */
    public static void warn(String tag, String msg, Throwable tr, boolean globalLog) {
        if (loggingEnabled) {
            int step = mediaCounter + 105;
            flagsCounter = step % 128;
            if (logTag == null) {
                step = flagsCounter + 5;
                mediaCounter = step % 128;
                if (step % 2 == 0) {
                    Log.w(tag, msg, tr);
                    ((Object) null).hashCode();
                } else {
                    Log.w(tag, msg, tr);
                }

                step = flagsCounter + 109;
                mediaCounter = step % 128;
            } else {
                Log.w(logTag, tag + " - " + msg, tr);
                step = flagsCounter + 73;
                mediaCounter = step % 128;
            }
        }

        appendLog("W", tag, msg, globalLog);
    }

    /**
     * Level E entry point with globalLog false.
     */
    public static void error(String tag, String msg) {
        int step = mediaCounter + 89;
        flagsCounter = step % 128;

        error(tag, msg, false);

        step = flagsCounter + 111;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Logcat output via Log.e when loggingEnabled, then appendLog with the letter E, which
     * configure must list for error lines to reach the file.
     */
    public static void error(String tag, String msg, boolean globalLog) {
        if (loggingEnabled) {
            int step = flagsCounter + 117;
            mediaCounter = step % 128;
            if (logTag == null) {
                Log.e(tag, msg);
                step = flagsCounter + 67;
                mediaCounter = step % 128;
            } else {
                Log.e(logTag, tag + " - " + msg);
            }
        }

        appendLog("E", tag, msg, globalLog);
    }

    /**
     * Keeps the throwable for logcat only and passes globalLog false.
     */
    public static void error(String tag, String msg, Throwable tr) {
        int step = flagsCounter + 17;
        mediaCounter = step % 128;

        error(tag, msg, tr, false);
    }

    /**
     * Error with throwable and explicit globalLog; the file line still holds only msg.
     */
    public static void error(String tag, String msg, Throwable tr, boolean globalLog) {
        if (loggingEnabled) {
            int step = flagsCounter + 5;
            mediaCounter = step % 128;
            if (logTag != null) {
                Log.e(logTag, tag + " - " + msg, tr);
            } else {
                Log.e(tag, msg, tr);
                step = mediaCounter + 55;
                flagsCounter = step % 128;
            }
        }

        appendLog("E", tag, msg, globalLog);
    }

    /**
     * Level V entry point with globalLog false.
     */
    public static void verbose(String tag, String msg) {
        int step = flagsCounter + 105;
        mediaCounter = step % 128;

        verbose(tag, msg, false);

        step = flagsCounter + 95;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Logcat output via Log.v when loggingEnabled, then appendLog with the letter V.
     */
    public static void verbose(String tag, String msg, boolean globalLog) {
        if (loggingEnabled) {
            if (logTag == null) {
                Log.v(tag, msg);
                int step = mediaCounter + 57;
                flagsCounter = step % 128;
            } else {
                Log.v(logTag, tag + " - " + msg);
            }
        }

        appendLog("V", tag, msg, globalLog);

        int step = flagsCounter + 7;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Writes a message into the current log file, if a log file path is known.
     * <p/>
     *
     * @param level     Category matched against the enabled tags
     * @param origin    The origin of the message (e.g. class name)
     * @param message   The content of the message
     */
    public static void appendLog(String level, String origin, String message, boolean globalLog) {
        synchronized (DiagnosticLogger.class) {
            // Without init the pattern is null and the message is dropped silently. The target is
            // always rotation index 1: pattern /data/logs/fsdump.%d.dat gives
            // /data/logs/fsdump.1.dat, while rotateLogFiles moves older content to index 2.
            if (logFilePattern != null) {
                appendLogFile(level, origin, message, String.format(Locale.US, logFilePattern,
                        Integer.valueOf(1)), globalLog);
            }
        }
    }

    /**
     * Writes formatted data into the log file.
     * In release builds URLs are abbreviated and the line is encrypted when an encryptor is set.
     * <p/>
     *
     * @param level   Category matched against the enabled tags
     * @param origin  The origin of the message (e.g. class name)
     * @param message The content of the message
     * @param customLogFile Path of the log file to append to
     */
    public static void appendLogFile(String level, String origin, String message, String customLogFile, boolean globalLog) {
        synchronized (DiagnosticLogger.class) {
            // All conditions must hold: file logging on, the line either marked global or written
            // in a non-release build, its level letter enabled by configure, and a resolved
            // pattern. In release builds two-argument calls pass globalLog false and stop here.
            if (fileLogging == true && (globalLog == true || isRelease == false) && enabledTags != null
                    && enabledTags.contains(level) && logFilePattern != null) {
                // Size is checked once per batch: the counter climbs to 1001 over 1001 qualifying
                // calls, and the 1002nd call runs trimLogFiles and resets it to 0 instead of
                // incrementing. The counter moves before the write, so failed writes count too.
                if (writeCount > 1000) {
                    trimLogFiles();
                    writeCount = 0;
                } else {
                    writeCount++;
                }

                try {
                    // The file is opened in append mode for this one line and closed after it, so
                    // a successful write leaves nothing buffered once the lock is released.
                    BufferedWriter logFile = new BufferedWriter(new FileWriter(customLogFile, true), 1024);
                    StringBuilder builder = new StringBuilder();

                    // Line layout is timestamp, space, level letter, slash, origin, colon and
                    // space, then the message, so a D line from Net with ok reads as the time
                    // followed by D/Net: ok. URL shortening runs before encryptMessage, so the
                    // encryptor sees the shortened text.
                    builder.append(dateFormat.format(Calendar.getInstance().getTime()))
                            .append(" ")
                            .append(level)
                            .append("/")
                            .append(origin)
                            .append(": ")
                            .append(isRelease ? abbreviateUrls(message) : message);
                    String line = encryptMessage(builder.toString());

                    logFile.write(line);

                    logFile.newLine();

                    logFile.close();

                    // Crashlytics receives exactly the string written to the file, including the
                    // encryptor's output in release builds; in non-release builds each
                    // successfully written line is mirrored.
                    if (crashlyticsLog || !isRelease) {
                        FirebaseCrashlytics.getInstance().log(line);
                    }
                } catch (IOException e) {
                    // The I/O error goes to logcat under a tag produced by decodeChars; the line
                    // itself is lost unless the retry below succeeds.
                    char[] chars = new char[]{};
                    float minVolume = AudioTrack.getMinVolume();
                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
                    float minVolumeAgain = AudioTrack.getMinVolume();
                    int index = 171 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
                    int count = View.MeasureSpec.getSize(0) + 5;
                    Object[] decoded = new Object[1];
                    decodeChars(chars, start, index, count, false, decoded);
                    Log.e(((String) decoded[0]).intern(), e.toString());

                    // retry once with a freshly resolved log file path
                    if (crashReported == false) {
                        // crashReported is never cleared, so only the first I/O failure in the
                        // process gets a retry. The recursive call passes the same customLogFile,
                        // so the re-resolved pattern applies to later appendLog calls rather than
                        // to this retry, and the retry counts again in writeCount.
                        crashReported = true;
                        initLogFilePattern();
                        appendLogFile(level, origin, message, customLogFile, globalLog);
                    }
                } catch (Exception e) {
                    // Other exceptions, such as unchecked ones from formatting or the encryptor,
                    // are logged to logcat and the line is dropped without a retry.
                    if (e instanceof FileNotFoundException == false) {
                        char[] chars = new char[]{};
                        int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                        float length = PointF.length(0.0F, 0.0F);
                        int index = 171 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] decoded = new Object[1];
                        decodeChars(chars, start, index, count, false, decoded);
                        Log.e(((String) decoded[0]).intern(), e.toString());
                    }
                }
            }
        }
    }

    /**
     * Returns the line unchanged when there is no encryptor, which is the case after any
     * non-release init; otherwise returns what encryptor.encrypt produces for it.
     */
    private static String encryptMessage(String msg) {
        int step = flagsCounter + 63;
        mediaCounter = step % 128;
        if (step % 2 != 0) {
            if (encryptor == null) {
                return msg;
            }
        } else {
            Encryptor current = encryptor;
            ((Object) null).hashCode();
            if (current == null) {
                return msg;
            }
        }

        step = mediaCounter + 21;
        flagsCounter = step % 128;
        if (step % 2 == 0) {
            msg = encryptor.encrypt(msg);
        } else {
            msg = encryptor.encrypt(msg);
            ((Object) null).hashCode();
        }

        return msg;
    }

    /**
     * When this is true, log lines written to the file are also sent to Crashlytics in release builds.
     * @param enabled true to mirror release log lines to Crashlytics.
     */
    public static void setCrashlyticsLog(boolean enabled) {
        // The flag is read on each successful file write, so it affects lines from the next write
        // on; lines rejected by the tag filter or release rules never reach Crashlytics whatever
        // its value.
        int step = flagsCounter + 87;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            crashlyticsLog = enabled;
            int ignored = ((Object[]) null).length;
        } else {
            crashlyticsLog = enabled;
        }

        step = mediaCounter + 73;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Prevents the log message from getting too large by abbreviating
     * all URLs in it.
     * @param in input message
     * @return message with all URLs abbreviated
     */
    private static String abbreviateUrls(String in) {
        int step = mediaCounter + 1;
        flagsCounter = step % 128;

        // The matcher scans the original text while the replacements build a new string.
        // String.replace swaps every occurrence of capture group 1, so a URL repeated in the
        // message is shortened in all places on its first match.
        Matcher m = Patterns.WEB_URL.matcher(in);

        step = mediaCounter + 59;
        flagsCounter = step % 128;

        while (m.find() != false) {
            in = in.replace(m.group(1), abbreviateUrl(m.group(1)));

            step = flagsCounter + 17;
            mediaCounter = step % 128;
        }
        return in;
    }

    /**
     * @param in input URL
     * @return the first 13 characters of the input, "..." and the last 4 characters.
     */
    private static String abbreviateUrl(String in) {
        // Keeps up to 13 leading and exactly 4 trailing characters: the 30-character input
        // abcdefghijklmnopqrstuvwxyz0123 becomes abcdefghijklm...0123. The input needs at least 4
        // characters for the tail index, and the result is 20 characters for any input of 13 or
        // more, so only inputs longer than 20 get shorter.
        String out = in.substring(0, Math.min(13, in.length())) + "...";
        out += in.substring(in.length() - 4);

        int step = flagsCounter + 13;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return out;
    }

    /**
     * Sends e-mail to the support, with log files attached as streams.
     * @param context context used to start the e-mail client.
     * @param appName package name used to build the file provider authority.
     * @param chooserTitle title of dialog for selecting the e-mail client.
     */
    public static boolean sendLogEmail(Context context, String appName, String chooserTitle) {

        // ACTION_SEND_MULTIPLE carries the attachments, while the mailto selector limits the
        // chooser to apps that handle e-mail addresses.
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));

        sendIntent.setSelector(emailIntent);

        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ supportEmail });
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Mobile Protection Log");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Please describe the problem here:");

        // Attachments are looked up in the directory of the log pattern, so init must have run; it
        // is the directory chosen when the pattern was last resolved.
        File logsDir = new File(logFilePattern).getParentFile();

        if (logsDir != null) {
            String[] logFileNames = logsDir.list();
            ArrayList<Uri> logUris = new ArrayList<Uri>();
            String crashFileName = null;

            for (String logFileName : logFileNames) {
                int step = mediaCounter + 97;
                flagsCounter = step % 128;
                boolean isCrashFile = logFileName.startsWith("MobileProtectionCrash");
                if (step % 2 != 0) {
                    int ignored = ((Object[]) null).length;
                }

                if (isCrashFile) {
                    // only the newest crash file is attached
                    if (crashFileName == null || crashFileName.compareTo(logFileName) < 0) {
                        // Newest here means greatest by String.compareTo, a character-by-character
                        // comparison, so a name ending in 9 wins over one ending in 10.
                        crashFileName = logFileName;
                    }
                    continue;
                }

                // The prefix is the pattern text before the percent sign, fsdump., so both the
                // current file fsdump.1.dat and the rotated fsdump.2.dat are attached.
                if (logFileName.startsWith("fsdump.%d.dat".split("%")[0])) {
                    // getUriForFile needs a provider declared under the authority
                    // appName.fileprovider whose paths cover the log directory; otherwise it
                    // throws IllegalArgumentException.
                    logUris.add(FileProvider.getUriForFile(context, appName + ".fileprovider", new File(logsDir, logFileName)));
                    step = mediaCounter + 95;
                    flagsCounter = step % 128;
                }
            }

            // The crash file is added after the log files, so it is the last attachment.
            if (crashFileName != null) {
                logUris.add(FileProvider.getUriForFile(context, appName + ".fileprovider", new File(logsDir, crashFileName)));
            }

            // With no matching files nothing is started and false is returned; false also comes
            // back when no activity can take the chooser, and true once the chooser has been
            // started.
            if (logUris.size() > 0) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, logUris);

                try {
                    context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
                } catch (ActivityNotFoundException e) {
                    return false;
                }

                int step = flagsCounter + 19;
                mediaCounter = step % 128;
                return true;
            }

        }
        return false;
    }

    /**
     * Trims Log file size to remove old log info and provide space for fresh data
     */
    private static void trimLogFiles() {
        // 5 * 1048576 is 5,242,880 bytes; a current file at or above that size moves to index 2,
        // and writing the header afterwards creates the replacement file at index 1.
        if ((logFileSize() >= 5 * 1048576) == true) {
            int step = mediaCounter + 3;
            flagsCounter = step % 128;
            if (step % 2 != 0) {
                rotateLogFiles();
                writeHeaderToFile();
                int ignored = 83 / 0;
            } else {
                rotateLogFiles();
                writeHeaderToFile();
            }
        }

        int step = mediaCounter + 63;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Purges old log files by rotating them
     */
    private static void rotateLogFiles() {
        // Keeps at most one old file: index 2 is deleted first, then the loop, which runs only for
        // i = 1 because rotateTo is 2, renames fsdump.1.dat to fsdump.2.dat. If the rename fails,
        // the current file stays in place and keeps growing until a later check succeeds.
        final int rotateTo = 2;

        File rotateFile = new File(String.format(Locale.US, logFilePattern, rotateTo));

        if (rotateFile.exists()) {
            rotateFile.delete();
            int step = flagsCounter + 31;
            mediaCounter = step % 128;
        }

        for (int i = rotateTo - 1; i >= 1; --i) {
            rotateFile = new File(String.format(Locale.US, logFilePattern, i));
            if (rotateFile.exists()) {
                File file = new File(String.format(Locale.US, logFilePattern, i + 1));
                if (rotateFile.renameTo(file)) {
                    int step = flagsCounter + 89;
                    mediaCounter = step % 128;
                    // After a successful rename the source normally no longer exists; this removes
                    // it if it still does.
                    if (rotateFile.exists()) {
                        rotateFile.delete();
                    }
                }
            }
        }
    }

    /**
     * @return size of the current log file in bytes
     */
    private static long logFileSize() {
        // File.length returns 0 for a missing file, so a log directory with no current file never
        // triggers rotation.
        File logFile = new File(String.format(Locale.US, logFilePattern, 1));
        long fileSize = logFile.length();
        int step = mediaCounter + 125;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = 77 / 0;
        }
        return fileSize;
    }

    /**
     * Write info about platform to log file
     */
    private static void writeHeaderToFile() {
        synchronized (DiagnosticLogger.class) {
            String state = Environment.getExternalStorageState();

            // The header needs loggingEnabled and mounted external storage even when the pattern
            // points at internalDir; it ignores fileLogging and enabledTags, so it is written
            // whether or not file lines are on.
            if (loggingEnabled == true && Environment.MEDIA_MOUNTED.equals(state)) {
                try {
                    // Appends to index 1 with no line break of its own; buildHeader ends in a
                    // newline, so the next log line starts on a fresh line.
                    BufferedWriter logFile = new BufferedWriter(new FileWriter(String.format(Locale.US, logFilePattern,
                            Integer.valueOf(1)), true), 1024);

                    logFile.write(dateFormat.format(Calendar.getInstance().getTime()));
                    logFile.write(": ");
                    logFile.write(buildHeader(versionName, versionCode));
                    logFile.close();
                } catch (Exception e) {
                    // Failures are only reported to logcat, so init carries on whether or not the
                    // header was written.
                    char[] chars = new char[]{};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3;
                    int index = 170 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
                    Object[] decoded = new Object[1];
                    decodeChars(chars, start, index, count, false, decoded);
                    Log.e(((String) decoded[0]).intern(), e.toString());
                }
            }
        }

    }

    /**
     * @return Header to write in the log file
     */
    public static String buildHeader(String versionName, String versionCode) {
        // Builds the platform block: version name and code, manufacturer, model, brand, Android
        // release with incremental and codename, hardware and VM version, followed by a start
        // marker line. It does not touch the log file or the fields set by init, so it can also be
        // used on its own.
        String header = "Version: " + versionName + " " + versionCode + "\n";
        header += String.format(Locale.US, "Manufacturer: %s\n", Build.MANUFACTURER);
        header += String.format(Locale.US, "Model: %s\n", Build.MODEL);
        header += String.format(Locale.US, "Brand: %s\n", Build.BRAND);
        header += String.format(Locale.US, "Android version: %s %s %s\n",
                Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME);
        header += String.format(Locale.US, "Hardware: %s\n", Build.HARDWARE);

        header += String.format(Locale.US, "", Arrays.toString(Build.SUPPORTED_ABIS));

        // java.vm.version is a standard system property; if it were missing, String.format would
        // print null.
        header += String.format(Locale.US, "VM version: %s\n", System.getProperty("java.vm.version"));


        header += "\n" + "==========[Log start]==========" + "\n";

        int step = mediaCounter + 105;
        flagsCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
        return header;
    }

    private static void initLogFilePattern() {
        String someLogsDir;

        int step = mediaCounter + 45;
        flagsCounter = step % 128;
        boolean mounted;
        if (step % 2 != 0) {
            mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            ((Object) null).hashCode();
        } else {
            mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }

        // Unmounted storage forces internalDir; a mounted card is used only when externalDir is
        // non-null and non-empty. For example, externalDir /data/logs on mounted storage gives
        // /data/logs/fsdump.%d.dat. A null chosen directory is appended as the text null.
        if (!mounted) {
            someLogsDir = internalDir;
        } else if (externalDir != null && !externalDir.equals("")) {
            someLogsDir = externalDir;
        } else {
            someLogsDir = internalDir;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(someLogsDir);
        builder.append(File.separator);
        // The %d placeholder is filled with the rotation index by String.format in appendLog,
        // rotateLogFiles, logFileSize and writeHeaderToFile, while sendLogEmail uses the text
        // before the percent sign as a file-name prefix.
        builder.append("fsdump.%d.dat");
        logFilePattern = builder.toString();

        step = flagsCounter + 105;
        mediaCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Builds a string from chars and stores it in out[0]. Each char is offset by base, passed with
     * decodeKey to a static method found by reflection and cached in ReflectionCache.methodCache
     * under a fixed key, and a second cached method receives the shared state after each char. The
     * result is then rotated by rotation places and reversed if reverse is set. An empty chars
     * array returns at once, which is what each call in this class passes.
     */
    private static void decodeChars(char[] chars, int rotation, int base, int count, boolean reverse, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 state = new DecodeState4();
            char[] result = new char[count];
            state.index = 0;

            // The loop body never advances state.index itself; it moves only through the reflected
            // call at the end of each pass.
            while (state.index < count) {
                int step = seedA + 91;
                seedB = step % 128;
                state.value = chars[state.index];
                result[state.index] = (char) (base + state.value);
                int position = state.index;
                char current = result[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                15 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // Reflection wraps failures in InvocationTargetException; the catch rethrows
                    // the underlying cause so callers see the original exception.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = decodedChar;

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                (char) (TextUtils.indexOf("", '0') + 1));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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

            // Rotation by array copies: with count 5, rotation 2 and abcde, the first two chars
            // move to the end, giving cdeab. rotation must not exceed count, or arraycopy receives
            // a negative length.
            if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - state.offset, state.offset);
                System.arraycopy(copy, state.offset, result, 0, count - state.offset);
            }

            if (reverse) {
                int step = seedA + 9;
                seedB = step % 128;
                char[] reversed = new char[count];
                state.index = 0;

                while (state.index < count) {
                    int turn = seedB + 119;
                    seedA = turn % 128;
                    if (turn % 2 != 0) {
                        reversed[state.index] = result[count << state.index >>> 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-579393579);
                            if (method == null) {
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedNanos < 0L ? -1
                                        : elapsedNanos == 0L ? 0 : 1) + 4,
                                        15 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Reads from the mirror position, so index 0 takes the last char and abc
                        // becomes cba.
                        reversed[state.index] = result[count - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-579393579);
                            if (method == null) {
                                long elapsed = SystemClock.elapsedRealtime();
                                int classIndex = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                                int classLength = android.os.Process.getGidForName("") + 16;
                                float complexValue = TypedValue.complexToFloat(0);
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-579393579, method);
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
                }

                int end = seedB + 87;
                seedA = end % 128;
                result = reversed;
            }

            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Checked and unchecked failures leave through sneakyThrow, so the method declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key passed as the second argument of the reflected char transform; the static
     * initializer calls it before its first decodeChars call.
     */
    static void initDecodeKey() {
        decodeKey = -782347664;
    }

    /**
     * Produces a string of length*2+1 bytes in out[0]: the first byte is seed*2+106, and each
     * following byte subtracts the next table entry, starting at index tableIndex*4+4. Each caller
     * here passes a length of 0, so only the first byte is stored and the table is never read. new
     * String(bytes, 0) uses 0 as the high byte of each char.
     */
    private static void decodeMethodName(int tableIndex, byte seed, int length, Object[] out) {
        int value = seed * 2 + 106;
        int position = tableIndex * 4 + 4;
        byte[] table = bytesTable;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            value = position + -size;
            position++;
            written = 0;
        } else {
            written = 0;
        }

        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }

            byte delta = table[position];
            position++;
            written = next;
            value += -delta;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), although the
        // method never returns normally.
        throw (T) thrown;
    }

    // The names the callers use for the levels above.
    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void log(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    /**
     * The one debug-level alias with both a throwable and globalLog: the stack trace goes to
     * logcat and the message can still reach a release file.
     */
    public static void log(String tag, String msg, Throwable tr, boolean globalLog) {
        debug(tag, msg, tr, globalLog);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logDebug(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void logTrace(String tag, String msg) {
        debug(tag, msg);
    }

    public static void trace(String tag, String msg) {
        debug(tag, msg);
    }

    public static void trace(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void trace(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void read(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logMethod(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logValue(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        debug(tag, msg);
    }

    public static void enter(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void enter(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void debugDetailed(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void debugDetailed(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void logWithFlag(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void logWithFlag(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void writeWithFlag(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void writeWithFlag(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void debugWithCause(String tag, String msg, boolean globalLog) {
        debug(tag, msg, globalLog);
    }

    public static void debugWithCause(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    /**
     * i, logInfo, infoReported and logImportant forward to info at level I; their two-argument
     * forms pass globalLog false.
     */
    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void i(String tag, String msg, boolean globalLog) {
        info(tag, msg, globalLog);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String tag, String msg, boolean globalLog) {
        info(tag, msg, globalLog);
    }

    public static void infoReported(String tag, String msg, boolean globalLog) {
        info(tag, msg, globalLog);
    }

    public static void logImportant(String tag, String msg, boolean globalLog) {
        info(tag, msg, globalLog);
    }

    /**
     * w, warning, logWarn, logWarning and warnReported forward to the matching warn overload at
     * level W.
     */
    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void w(String tag, String msg, boolean globalLog) {
        warn(tag, msg, globalLog);
    }

    public static void w(String tag, String msg, Throwable tr) {
        warn(tag, msg, tr);
    }

    public static void warning(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logWarning(String tag, String msg, boolean globalLog) {
        warn(tag, msg, globalLog);
    }

    public static void logWarning(String tag, String msg, Throwable tr) {
        warn(tag, msg, tr);
    }

    public static void warnReported(String tag, String msg, boolean globalLog) {
        warn(tag, msg, globalLog);
    }

    public static void warnReported(String tag, String msg, Throwable tr) {
        warn(tag, msg, tr);
    }

    /**
     * e, logError, logErrorEvent, errorWithCause, exception, logException, report, reportError and
     * attach each forward to the matching error overload, so all of them write level E.
     */
    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void e(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr, boolean globalLog) {
        error(tag, msg, tr, globalLog);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void logError(String tag, String msg, Throwable tr, boolean globalLog) {
        error(tag, msg, tr, globalLog);
    }

    public static void logErrorEvent(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void logErrorEvent(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void errorWithCause(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void errorWithCause(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    /**
     * Only a four-argument form exists under this name, so callers always state globalLog
     * explicitly.
     */
    public static void exception(String tag, String msg, Throwable tr, boolean globalLog) {
        error(tag, msg, tr, globalLog);
    }

    public static void logException(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void logException(String tag, String msg, Throwable tr, boolean globalLog) {
        error(tag, msg, tr, globalLog);
    }

    public static void report(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void report(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void report(String tag, String msg, Throwable tr, boolean globalLog) {
        error(tag, msg, tr, globalLog);
    }

    public static void reportError(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void reportError(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void attach(String tag, String msg, boolean globalLog) {
        error(tag, msg, globalLog);
    }

    public static void attach(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    /**
     * v and logV forward to verbose at level V, which configure must list for these lines to reach
     * the file.
     */
    public static void v(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void v(String tag, String msg, boolean globalLog) {
        verbose(tag, msg, globalLog);
    }

    public static void logEvent(String tag, String msg) {
        info(tag, msg);
    }

    public static void logEvent(String tag, String msg, boolean globalLog) {
        info(tag, msg, globalLog);
    }

    /**
     * Uses the fixed tag DiagnosticLogger at debug level with globalLog false.
     */
    public static void log(String msg) {
        debug("DiagnosticLogger", msg);
    }

    // Logs an error when the condition that must not hold does.
    public static void reportIf(boolean condition, String msg) {
        // Logs at error level only when condition is true; false produces nothing, not even a
        // logcat line.
        if (condition) {
            error("DiagnosticLogger", msg);
        }
    }

    /**
     * Sets only Crashlytics mirroring through setCrashlyticsLog; loggingEnabled and fileLogging
     * stay as init and configure left them.
     */
    public static void setEnabled(boolean enabled) {
        setCrashlyticsLog(enabled);
    }

    /**
     * Returns the result of sendLogEmail: false when no log files match or no e-mail app can be
     * started.
     */
    public static boolean sendLogs(Context context, String appName, String chooserTitle) {
        return sendLogEmail(context, appName, chooserTitle);
    }

    /**
     * Joins body and footer with one blank line between them, so a and b give a, two newlines,
     * then b; a null part becomes the text null.
     */
    public static String formatDetails(String body, String footer) {
        return body + "\n\n" + footer;
    }

    /**
     * Same as v with two arguments: level V, globalLog false.
     */
    public static void logV(String tag, String msg) {
        verbose(tag, msg);
    }
}
