package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.ccr.CcrClientNotInitializedException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import kotlin.Unit;
import org.koin.java.KoinJavaComponent;

/**
 * <p>
 * A class that handles uncaught exception.
 * It saves a crash log and hands the exception on for reporting.
 * </p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
	private final Thread.UncaughtExceptionHandler defaultHandler;
	private final String reportDir;
	private final CrashReporter crashReporter;
	private final AppResetTask appResetTask;
    private final String tag = "DefaultExceptionHandler";

    /**
     * Constructs a component.
     * @param context context required for application versioning
     * @param reportDir directory where we will preserve crash log
     * @param defaultHandler default uncaught exception handler passed on to the crash reporter
     * @param crashReporter reporter that receives the crashed thread and exception
     * @param appResetTask task that resets the application when the ccr client is not initialized
     */
    public CrashHandler(Context context, String reportDir, Thread.UncaughtExceptionHandler defaultHandler, CrashReporter crashReporter, AppResetTask appResetTask) {
		this.defaultHandler = defaultHandler;
		this.reportDir = reportDir;
        this.context = context;
	    this.crashReporter = crashReporter;
        this.appResetTask = appResetTask;
    }

    /**
     * @see Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)
     */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();

		// If the directory cannot be made, opening the file throws below, and that is caught so
		// reporting still runs.
		new File(reportDir).mkdirs();
		// The millisecond timestamp keeps each crash in its own file. The name starts with '/', so
		// reportDir must have no trailing slash: "dir" becomes
		// "dir/MobileProtectionCrash<millis>.log".
		String reportFilename = "/MobileProtectionCrash" + Long.valueOf(System.currentTimeMillis()).toString() + ".log";
		reportFilename = String.format("%s%s", reportDir, reportFilename);
		FileOutputStream fos = null;
		PrintWriter pw = null;
		try {
			fos = new FileOutputStream(reportFilename);
			pw = new PrintWriter(fos);
			// buildVersionInfo runs before anything is written. If a lookup there throws, the file
			// stays empty and the catch below lets handling go on.
			pw.write(buildVersionInfo(context));
			pw.flush();
	    	ex.printStackTrace(pw);
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(pw != null) {
				// Closing the PrintWriter also closes fos, and closing fos a second time does no
				// harm.
				pw.close();
			}
			if(fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		DiagnosticLogger.log(tag, "exception message= " + ex.getMessage());
		// This exception resets the application instead of being reported, and defaultHandler is
		// not reached on this path.
		if (ex instanceof CcrClientNotInitializedException) {
			DiagnosticLogger.logEvent(tag, "ccr client not initialized, reset application", true);
			appResetTask.execute(Unit.INSTANCE);
		} else {
			// This handler never calls defaultHandler itself; it only hands it to the reporter.
			CrashLoopParams params = new CrashLoopParams(ex, defaultHandler, thread);
			crashReporter.report(params);
		}
	}

	/**
	 * Generates build information.
	 * @param context context required for application versioning
	 * @return String containing formatted build information
	 */
	private static String buildVersionInfo(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append("Build version ");

		Resources res = context.getResources();
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A missing package still gives a usable header.
			version = "unknown";
		}
		sb.append(version);
		// The resource text follows the version with no separator.
		sb.append(res.getString(R.string.crash_handler_version_info));
		sb.append("\n");
		sb.append("Antivirus active: ");
        sb.append(((ScanService)KoinJavaComponent.get(ScanService.class)).observeEnabled().getValue());
        sb.append("\n");
        sb.append("Privacy active: ");
        sb.append(((PrivacySettings2) KoinJavaComponent.get(PrivacySettings2.class)).isActive());
        sb.append("\n");
        sb.append("Password Vault included in build: ");
        sb.append(((ProtectionStatus)KoinJavaComponent.get(ProtectionStatus.class)).isPasswordVaultIncluded());
        sb.append("\n");
        sb.append("ID Monitoring included in build: ");
        sb.append(((ProtectionStatus)KoinJavaComponent.get(ProtectionStatus.class)).isIdMonitoringIncluded());
        sb.append("\n");

		return sb.toString();
	}

}
