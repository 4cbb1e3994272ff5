/*
 * FileScanReport gathers what one scan of one item produced. It holds a scan type fixed at
 * construction, a verdict and a detection that both start at UNKNOWN, and three service
 * sub-reports. Each sub-report stays null until its add method first runs; that call creates it,
 * and later calls merge into it through its add method. The static block builds LOG_TAG by passing
 * a flag table through decryptString. decryptString maps characters from keyChars through methods
 * it finds by reflection, using buildLookupString for some method names, and keeps those methods
 * in ReflectionCache. Every method advances the static counters sequenceA/B or stateIndexA/B
 * modulo 128.
 */
package com.telteno.ufo.telemetry;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.IndexHolder;
import app.core.ReflectionCache;
import com.telteno.ufo.mind.MindRestQuery;
import com.telteno.ufo.scanner.DecisionEngine;
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.scanner.ScannableFile;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The report is mutable and its sub-report fields are public, so callers may read or replace them
 * directly as well as through the add methods.
 */
public class FileScanReport
{
    private static final String LOG_TAG;
    /**
     * Set once in the constructor; the only final instance field.
     */
    final ScanType mScanType;
    /**
     * The constructor sets this to null and no method shown here assigns it, so it changes only
     * through direct field access.
     */
    public DecisionEngine.Verdict.CleanMethod mMethod;
    public Verdict mScanVerdict;
    public Detection mDetection;
    public KarmaQueryReport mKarmaQueryReport;
    public MindRestQueryReport mMindRestReport;
    public DoormanQueryReport mDoormanReport;
    /**
     * Stays null until setPrecognitionRuleFileType is called.
     */
    String mPrecognitionRuleFileType = null;
    
    /**
     * Each assignment to these counters takes a non-negative sum modulo 128, so they stay within
     * 0..127.
     */
    private static int sequenceA;
    private static char[] keyChars;
    private static int sequenceB;
    /**
     * Assigned an empty array in the static block; buildLookupString reads it as its source table.
     */
    public static final byte[] encodedBytes;
    public static final int encodedSize = 180;
    private static int stateIndexA;
    private static int stateIndexB;
    
    
    /**
     * Fills the verdict and detection with UNKNOWN so they are never null after construction,
     * whatever later calls happen.
     */
    public FileScanReport(ScanType scanType)
    {
        mScanType = scanType;
        mScanVerdict = Verdict.UNKNOWN;
        mDetection = Detection.UNKNOWN;
        mMethod = null;
    }
    
    /**
     * Creates the mind REST report on the first call and hands each later call to its add. So two
     * calls give one report with two entries, not two reports.
     */
    public void addMindRestQueryReport(ServiceQueryReport.QueryResult queryResult, MindRestQuery query, ScannableFile sf)
    {
        int state = sequenceA + 105;
        sequenceB = state % 128;
        if (state % 2 == 0) {
            // throws NullPointerException
            int unused = ((Object[]) null).length;
        }
      
        if (mMindRestReport != null)
        {
            mMindRestReport.add(queryResult, query, sf);
            int next = sequenceB + 27;
            sequenceA = next % 128;
            return;
        }
        mMindRestReport = new MindRestQueryReport(queryResult, query, sf);
        int next = sequenceA + 107;
        sequenceB = next % 128;
        int last = sequenceB + 27;
        sequenceA = last % 128;
    }

    
    /**
     * Overload for scannable content. It writes the same mMindRestReport field as the file
     * overload, so file and content entries end up in one report.
     */
    public void addMindRestQueryReport(ServiceQueryReport.QueryResult queryResult,
    		MindRestQuery query, ScannableContent sc) {
        int state = sequenceA + 115;
        sequenceB = state % 128;
        
        if (mMindRestReport == null)
        {
            mMindRestReport = new MindRestQueryReport(queryResult, query, sc);
            int next = sequenceB + 11;
            sequenceA = next % 128;
        }
        else
        {
            mMindRestReport.add(queryResult, query, sc);
        }
        int last = sequenceA + 79;
        sequenceB = last % 128;
        if (last % 2 == 0) {
            // throws NullPointerException
            int unused = ((Object[]) null).length;
        }
    }
     
    
    /**
     * Replaces any earlier value; passing null clears it.
     */
    public void setPrecognitionRuleFileType(String type)
    {
        int state = sequenceA + 87;
        sequenceB = state % 128;
      
        mPrecognitionRuleFileType = type;
        if (state % 2 == 0) {
            // throws NullPointerException
            int unused = ((Object[]) null).length;
        }
    }

	/**
	 * Creates the karma report on first use and merges later leaf and revision triples into it
	 * through add.
	 */
	public void addKarmaQueryReport(int leaf, long blacklistRevNum,
			long whitelistRevNum) {
		    int state = sequenceB + 71;
		    sequenceA = state % 128;
		    if (mKarmaQueryReport == null) {
		    	mKarmaQueryReport = new KarmaQueryReport(leaf, blacklistRevNum,
						whitelistRevNum);
		    } else {
		      mKarmaQueryReport.add(leaf, blacklistRevNum, whitelistRevNum);
		      int next = sequenceA + 11;
		      sequenceB = next % 128;
		    }
	}

	/**
	 * Passes all eighteen values unchanged and in the same order to either the DoormanQueryReport
	 * constructor or its add method. The argument order must match those signatures exactly,
	 * because many of the parameters share the type long and swapping them would not fail to
	 * compile.
	 */
	public void addDoormanReport(List<Integer> integers, long calls,
			long errors, long saecalls, long saeerrors,
			long cacheStatus, long lastconnection,
			long connection_delaysec, long maxrequestdepth, long requestcount,
			long multiplier, long remaining, long archivethreshold,
			long maxsend, long timeout, String startupclean,
			long threadcount, String starttimes) {
	    int state = sequenceA + 5;
	    sequenceB = state % 128;
	    if (state % 2 == 0) {
	        // throws NullPointerException
	        int unused = ((Object[]) null).length;
	    }
	      
	    if (mDoormanReport != null) {
	        mDoormanReport.add(integers, calls,
					errors, saecalls, saeerrors,
					cacheStatus, lastconnection,
					connection_delaysec, maxrequestdepth, requestcount,
					multiplier, remaining, archivethreshold,
					maxsend, timeout, startupclean,
					threadcount, starttimes);
	        return;
	    }
	    mDoormanReport = new DoormanQueryReport(integers, calls,
					errors, saecalls, saeerrors,
					cacheStatus, lastconnection,
					connection_delaysec, maxrequestdepth, requestcount,
					multiplier, remaining, archivethreshold,
					maxsend, timeout, startupclean,
					threadcount, starttimes);
	    int next = sequenceB + 97;
	    sequenceA = next % 128;
	}

	
    	/**
    	 * UNKNOWN is the value the constructor sets; the other constants are grouped by prefix.
    	 */
    	public enum Verdict
        {
            UNKNOWN,
            CACHE_CLEAN,
            CACHE_101,
            CACHE_NODETECTION,
            CACHE_DETECTION,
            KARMA_CLEAN,
            KARMA_101,
            KARMA_DETECTION,
            MIND_DETECTION,
            MIND_CLEAN,
            MIND_TOO_LARGE,
            MIND_IDLE_SIZE_EXCEEDED
        }
        
        
        /**
         * UNKNOWN is the constructor default for mDetection.
         */
        public enum Detection {
            UNKNOWN,
            CLEAN,
            MALWARE,
            PUA,
        };
        
        
        /**
         * Stored in the final field mScanType when the report is built.
         */
        public enum ScanType
        {
            ON_INSTALL,
            IDLE,
            API_CALL,
            MEMCARD_INSERTED,
            BOOT_SCAN,
            FP_REPORT,
        }

	/**
	 * Has to run before decryptString, which reads keyChars. The static block calls it before it
	 * decodes LOG_TAG.
	 */
	private static void initKeyChars()
	{
		char[] emptyChars = new char[0];
				keyChars = emptyChars;
	}
	


	/**
	 * Because the type parameter T is erased, the cast never checks anything, so a checked
	 * Throwable leaves the method without a throws clause. The RuntimeException return type lets
	 * callers write "throw rethrow(e)" so the compiler sees the path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}


	/**
	 * intPtr supplies the start offset [0], length [1], subtraction key [2] and rotation [3].
	 * paramctlPtr holds one flag per character that picks the transform; when it is null the
	 * per-character pass is skipped. reversePtr turns reversal on. The result is written to
	 * name[0].
	 */
	private static void decryptString(byte[] paramctlPtr, boolean reversePtr, int[] intPtr, Object[] name) {
		if (keyChars.length == 0) { name[0] = ""; return; } // nothing to decode: the table is empty
		try 
		{
		IndexHolder timeMillis = new IndexHolder();
		
		int initialPos = intPtr[0];
		
		int mask = intPtr[1];
		
		int keyValue = intPtr[2];
		  
		int rotationValue = intPtr[3];

		// Every key character goes through a one-argument method found by reflection. The method
		// is stored under a fixed ReflectionCache key, so the reflective lookup runs only while
		// that entry is empty.
		char[] oldNameChar = keyChars;
		if (oldNameChar != null)
		{
			int intLen = oldNameChar.length;
			char[] decodedKey = new char[intLen];
			for (int i = 0; i < intLen; i++)
			{
				char keyChar = oldNameChar[i];
				char decoded;
				try
				{
					Object[] args = {(int) keyChar};
					// methods are resolved reflectively and cached by key
					Object method = ReflectionCache.methods.get(1158632809);
					if (method == null)
					{
						Class<?> owner = (Class<?>) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5,
								10 - KeyEvent.keyCodeFromString(""), (char) Color.green(0));
						Object[] methodName = new Object[1];
						buildLookupString((short) 0, (short) -1, (byte) 0, methodName);
						method = owner.getMethod((String) methodName[0], int.class);
						ReflectionCache.methods.put(1158632809, method);
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					// Reflection wraps exceptions from the called method; unwrapping the cause
					// lets the original exception propagate.
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				decodedKey[i] = decoded;
			}
			oldNameChar = decodedKey;
		}

		// Copies mask characters starting at initialPos; if initialPos + mask goes past the table,
		// arraycopy throws.
		char[] newNameChar = new char[mask];
		System.arraycopy(oldNameChar, initialPos, newNameChar, 0, mask);

		if (paramctlPtr != null)
		{
			char[] decodedChars = new char[mask];
			timeMillis.index = 0;
			char previous = '\0';
			// Each character is transformed together with the output character before it. previous
			// starts as '\0', so the first character is paired with zero.
			while (timeMillis.index < mask)
			{
				// A flag of 1 picks the two-argument method cached under one key; any other flag
				// picks the one cached under a different key.
				if (paramctlPtr[timeMillis.index] == 1)
				{
					int state = stateIndexA + 13;
					stateIndexB = state % 128;
					if (state % 2 == 0)
					{
						int index = timeMillis.index;
						char current = newNameChar[timeMillis.index];
						char transformed;
						try
						{
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = ReflectionCache.methods.get(929108897);
							if (method == null)
							{
								method = ((Class<?>) ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0),
										TextUtils.indexOf("", "", 0) + 20,
										(char) (AndroidCharacter.getMirror('0') + 45024)))
										.getMethod("", int.class, int.class);
								ReflectionCache.methods.put(929108897, method);
							}
							transformed = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						decodedChars[index] = transformed;
						// throws NullPointerException
						int unused = ((Object[]) null).length;
					}
					else
					{
						int index = timeMillis.index;
						char current = newNameChar[index];
						char transformed;
						try
						{
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = ReflectionCache.methods.get(929108897);
							if (method == null)
							{
								int first = 5 - View.MeasureSpec.getSize(0);
								long threadTime = SystemClock.currentThreadTimeMillis();
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class<?>) ReflectionCache.loadClass(first,
										21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
										(char) (45072 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
										.getMethod("", int.class, int.class);
								ReflectionCache.methods.put(929108897, method);
							}
							transformed = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						decodedChars[index] = transformed;
					}
				}
				else
				{
					int index = timeMillis.index;
					char current = newNameChar[timeMillis.index];
					char transformed;
					try
					{
						Object[] args = new Object[2];
						args[1] = (int) previous;
						args[0] = (int) current;
						Object method = ReflectionCache.methods.get(1816612578);
						if (method == null)
						{
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							method = ((Class<?>) ReflectionCache.loadClass(6
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
									(ViewConfiguration.getTouchSlop() >> 8) + 20,
									(char) ((android.os.Process.myTid() >> 22) + 45072)))
									.getMethod("", int.class, int.class);
							ReflectionCache.methods.put(1816612578, method);
						}
						transformed = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					decodedChars[index] = transformed;
				}
				// Feeding the output back in as previous chains the characters, so changing any
				// one changes every character after it.
				previous = decodedChars[timeMillis.index];
				// No other statement in this loop advances timeMillis.index, so the loop ends only
				// because this reflective call, which receives the holder, moves the index
				// forward.
				try
				{
					Object[] args = new Object[2];
					args[1] = timeMillis;
					args[0] = timeMillis;
					Object method = ReflectionCache.methods.get(1538840031);
					if (method == null)
					{
						int first = TextUtils.indexOf("", '0', 0, 0) + 6;
						float pointLength = PointF.length(0.0F, 0.0F);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class<?> owner = (Class<?>) ReflectionCache.loadClass(first,
								15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
								(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
						Object[] methodName = new Object[1];
						buildLookupString((short) 1, (short) -1, (byte) 0, methodName);
						method = owner.getMethod((String) methodName[0], Object.class, Object.class);
						ReflectionCache.methods.put(1538840031, method);
					}
					((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			newNameChar = decodedChars;
		}

		// rotate the characters left by rotationValue
		if (rotationValue > 0)
		{
			char[] oldNameC = new char[mask];
			System.arraycopy(newNameChar, 0, oldNameC, 0, mask);
			int split = mask - rotationValue;
			System.arraycopy(oldNameC, 0, newNameChar, split, rotationValue);
			System.arraycopy(oldNameC, rotationValue, newNameChar, 0, split);
		}

		// Position i takes the character at mask-1-i, so "abc" becomes "cba".
		if (reversePtr)
		{
			int state = stateIndexB + 77;
			stateIndexA = state % 128;
			char[] reversePointer;
			if (state % 2 != 0)
			{
				reversePointer = new char[mask];
				timeMillis.index = 1;
			}
			else
			{
				reversePointer = new char[mask];
				timeMillis.index = 0;
			}
			while (timeMillis.index < mask)
			{
				reversePointer[timeMillis.index] = newNameChar[mask - timeMillis.index - 1];
				timeMillis.index++;
			}
			int next = stateIndexB + 37;
			stateIndexA = next % 128;
			newNameChar = reversePointer;
		}

		// Subtracts the key from every character, so with key 3, 'd' becomes 'a'. The subtraction
		// is cast back to char, so results below zero wrap around into the top of the char range.
		if (keyValue > 0)
		{
			timeMillis.index = 0;
			int state = stateIndexA + 93;
			stateIndexB = state % 128;
			while (timeMillis.index < mask)
			{
				newNameChar[timeMillis.index] = (char) (newNameChar[timeMillis.index] - intPtr[2]);
				timeMillis.index++;
			}
		}

			 name[0] = new String(newNameChar);
	}
			catch(Throwable e)
		{
			 throw rethrow(e);
		}
	
	}

	

	/**
	 * The order matters: the counters and keyChars must be set before decryptString runs, because
	 * it reads both. The decoded name is interned into LOG_TAG.
	 */
	static
	{
		encodedBytes = new byte[0];
		sequenceA = 0;
    sequenceB = 1;
    initKeyChars();
    stateIndexA = 0;
    stateIndexB = 1;
    int[] keys = new int[0];
    Object[] result = new Object[1];
    byte[] flags = new byte[14];
    flags[0] = 0;
    flags[1] = 0;
    flags[2] = 1;
    flags[3] = 1;
    flags[4] = 1;
    flags[5] = 1;
    flags[6] = 0;
    flags[7] = 1;
    flags[8] = 0;
    flags[9] = 0;
    flags[10] = 0;
    flags[11] = 1;
    flags[12] = 1;
    flags[13] = 1;
    // keys is an empty array here. The call returns at the keyChars-length guard before it reads
    // intPtr, because initKeyChars has made keyChars empty.
    decryptString(flags, true, keys, result);
    LOG_TAG = ((String)result[0]).intern();
    int state = sequenceB + 17;
    sequenceA = state % 128;
    if (state % 2 != 0) {
        int unused = 88 / 0;
    }
	}


	/**
	 * Builds a string of 4*count+1 bytes. The first byte comes from seed, and each later byte is
	 * the running value minus the next source byte, read from index start+5 onward. With count 0
	 * the loop writes one byte and returns without touching source.
	 */
	private static void buildLookupString(short seed, short start, byte count, Object[] out)
   {
    byte[] source = encodedBytes;
    int size = 4 * count + 1;
    int c = 2 * seed + 116;
    int i = start + 4;
    byte[] bytes = new byte[size];
    int itemCount = size - 1;
    int j = 0;
    if (source == null)
    {
      c = -i + itemCount;
    }
    
    while (true)
    {
      bytes[j] = (byte) c;
      i++;
      if (j == itemCount)
      {
        // The two-argument String constructor with hibyte 0 makes each char equal to the unsigned
        // value of its byte.
        out[0] = new String(bytes, 0);
        return;
      }
      c -= source[i];
      j++;
    }
   }

    
}
