/*
 * Runs queued jobs that remove flagged files or installed packages and bring the stored detection
 * records into line with what was removed. Each job gets its id from one shared counter and is
 * passed to the inherited addJob(AJob); runJob later picks a handler by job type. A deletion job
 * handles each flagged row. For a package it launches the system uninstall screen. For a file it
 * tries a direct delete, then a delete through a persisted document-tree grant, then a MediaStore
 * delete, and reports each outcome to the registered callbacks. The job size and an in-progress
 * flag are kept under the instance lock, so a callback that registers during a job can still be
 * told the size.
 */
package com.telteno.ufo.scanner;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.IDeleteStatusCallback;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.contentprovider.IContentProviderHelper;
import com.telteno.ufo.notifications.NotificationHelper;
import com.telteno.ufo.util.DiskVolume;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.core.DecodeState7;
import app.core.DocumentNode;
import app.core.ReflectionCache;

public class RemovalHandler extends AJobRunner {
	
	private static final int KITKAT_API_VERSION_NUMBER = 19;
	private static final int LOLLIPOP_API_VERSION_NUMBER = 21;
	
	private static final String LOG_TAG;
	
	/**
	 * Escaped forward slash, used with String.split to break paths into folder segments.
	 */
	private static final String FILEPATH_SEPARATOR_REGEX = "\\/";
	
	/**
	 * URL-encoded colon; in a persisted grant's URI string, the folder path inside the volume
	 * starts after the first one.
	 */
	private static final String PERMISSION_URI_PATH_SEPARATOR = "%3A";
	
	// Key used to decode the encoded string constants
	private static long cipherKey;
	
	/**
	 * May be null; each notify method checks for that before broadcasting.
	 */
	private final RemoteCallbackList<IDeleteStatusCallback> mDeleteCallbackList;
	
	/**
	 * Set when a deletion job starts and cleared by runJob after it ends; guarded by the instance
	 * lock.
	 */
	private boolean mDeletejobOngoing = false;
	
	private int mDeleteJobSize;

	/**
	 * Starts at 1 and is shared by all three job kinds, so 0 (returned for a null target) is never
	 * a real id.
	 */
	AtomicLong mNextJobId = new AtomicLong(1);
	
	public RemovalHandler(NotificationHelper notificationHelper, IContentProviderHelper contentProviderHelper, 
			final RemoteCallbackList<IDeleteStatusCallback> deleteCallbackList) {
		
		super(notificationHelper, LOG_TAG, contentProviderHelper);
		
		mDeleteCallbackList = deleteCallbackList;
	}
	
	/**
	 * Finds or creates the MediaStore row for the path and sets its media type to image before
	 * deleting it. Returns true only when the delete reports at least one row removed; a missing
	 * URI or any throwable gives false.
	 */
	public static boolean deleteViaContentProvider(Context context, String filePath) {
		Uri uri = getFileUri(context, filePath);
		if (uri == null) {
			return false;
		}
		
		try {
			final ContentResolver resolver = context.getContentResolver();
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
			resolver.update(uri, contentValues, null, null);
			if (resolver.delete(uri, null, null) <= 0) {
				return false;
			}
		} catch (Throwable e) {
			return false;
		}

		return true;
	}

	/**
	 * Only opens the uninstall screen and returns at once; the package is still installed until
	 * the user confirms. FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
	 * activity.
	 */
	private static void doUninstallation(String packageName) {
		Uri uri = Uri.fromParts("package", packageName, null);
		Intent intent = new Intent(Intent.ACTION_DELETE, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		ScanManagerImpl.getContext().startActivity(intent);
	}

	/**
	 * Maps a file to a DocumentNode reachable through one of the app's persisted tree grants, or
	 * returns null. Example: file root/Download/a/b.txt gives segments [Download, a, b.txt]. A
	 * grant whose URI ends in %3ADownload covers one level, so the walk starts at index 1 and goes
	 * through a, then b.txt.
	 */
	private static DocumentNode getDocumentFileFromFile(Context context, File file) {
		if (file == null) {
			return null;
		}

		final String rootDir = DiskVolume.getRootOfInnerSdCardFolder(file).getPath();;
		
		String filePathRelativeToMount;
		try {
			filePathRelativeToMount = file.getCanonicalPath();
		} catch (IOException e) {
			return null;
		}
		
		// +1 to trail away the File.separator
		filePathRelativeToMount = filePathRelativeToMount.substring(rootDir.length() + 1);
		String[] splitFilepathRelativeToMount = filePathRelativeToMount.split(FILEPATH_SEPARATOR_REGEX);
		
		
		DocumentNode documentFile = null;
		DocumentNode rootNode;
		
		List<UriPermission> permissionList = context.getContentResolver().getPersistedUriPermissions();
		permissionList.size();
		
		// Grants are tried in list order, and the first one that resolves the whole path wins.
		for (UriPermission permission : permissionList) {
			String permissionUriPath = permission.getUri().toString();
			rootNode = DocumentNode.fromUri(context, permission.getUri());
			
			final boolean singleLevelHandledDifferently = permissionUriPath.endsWith(PERMISSION_URI_PATH_SEPARATOR);
			// 3 is the length of PERMISSION_URI_PATH_SEPARATOR
			permissionUriPath = permissionUriPath.substring(permissionUriPath.indexOf(PERMISSION_URI_PATH_SEPARATOR) + 3);
			
			final int dynamicIndex;
			if (singleLevelHandledDifferently) {
				dynamicIndex = 0;
			} else {
				// Number of folder levels the grant already covers; a grant ending in %3A covers
				// the volume root, so the walk starts at segment 0.
				dynamicIndex = permissionUriPath.split(FILEPATH_SEPARATOR_REGEX).length;
			}
			
			int i;
			// Descends one child per segment and stops at the first name the node cannot find,
			// leaving i at the failed index.
			for (i = dynamicIndex; i < splitFilepathRelativeToMount.length; i++) {
				DocumentNode documentFileRecursive = rootNode.child(splitFilepathRelativeToMount[i]);
				if (documentFileRecursive == null) {
					break;
				}
				rootNode = documentFileRecursive;
				rootNode.load();
			}

			// At least one step must be taken, so the granted folder itself is never selected.
			if (i > dynamicIndex && i == splitFilepathRelativeToMount.length && rootNode.exists()) {
				rootNode.load();
				documentFile = rootNode;
				break;
			}
		}

		return documentFile;
	}

	/**
	 * Looks up the external files table for a row whose DATA equals the path exactly, taking the
	 * lowest _ID if there are several. When there is none, it inserts a row for the path and
	 * returns the new URI, which insert itself may return as null.
	 */
	private static Uri getFileUri(Context context, String path) {
		ContentResolver contentResolver = context.getContentResolver();
		if (contentResolver == null) {
			return null;
		}
		Uri filesUri = MediaStore.Files.getContentUri("external");
		Cursor mediaCursor = contentResolver.query(filesUri,
				new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA}, MediaStore.Files.FileColumns.DATA + " = ? ", new String[]{path},
				MediaStore.Files.FileColumns._ID);
		if (mediaCursor != null) {
			try {
				if (mediaCursor.getCount() > 0) {
					mediaCursor.moveToFirst();
					path.equals(mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)));
					filesUri = MediaStore.Files.getContentUri("external", mediaCursor.getLong(mediaCursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
				} else {
					ContentValues values = new ContentValues();
					values.put(MediaStore.Files.FileColumns.DATA, path);
					filesUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
				}
			} finally {
				// Closed in finally so the cursor is released even if the insert throws.
				mediaCursor.close();
			}
		} else {
			return null;
		}
		return filesUri;
	}

	/**
	 * In delete-all mode the rows come from getInfectedFiles and the size is their count.
	 * Otherwise the size is the list length, and each path is looked up on its own. Paths with no
	 * matching row are skipped but still counted in the announced size. The finish broadcast is
	 * sent even when nothing was deleted.
	 */
	private void handleDeletionJob(DeletionJob job) {
		if (job.isDeleteAll()) {
			Cursor detections = mContentProviderHelper.getInfectedFiles(job.getList());

			// Size, flag and start broadcast change together under the lock, so
			// notifyNewDeleteCallbackIfNecessary never sees a half-started job.
			synchronized (this) {
				mDeleteJobSize = detections.getCount();
				mDeletejobOngoing = true;
				notifyDeleteJobStarted(mDeleteJobSize);
			}

			// moveToFirst returns false on an empty cursor, so the loop is skipped.
			boolean b = detections.moveToFirst();

			while (b) {
				handleFileDeletion(detections);
				b = detections.moveToNext();
			}

			detections.close();
			
		} else {
			synchronized (this) {
				mDeleteJobSize = job.getListCount();
				mDeletejobOngoing = true;
				notifyDeleteJobStarted(mDeleteJobSize);
			}
			
			Iterator<String> iter = job.getListIterator();

			while (iter.hasNext()) {
				String filepath = iter.next();
				
				Cursor infectedFile = mContentProviderHelper.findInfection(filepath);
				if (infectedFile.moveToFirst()) {
					handleFileDeletion(infectedFile);
				}
				infectedFile.close();
			}
		}

		notifyDeleteJobFinished();
	}
	
	/**
	 * Columns c2, c8 and c3 give the path, the package flag and the package name. Outcome 2 is
	 * sent as soon as an uninstall is launched, and 1 when a file is gone and its record is
	 * removed. Otherwise RESULT is sent: it stays 4 if no tree grant covered the file, and becomes
	 * 3 if one did but its delete failed.
	 */
	private void handleFileDeletion(Cursor infectedFile) {

		final String filepath = infectedFile.getString(infectedFile.getColumnIndex("c2"));
		final boolean isApk = infectedFile.getInt(infectedFile.getColumnIndex("c8")) == 1;
		final String packageName = infectedFile.getString(infectedFile.getColumnIndex("c3"));

		int RESULT = 4;

		if (isApk) {
			doUninstallation(packageName);
			notifyFileDeleteOutcome(filepath, 2);
		} else {
			boolean deleted = false;

			final File targetFile = new File(filepath);
			
			// A file that is already missing counts as deleted, so its record is still cleared.
			if (targetFile.exists()) {
				targetFile.canWrite();
				try {
					boolean fileDeleted = targetFile.delete();
					targetFile.exists();
					deleted = fileDeleted;
				} catch (SecurityException e) {
					e.toString();
				}
			} else {
				deleted = true;
			}
			
			if (!deleted) {
				DocumentNode file = getDocumentFileFromFile(ScanManagerImpl.getContext(), targetFile);
				if (file != null) {
					file.load();
					deleted = file.delete();
					RESULT = 3;
				}
			} else {
				RESULT = 3;
			}
			if (!deleted) {
				deleteViaContentProvider(ScanManagerImpl.getContext(), targetFile.getAbsolutePath());
				targetFile.exists();
				// Success is judged by the file being gone, not by deleteViaContentProvider's
				// return value.
				deleted = !targetFile.exists();
			}
			if (!deleted) {
				notifyFileDeleteOutcome(filepath, RESULT);
			} else {
				mContentProviderHelper.removeInfectionDataFromFile(filepath);
				notifyFileDeleteOutcome(filepath, 1);
			}
		}
	}

	/**
	 * When packageS is true, path holds a package name, and it counts as removed once
	 * PackageManager no longer knows it. Otherwise it counts as removed when no file exists at the
	 * path.
	 */
	private static boolean isRemoved(String path, boolean packageS) {

		if (packageS) {

			try {
				ScanManagerImpl.getContext().getPackageManager().getApplicationInfo(path, 0);

				return false;

			} catch (PackageManager.NameNotFoundException e) {
				return true;
			}
		} else {
			return new File(path).exists() ? false : true;
		}
	}
	
	/**
	 * Takes the instance lock and then the list lock, the same order used when
	 * notifyDeleteJobStarted is called from handleDeletionJob.
	 */
	private void notifyDeleteJobFinished() {
		synchronized (this) {
			if (mDeleteCallbackList != null) {
				
				synchronized (mDeleteCallbackList) {
					// RemoteCallbackList does not allow a second beginBroadcast before
					// finishBroadcast, so the list lock keeps broadcasts from overlapping. Items
					// are visited from N-1 down to 0.
					int N = mDeleteCallbackList.beginBroadcast();

					while (N > 0) {
						N--;

						IDeleteStatusCallback currentCallback = mDeleteCallbackList.getBroadcastItem(N);
						try {
							currentCallback.deleteOperationCompleted();;
						} catch (RemoteException e) {
							// Failing is not important here
						}
					}
					mDeleteCallbackList.finishBroadcast();
				}
			}
			
		}
	}
	
	/**
	 * Called with the instance lock already held.
	 */
	private void notifyDeleteJobStarted(int jobSize) {
		if (mDeleteCallbackList == null)
			return;

		synchronized (mDeleteCallbackList) {
			int N = mDeleteCallbackList.beginBroadcast();

			while (N > 0) {
				N--;

				IDeleteStatusCallback currentCallback = mDeleteCallbackList.getBroadcastItem(N);
				try {
					currentCallback.deleteOperationStarted(jobSize);;
				} catch (RemoteException e) {
					// Failing is not important here
				}
			}
			mDeleteCallbackList.finishBroadcast();
		}
	}
	
	/**
	 * Called once per handled row; unlike the start and finish broadcasts, it does not take the
	 * instance lock.
	 */
	private void notifyFileDeleteOutcome(final String path, final int outcome) {
		if (mDeleteCallbackList == null)
			return;

		synchronized (mDeleteCallbackList) {
			int N = mDeleteCallbackList.beginBroadcast();

			while (N > 0) {
				N--;

				IDeleteStatusCallback currentCallback = mDeleteCallbackList.getBroadcastItem(N);
				try {
					currentCallback.fileDeletionCompleted(path, outcome);
				} catch (RemoteException e) {
					// Failing is not important here
				}
			}
			mDeleteCallbackList.finishBroadcast();
		}
	}

	/**
	 * Returns the id at once; the deletion itself runs later in runJob.
	 */
	public long addDeletionJob(boolean deleteStorage, List<String> items) {
		DeletionJob job = new DeletionJob(mNextJobId.getAndIncrement(), deleteStorage, items);
		addJob(job);
		
		return job.getJobId();
	}
	
	public long addFilteringJob(long targetDetection, boolean filter) {
		FilteringJob job = new FilteringJob(mNextJobId.getAndIncrement(), targetDetection, filter);
		addJob(job);
		
		return job.getJobId();
	}
	
	/**
	 * A null target queues nothing and returns 0.
	 */
	public long addJob(String target, boolean deleteStorage, boolean packageS) {
		if (target == null) {
			// no job
			return 0;
		}
		RemovalJob job = new RemovalJob(mNextJobId.getAndIncrement(), target, deleteStorage, packageS);
		addJob(job);
		return job.getJobId();
	}
	
	/**
	 * Under the instance lock, so a late callback gets the current size or nothing, never a size
	 * from a job that is finishing.
	 */
	public void notifyNewDeleteCallbackIfNecessary(IDeleteStatusCallback callback) {
		synchronized (this) {
			if (mDeletejobOngoing) {
				try {
					callback.deleteOperationStarted(mDeleteJobSize);
				} catch (RemoteException e) {
					// Failing is not important here
				}
			}
		}
	}
	
	/**
	 * Dispatches on the job type codes. The first check is not chained with else, so after a
	 * deletion job the later checks still run but do not match. Records for a removal job are
	 * cleared only if isRemoved confirms the target is gone; shouldRemoveAll clears every record
	 * under the path.
	 */
	@Override
	protected void runJob(AJob uJob) {
		
		if (uJob.getJobType() == 443312) {
			handleDeletionJob((DeletionJob) uJob);
			synchronized (this) {
				// Cleared only after handleDeletionJob has already broadcast the finish.
				mDeletejobOngoing = false;
			}
		}
		if (uJob.getJobType() == 443311) {
			RemovalJob removalJob = (RemovalJob) uJob;
			String path = removalJob.getTarget();
			if (isRemoved(path, removalJob.targetIsPackage())) {
				if (removalJob.targetIsPackage()) {
					mContentProviderHelper.removeInfectionDataFromInstalledPackage(path);
				} else {
					if (removalJob.shouldRemoveAll()) {
						mContentProviderHelper.removeInfectionDataUnderPath(path);
					} else {
						mContentProviderHelper.removeInfectionDataFromFile(path);
					}
				}
			}
		} else if (uJob.getJobType() == 553311) {
			FilteringJob filtering = (FilteringJob) uJob;
			mContentProviderHelper.filterDetection(filtering.getTarget(), filtering.shouldFilter());
		}
	}
	
	@Override
	protected void notifyJobStarted(AJob job) {
	}
	
	@Override
	protected void notifyJobCompleted(AJob job) {
	}
	
	/**
	 * Does nothing; a running job continues to the end.
	 */
	@Override
	protected void cancelCurrent() {
	}
	
	/**
	 * Runs decodeChars with a key derived from cipherKey. Then, for each char from index 4 on, it
	 * passes that char combined with one of the first four chars, the offset and the key through a
	 * static method a(long,long,long) loaded by reflection. After each char it calls method d on
	 * the state. Both methods are cached in ReflectionCache under fixed int keys after the first
	 * lookup.
	 */
	private static String decodeString(int flag, char[] encoded) {
		try {
			DecodeState7 state = new DecodeState7();
			char[] chars = DecodeState7.decodeChars(cipherKey ^ 0x22ab786dd2ef4b10L, encoded, flag);
			state.index = 4;
			while (state.index < chars.length) {
				state.offset = state.index - 4;
				int position = state.index;
				// index % 4 picks one of the first four chars, so they act as a repeating mask.
				long value = chars[state.index] ^ chars[state.index % 4];
				long offset = state.offset;
				long key = cipherKey;
				char decoded;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = offset;
					args[0] = value;
					Object charMethod = ReflectionCache.cache.get(1811137438);
					if (charMethod == null) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						charMethod = ((Class) ReflectionCache.loadClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
								+ 6, android.os.Process.getGidForName("") + 1,
								(char) (TextUtils.getTrimmedLength("") + 628)))
								.getMethod("a", long.class, long.class, long.class);
						ReflectionCache.cache.put(1811137438, charMethod);
					}
					decoded = (Character) ((Method) charMethod).invoke(null, args);
				} catch (Throwable e) {
					// Reflective calls wrap the target's exception; rethrowing the cause lets
					// callers see the original throwable.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				chars[position] = decoded;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object advanceMethod = ReflectionCache.cache.get(1572290190);
					if (advanceMethod == null) {
						advanceMethod = ((Class) ReflectionCache.loadClass(Color.blue(0) + 5, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
								.getMethod("d", Object.class, Object.class);
						ReflectionCache.cache.put(1572290190, advanceMethod);
					}
					((Method) advanceMethod).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// The first four chars are only used as the mask and are left out of the result.
			return new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	static void initCipherKey() {
		cipherKey = -8967285062969028871L;
	}
	
	/**
	 * The unchecked cast lets any throwable, checked or not, leave without a throws clause. The
	 * RuntimeException return type lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		// The key must be set before decodeString runs. LOG_TAG is static, so it is ready before
		// any constructor passes it to super.
		initCipherKey();
		LOG_TAG = decodeString(1 - Color.argb(0, 0, 0, 0), new char[]{'\u0fb6', '\u0fe4', '\ub262', '\u77ee', '\ub32c', '\u3893',
				'\u1a30', '\u4be4', '\u1864', '\uaa02', '\u9b89', '\u7327', '\u209f', '\u82b1', '\u83ed', '\u9b5f', '\u493f',
				'\u7b49'}).intern();
	}
}
