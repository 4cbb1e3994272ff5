package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsZipperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The dump log beside it is zipped under "wsdiag"; other files of the folder stay out. */
    @Test
    public void dumpIsZippedAndOtherFilesAreLeftOut() throws Exception {
        write(new File(context.getFilesDir(), "fsdump.1.dat"), "diagnostic log line");
        write(new File(context.getFilesDir(), "notes.txt"), "not a dump");

        String zipPath = DiagnosticsZipper.createDiagnosticsZip(context);

        assertEquals(new File(context.getFilesDir(), "wsdiag.zip").getAbsolutePath(), zipPath);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("wsdiag", entry.getName());
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            for (int n; (n = zip.read(buffer)) > 0; ) {
                content.write(buffer, 0, n);
            }
            assertEquals("diagnostic log line", content.toString("UTF-8"));
            assertNull(zip.getNextEntry());
        }
    }

    /** With no dump written yet, an empty zip is still made in the app's files folder. */
    @Test
    public void noDumpGivesAnEmptyZip() throws Exception {
        String zipPath = DiagnosticsZipper.createDiagnosticsZip(context);

        assertEquals(new File(context.getFilesDir(), "wsdiag.zip").getAbsolutePath(), zipPath);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            assertNull(zip.getNextEntry());
        }
    }

    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}
