package com.telteno.ufo.util.skeletonapk;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telteno.ufo.UltralightService;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The engine's skeleton cache, pruned when it holds 25 files, keeps the file asked for even when its reputation
// entry expires first.
@RunWith(RobolectricTestRunner.class)
public class SkeletonApkCacheTest {

    @Test
    public void theSkeletonAskedForIsKeptWhenTheCacheIsPruned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(UltralightService.class).create();
        File dir = new File(app.getCacheDir(), "skeleton");
        dir.mkdirs();
        ReputationCacheHandler reputations = ReputationCacheHandler.getInstance(app, 10000);
        for (int i = 0; i < 25; i++) {
            assertTrue(new File(dir, "sha" + i).createNewFile());
            reputations.addEntry(ReputationCacheItem.createWithTtl("sha" + i, 3600 + i, 0, null, 3, null));
        }

        assertTrue(SkeletonApkCache.getInstance().getSkeleton("sha0").exists());
    }
}
