package com.telteno.ufo.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.precognition.PrecognitionCondition;
import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.scanner.OnlinePrecognizedFile;
import com.telteno.ufo.scanner.ShaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import app.core.DecodeState2;
import app.core.ReflectionCache;

/**
 * Utility to detect whether a given file is a zip, apk or eicar file .
 */
public final class FileTypeDetectionUtility {
	private static final long EICAR_MAGIC_MAXIMUM_SIZE = 128L;
	private static final long EICAR_ZIP2_LENGTH = 308L;
	private static final long EICAR_ZIP_LENGTH = 184L;
	private static final String EICAR_ZIP_SHA1 = "";
	private static final String EICAR_ZIP_SHA2 = "";
	private static final long ZIP_MAGIC_MINIMUM_SIZE = 22L;

	/** Only this many bytes from the start of a file are inspected by the precognition rules. */
	private static final int PRECOGNITION_HEADER_SIZE = 512;

	private static final String LOG_TAG;

	private static final byte[] ZIP_MAGIC_BYTES;
	private static final byte[] EICAR_XORRED_BYTES;
	private static final byte[] EICAR_MAGIC_BYTES;

	/** Deltas from which the names of the runtime-resolved decoder methods are built. */
	public static final byte[] METHOD_NAME_BYTES = {};

	///////////////////////////////////////////////////////////////////////////////////////////////////
	//----------------------------------String decoding part---------------------------------------//!<
	///////////////////////////////////////////////////////////////////////////////////////////////////

    private static char[] decodeChars;
    private static char decodeKey;

    static
    {
        FileTypeDetectionUtility.initDecodeKey();

        final float complexToFloat = TypedValue.complexToFloat( 0 );
        final Object[] logTag = new Object[1];
        decodeString( 24 - Color.blue( 0 ),
                (byte) ( 57 - ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) ),
                new char[]{}, logTag );
        LOG_TAG = ( (String) logTag[0] ).intern();

        ZIP_MAGIC_BYTES   = new byte[]{};
        EICAR_XORRED_BYTES = new byte[]{};

        EICAR_MAGIC_BYTES = xorWithMagicKey( EICAR_XORRED_BYTES );
    }

    static void initDecodeKey()
    {
        FileTypeDetectionUtility.decodeKey = '\u8379';
        FileTypeDetectionUtility.decodeChars = new char[]{};
    }

    private static void decodeString( final int length, final byte mask, final char[] bytes, final Object[] buffer )
    {
        if ( bytes.length == 0 ) { buffer[0] = ""; return; } // nothing to decode: the table is empty
        try
        {
            DecodeState2 decodeState = new DecodeState2();
            char[] masks = FileTypeDetectionUtility.decodeChars;
            if ( masks != null )
            {
                final int count = masks.length;
                final char[] mapped = new char[ count ];
                for ( int i = 0; i < count; i++ )
                {
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    final long threadTime = SystemClock.currentThreadTimeMillis();
                    mapped[i] = (Character) invokeCached( 1158275317,
                            6 - ( elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1 ),
                            ( threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1 ) + 9,
                            (char) TextUtils.getCapsMode( "", 0, 0 ),
                            0, new Class<?>[]{ int.class }, new Object[]{ (int) masks[i] } );
                }
                masks = mapped;
            }

            final char defaultMask = (Character) invokeCached( 1158275317,
                    ( ViewConfiguration.getFadingEdgeLength() >> 16 ) + 5,
                    10 - Drawable.resolveOpacity( 0, 0 ),
                    (char) Color.alpha( 0 ),
                    0, new Class<?>[]{ int.class }, new Object[]{ (int) FileTypeDetectionUtility.decodeKey } );

            final char[] result = new char[ length ];

            // An odd trailing character is only shifted, the rest is decoded in pairs
            int pairsLength = length;
            if ( length % 2 != 0 )
            {
                pairsLength = length - 1;
                result[ pairsLength ] = (char) ( bytes[ pairsLength ] - mask );
            }

            if ( pairsLength > 1 )
            {
                decodeState.index = 0;
                while ( decodeState.index < pairsLength )
                {
                    decodeState.first = bytes[ decodeState.index ];
                    decodeState.second = bytes[ decodeState.index + 1 ];
                    if ( decodeState.first == decodeState.second )
                    {
                        result[ decodeState.index ] = (char) ( decodeState.first - mask );
                        result[ decodeState.index + 1 ] = (char) ( decodeState.second - mask );
                    }
                    else
                    {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final int column = (Integer) invokeCached( -2061019554,
                                6 - ( elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1 ),
                                TextUtils.indexOf( "", '0', 0, 0 ) + 11,
                                (char) ( ViewConfiguration.getMaximumFlingVelocity() >> 16 ),
                                2,
                                new Class<?>[]{ Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class },
                                new Object[]{ decodeState, decodeState, (int) defaultMask, decodeState, decodeState,
                                        (int) defaultMask, decodeState, decodeState, (int) defaultMask, decodeState,
                                        decodeState, (int) defaultMask, decodeState } );

                        if ( column == decodeState.colB )
                        {
                            final int value = (Integer) invokeCached( 1074488342,
                                    5 - ( ViewConfiguration.getScrollBarFadeDuration() >> 16 ),
                                    ( ViewConfiguration.getFadingEdgeLength() >> 16 ) + 10,
                                    (char) View.combineMeasuredStates( 0, 0 ),
                                    1,
                                    new Class<?>[]{ Object.class, Object.class, int.class, int.class, Object.class,
                                            Object.class, int.class, int.class, Object.class, int.class, Object.class },
                                    new Object[]{ decodeState, decodeState, (int) defaultMask, (int) defaultMask,
                                            decodeState, decodeState, (int) defaultMask, (int) defaultMask,
                                            decodeState, (int) defaultMask, decodeState } );
                            final int value2 = decodeState.rowA * defaultMask + decodeState.colB;
                            result[ decodeState.index ] = masks[ value ];
                            result[ decodeState.index + 1 ] = masks[ value2 ];
                        }
                        else if ( decodeState.rowB == decodeState.rowA )
                        {
                            decodeState.colA = ( decodeState.colA + defaultMask - 1 ) % defaultMask;
                            decodeState.colB = ( decodeState.colB + defaultMask - 1 ) % defaultMask;

                            final int value = decodeState.rowB * defaultMask + decodeState.colA;
                            final int value2 = decodeState.rowA * defaultMask + decodeState.colB;
                            result[ decodeState.index ] = masks[ value ];
                            result[ decodeState.index + 1 ] = masks[ value2 ];
                        }
                        else
                        {
                            final int column2 = decodeState.rowB * defaultMask + decodeState.colB;
                            final int value2 = decodeState.rowA * defaultMask + decodeState.colA;
                            result[ decodeState.index ] = masks[ column2 ];
                            result[ decodeState.index + 1 ] = masks[ value2 ];
                        }
                    }
                    decodeState.index += 2;
                }
            }
            for ( int x = 0; x < length; x++ )
            {
                result[x] ^= 0x359a;
            }
            buffer[0] = new String( result );
        }
        catch ( final Throwable throwable )
        {
            throw sneakyThrow( throwable );
        }
    }

    /**
     * Looks up (and caches) a static decoder method and invokes it; the cause of a failed invocation is rethrown.
     */
    private static Object invokeCached( final int cacheKey, final int classKey, final int classLength, final char classSeed,
            final int nameOffset, final Class<?>[] parameterTypes, final Object[] args ) throws Throwable
    {
        try
        {
            Object method = ReflectionCache.cache.get( cacheKey );
            if ( method == null )
            {
                final Class<?> owner = (Class<?>) ReflectionCache.findClass( classKey, classLength, classSeed );
                final byte zero = (byte) 0;
                final Object[] name = new Object[1];
                buildMethodName( zero, zero, (byte) ( zero + nameOffset ), name );
                method = owner.getMethod( (String) name[0], parameterTypes );
                ReflectionCache.cache.put( cacheKey, method );
            }
            return ( (Method) method ).invoke( null, args );
        }
        catch ( final Throwable throwable )
        {
            final Throwable cause = throwable.getCause();
            if ( cause != null )
            {
                throw cause;
            }
            throw throwable;
        }
    }

    @SuppressWarnings( "deprecation" )
    private static void buildMethodName( final int start, final int lengthKey, final short seed, final Object[] out )
    {
        final int length = 1 - lengthKey * 4;
        final byte[] deltas = METHOD_NAME_BYTES;
        int value = 104 - seed;
        int position = start * 4 + 4;
        final byte[] name = new byte[ length ];
        final int last = length - 1;
        int index = 0;
        if ( deltas == null )
        {
            value = position + value;
            position++;
        }
        while ( true )
        {
            name[ index ] = (byte) value;
            if ( index == last )
            {
                out[0] = new String( name, 0 );
                return;
            }
            index++;
            value += deltas[ position ];
            position++;
        }
    }

    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( final Throwable thrown ) throws T
    {
        throw (T) thrown;
    }

	///////////////////////////////////////////////////////////////////////////////////////////////////
	//--------------------------------String decoding part End-------------------------------------//!<
	///////////////////////////////////////////////////////////////////////////////////////////////////

    protected static byte[] xorWithMagicKey( final byte[] inputData )
    {
        final byte[] magicKey = new byte[]{};
        byte[] buffer = new byte[ inputData.length ];
        for( int i=0; i < inputData.length; i++ )
        {
            buffer[i] = (byte) (inputData[i] ^ magicKey[i % 10]);
        }
        return buffer;
    }

    /**
     * Finds the first precognition rule whose conditions all match the start of the file.
     *
     * @param file              The file to check.
     * @param rules             The rules to try in order.
     * @return                  the matching file description, or null if no rule matched, a rule has no
     *                          conditions or the file could not be read.
     */
    public static OnlinePrecognizedFile getOnlinePrecognizedFile( final File file, final List<PrecognitionRule> rules )
    {
        RandomAccessFile raf = null;
        if ( rules == null )
        {
            return null;
        }
        final int headerSize = (int) Math.min( file.length(), (long) PRECOGNITION_HEADER_SIZE );
        try
        {
            raf = new RandomAccessFile( file, "" );
            for ( final PrecognitionRule rule : rules )
            {
                final List<PrecognitionCondition> andConditions = rule.getAndConditions();
                if ( andConditions == null || andConditions.isEmpty() )
                {
                    return null;
                }
                boolean matched = false;
                try
                {
                    matched = matchesConditions( raf, andConditions, headerSize );
                }
                catch ( final IndexOutOfBoundsException e )
                {
                    // A malformed condition makes the rule not match.
                }
                if ( matched )
                {
                    return new OnlinePrecognizedFile( file, rule.getFileType(), rule.isActionScan() );
                }
            }
        }
        catch ( final FileNotFoundException e )
        {
            // The file can not be opened, nothing is recognised.
        }
        catch ( final IOException e )
        {
            // Reading failed, nothing is recognised.
        }
        finally
        {
            FileUtility.closeSilently( raf );
        }
        return null;
    }

    private static boolean matchesConditions( final RandomAccessFile raf, final List<PrecognitionCondition> conditions,
            final int headerSize ) throws IOException
    {
        for ( final PrecognitionCondition condition : conditions )
        {
            final byte[] byteMatch;
            final int offset;
            if ( condition.isValueFromOffset() )
            {
                // The real offset is a little-endian int stored at the given offset.
                final int pointerOffset = condition.getOffset();
                byteMatch = condition.getByteMatch();
                if ( byteMatch.length + pointerOffset > headerSize )
                {
                    return false;
                }
                raf.seek( pointerOffset );
                final int value = raf.readInt();
                offset = ( value & 0xff0000 ) >> 8 | ( ( value & 0xff ) << 24 | ( 0xff00 & value ) << 8 )
                        | value >> 24 & 0xff;
            }
            else
            {
                offset = condition.getOffset();
                byteMatch = condition.getByteMatch();
            }
            if ( offset < 0 || byteMatch.length + offset > headerSize )
            {
                return false;
            }
            for ( int i = 0; i < byteMatch.length; i++ )
            {
                raf.seek( offset + i );
                if ( byteMatch[i] != raf.readByte() )
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Check whether file magic matches ZIP
     * @param file              The file to check.
     * @return                  true if magics match.
     */
    public static final boolean isZipMagicAtStart( final File file )
    {
        if ( (file != null) && (file.length() >= ZIP_MAGIC_MINIMUM_SIZE) )
        {
            FileInputStream in = null;
            try
            {
                in = new FileInputStream(file);
                final byte[] dataBuf = new byte[ ZIP_MAGIC_BYTES.length ];
                int len = 0;
                while (true)
                {
                    final int count = in.read(dataBuf, len, dataBuf.length - len);
                    if ( count == -1)
                    {
                        return false;
                    }
                    len += count;
                    if (len >= ZIP_MAGIC_BYTES.length)
                    {
                        return Arrays.equals( dataBuf, ZIP_MAGIC_BYTES );
                    }
                }
            }
            catch ( final IOException e )
            {
            // Something generic went wrong. Anyway, consider the file is not zip.
            }
            finally
            {
                FileUtility.closeSilently( in );
            }
        }
        return false;
    }

    /**
     * This will determine whether a file is an EICAR test file.
     *
     * Files of the two known zipped EICAR sizes are recognised by the SHA-1 digest of the whole file,
     * other files of a plausible size by the EICAR header bytes followed only by whitespace.
     *
     * @param file The file to check.
     * @return true if the file is recognised as EICAR.
     */
    public static final boolean isEicarFile( final File file )
    {
        final long length  = file.length();

        if (    ( length <= EICAR_MAGIC_MAXIMUM_SIZE && length >= EICAR_MAGIC_BYTES.length ) ||
                    (length == EICAR_ZIP_LENGTH) || (length == EICAR_ZIP2_LENGTH) )
        {
            FileInputStream f = null;
            try
            {
                f = new FileInputStream(file);
                final byte[] buffer = new byte[(int) length];

                int offset = 0;
                do
                {
                    final int numRead = f.read(buffer, offset, buffer.length - offset);
                    if ( numRead == -1 )
                    {
                        return false;
                    }
                    offset += numRead;
                }
                while ( offset < buffer.length );

                if ( length == EICAR_ZIP_LENGTH || length == EICAR_ZIP2_LENGTH )
                {
                    final String digest = ShaUtils.calcSha1( buffer ); // this is the *whole* eicar file!

                    return ( length == EICAR_ZIP_LENGTH && EICAR_ZIP_SHA1.equals( digest ) ) ||
                            ( length == EICAR_ZIP2_LENGTH && EICAR_ZIP_SHA2.equals( digest ) );
                }

                if ( Arrays.equals( Arrays.copyOfRange( buffer, 0, EICAR_MAGIC_BYTES.length ), EICAR_MAGIC_BYTES ) )
                {
                    return hasValidWhiteSpaces( buffer, EICAR_MAGIC_BYTES.length );
                }
            }
            catch ( final FileNotFoundException e )
            {
                // The file can not be opened, it is not treated as EICAR.
            }
            catch ( final IOException e )
            {
                // Reading failed, it is not treated as EICAR.
            }
            finally
            {
                if ( null != f )
                {
                    try { f.close(); } catch ( final IOException e ) { }
                }
            }
        }
        return false;
    }

    public static boolean hasValidWhiteSpaces( final byte[] buffer, int start )
    {
        if ( start < 0 || start > buffer.length )
        {
            return false;
        }

        // Everything after the signature has to be a space (0x20), horizontal tab (0x09), line feed (0x0A),
        // carriage return (0x0D) or end-of-file marker (0x1A).
        while ( start < buffer.length )
        {
            final byte b = buffer[start];
            if ( b != 0x20 && b != 0x09 && b != 0x0A && b != 0x0D && b != 0x1A )
            {
                return false;
            }
            start++;
        }
        return true;
    }


    /**
     * The predicate method for determining whether the given file is a APK file or not.
     *
     * @param file              The file path to check whether APK file or not.
     *
     * @return                  true if the given file is APK file else false.
     */
    public static boolean hasAPKExtension( final File file )
    {
        // If the file is null, better to terminate and return false.
        if ( null == file )
        {
            return false;
        }
        // check APK file extension (i.e .apk or .apks) if so return true else false.
        final String fName = file.getName().toLowerCase();
        return fName.endsWith( ".apk" ) || fName.endsWith( ".apks" );
    }

    /**
     * The predicate method for determining whether the given file is a APK file or
     * not. It opens the file as a zip archive and checks that both the jar manifest
     * and the Android manifest are present.
     *
     * @param file The file path to check whether APK file or not.
     *
     * @return true if the given file is APK file else false.
     */
    public static final boolean isApkFile( final File file )
    {
        boolean retVal = false;
        ZipFile zipFile = null;
        try
        {
            zipFile = new ZipFile( file );
            if ( zipFile.getEntry( "META-INF/MANIFEST.MF" ) != null
                    && zipFile.getEntry( "AndroidManifest.xml" ) != null )
            {
                retVal = true;
            }
        }
        catch ( final ArrayIndexOutOfBoundsException e )
        {
            // Malformed archive, not an APK.
        }
        catch ( final FileNotFoundException e )
        {
            // The file can not be opened, not an APK.
        }
        catch ( final ZipException e )
        {
            // Not a zip archive, not an APK.
        }
        catch ( final IOException e )
        {
            // Reading failed, not an APK.
        }
        finally
        {
            if( zipFile != null )
            {
                try
                {
                    zipFile.close();
                }
                catch ( final IOException e )
                {
                    // Ignore...
                }
            }
        }

        return retVal;
    }

    /**
     * The predicate method for determining whether the given string matches to a valid URL pattern or not.
     *
     * @param str               The {@link String} to check whether matching to a valid URL pattern or not.
     *
     * @return                  true if the given {@link String} matches to a valid URL pattern, else false.
     */
    public static boolean isURL( final String str )
    {
        try
        {
            new URL( str );
        }
        catch ( final MalformedURLException e )
        {
            return false;
        }
        return true;
    }

}
