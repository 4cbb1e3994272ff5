/*
 * Keeps generated skeleton files in a "skeleton" subdirectory of the app cache directory behind a
 * lazily created singleton. getSkeleton makes sure that directory exists, then prunes it and
 * returns the File for the given name whether or not that file exists yet. Pruning runs only when
 * the directory holds at least CACHE_LIMIT files. It first deletes files that have reputation
 * entries, earliest expiration first, keeping up to CACHE_CLEANUP_LIMIT of them. If fewer than
 * CACHE_CLEANUP_LIMIT were deleted, it then deletes the least recently modified of the other files
 * down to CACHE_CLEANUP_LIMIT. The file being requested is skipped at both stages.
 */
package com.telteno.ufo.util.skeletonapk;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class SkeletonApkCache {

	private final String LOG_TAG = "SkeletonApkCache";
	private final int CACHE_CLEANUP_LIMIT = 10; // number of files kept when pruning
	private final int CACHE_LIMIT = 25; // if cache has this many files, cleanup

	private static SkeletonApkCache mInstance;
	private String mCacheDir;

	private SkeletonApkCache() {
		// The trailing slash lets file names be appended directly to mCacheDir.
		mCacheDir = ScanManagerImpl.getContext().getCacheDir().getAbsolutePath() + "/skeleton/";
		checkAndCreateCacheDir();
	}

	private void checkAndCreateCacheDir() {
		try {
			File baseDir = new File(mCacheDir);
			if (!baseDir.exists() && !baseDir.mkdirs()) {
				// SkeletonApkException is thrown undeclared through sneakyThrow, so callers such
				// as SkeletonApk.getSkeleton can still catch it.
				throw new SkeletonApkException(SkeletonApkWorker.SKELETON_ERR.IO, "Could not create cache directory");
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SkeletonApkCache getInstance() {
		if (mInstance == null) {
			mInstance = new SkeletonApkCache();
		}
		return mInstance;
	}

	private static ArrayList<ReputationCacheItem> getPruningCandidates(ArrayList<File> files, ReputationCacheHandler handler) {
		ArrayList<ReputationCacheItem> pruneCandidates = new ArrayList<ReputationCacheItem>();

		// Files that have reputation entries are removed from the list through the iterator, so
		// afterwards the list holds only the files without entries.
		for (Iterator<File> iterator = files.iterator(); iterator.hasNext();) {
			File f = iterator.next();
			ReputationCacheItem item = handler.getReputation(f.getName());
			if (item != null) {
				pruneCandidates.add(item);
				iterator.remove();

			}
		}

		return pruneCandidates;
	}

	private void prune(File exception) {
		synchronized (this) {
			ReputationCacheHandler rch = ReputationCacheHandler.getInstance(ScanManagerImpl.getContext(), 10000);

			File[] dirFiles = new File(mCacheDir).listFiles();
			if (dirFiles.length >= CACHE_LIMIT) {

				ArrayList<File> files = new ArrayList<File>();
				Collections.addAll(files, dirFiles);
				ArrayList<ReputationCacheItem> pruneCandidates = getPruningCandidates(files, rch);

				// Try to cleanup those with lowest expiration value
				Collections.sort(pruneCandidates, new Comparator<ReputationCacheItem>() {
					@Override
					public int compare(ReputationCacheItem lhs, ReputationCacheItem rhs) {
						Long lhsE = Long.valueOf(lhs.getExpiration());
						Long rhsE = Long.valueOf(rhs.getExpiration());
						return lhsE.compareTo(rhsE);
					}
				});

				// With 14 candidates, 4 are deleted and the 10 with the latest expirations are
				// kept. With 6 candidates, none are deleted.
				int nLeftOut = pruneCandidates.size() - Math.min(CACHE_CLEANUP_LIMIT, pruneCandidates.size());
				for (int i = 0; i < nLeftOut; ++i) {
					ReputationCacheItem rci = pruneCandidates.get(i);
					// The file to delete is rebuilt from the entry's hash, so it is found by name
					// in the cache directory.
					File f = new File(mCacheDir + rci.getHash());

					if (f.exists() && !f.equals(exception)) {
						f.delete();
					}
				}

				// With 30 files of which 4 were deleted above, 4 is below the limit, so the oldest
				// files among the remaining ones are also removed.
				if (nLeftOut < CACHE_CLEANUP_LIMIT) {
					// Too few pruned from the reputation cache, so also cleanup the oldest remaining files
					Collections.sort(files, new Comparator<File>() {
						@Override
						public int compare(File lhs, File rhs) {
							Long lhsM = Long.valueOf(lhs.lastModified());
							Long rhsM = Long.valueOf(rhs.lastModified());
							return lhsM.compareTo(rhsM);
						}
					});

					int listL = files.size();
					int cleanupC = Math.min(CACHE_CLEANUP_LIMIT, files.size());
					// Sorting by lastModified in ascending order puts the oldest first. With 20
					// remaining files, the first 10 are deleted and 10 are kept.
					for (int i = 0; i < listL - cleanupC; ++i) {
						File f = files.get(i);
						if (f.exists() && !f.equals(exception)) {
							f.delete();
						}
					}
				}
			}
		}
	}

	public File getSkeleton(String name) {
		checkAndCreateCacheDir();

		File file = new File(mCacheDir + name);

		file.getAbsolutePath();
		file.exists();

		// Passing the requested file as the exception keeps it from being deleted before the
		// caller writes or reads it.
		prune(file);

		return file;
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
