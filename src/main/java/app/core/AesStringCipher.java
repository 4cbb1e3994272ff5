/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key derived from
 * a password and salt. The constructor derives the key once and builds one encrypting and one
 * decrypting Cipher that share the same key and IV. encrypt prepends the header, encodes as UTF-8,
 * encrypts and returns unwrapped Base64; decrypt reverses these steps and requires the header at
 * the start. encode and decode adapt the Codec interface by casting to String. decodeText builds
 * the log tags and decodedName from charTable through reflectively found methods cached in
 * ReflectionCache, and many methods also rewrite the static counters stateA to stateD.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.utils.encoding.ValidationException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC string cipher with a password derived key.
 * Encrypted strings are Base64 encoded and carry a header prefix in their plaintext.
 */
public class AesStringCipher implements Codec
{

   /**
    * Source array that unscramble reads bytes from; it is read only from index 0 onward.
    */
   public static final byte [ ] EMPTY_BYTES= new byte [ ] { };

   public static final int SEED_CONST;

   /**
    * stateA to stateD are shared by all instances and threads; each update sets one counter to
    * another plus a constant, modulo 128, so after any update the value lies in 0..127.
    */
   private static int stateA = 0;

   private static int stateB = 1;

   private static int stateC = 0;

   private static int stateD = 1;

   /**
    * Passed unchanged to the second reflective call in decodeText for every character; assigned by
    * initSeeds.
    */
   private static long seedLong;

   /**
    * Characters that decodeText reads from, starting at its blankName offset; assigned by
    * initSeeds.
    */
   private static char[] charTable;

   /**
    * Computed once by decodeText in the static initializer and interned.
    */
   final private static String decodedName;
   private static final byte [ ] emptyKeyBytes;
   private static final byte [ ] emptyIvBytes;
	/**
	 * These two Cipher objects serve every call on this instance, so calls on one instance must
	 * not overlap, since Cipher objects are not thread-safe.
	 */
	private final Cipher encryptCipher;
	private final Cipher decryptCipher;
	/**
	 * Prefix added to each plaintext before encryption and stripped after decryption.
	 */
	private final String header;

	static
	{
		SEED_CONST = 71;
		// Must run before decodeText below, which reads charTable.length and would throw a
		// NullPointerException while charTable is still unset.
		initSeeds();
		final char XORed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
		int index2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13;
		long uptimeMillis = SystemClock.uptimeMillis();
		// SystemClock.uptimeMillis() is positive once the device is running, so signum gives 1 and
		// the offset is 0.
		int offset = Long.signum(uptimeMillis) - 1;
		Object[] objRet=new Object[ 1 ] ;
		decodeText(XORed, index2, offset, objRet);
		 decodedName = (objRet[0]+"").intern ( );
		emptyKeyBytes = new byte [ ] { };
		emptyIvBytes = new byte [ ] { };
		int i = stateD + 89;
		stateC = i % 128;
	}

	@Override
	public Object decode(final Object data)
	{
       int i = stateD + 83;
       stateC = i % 128;
       final String decrypt = decrypt(( String ) data);
       int i2 = stateD + 75;
       stateC = i2 % 128;
       return decrypt;
    }

	@Override
	public Object encode(final Object data)
	{
       int i = stateC + 13;
       stateD = i % 128;
       boolean ifVar = i % 2 == 0;
       final String encrypt=encrypt((String) data);
       if (ifVar)
       {
          // dereferences null and throws a NullPointerException
          int length = ((Object[]) null).length;
       }
       int i2 = stateC + 71;
       stateD = i2 % 128;
       return encrypt;
	}

	/**
	 * Constructor
	 *
	 * @param password        - Used to generate the encryption key, make it long and
	 *                        random!
	 * @param keyEncryptSalt  - Salt for the key generator.
	 * @param SecretKeySpecData          - The initialization vector.
	 * @param header          - The header is prepended to the plaintext before encryption
	 *                        and checked on decryption. Null means no header.
	 *
	 */
	public AesStringCipher(final String password, final byte[] keyEncryptSalt, final byte[] SecretKeySpecData,
			String header)
	{
        // A null header is replaced before it is stored, so encrypt and decrypt never see a null
        // header.
        if (header == null)
	    {
            header = "";
            int i = stateC + 55;
            stateD = i % 128;
	    }
	    try
		{
			this.header = header;

			// The key spec asks for 1024 iterations and a 256-bit result, so the derived key is 32
			// bytes and AES runs with a 256-bit key.
			final int iterations = 1024;
			final int keyLength = 256;

			// Used to generate the SecretKey
			SecretKeyFactory f1;
			f1 = SecretKeyFactory.getInstance("");
			// Used to generate a PBEKeySpec object. The output will be the actual password
			KeySpec ks1;
			// A null password throws a NullPointerException here; it is not a
			// GeneralSecurityException, so the catch below does not wrap it.
			ks1 = new PBEKeySpec(password.toCharArray(), keyEncryptSalt, iterations, keyLength);
			// Generate
			SecretKey s1;
			s1 = f1.generateSecret(ks1);
			// Encryption keyspec
			SecretKey secret1;
			secret1 = s1;
			// Only the raw derived bytes are kept and relabelled as an AES key, so the same
			// password and salt always give the same key.
			final SecretKeySpec secret = new SecretKeySpec(secret1.getEncoded(), "AES");
			// Initialization vector for CBC
			final IvParameterSpec sKeyDataspec = new IvParameterSpec(SecretKeySpecData);

			//Encrypter
			encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// AES/CBC needs a 16-byte IV; any other length makes init throw
			// InvalidAlgorithmParameterException, which the catch turns into a RuntimeException.
			encryptCipher.init(Cipher.ENCRYPT_MODE, secret, sKeyDataspec);
			//Decrypter
			decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// Same key and IV as the encrypter, so decrypt can read what encrypt produced on any
			// instance built with the same password, salt and IV.
			decryptCipher.init(Cipher.DECRYPT_MODE, secret, sKeyDataspec);
		}
		catch (final GeneralSecurityException e)
		{
			// Any failure while building the key or ciphers aborts construction, so a constructed
			// object always has both ciphers ready.
			throw new RuntimeException("Invalid environment", e);
		}
		int i = stateD + 93;
		stateC = i % 128;
	}

	/**
	 * Encrypt a string
	 *
	 * @param input
	 *           - String to encrypt
	 * @return Base64 encoded encrypted string, null for null input or in case of error
	 */
	public String encrypt(final String input)
	{
		int i = stateD + 37;
		stateC = i % 128;
		// Null input is returned unchanged, which makes the result null.
		if (input == null)
		{
		    int i2 = stateD + 3;
		    stateC = i2 % 128;
			return input;
		}

		// doFinal resets the cipher to its initial IV, so encrypting the same string twice on one
		// instance gives the same Base64 text; for example, header "H1:" and input "abc" encrypt
		// the bytes of "H1:abc".
		try{
			// Get as UTF-8 bytes
			final byte[] bytes = (header + input).getBytes("UTF-8");
			// Encrypt
			final byte[] encrypted = encryptCipher.doFinal(bytes);
			// Turn into b64
			return Base64.encodeToString(encrypted, Base64.NO_WRAP);
		} catch (final IllegalBlockSizeException e) {
            // Logged; the caller gets null
           final char XOR = (char) Color.argb(0, 0, 0, 0);
           int indexc = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
           int nameEndc = Color.green(0);
           Object[]obj=new Object[ 1 ] ;
           decodeText(XOR, indexc, nameEndc, obj);
            // The decodeText result is used only as the log tag; after logging, control falls
            // through to return null.
            DiagnosticLogger.log((obj[0]+"").intern ( ), "obfuscate - " + e.getMessage());
        } catch (final BadPaddingException e) {
            // Logged; the caller gets null
             final char XOR1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
             int index = 13 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
             int nameEnd = ViewConfiguration.getTouchSlop() >> 8;
             Object [ ] objRet1=new Object[ 1 ] ;
            decodeText(XOR1, index, nameEnd, objRet1);
            DiagnosticLogger.log((objRet1[0]+"").intern ( ), "obfuscate - " + e.getMessage());
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 is a required charset on the platform, so this branch signals a broken runtime
            // rather than bad input.
            throw new RuntimeException("Invalid environment", e);
        }
		// Return null in case of error
		return null;
	}
	/**
	 * Decrypt a Base64 string.
	 *
	 * @param input
	 *           - encrypted string to decrypt, base 64 encoded
	 * @return The string which has been encrypted, or null for null input
	 * @throws ValidationException if the data cannot be decrypted or lacks the header
	 *
	 */
   public String decrypt(final String input)
	{
        int i = stateD + 31;
        stateC = i % 128;
        // Null input skips decryption and is returned, so the result is null.
        if (input != null)
       {
           // Decrypt
           final byte[] decrypted;
           try
           {
              // Base64.DEFAULT also accepts line-wrapped input, so text from encrypt or wrapped
              // copies of it both decode; malformed Base64 throws IllegalArgumentException, which
              // is caught below.
              final byte[] encrypted = Base64.decode(input, Base64.DEFAULT);
              // A wrong key, IV or corrupted data usually fails here with BadPaddingException,
              // which is caught below.
              decrypted = decryptCipher.doFinal(encrypted);

              final String result = new String(decrypted, "UTF-8");
              // indexOf(header) == 0 means the header must sit at the very start; for "H1:abc"
              // with header "H1:" the substring from index 3 returns "abc".
              if (result.indexOf(header) == 0)
              {
                 // We have a header remove it from decrypted string
                 return result.substring(header.length(),result.length());
              } else {
                 
                 final String msg = "Header not found (invalid data): " + input;
                 final char before = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                 int index2 = 12 - TextUtils.lastIndexOf("", '0', 0, 0);

                 int flushId = View.resolveSizeAndState(0, 0, 0);
                 Object[]objRet1=new Object[ 1 ] ;
                 decodeText(before, index2, flushId, objRet1);
                 DiagnosticLogger.log((objRet1[0]+"").intern ( ), msg);
                 throw new ValidationException(msg);
              }
            }
            // Any failure is reported as a validation error
            catch (final Exception e) {
                // The message joins the cause's message and the Base64 input with a colon, so the
                // caller sees both.
                throw new ValidationException(e.getMessage() + ":" + input);
            }
        }
        int i2 = stateD + 21;
        stateC = i2 % 128;
        return input;
	}

	/**
    * Builds a string of n characters from charTable, starting at blankName,
    * passing each one through reflectively resolved helpers.
    */
	private static void decodeText(final char XOR, final int n,
               final int blankName, final Object[] objRet5) {
        // Requires blankName + n not to exceed charTable.length when the table is not empty;
        // otherwise the read below throws ArrayIndexOutOfBoundsException.
        if (charTable.length == 0) { objRet5[0] = ""; return; } // nothing to decode: the table is empty
        final Counter IND = new Counter();
        final long[] longArray;

        {
            // Holds one transformed value per output character, filled in the first pass and
            // narrowed to chars in the second.
            longArray = new long[ n];
            // loop variable IND restoring
            IND.value = 0;
            while (IND.value < n) {
                int i = stateB + 89;
                stateA = i % 128;
                final int position = IND.value;
                // The character at blankName + index is the input for this position.
                final char tableChar = charTable[blankName + IND.value];

                final long longValue;
                try {
                    Object[] args = { (int) tableChar };
                    // The Method is looked up once under this key and reused from ReflectionCache
                    // on later iterations and calls.
                    Object method = ReflectionCache.methodCache.get(1157113468);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                4 - ExpandableListView.getPackedPositionChild(0L),
                                10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] nameOut = new Object[1];
                        unscramble(0, 0, 0, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(1157113468, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // An InvocationTargetException carries the invoked method's own exception
                        // as its cause, so that cause is rethrown instead of the reflection
                        // wrapper.
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }

                final long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) XOR;
                    args[2] = seedLong;
                    args[1] = (long) IND.value;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(-825291424);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                5 - (android.os.Process.myPid() >> 22),
                                ImageFormat.getBitsPerPixel(0) + 1,
                                (char) (628 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-825291424, method);
                    }
                    // The result depends on the looked-up value, the position, seedLong and XOR,
                    // so the same character at a different position can yield a different value.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                longArray[position] = transformed;

                try {
                    Object[] args = new Object[2];
                    args[1] = IND;
                    args[0] = IND;
                    // This call receives the same Counter twice and its result is ignored; the
                    // loop only ends if it advances IND.value, since nothing else here changes it.
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                ImageFormat.getBitsPerPixel(0) + 6,
                                15 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Object[] nameOut = new Object[1];
                        unscramble(0, 0, 1, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        }
        {
            final char[] charArray = new char[n];
            // loop variable IND restoring
            IND.value = 0;
            while (IND.value < n) {
                int i = stateA + 41;
                stateB = i % 128;
                // The cast through int keeps only the low 16 bits of each long as the char.
                charArray[IND.value] = (char) (int) longArray[IND.value];

                try {
                    Object[] args = new Object[2];
                    args[1] = IND;
                    args[0] = IND;
                    // This key is shared with the first pass, so whichever pass resolves the
                    // method first stores it and the other reuses it.
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        int classIndex = 5 - Drawable.resolveOpacity(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(classIndex,
                                16 - Long.signum(zoomControlsTimeout),
                                (char) Color.green(0));
                        Object[] nameOut = new Object[1];
                        unscramble(0, 0, 1, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            // With n equal to 0 both loops are skipped and the result is a string of no
            // characters.
            objRet5[0] = new String(charArray);
        }

    }

	static void initSeeds()
	{
	    // Called from the static initializer before any decodeText call; both fields are set here
	    // rather than at their declarations.
	    charTable = new char[] {};

		seedLong = -3630832866856595071L;
	}

   /**
    * Builds a name from EMPTY_BYTES, starting at a value derived from the arguments.
    */
   private static void unscramble(final int externalSalt, final int objArray, final int i,
            final Object[] byteCalc) {
        // index2 is where reading of saltArr starts, length is the number of output bytes, and
        // value is the first byte.
        int index2 = externalSalt * 2 + 4;
        final int length = objArray * 3 + 1;
        byte[] saltArr = EMPTY_BYTES;
        int value = i * 7 + 65;
        final byte[] internalSalt = new byte[length];
        final int last = length - 1;
        int lengthCount;
        if (saltArr == null) {
            value = index2 + value;
            index2++;
            lengthCount = 0;
        } else {
            lengthCount = 0;
        }
        while (true) {
            internalSalt[lengthCount] = (byte) value;
            final int next = lengthCount + 1;
            // The loop stops right after storing the byte at position last, so saltArr is read
            // length - 1 times; with objArray 0 the length is 1 and only value is stored.
            if (lengthCount == last) {

                // This String constructor takes each byte as the low 8 bits of a char with high
                // byte 0, so no charset is involved.
                byteCalc[0] = (new String(internalSalt, 0));

                return;
            }
            value += saltArr[index2];
            index2++;
            lengthCount = next;
        }
    }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception escapes without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees control end there.
        throw (T) thrown;
    }
}
