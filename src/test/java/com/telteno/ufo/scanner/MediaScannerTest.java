package com.telteno.ufo.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.MediaStore;

import app.core.MediaIndex;

import com.telteno.ufo.ScanManagerImpl;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

// The media scanner given a folder of external storage counts and hands out the indexed files under that folder only.
// The storage is a folder whose path is in lower case, as the device's /storage/emulated/0 is.
@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {

    @Test
    public void aFolderGivesOnlyItsOwnFiles() throws Exception {
        new ScanManagerImpl(RuntimeEnvironment.getApplication(), null);
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        File root = Files.createTempDirectory("storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File folder = new File(root, "Download");
        folder.mkdirs();
        File inside = new File(folder, "inside.apk");
        Files.write(inside.toPath(), new byte[]{1});
        Files.write(new File(root, "outside.apk").toPath(), new byte[]{1});
        MediaScanner scanner = new MediaScanner();
        scanner.init(folder);
        scanner.countFiles();
        assertEquals(1, scanner.getFileCount());
        assertEquals(inside, scanner.getNextFile());
        assertNull(scanner.getNextFile());
    }
}
