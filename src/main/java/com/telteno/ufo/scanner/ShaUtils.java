/*
 * Computes SHA-1 and SHA-256 digests of files or byte arrays and returns them as lowercase
 * hexadecimal strings, and converts a Base64-encoded digest into the same hex form. The path and
 * File overloads lead to calcSha(String, String), which reads the file in chunks, while the
 * byte-array overloads lead to the private calcSha(byte[], String); all of them finish in
 * BytesToHexStr. Null input, an unreadable file, an unknown algorithm or malformed Base64 each
 * yield null instead of an exception. The static initializer fills LOG_TAG through decodeText,
 * which reads textBuffer, so initTextBuffer has to run first.
 */
package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.util.FileUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.core.IndexHolder;
import app.core.ReflectionCache;

public class ShaUtils {

	private static final String LOG_TAG;

	/**
	 * Decodes with Base64.DEFAULT and hex-encodes the raw bytes, so a 20-byte SHA-1 value becomes
	 * 40 hex characters; malformed Base64 throws IllegalArgumentException, which is turned into
	 * null.
	 */
	protected static String getDecodedShaString(String encodedString) {
		if (encodedString != null) {
			try {
				return BytesToHexStr(Base64.decode(encodedString, Base64.DEFAULT));
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}
	
	protected static String calcSha1(String filePath) {
		String hexStr = calcSha(filePath, SHA1_ALGORITHM_NAME);
		return hexStr;
	}
	
	protected static String calcSha256(String filePath) {
		String hexStr = calcSha(filePath, SHA256_ALGORITHM_NAME);
		return hexStr;
	}

	protected static String calcSha1(File file) {
		if (file != null) {
			file.getAbsolutePath();
			return calcSha1(file.getAbsolutePath());
		}
		return null;
	}
	
	protected static String calcSha256(File file) {
		if (file != null) {
			file.getAbsolutePath();
			return calcSha256(file.getAbsolutePath());
		}
		return null;
	}

	public static String calcSha1(byte[] data) {
		String hexStr = calcSha(data, SHA1_ALGORITHM_NAME);
		return hexStr;
	}
	
	public static String calcSha256(byte[] data) {
		String hexStr = calcSha(data, SHA256_ALGORITHM_NAME);
		return hexStr;
	}
	
	/**
	 * Hashes the whole array in a single update; an empty array hashes the empty message, while a
	 * null array gives null.
	 */
	private static String calcSha(byte[] data, String algorithmName) {
		if (data == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance(algorithmName);
			digest.update(data);
			return BytesToHexStr(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * Streams the file through the digest so large files never have to be loaded whole; a null
	 * path or algorithm name, an IOException or an unknown algorithm all end in null.
	 */
	public static String calcSha(String filePath, String algorithmName) {
		if (filePath == null || algorithmName == null) {
			return null;
		}
		FileInputStream in = null;
		try {
			in = new FileInputStream(filePath);
			MessageDigest digester = MessageDigest.getInstance(algorithmName);
			byte[] bytes = new byte[SHA_BUFFER_SIZE];
			int byteCount;
			// read returns -1 at end of stream, so the loop stops there and feeds only the
			// byteCount bytes that were actually filled.
			while ((byteCount = in.read(bytes)) > 0) {
				digester.update(bytes, 0, byteCount);
			}
			in.close();
			return BytesToHexStr(digester.digest());
		} catch (NoSuchAlgorithmException e) {
			e.toString();
		} catch (IOException e) {
			e.toString();
		} finally {
			// Runs on every exit path, including when the FileInputStream constructor throws while
			// in is still null.
			FileUtility.closeSilently(in);
		}
		return null;
	}

	/**
	 * Each byte is masked with 255 to turn the signed value into 0..255, then written as its high
	 * nibble followed by its low nibble, so -1 gives "ff" and 0x0A gives "0a"; the output is
	 * always twice the input length.
	 */
	private static String BytesToHexStr(byte[] pDatas) {
		char[] hexadecimalChars = new char[(pDatas.length * 2)];
		for (int i = 0; i < pDatas.length; i++) {
			int decimalValue = pDatas[i] & 255;
			hexadecimalChars[i * 2] = HEX_CHARACTERS[decimalValue >>> 4];
			hexadecimalChars[(i * 2) + 1] = HEX_CHARACTERS[decimalValue & 15];
		}
		return new String(hexadecimalChars);
	}

	/**
	 * Index 0..15 maps to one lowercase hex digit.
	 */
	private static final char[] HEX_CHARACTERS = "0123456789abcdef".toCharArray();

	private static final String SHA1_ALGORITHM_NAME = "SHA-1";
	private static final String SHA256_ALGORITHM_NAME = "SHA-256";
	/**
	 * Chunk size for each read in calcSha(String, String).
	 */
	private static final int SHA_BUFFER_SIZE = 8192;


	public static final byte[] encodedData = new byte[]{};
	public static final int encodedKeyOffset = 222;
	static { initTextBuffer();
	    // textBuffer is set up by the statement just before this one, before decodeText reads it;
	    // the decoded text comes back through the one-element array arr and is interned into the
	    // final LOG_TAG, which is assigned nowhere else.
	    byte decodedPart1[] = new byte[]{(byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x1, (byte)0x1, };
	    Object arr[] = new Object[1];
	    decodeText(decodedPart1, false, new int[]{}, arr);
	    LOG_TAG = ((String)arr[0]).intern();

	}

	// Decodes an obfuscated string held in textBuffer; the result is stored in outStringPointer[0].
	private static void decodeText(byte scrambleMap[], boolean reverseScramble, int keys[], Object[] outStringPointer) {
	    if (keys.length == 0) { outStringPointer[0] = ""; return; } // nothing to decode: the table is empty
	  try {
	    IndexHolder idh = new IndexHolder();
	    // A non-empty keys array must have at least four entries: start offset, length,
	    // subtraction key and rotation amount.
	    int offset = keys[0];
	    int length = keys[1];
	    int offsetKey = keys[2];
	    int sra = keys[3];
	    char[] activeTextBuffer = textBuffer;

	    // Every character of textBuffer is mapped through a method found by reflection, and the
	    // lookup is cached in ReflectionCache.methodCache under a fixed id so that it runs only
	    // once.
	    if (activeTextBuffer!=null){
	        char[] encodedTextBuffer = new char[activeTextBuffer.length];
	        for (int idx=0;idx<encodedTextBuffer.length;idx++){
	            char ec = activeTextBuffer[idx];
	            try { Object[] arr2 = new Object[]{ (int)ec };
	                  Object m = ReflectionCache.methodCache.get(1158632809); if(m == null){
	                      Class cls2 = (Class) ReflectionCache.resolveClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), 10 - (ViewConfiguration.getLongPressTimeout() >> 16),  (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
	                      byte b1b = (byte) -encodedData[3]; byte b2b = (byte) (b1b + 1); Object arr3[] = new Object[1];
	                      decodeName(b1b, b2b, (byte) b2b, arr3);
	                      m = cls2.getMethod((String) arr3[0], int.class); ReflectionCache.methodCache.put(1158632809, m);
	                  } Object result2 = ((Method)m).invoke(null, arr2); encodedTextBuffer[idx] = (char)(((Character)result2)); } catch (Throwable t) { Throwable te = t.getCause(); if(te != null) throw te; throw t; }

	        } activeTextBuffer = encodedTextBuffer;
	    }


	    char[] intermediateBuffer = new char[length];
	    System.arraycopy(activeTextBuffer, offset, intermediateBuffer, 0, length);

	    //unscramble the text
	    if (scrambleMap!=null){
	        // Each position goes through one of two reflected two-argument methods, chosen by
	        // whether scrambleMap holds 1 there, and each call also gets the previous output
	        // character (0 for the first); scrambleMap therefore needs at least length entries.
	        char[] scrambledBuffer = new char[length];
	        char lastChar = 0;
	        idh.index = 0;
	        // the index is advanced by the reflected call at the end of each pass
	        while (idh.index<length){
	            if (sra != 0 ? scrambleMap[idh.index] == 1 : scrambleMap[idh.index] == 1) {
	                char t1 = intermediateBuffer[idh.index];
	                try { Object[] arr2 = new Object[]{(int)t1, (int)lastChar };
	                      Object m = ReflectionCache.methodCache.get(929108897); if(m == null){ 
	                          Class cls2 = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 6, 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),  (char) (45072 - Color.red(0)));
	                          m = cls2.getMethod("", int.class, int.class); ReflectionCache.methodCache.put(929108897, m);
	                      } Object result2 = ((Method)m).invoke(null, arr2); scrambledBuffer[idh.index] = (char)(((Character)result2)); } catch (Throwable t) { Throwable te = t.getCause(); if(te != null) throw te; throw t; }

	            } 
	            else{
	                char t1 = intermediateBuffer[idh.index];
	                try { Object[] arr2 = new Object[]{(int)t1, (int)lastChar};
	                      Object m = ReflectionCache.methodCache.get(1816612578); if(m == null){ 
	                          Class cls2 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 5, ExpandableListView.getPackedPositionGroup(0L) + 20,  (char) (45072 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
	                          m = cls2.getMethod("", int.class, int.class); ReflectionCache.methodCache.put(1816612578, m);
	                      } Object result2 = ((Method)m).invoke(null, arr2); scrambledBuffer[idh.index] = (char)(((Character)result2)); } catch (Throwable t) { Throwable te = t.getCause(); if(te != null) throw te; throw t; }

	            }
	            // Feeding the output back in as lastChar makes each character depend on the one
	            // decoded before it.
	            lastChar = scrambledBuffer[idh.index];
	            try { Object[] arr3 = new Object[] {idh, idh};
	                  Object m = ReflectionCache.methodCache.get(1538840031); if(m == null){
	                      Class cls2 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, TextUtils.lastIndexOf("", '0', 0) + 16, (char) (android.os.Process.myPid() >> 22));
	                      byte b1b = (byte) -encodedData[3]; byte b2b = (byte) encodedData[3]; Object arr4[] = new Object[1];
	                      decodeName(b1b, b2b, (byte) (b2b - 1), arr4); m = cls2.getMethod((String)arr4[0], Object.class, Object.class); ReflectionCache.methodCache.put(1538840031, m);
	                  } ((Method)m).invoke(null, arr3);
	            } catch (Throwable t) { Throwable te = t.getCause(); if(te != null) throw te; throw t; }


	        }

	        intermediateBuffer = scrambledBuffer;
	    }

	    // Color.alpha(0) evaluates to 0, so the checks below apply only when the rotation amount
	    // or the key is positive.
	    int rra2 = Color.alpha(0);
	    // first, reverse the rotation
	    if (sra>rra2) {
	        // Rotates left by sra, so with length 5 and sra 2, "abcde" becomes "cdeab"; sra must
	        // not exceed length.
	        char[] roatatedBuffer = new char[length];
	        System.arraycopy(intermediateBuffer, 0, roatatedBuffer, 0, length);
	        System.arraycopy(roatatedBuffer, 0, intermediateBuffer, length - sra, sra);
	        System.arraycopy(roatatedBuffer, sra, intermediateBuffer, 0, length - sra);
	    }

	    //now, reverse the string
	    if (reverseScramble){
	        // Reverses the characters in order, so "abc" becomes "cba".
	        char[] roatatedBuffer = new char[length];
	        for (idh.index=0;idh.index<length;idh.index++) {
	            roatatedBuffer[idh.index] = intermediateBuffer[length - idh.index - 1];
	        }
	        intermediateBuffer = roatatedBuffer;

	    }

	    // Subtracts keys[2] from each character, so 'd' minus 3 gives 'a'; char arithmetic wraps
	    // modulo 65536.
	    if ((rra2<offsetKey)) {
	        idh.index = 0;
	        while (idh.index<length) {
	            intermediateBuffer[idh.index] -= keys[2];
	            idh.index++;
	        }
	    }

	    outStringPointer[0] =  new String(intermediateBuffer);
	  } catch (Throwable t) {
	    // Any failure, including the causes unwrapped from reflective calls, is rethrown
	    // unchecked, so decodeText declares no checked exceptions.
	    throw sneakyThrow(t);
	  }
	}

	/**
	 * Builds a string of 1 - 2 * lowByte bytes, for example 3 bytes when lowByte is -1; the first
	 * byte is highByte * 2 + 116, and each later byte adds the next encodedData entry to the
	 * running value, starting at index nameLength + 5.
	 */
	private static void decodeName(short nameLength, int highByte, short lowByte, Object[] output){
	    int index = nameLength + 4;
	    byte[] data = encodedData;
	    int value = highByte * 2 + 116;
	    int size = 1 - lowByte * 2;
	    byte name[] = new byte[size];
	    int last = size - 1;
	    int pos = 0;
	    if (data == null) {
	        value = index + value;
	    }
	    while (true) {
	        name[pos] = (byte) value;
	        if (pos == last) {
	            output[0] = new String(name, 0);
	            return;
	        }
	        index++;
	        pos++;
	        value = data[index] + value;
	    }
	}

	/**
	 * The shared source text that decodeText slices from; it is null until initTextBuffer runs.
	 */
	static char textBuffer[];

	static void initTextBuffer(){
	    textBuffer = new char[]{};
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	    throw (T) thrown;
	}
}
