package com.telteno.ufo.util.log;

import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;

import app.core.IndexHolder;
import app.core.ReflectionCache;

/**
 * FsLog class provides various logging methods
 */
public class FsLog {

	static private int stateB=0;
	static private int stateA=1;
	public final static byte[] cipherBytes= new byte[]{};
	public final static int keySeed=199;
	
	
	private static final String LOG_TAG;
	private static final String DUMP_FILE = "/fsdump.dat";
	private static int opIndexA=0;
	private static int opIndexB=1;
	private static final int BUFFER_SIZE = 1024;

	/**
	 * If this is set to true, then all logging is done
	 * through <code>android.util.Log</code>.
	 * </p>
	 * If this is set to false, then no logging will be done.
	 * and all logging method calls will be ineffective.</p>
	 * 
	 */
	private static boolean sIsLog;

	private static boolean sIsLogDumpEnabled;

	static{
		initCharBuffer();
		Object[] tagHolder = new Object[1];
		decryptChars(new byte[]{}, false, new int[]{}, tagHolder);
		LOG_TAG= ((String)tagHolder[0]).intern();
	}

	/**
	 * 
	 * @param tag The tag in which log is to be printed.
	 * @param message The message that has to be printed in log.
	 */
	public static void d(String tag, String message) {
		if (sIsLog) {
			Log.d(tag, message);
		}
		return ;
	}

	/**
	 * Writes the given String into dump file.
	 * @param tag : Indicates type of dump.
	 * @param component : Indicates the component from which dump was done.
	 * @param message : Message which is to be dumped.
	 */
	public static synchronized void dump(final String tag, final String component, final String message) {
		// Dont dump if dump mode is disabled
		if (!sIsLogDumpEnabled) {
			return;
		}

		// Dont dump if SDCard not mounted
		final String state = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(state)) {
			return;
		}

		BufferedWriter dumpWriter = null;
		try {
			final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
			final StringBuffer dumpFileName = new StringBuffer(externalStoragePath);
			dumpFileName.append(DUMP_FILE);

			dumpWriter = new BufferedWriter (new FileWriter(dumpFileName.toString(), true), BUFFER_SIZE);
			dumpWriter.write(tag);
			dumpWriter.write("[");
			dumpWriter.write(component);
			dumpWriter.write("] ");
			dumpWriter.write(message);
			dumpWriter.newLine();
			dumpWriter.close();
		} catch (Exception e) {
			Log.e(LOG_TAG, e.toString());
		} finally {
			if (dumpWriter != null) {
				try {
					dumpWriter.close();
				} catch (IOException ioe) {	}
			}
		}
	}

	/**
	 * 
	 * @param tag The tag in which log is to be printed.
	 * @param emssage The message that has to be printed in log.
	 */
	public static void e(String tag, String emssage) {
		if (!sIsLog) {
			return ;
		}
		Log.e(tag, emssage);
		return ;
	}

	/**
	 * 
	 * @param tag The tag in which log is to be printed.
	 * @param message The message that has to be printed in log.
	 */
	public static void i(String tag, String message) {
		if (sIsLog) {
			Log.i(tag, message);
		}
		return ;
	}

	/**
	 * Sets the dump mode of FsLog
	 * @param isLogDumpEnabled
	 *            tells if dump() should write to the dump file
	 * 
	 */
	public static void setLogDumpMode(boolean isLogDumpEnabled) {
		sIsLogDumpEnabled = isLogDumpEnabled;
	}
	 
	/**
	 * Sets the logging mode of FsLog
	 * @param isLog
	 *            tells the way(android platform or no log) in which the logs
	 *            are to be generated
	 * 
	 */
	public static void setLogMode(boolean isLog) {
		sIsLog = isLog;
	}

	/**
	 * 
	 * @param tag The tag in which log is to be printed.
	 * @param message The message that has to be printed in log.
	 */
	public static void v(String tag, String message) {
		if (sIsLog) {
			Log.v(tag, message);
		}
		return ;
	}

	/**
	 * 
	 * @param tag The tag in which log is to be printed.
	 * @param message The message that has to be printed in log.
	 */
	public static void w(String tag, String message) {
		if (sIsLog) {
			Log.w(tag, message);
		}
		return ;
	}

	/**
	 * logs the given message e along with the exception exp
	 * @param tag The tag in which log is to be printed.
	 * @param e the message that has to be printed in debug
	 * @param exp the exception that has to be printed in log.
	 */
	 
	public static void d(String tag, String e, Throwable exp) {
		if (sIsLog) {
			Log.d(tag,e,exp) ;
		}
	}

	/**
	 * logs the given message e along with the exception exp
	 * @param tag The tag in which log is to be printed.
	 * @param e the message that has to be printed in log
	 * @param exp the exception that has to be printed in log.
	 */
	public static void e (String tag, String e, Throwable exp) {
		if (sIsLog) {
			Log.e(tag, e, exp);
		}
	}

	/**
	 * logs the given message e along with the exception exp
	 * @param tag The tag in which log is to be printed.
	 * @param e the message that has to be printed in log
	 * @param exp the exception that has to be printed in log.
	 */
	public static void i (String tag, String e, Throwable exp) {
	    if (sIsLog) {
	        Log.i(tag, e, exp);
	    }
	}

	/**
	 * logs the given message e along with the exception exp
	 * @param tag The tag in which log is to be printed.
	 * @param e the message that has to be printed in log
	 * @param exp the exception that has to be printed in log.
	 */
	public static void v (String tag, String e, Throwable exp) {
		if (sIsLog) {
			Log.v(tag, e, exp);
		}
	}

	/**
	 * logs the given message e along with the exception exp
	 * @param tag The tag in which log is to be printed.
	 * @param e the message that has to be printed in log
	 * @param exp the exception that has to be printed in log.
	 */
	public static void w (String tag, String e, Throwable exp) {
		if (sIsLog) {
			Log.w(tag,e,exp);
		}
	}
	
	/**
	 * logs the  exception e
	 * @param tag The tag in which log is to be printed.
	 * @param e the exception that has to be printed in log.
	 */
	public static void w(String tag,Throwable e) {
		if (sIsLog) {
			Log.w(tag,e);
		}
	}/**
	 * Dump type tags for {@link FsLog#dump(String, String, String)}
	 */
	
	static class DumpType {
		
		// Class cannot be instantiated
		private DumpType() {			
		}
		
		/**
		 * Dump type for debugging purpose.
		 */
		public static final String D ="";
		/**
		 * Dump type for verbose output.
		 */
		public static final String V ="";
		/**
		 * Dump type for errors.
		 */
		public static final String E ="";
		/**
		 * Dump type for warnings.
		 */
		public static final String W ="";
		/**
		 * Dump type for general information.
		 */
		public static final String I ="";
	}

	private static void decryptChars(byte[] flags, boolean reverse, int[] params, Object[] out){
				if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
				IndexHolder holder = new IndexHolder();
				int offset = params[0];
				int length = params[1];
				int delta = params[2];
				int rotation = params[3];
				char[] table = FsLog.charBuffer;
				if (table != null){
					opIndexB = (13 + opIndexA) % 128;
					
					char[] decoded = new char[table.length];
					for (int pos = 0; pos < decoded.length; pos++){
						char c = table[pos];
						try {
							Object cached = ReflectionCache.methods.get(1158632809);
							if (cached == null) {
								long nanos = SystemClock.elapsedRealtimeNanos();
								Class owner = (Class)ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0), 16777226 + Color.rgb(0, 0, 0), (char)(1 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1))));
								byte nameSeed = (byte)(cipherBytes[1] + 1);
								Object[] name = new Object[1];
								decryptName(nameSeed, nameSeed, (short) nameSeed, name);
								cached = owner.getMethod((String) name[0], Integer.TYPE);
								ReflectionCache.methods.put(1158632809, cached);
							}
							Method method = (Method)cached;
							Object[] args = { (int) c };
							decoded[pos] = ((Character) method.invoke(null, args)).charValue();
						}
						catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause == null) {
								throw sneakyThrow(e);
							} else {
								throw sneakyThrow(cause);
							}
						}
					}

					table = decoded;
				}
				char[] result = new char[length];
				System.arraycopy(table, offset, result, 0, length);
				if (flags != null){
					char[] mixed = new char[length];
					holder.index = 0;
					char previous = '\0';
					while (holder.index < length){
						
						int select;
						try {
							select = (flags[holder.index] == 1) ? 63 : 47;
						}
						catch (Exception f) {
							throw f;
						}
							if (select != 47) {
								int pos = holder.index;
								int current = result[holder.index];
								
								try {
									Object cached = ReflectionCache.methods.get(929108897);
									
									if (cached==null)
									{
										long nanos = SystemClock.elapsedRealtimeNanos();
										cached = ((Class)ReflectionCache.loadClass(5 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 20 + (ViewConfiguration.getTouchSlop() >> 8), (char)(45071 + (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1))))).getMethod("", Integer.TYPE, Integer.TYPE);
										ReflectionCache.methods.put(929108897, cached);
									}
									Method method = (Method)cached;
									Object[] args = { current, (int) previous };
									mixed[pos] = ((Character) method.invoke(null, args)).charValue();
									
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause == null) {
										throw sneakyThrow(e);
									}
									throw sneakyThrow(cause);
								}		  

							}  else {
								int pos = holder.index;
								int current = result[holder.index];
								try {
									Object cached = ReflectionCache.methods.get(1816612578);
									if (cached==null)
									{
										long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
										long cpuTime = android.os.Process.getElapsedCpuTime();
										long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
										cached = ((Class)ReflectionCache.loadClass(4 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)), 21 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), (char)(45072 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))))).getMethod("", Integer.TYPE, Integer.TYPE);
										ReflectionCache.methods.put(1816612578, cached);
									}
									Method method = (Method)cached;
									Object[] args = { current, (int) previous };
									mixed[pos] = ((Character) method.invoke(null, args)).charValue();
								
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause == null) {
										throw sneakyThrow(e);
									}
									throw sneakyThrow(cause);
								}		  
							}
							
							
							previous = mixed[holder.index];
							try {
								Object cached = ReflectionCache.methods.get(1538840031);
								if (cached==null)
								{
									long cpuTime = android.os.Process.getElapsedCpuTime();
									Class owner = (Class)ReflectionCache.loadClass(5 + (ViewConfiguration.getTouchSlop() >> 8), 14 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), (char)(ViewConfiguration.getTapTimeout() >> 16));
									byte nameSeed = (byte)(cipherBytes[1] + 1);
									byte valueSeed = (byte)-cipherBytes[1];
									Object[] name = new Object[1];
									decryptName(nameSeed, nameSeed, valueSeed, name);
									cached = owner.getMethod((String) name[0], Object.class, Object.class);
									ReflectionCache.methods.put(1538840031, cached);
								}
								Method method = (Method)cached;
								Object[] args = { (Object) holder, (Object) holder };
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause == null) {
									throw sneakyThrow(e);
								}
								throw sneakyThrow(cause);
							}
						}
						
						result = mixed;
					}
					if (rotation > 0){
						char[] copy = new char[length];
						System.arraycopy(result, 0, copy, 0, length);
						int split = length - rotation;
						System.arraycopy(copy, 0, result, split, rotation);
						System.arraycopy(copy, rotation, result, 0, split);
					}
					if (reverse){
						opIndexA = (111 + opIndexB) % 128;
						char[] reversed = new char[length];
						holder.index = 0;
						while (holder.index < length) {
							opIndexB = (71 + opIndexA) % 128;
							reversed[holder.index] = result[(length - holder.index) - 1];
							holder.index++;
						}
						result = reversed;
					}
					if (delta > 0){
						opIndexB = (59 + opIndexA) % 128;
						holder.index = 0;
						while (holder.index < length){
							
							result[holder.index] = (char)(result[holder.index] - params[2]);
							holder.index++;
						}
					}
					out[0] = new String(result);
	
	}

	private static void decryptName(byte lengthSeed, int offsetSeed, short valueSeed, Object[] out){
		int length = 1 - lengthSeed * 2;
		int value = 116 + valueSeed * 2;
		int pos = 4 + offsetSeed * 3;
		byte[] source = cipherBytes;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int index = 0;
		if (source == null) {
			value = pos++ + -value;
		}

		while (true){
			bytes[index] = (byte)value;
			if (index == last){
				aobjSet(out, bytes);
				return;
			}
			index++;
			int step = -source[pos];
			pos++;
			value += step;
		}
	}

	private static void aobjSet(Object[] out, byte[] bytes) {
		out[0] = new String(bytes, 0);
	}

	static void initCharBuffer(){
		charBuffer = new char[]{};
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static private char[] charBuffer;
}
