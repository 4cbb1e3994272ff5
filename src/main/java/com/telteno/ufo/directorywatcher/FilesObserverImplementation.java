/*
 * Watches one directory for files closed after writing and reports qualifying ones to a callback.
 * The constructor registers the root path for CLOSE_WRITE events and keeps the callback. For each
 * event, onEvent builds the file's path and skips empty files. It tests the file as an APK and,
 * failing that, as an EICAR test file, ignores hidden names and names ending in "crdownload", and
 * then calls onNewFile. Equality, hash code and text form depend only on the root path. A static
 * initializer derives LOG_TAG through decodeChars, and several methods also update static counters
 * that every instance shares.
 */
package com.telteno.ufo.directorywatcher;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.FileObserver;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.util.FileTypeDetectionUtility;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;

import app.core.DecodeCursor;
import app.core.ReflectionCache;

/**
 * Watches a directory for files that were closed after writing and reports
 * new APK or EICAR test files to the callback.
 */
public class FilesObserverImplementation extends FileObserver {

    public static final byte[] byteTable = {};
    public static final int seed;
    /**
     * stateA and stateB are updated only inside decodeChars; each write is the other counter plus
     * a constant, taken modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * readState and writeState are updated by the instance methods and the static initializer,
     * each as the other counter plus a constant modulo 128, so they are shared by every observer
     * in the process.
     */
    private static int readState;
    private static int writeState;
    /**
     * Source table that decodeChars maps and slices; initChars must fill it before decodeChars
     * runs.
     */
    private static char[] encodedChars;
    /**
     * Interned text produced by decodeChars in the static initializer.
     */
    private static final String LOG_TAG;


    /**
     * Directory given to FileObserver; it is the prefix for event paths, the first callback
     * argument, and the only field that equals, hashCode and toString use.
     */
    private String mRootPath;

    /**
     * May be null, in which case onEvent reports nothing.
     */
    private IFileChangedCallback mFileChangedCallback;

    static
    {
        seed = 91;
        stateA = 0;
        stateB = 1;
        readState = 0;
        writeState = 1;
        // decodeChars reads encodedChars, so the table is set up before the decode call below.
        initChars();

        // With an empty position array, decodeChars stops at its length check, so LOG_TAG becomes
        // the interned string stored there.
        int[] position = {};
        Object[] result = new Object[1];
        decodeChars( null, position, true, result );
        LOG_TAG = ( ( String )result[0] ).intern();

        // readState is 0 here, so readValue is 61 and writeState becomes 61.
        int readValue = ( readState + 61 );
        writeState = ( readValue % 128 );

        // 61 is odd, so this block is skipped while the class initializes.
        if( ( readValue % 2 ) == 0 )
        {
            try
            {
                int trap = ( ( Object[] )null ).length;
            }
            catch( Throwable e )
            {
                throw e;
            }
        }
    }

    public FilesObserverImplementation( String rootPath,
                                        IFileChangedCallback callback )
    {
        // The CLOSE_WRITE mask means onEvent receives only files closed after being open for
        // writing, once startWatching has been called.
        super( rootPath, FileObserver.CLOSE_WRITE );

        mRootPath = rootPath;
        mFileChangedCallback = callback;
    }
    

    @Override
    public boolean equals( Object otherObject )
    {
        // Identical references are equal without checking the path; the counter update does not
        // affect the result.
        if( this == otherObject )
        {
            int readValue = ( writeState + 99 );
            readState = ( readValue % 128 );

            return true;
        }

        boolean isEqual = false;

        if( otherObject != null )
        {
            int readValue = ( readState + 1 );
            writeState = ( readValue % 128 );

            // Comparing runtime classes means a subclass instance never equals a base instance,
            // even with the same path.
            if( getClass() == otherObject.getClass() )
            {
                FilesObserverImplementation other =
                    ( FilesObserverImplementation )otherObject;

                // The callback is not compared, so two observers on the same path with different
                // callbacks are equal.
                isEqual =
                mRootPath.equals( other.mRootPath);
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        int readValue = ( readState + 47 );
        writeState = ( readValue % 128 );

        int hash;

        if( ( readValue % 2 ) == 0 )
        {
            Object[] values = new Object[0];
            values[1] = mRootPath;

            hash =
            Objects.hash
            (
                values
            );
        }
        else
        {
            // Hashing only mRootPath keeps hashCode consistent with equals, which also compares
            // only the path.
            hash =
            Objects.hash
            (
                mRootPath
            );
        }

        // This counter update runs after the hash is computed and does not change the returned
        // value.
        readValue = ( readState + 95 );
        writeState = ( readValue % 128 );

        return hash;
    }

    @Override
    public void onEvent( int event, String pathSegment )
    {
        // The event name is relative to the watched directory, so the full path is rebuilt by
        // joining it to the root with a slash.
        File file = new File( mRootPath + "/" + pathSegment );

        String.format( "File update = %s", pathSegment );

        // Without a callback nothing can be reported, so every check is skipped.
        if( mFileChangedCallback != null )
        {
            // FileObserver can deliver a null name; such events are ignored before any file test.
            if( pathSegment != null )
            {
            int readValue = ( readState + 43 );
            writeState = ( readValue % 128 );

                // File.length returns 0 for empty or missing files, so files deleted before the
                // event is handled are skipped here.
                if( file.length() > 0 )
                {
                boolean hasApkExtension;
                readValue = ( readState + 81 );
                writeState = ( readValue % 128 );

                if( ( readValue % 2 ) == 0 )
                {
                hasApkExtension =
                FileTypeDetectionUtility.isApkFile( file );

                try
                {
                    int trap = ( ( Object[] )null ).length;
                }
                catch( Throwable e )
                {
                    throw e;
                }
                }
                else
                {
                hasApkExtension =
                FileTypeDetectionUtility.isApkFile( file );

                }


                // The flag is reused: after this step it is true when the file is either an APK or
                // an EICAR test file.
                if( !hasApkExtension )
                {
                hasApkExtension =
                FileTypeDetectionUtility.isEicarFile( file );

                }

                // skip hidden files and unfinished ".crdownload" downloads
                if( !file.getName().startsWith( "." ) &&
                    !file.getName().endsWith( "crdownload" ) )
                {
                readValue = ( writeState + 43 );
                readState = ( readValue % 128 );

                // The callback receives the root and the relative name, not the full path built
                // above.
                if( hasApkExtension )
                {
                mFileChangedCallback.onNewFile( mRootPath, pathSegment );
                }
                }

                }

            }

        }


        // This update runs for every event, including ignored ones.
        int readValue = ( writeState + 1 );
        readState = ( readValue % 128 );
    }

    @Override
    public String toString()
    {
        String string =
        "FilesObserverImplementation[path='" + mRootPath + "']";


        // The counter update happens after the text is built and does not affect it.
        int readValue = ( writeState + 69 );
        readState = ( readValue % 128 );

        return string;
    }

    // Decodes a string from the encoded character table; the result is stored in result[0].
    private static
    void decodeChars(
            byte[] mask, int[] position, boolean isReversed, Object[] result )
    {
        if ( position.length == 0 ) { result[0] = ""; return; } // nothing to decode: the table is empty
        try
        {
        // The cursor's position serves as the loop index for the mask, reversal and shift stages
        // below.
        DecodeCursor cursor = new DecodeCursor();

        int offset, length, shift, index;

        // A non-empty position array must hold at least four entries, in the order offset, length,
        // shift and rotation index.
        offset = position[0];
        length = position[1];
        shift = position[2];
        index = position[3];

        char[] workingData = encodedChars;
        // Each table character is first passed through a one-argument static helper found by
        // reflection; the Method is cached in ReflectionCache.methodCache under a fixed key, so
        // the lookup runs only once.
        if( workingData != null )
        {
            int sourceLength = workingData.length;
            char[] mappedData = new char[ sourceLength ];

            int temp = 0;
            while( temp < sourceLength )
            {
                // With stateB at its initial 1, readValue is 22, which is even, so the path below
                // the first branch is the one taken and temp advances by one per character.
                int readValue = ( stateB + 21 );
                stateA = ( readValue % 128 );

                if( ( readValue % 2 ) != 0 )
                {
                    char current = workingData[temp];
                    char mapped;
                    try
                    {
                        Object[] args = { ( int )current };
                        Object method = ReflectionCache.methodCache.get( 1243000921 );
                        if( method == null )
                        {
                            char classKey = ( char )( AndroidCharacter.getMirror( '0' ) + 49503 );
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> helperClass = ( Class<?> )ReflectionCache.loadClass( classKey,
                                    ( zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1 ) + 4,
                                    10 - ( ViewConfiguration.getJumpTapTimeout() >> 16 ) );
                            byte zero = ( byte )0;
                            Object[] name = new Object[1];
                            decodeString( zero, zero, zero, name );
                            method = helperClass.getMethod( ( String )name[0], int.class );
                            ReflectionCache.methodCache.put( 1243000921, method );
                        }
                        // Invoking with a null target calls a static method, and its boxed
                        // Character result is unboxed into mapped.
                        mapped = ( Character )( ( Method )method ).invoke( null, args );
                    }
                    catch( Throwable e )
                    {
                        // A reflective call wraps the helper's exception, so the cause is rethrown
                        // to surface the helper's own failure.
                        Throwable cause = e.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedData[temp] = mapped;
                    temp *= 0;
                    continue;
                }

                char current = workingData[temp];
                char mapped;
                try
                {
                    Object[] args = { ( int )current };
                    Object method = ReflectionCache.methodCache.get( 1243000921 );
                    if( method == null )
                    {
                        long uptime = SystemClock.uptimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
                        Class<?> helperClass = ( Class<?> )ReflectionCache.loadClass(
                                ( char )( ( uptime < 0L ? -1 : uptime == 0L ? 0 : 1 ) + 49550 ),
                                ( degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1 ) + 5,
                                ( ViewConfiguration.getMaximumFlingVelocity() >> 16 ) + 10 );
                        byte zero = ( byte )0;
                        Object[] name = new Object[1];
                        decodeString( zero, zero, zero, name );
                        method = helperClass.getMethod( ( String )name[0], int.class );
                        ReflectionCache.methodCache.put( 1243000921, method );
                    }
                    mapped = ( Character )( ( Method )method ).invoke( null, args );
                }
                catch( Throwable e )
                {
                    Throwable cause = e.getCause();
                    if( cause != null )
                    {
                        throw cause;
                    }
                    throw e;
                }
                mappedData[temp] = mapped;
                temp++;
            }
            workingData = mappedData;
        }

        // arraycopy throws unless offset plus length fits inside the mapped table.
        char[] chars = new char[ length ];

        System.arraycopy(
                workingData, offset, chars, 0, length );

        // When a mask is given, each character is rewritten by one of two two-argument helpers,
        // chosen per index; the mask must be at least length entries long.
        if( mask != null )
        {
            char[] extractedData;
            char previous;

            // Both parity branches set up the same state: an empty output array, a zero previous
            // character and the cursor at 0.
            int readValue = ( stateB + 1 );
            stateA = ( readValue % 128 );

            if( ( readValue % 2 ) != 0 )
            {
                extractedData = new char[ length ];
                previous = '\0';
                cursor.position = 0;
            }
            else
            {
                extractedData = new char[ length ];
                cursor.position = 0;
                previous = '\0';
            }

            while( cursor.position < length )
            {
                int at = cursor.position;
                char original = chars[cursor.position];
                char mapped;

                // A mask value of 1 selects the first helper; any other value selects the second.
                if( mask[at] == 1 )
                {
                    try
                    {
                        Object[] args = new Object[2];
                        // Each helper receives the current character first and the previously
                        // produced character second, so every output depends on the one before it.
                        args[1] = ( int )previous;
                        args[0] = ( int )original;
                        Object method = ReflectionCache.methodCache.get( 1693495791 );
                        if( method == null )
                        {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            long nanosAgain = SystemClock.elapsedRealtimeNanos();
                            Class<?> helperClass = ( Class<?> )ReflectionCache.loadClass(
                                    ( char )( 49552 - ( nanos < 0L ? -1 : nanos == 0L ? 0 : 1 ) ),
                                    ( nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1 ) + 4,
                                    10 - Color.green( 0 ) );
                            byte zero = ( byte )0;
                            byte one = ( byte )( zero + 1 );
                            Object[] name = new Object[1];
                            decodeString( zero, one, ( byte )( one - 1 ), name );
                            method = helperClass.getMethod( ( String )name[0], int.class, int.class );
                            ReflectionCache.methodCache.put( 1693495791, method );
                        }
                        mapped = ( Character )( ( Method )method ).invoke( null, args );
                    }
                    catch( Throwable e )
                    {
                        Throwable cause = e.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else
                {
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = ( int )previous;
                        args[0] = ( int )original;
                        Object method = ReflectionCache.methodCache.get( -1240854617 );
                        if( method == null )
                        {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            char classKey = ( char )( ( nanos < 0L ? -1 : nanos == 0L ? 0 : 1 ) - 1 );
                            int classOffset = 4 - TextUtils.lastIndexOf( "", '0', 0 );
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> helperClass = ( Class<?> )ReflectionCache.loadClass( classKey, classOffset,
                                    ( threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1 ) + 14 );
                            byte zero = ( byte )0;
                            Object[] name = new Object[1];
                            decodeString( zero, ( byte )( zero | 0x13 ), zero, name );
                            method = helperClass.getMethod( ( String )name[0], int.class, int.class );
                            ReflectionCache.methodCache.put( -1240854617, method );
                        }
                        mapped = ( Character )( ( Method )method ).invoke( null, args );
                    }
                    catch( Throwable e )
                    {
                        Throwable cause = e.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                extractedData[at] = mapped;

                // Storing the just-written output as previous chains the next character's mapping
                // to it.
                previous = extractedData[cursor.position];

                // advances the cursor
                try
                {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The loop has no other increment, so it ends only because this cached helper
                    // moves cursor.position forward.
                    Object method = ReflectionCache.methodCache.get( 1730989934 );
                    if( method == null )
                    {
                        float pointLength = PointF.length( 0.0F, 0.0F );
                        method = ( ( Class<?> )ReflectionCache.loadClass(
                                ( char )( ( pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1 ) + 9521 ),
                                5 - ExpandableListView.getPackedPositionGroup( 0L ),
                                -1 - ( byte )KeyEvent.getModifierMetaStateMask() ) )
                                .getMethod( "", Object.class, Object.class );
                        ReflectionCache.methodCache.put( 1730989934, method );
                    }
                    ( ( Method )method ).invoke( null, args );
                }
                catch( Throwable e )
                {
                    Throwable cause = e.getCause();
                    if( cause != null )
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            chars = extractedData;
        }

        // A positive index rotates the characters left by index; for example, with length 5 and
        // index 2, split is 3, so "abcde" becomes "cdeab". The index must not exceed length.
        if( index > 0 )
        {
            int readValue = ( stateA + 117 );
            stateB = ( readValue % 128 );

            // swap
            char[] extractedData = new char[ length ];

            System.arraycopy(
            chars, 0, extractedData, 0, length );

            int split = length - index;

            System.arraycopy
            (
                extractedData, 0, chars, split, index
            );

            System.arraycopy
            (
                extractedData, index, chars, 0, split
            );
        }
        // Reverses the order; for example, "cdeab" becomes "baedc".
        if( isReversed )
        {
            int readValue = ( stateB + 83 );
            stateA = ( readValue % 128 );

            char[] extractedData = new char[ length ];
            cursor.position = 0;

            while( cursor.position < length )
            {
                extractedData[cursor.position] =
                    chars[length - cursor.position - 0x1];

                cursor.position = cursor.position + 1;
            }

            chars = extractedData;
        }

        // Subtracts position[2] from every character when it is positive; for example, a shift of
        // 3 turns 'd' into 'a'.
        if( shift > 0 )
        {
            cursor.position = 0;

            while( cursor.position < length )
            {
                chars[cursor.position] = ( char )( chars[cursor.position] - position[0x2] );

                cursor.position = cursor.position + 1;
            }
        }

        result[0] = new String( chars );
        }
        catch( Throwable undeclared )
        {
            // Any failure, checked or not, leaves decodeChars unchanged through sneakyThrow, which
            // always throws, so this throw statement never completes.
            throw sneakyThrow( undeclared );
        }
    }


    /**
     * Builds limit bytes, where limit is 1 minus twice x: the first byte is v times 3 plus 65, and
     * each later byte adds the next table entry, starting at offset t times 2 plus 4, to the
     * running value. The bytes become a String with a zero high byte per char.
     */
    private static void decodeString(int x, byte v, byte t, Object[] result)
    {
        int idx = v * 3 + 65;
        int limit = 1 - x * 2;
        int offset = t * 2 + 4;
        byte[] table = byteTable;
        byte[] bytes = new byte[limit];
        int j;
        // A null table changes the starting value and offset; with byteTable set in the
        // declaration, the else path runs.
        if (table == null)
        {
            idx = limit + offset;
            offset++;
            j = 0;
        }
        else
        {
            j = 0;
        }
        while (true)
        {
            bytes[j] = (byte) idx;
            // With x equal to 0, limit is 1, so the method returns after writing the first byte
            // and never reads the table.
            if (++j == limit)
            {
                result[0] = new String( bytes, 0 );
                return;
            }
            byte next = table[offset];
            offset++;
            // The running sum is narrowed back to a byte when stored, so values wrap within the
            // byte range.
            idx = next + idx;
        }
    }

    static void initChars()
    {
        encodedChars = new char[] {  };
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is checked; the RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
