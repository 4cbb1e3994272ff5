package com.telteno.ufo.util;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.telteno.ufo.ScanManagerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import app.core.DecodeState7;
import app.core.ReflectionCache;

/**
 * 
 * Represents a volume that can store files.
 *
 */
public class DiskVolume implements Comparable {
	
	private static long decodeKey;
	private static final String LOG_TAG;
	private static final String EMULATED_MOUNT_POINT_INTERNAL_SD_LEGACY = "/storage/emulated/legacy";
	private static final String EMULATED_MOUNT_POINT_INTERNAL_SD_USER_START = "/storage/emulated/";
	private static final String MOUNT_FSTABLE_FILE = "/etc/vold.fstab";	
	private static final String MOUNT_PROC_FILE = "/proc/mounts";	
	private static final String PROC_MOUNT_LINE_FIRST_PART = "/dev/block/vold";
	private static final String PROC_MOUNT_LINE_FIRST_PART_FUSE = "/dev/fuse";
	private static final String PROC_MOUNT_LINE_SECOND_PART = "/mnt";
	private static final String MOUNT_POINT_ROOT = "/";
	private static final String MOUNT_POINT_STORAGE = "/storage";	

	private final File mPath;
    private DiskVolume mParent = null;
    private List<DiskVolume> mChildren = null;

    // The log tag is stored encoded and decoded when the class is loaded.
    static {
        // The key must be set before decodeString runs, because decoding reads decodeKey.
        initDecodeKey();
        Object[] decoded = new Object[1];
        // Color.alpha(0) is 0, so the offset passed here is 1.
        decodeString(1 - Color.alpha(0), new char[]{'\u756c', '\u8714', '\u7528', '\u87c6', '\u14b6', '\ua023', '\u6ba5',
                '\ud0af', '\u3a16', '\u658c', '\uf168', '\u615d', '\ueb59', '\ub552'}, decoded);
        // The decoded string is interned so every use of LOG_TAG shares one instance.
        LOG_TAG = ((String) decoded[0]).intern();
    }
    
    public DiskVolume(File path) {
        // Canonical paths make equals, hashCode and compareTo work on resolved paths, so
        // "/mnt/sdcard/" and "/mnt/sdcard" count as one volume.
        mPath = getCanonicalFilePath(path);
    }
    
    /**
     * Get a canonical (?) path to given File object. 
     * For example this makes /mnt/sdcard/ become /mnt/sdcard as the former is not 
     * very easy to use in string comparisons.
     * If the canonical path cannot be resolved, the given File object is returned.
     * @param pathToCanonize Path of which canonical path is wanted
     */
    private static File getCanonicalFilePath(File pathToCanonize) {
    	File result;
    	
    	try {
    		result = new File(pathToCanonize.getCanonicalPath());
    	} catch(IOException e) {
    		// The path is kept as given when it cannot be resolved, so two such volumes may not
    		// compare equal to their resolved forms.
    		result = pathToCanonize;
    	}
    	
    	return result;
    }
    
    /**
     * Tries to determine the root of the inner sd card folder.
     * For example, /storage/emulated/legacy is recognized as /storage/emulated. 
     * /storage/sdcard0 is recognized as /storage/sdcard0 etc.
     * This assumes that the inner sd card is in a folder whose space is equal 
     * to the folder's parent.
     * @param folder the folder that might be an inner sdcard folder.
     * @return If the given folder is an inner sdcard folder, the folder returned will
     * represent the root of the inner sdcard folder. Else, folder. Null, if null is given. 
     */
    public static File getRootOfInnerSdCardFolder(File folder) {
    	if (null == folder) {
    		return null;
    	}
    	// A folder that does not exist reports 0, so the climb continues through parents that also
    	// report 0.
    	long totalSpace = folder.getTotalSpace();
    	while (true) {
	        File parentFile = folder.getParentFile();
	        // The climb stops at the filesystem root, where the parent is null, or at the first
	        // parent on a different volume. For example, .../emulated/0/Android/data/pkg/files
	        // climbs to the highest folder that reports the same total space.
	        if (null == parentFile || parentFile.getTotalSpace() != totalSpace) {
	        	break;
	        }
	        folder = parentFile;
    	}
    	return folder;
    }    

    /**
     * Returns the list of mounts as DiskVolume objects read from vold.fstab
     */
    private static ArrayList<DiskVolume> getSystemDefinedDiskVolumesFromFstab() {
    	BufferedReader reader = null; 
    	ArrayList<DiskVolume> result = new ArrayList<DiskVolume>();

    	try {
    		reader = new BufferedReader(new FileReader(MOUNT_FSTABLE_FILE));
    		
    		String fstabLine = null;

    		while ( (fstabLine = reader.readLine()) != null ) {
    			// Empty lines and lines starting with '#' are skipped.
    			if (fstabLine.length() > 0 && fstabLine.charAt(0) != '#') {
    				StringTokenizer fsLine = new StringTokenizer(fstabLine);
    				if (!fsLine.hasMoreTokens()) continue;
    				String type = fsLine.nextToken();
    				if (type.equals("dev_mount")) {
    					if (!fsLine.hasMoreTokens()) continue;
    					fsLine.nextToken(); // Skipping the label

    					if (!fsLine.hasMoreTokens()) continue;
    					String mountPoint = fsLine.nextToken();

    					if (!fsLine.hasMoreTokens()) continue;
    					String someNumberOrAuto = fsLine.nextToken();

    					// A line needs at least five tokens to be used, although the fifth token
    					// is never read.
    					if (!fsLine.hasMoreTokens()) continue;

    					// someNumberOrAuto is important. Should be "auto" if not a number.
    					// If it is neither, it is used as the path instead of the mount point.
    					if (!someNumberOrAuto.equals("auto")) {
    						try {
    							Integer.parseInt(someNumberOrAuto);
    						}
    						catch (NumberFormatException e) {
    							// A token that is neither "auto" nor an integer replaces the mount
    							// point.
    							mountPoint = someNumberOrAuto;
    						}
    					}

    					// The path is shortened one character at a time until an
    					// existing folder other than /storage or / is found. That
    					// folder becomes the DiskVolume for this line.
					    for (int endIndex = mountPoint.length(); endIndex > 0; endIndex--) {	
					        File folder = new File(mountPoint.substring(0, endIndex));

					        String folderPath = folder.getAbsolutePath();        
					        if (!folder.exists() || MOUNT_POINT_STORAGE.equals(folderPath) || MOUNT_POINT_ROOT.equals(folderPath)) continue;

					        else {
					            result.add(new DiskVolume(folder));
					            break;
					        }
					    }
    				}
    			}
    		}

    	} catch (Exception e) {
    		// Reading errors are ignored, the volumes found so far are returned.
    	} finally {
    		if (reader != null) {
    			try {
    				reader.close();
    			} catch (Exception e) {
    				// Nothing to do if closing fails.
    			}
    		}
    	}

    	return result;    	
    }    
    
    /**
     * Get folder objects representing top-level system mounts from /proc/mounts file 
     * (or a file specified by the arguments).
     */
    public static ArrayList<File> getPossibleSystemDefinedDiskVolumesFromProcMounts(String procFile) {
    	BufferedReader reader = null; 
    	ArrayList<File> result = new ArrayList<File>();

    	try {
    		reader = new BufferedReader(new FileReader(procFile));
    		
    		String procLine = null;

    		while ((procLine = reader.readLine()) != null) {
    			// Only vold and fuse mounts are of interest
    			if (procLine.startsWith(PROC_MOUNT_LINE_FIRST_PART) ||
    					procLine.startsWith(PROC_MOUNT_LINE_FIRST_PART_FUSE)) {
    				StringTokenizer lineTokens = new StringTokenizer(procLine);
    				int tokenCount = lineTokens.countTokens();

    				// The check for two tokens means both nextToken calls below succeed.
    				if (tokenCount > 1) {
    					try {
    						lineTokens.nextToken(); // Skipping the device token
    						// The second field of a mounts line is the mount point.
    						String mountPointPosible = lineTokens.nextToken();
    						result.add(new File(mountPointPosible));
    					} catch (NoSuchElementException e) {
    						// A badly formatted line is skipped.
    					}
    				}
    			}
    		}
    	} catch (FileNotFoundException fnfe) {
    		// No mounts file, nothing found.
    	} catch (IOException ioe) {
    		// Reading errors are ignored, the mounts found so far are returned.
    	} finally {
    		try {
    			if (reader != null) {
    				reader.close();
    			}
    		} catch (Exception e2) {}
    	}	

    	return result;
    }
    
    /**
     * Returns the list of mounted volumes read from the given mounts file.
     * Each mount point is walked upwards until a mounted folder is found.
     */
    private static ArrayList<DiskVolume> getSystemDefinedDiskVolumesFromProcMounts(String procFile) {
    	ArrayList<File> discovered = getPossibleSystemDefinedDiskVolumesFromProcMounts(procFile);
    	
    	ArrayList<DiskVolume> result = new ArrayList<DiskVolume>();
    	
    	for (File file : discovered){
    		if (file.exists()) { 
    			// The walk stops below /mnt, /storage and "/", so "/" is never added as a volume.
    			while (file != null && !file.getAbsolutePath().equals(PROC_MOUNT_LINE_SECOND_PART) &&
    					!file.getAbsolutePath().equals(MOUNT_POINT_STORAGE) &&
    					!file.getAbsolutePath().equals(MOUNT_POINT_ROOT)) {
    				
    				DiskVolume vol = new DiskVolume(file);
    				if (!vol.getState().equals(Environment.MEDIA_MOUNTED)) {
    					file = file.getParentFile();
    				} else {
    					result.add(vol);
    					break;
    				}
    			}
    		}
    	}

    	return result;
    }
    
    
	/**
	 * Returns the roots of the application specific external storage folders.
	 * Context.getExternalFilesDirs is used when it is available, in which case
	 * only mounted roots are returned. Otherwise the root of
	 * Context.getExternalFilesDir(null) is returned.
	 * 
	 * Taking these paths into scanning increases the risk of duplicate file scans. 
	 * It is not necessarily a huge problem.
     * @return file paths
     */
    private static List<DiskVolume> getOtherPossibleExternalStorageDirs() {
    	List<DiskVolume> result = new ArrayList<DiskVolume>();
    	Context context = ScanManagerImpl.getContext();

    	Method getExternalFilesDirsMethod = null;

    	try {
    		getExternalFilesDirsMethod = Context.class.getMethod("getExternalFilesDirs", new Class[]{String.class});
    	} catch (NoSuchMethodException e) {
    		// Not available, the single directory is used below.
    	} catch (SecurityException e) {
    		// Not accessible, the single directory is used below.
    	}
    	if (null == getExternalFilesDirsMethod) {
    		File externalSource = context.getExternalFilesDir(null);
    		File emulatedTopLevelFolder = getRootOfInnerSdCardFolder(externalSource);
    		// getExternalFilesDir returns null when storage is not available.
    		// getRootOfInnerSdCardFolder passes that null through.
    		if (null == emulatedTopLevelFolder) return result;
    		result.add(new DiskVolume(emulatedTopLevelFolder));
    	} else {
    		try {
    			// The null is wrapped in an array, so it is passed as the one String argument and
    			// is not taken as "no arguments".
    			File[] externalFilesDirs = (File[]) getExternalFilesDirsMethod.invoke(context, new Object[]{(String) null});
    			for (File source : externalFilesDirs) {
    				File top = getRootOfInnerSdCardFolder(source);            		
    				// Entries of the returned array can be null for storage that is not available,
    				// and those entries are skipped.
    				if (null == top) {continue;}
    				DiskVolume topDiskVolume = new DiskVolume(top);            		
    				if (!topDiskVolume.getState().equals(Environment.MEDIA_MOUNTED)) {
    					continue;
    				}
    				result.add(new DiskVolume(top));
    			}
    		} catch (IllegalAccessException e) {
    			// The directories found so far are returned.
    		} catch (IllegalArgumentException e) {
    			// The directories found so far are returned.
    		} catch (InvocationTargetException e) {
    			// The directories found so far are returned.
    		}
    	}			
		return result;
    }
    
	
    /**
     * Removes the volumes whose path lies below the path
     * of another volume in the given list.
     * @param diskVolumes
     */
    private static void removeSubDirs(ArrayList<DiskVolume> diskVolumes) {
        for (Iterator<DiskVolume> itr = diskVolumes.iterator(); itr.hasNext(); ) {
            String fileStringPath = itr.next().getPath().toString();
            // A trailing "/" is added so "/mnt/sdcard2" is not treated as lying below
            // "/mnt/sdcard".
            fileStringPath = (fileStringPath.endsWith("/") ? fileStringPath : fileStringPath+"/");
            
            for (Iterator<DiskVolume> itr2 = diskVolumes.iterator(); itr2.hasNext(); ) {
                String fileStringPath2 = itr2.next().getPath().toString();
                fileStringPath2 = (fileStringPath2.endsWith("/") ? fileStringPath2 : fileStringPath2+"/");
                
                // Equal paths never remove each other, so duplicates must be removed beforehand,
                // as getSystemDefinedDiskVolumes does.
                if (!fileStringPath.equals(fileStringPath2) && fileStringPath.startsWith(fileStringPath2)) {
                    // Only the outer iterator removes. The inner iterator is dropped right after,
                    // so the list is not changed under it.
                    itr.remove();
                    break;
                }
            }
        }
    }
	

    /**
     * Constructs a DiskVolume hierarchy from the given disk volumes.
     * For example, given an DiskVolume list with 
     * /mnt/sdc
     * /mnt/sdc/test/mp3
     * /dev/sda
     * /dev/sda/lala/opt
     * you get
     * /dev/sda
     * ---/dev/sda/lala/opt
     * /mnt/sdc
     * ---/mnt/sdc/test/mp3
     */   
    public static List<DiskVolume> getHierarchicalDiskVolumes(List<DiskVolume> diskVolumes) {
        // Naturally sorted list for the hierarchical folder structure construction.
        ArrayList<DiskVolume> result = new ArrayList<DiskVolume>();
        ArrayList<DiskVolume> sorted = new ArrayList<DiskVolume>(diskVolumes);
        // Sorting by path places every ancestor before its descendants, because a path sorts
        // before any longer path that begins with it.
        Collections.sort(sorted);
        for (DiskVolume src : sorted) {
            boolean added = false;
            for (DiskVolume dst : result) {
                if (dst.addChildIfMatchHierarchy(src)) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                result.add(src);
            }
        }     
        return result;        
    }
	
    
    /**
     * Adds the argument if its path represents a sub path of 
     * this object. This object will be set as the parent of 
     * the argument. 
     * @param maybeSub
     * @return true if this is a parent of maybeSub, false otherwise. 
     * If false, maybeSub did not match the hierarchy required.
     */
	private boolean addChildIfMatchHierarchy(DiskVolume maybeSub) {
		// The search starts from the parent, so a volume never becomes a child of an equal path.
		File currentSubFile = maybeSub.getPath().getParentFile();
        boolean fitsInPath = false;

        while (currentSubFile != null && !fitsInPath) {
            fitsInPath = currentSubFile.equals(mPath);
            currentSubFile = currentSubFile.getParentFile();
        }
        
        if (fitsInPath) {
            if (mChildren != null) {
                for (DiskVolume sub : mChildren) {
                    // A descendant that matches is offered to existing children first, so it
                    // attaches to its nearest ancestor.
                    if (sub.addChildIfMatchHierarchy(maybeSub)) {
                        return true;
                    }
                }
            } else {
                mChildren = new ArrayList<DiskVolume>();
            }
            maybeSub.mParent = this;
            mChildren.add(maybeSub);
        }
        return fitsInPath;
	}
	
	/**
	 * Get the mounts that are in /etc/vold.fstab as well as /proc/mounts
	 */
	public static List<DiskVolume> getSystemDefinedDiskVolumes() {
		ArrayList<DiskVolume> result = new ArrayList<DiskVolume>();
		
		File fstabFile = new File(MOUNT_FSTABLE_FILE);
		if (fstabFile.exists() && fstabFile.canRead()) {
			// Use the fstab file to get list of mounts.
			result.addAll(getSystemDefinedDiskVolumesFromFstab());
		}

		File procFile = new File(MOUNT_PROC_FILE);
		if (procFile.exists() && procFile.canRead()) {
			// Use the /proc/mounts to get list of mounts.
			result.addAll(getSystemDefinedDiskVolumesFromProcMounts(MOUNT_PROC_FILE));
		}
		
		// Add the primary external storage directory if it is mounted.
	    DiskVolume defaultVolume = new DiskVolume(Environment.getExternalStorageDirectory());
	    if (defaultVolume.getState().equals(Environment.MEDIA_MOUNTED)) {
	        result.add(new DiskVolume(Environment.getExternalStorageDirectory()));
	    }

		// Check other possible external storage directories
	    result.addAll(getOtherPossibleExternalStorageDirs());
	    
	    // Duplicates are removed through equals and hashCode, and the order is not kept. This must
	    // happen before removeSubDirs, which keeps both copies of an equal path.
	    result = new ArrayList<DiskVolume>(new HashSet<DiskVolume>(result));
	    
		removeSubDirs(result);
		// Runs last, on the list without subfolders and duplicates.
		result = getDiskVolumesWithoutKnownDuplicatesOfInternalSDCard(result);
		
		return result;		
	}
	
	/**
	 * If the input list contains EMULATED_MOUNT_POINT_INTERNAL_SD_LEGACY, returns a
	 * copy of the input list without the virtual volumes that have a numeric user id
	 * (e.g. /storage/emulated/0), as these represent a mount on the same physical
	 * device as EMULATED_MOUNT_POINT_INTERNAL_SD_LEGACY. Otherwise the input list
	 * itself is returned.
	 * @param input
	 */
	public static ArrayList<DiskVolume> getDiskVolumesWithoutKnownDuplicatesOfInternalSDCard(ArrayList<DiskVolume> input) {
		ArrayList<DiskVolume> result = new ArrayList<DiskVolume>();
			
		// RegEx is not used to validate a number here 
		// - since we know what the number format should look like.
		// We just check for the number beginning after the parent folder
		// of virtual inner sdcards is left out by the substring..
		// e.g EMULATED_MOUNT_POINT_INTERNAL_SD_USER_START.substring(18);
		
		for (DiskVolume v : input) {
			if (!EMULATED_MOUNT_POINT_INTERNAL_SD_LEGACY.equals(v.getPath().toString())) {
				continue;
			}
			for (DiskVolume current : input) {
				String currentVolumePath = current.getPath().toString();
				boolean isDuplicate = false;
				// For "/storage/emulated/0", the text after the 18-char prefix is "0", which
				// parses as a number, so the volume is dropped. "legacy" does not parse, so the
				// legacy volume itself is kept.
				if (currentVolumePath.startsWith(EMULATED_MOUNT_POINT_INTERNAL_SD_USER_START)) {
					final int USER_START_LEN = EMULATED_MOUNT_POINT_INTERNAL_SD_USER_START.length();
					if (currentVolumePath.length() > USER_START_LEN) {
						currentVolumePath = currentVolumePath.substring(USER_START_LEN);
						try {
							Integer.valueOf(currentVolumePath);
							isDuplicate  = true;
						} catch (NumberFormatException e) {
							// Not a user id, the volume is kept.
						}
					}
				}
				if (!isDuplicate)  {
					result.add(current);
				}
			}
			// The first legacy volume found decides the result, and the loop does not go on.
			return result;
		}
		return input;
	}
	
    public List<DiskVolume> getChildren() {
		// Null for a volume that got no children in getHierarchicalDiskVolumes.
		return mChildren;
	}
	
    public boolean hasParent() {
    	// True only after getHierarchicalDiskVolumes has attached this volume under another one.
    	return (mParent == null) ? false : true;
    }   
       
    
	public File getPath() {
		return mPath;
	}	
	
	public String getState() {
		// A folder counts as mounted whenever it can be listed, even if it is empty. Missing or
		// unreadable paths count as unmounted.
		if (null == mPath || null == mPath.listFiles()) {
			return Environment.MEDIA_UNMOUNTED;
		}
		return Environment.MEDIA_MOUNTED;
	}

	@Override
	public int compareTo(Object another) {
		return compareTo((DiskVolume) another);
	}

	public int compareTo(DiskVolume another) {
		// This is File ordering, which compares path text, so it agrees with equals on the
		// canonical paths.
		return mPath.compareTo(another.getPath());
	} 
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (o instanceof DiskVolume) {
			DiskVolume other = (DiskVolume) o;
			return mPath.equals(other.getPath());
		}
		return false;
	}
	
	@Override
	public int hashCode() {
	    return mPath.hashCode();
	}

    /**
     * Decodes an encoded string and stores it in out[0].
     * The first four decoded chars only seed the decoding and are not part of the result.
     */
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // The chars are unscrambled in a fresh array, and decoding then overwrites that array
            // in place.
            char[] chars = DecodeState7.unscramble(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, offset);
            // Decoding starts at index 4, because the first four chars only seed the mixing below.
            state.position = 4;
            while (state.position < chars.length) {
                state.index = state.position - 4;
                int position = state.position;
                // Each char is mixed with one of the four seed chars, chosen by its position
                // modulo 4.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long index = state.index;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    // The looked-up Method is cached under a fixed id, so the class lookup happens
                    // only on the first char.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 628)))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // Method.invoke wraps failures in InvocationTargetException, so its cause
                        // is thrown instead of the wrapper.
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int classId = 5 - TextUtils.indexOf("", "", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                (char) TextUtils.getTrimmedLength(""))).getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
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
            // The seed chars are left out: a 14-char input gives a 10-char result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // Checked throwables are rethrown unchanged, with no throws clause needed.
            throw sneakyThrow(t);
        }
    }

    static void initDecodeKey() {
        decodeKey = -5616928772215744293L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
