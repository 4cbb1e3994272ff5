package app.core;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticLoggerTest {

    /** With the file log on for the warning and error levels, a warning goes into the log file. */
    @Test
    public void aWarningOfAnEnabledLevelIsWrittenToTheFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = context.getFilesDir().getAbsolutePath();
        DiagnosticLogger.init(context, dir, dir, false, "", "debug", "1", "1");
        DiagnosticLogger.configure(true, "W;E", "");
        try {
            DiagnosticLogger.warn("Scanner", "disk almost full");
        } finally {
            DiagnosticLogger.configure(false, "", "");
        }

        String log = new String(Files.readAllBytes(new File(dir, "fsdump.1.dat").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("W/Scanner: disk almost full"));
    }
}
