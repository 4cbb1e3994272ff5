/*
 * Queues requests on a single background worker that posts each one over HTTP and reports an
 * integer result code. send wraps a request in a Sender and submits it to the one-thread executor.
 * close sets the shared stop flag, cancels the current retry wait and shuts the executor down,
 * after which send returns null. Each Sender gets its address and headers from the shared
 * connection parameters, posts the data, and loops through the shared RetryHelper until it gets a
 * zero code, is stopped or cannot continue. The static block builds LOG_TAG through decodeString,
 * which reads keyWords, so keyWords is set first.
 */
package com.telteno.ufo.obus;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.doorman.UltralightAuthenticationException;
import com.telteno.ufo.http.HttpPostQuery;
import com.telteno.ufo.http.HttpPostQueryFactory;
import com.telteno.ufo.scanner.RetryHelper;

import app.core.CipherState;
import app.core.ReflectionCache;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class ObusSender implements Closeable {
	private static int stateA;
	private static int stateB;
	private static int stateIndex;
	private static int stateNext;
	private static final String LOG_TAG;
	public static final int mask;
	private static int[] keyWords;
	public static final byte[] emptyBytes;
	private final ExecutorService mExecutor;
	private final ServiceConnectionParameters mDoorman;
	/**
	 * Written under the lock in close and read by the worker without it; volatile makes the write
	 * visible, so a running Sender sees the stop between attempts.
	 */
	private volatile boolean mStopped;
	/**
	 * Shared by every Sender; because the executor has one thread, only one request at a time
	 * resets and uses it.
	 */
	private final RetryHelper mRetryHelper;
	private final String mUserAgent;

	static {
		emptyBytes = new byte[0];
		mask = 19;
		ObusSender.stateIndex = 0;
		ObusSender.stateNext = 1;
		ObusSender.stateA = 0;
		ObusSender.stateB = 1;
		// decodeString reads keyWords, so keyWords must be assigned before the decode below.
		initKeyWords();
		final int length = 10 + Color.alpha(0);
		final int[] encoded = new int[0];
		final Object[] decoded = new Object[1];
		String intern = null;
		// The table passed here has no entries, so decodeString takes its early return and the
		// cipher loop never runs.
		decodeString(length, encoded, decoded);
		intern = (String) decoded[0];
		LOG_TAG = intern.intern();
		final int stateA = ObusSender.stateA + 57;
		ObusSender.stateB = stateA % 128;
	}

	ObusSender(final ServiceConnectionParameters mDoorman, final RetryHelper mRetryHelper) {
		super();
		this.mUserAgent = ScanManagerImpl.getUserAgent();
		this.mDoorman = mDoorman;
		this.mRetryHelper = mRetryHelper;
		// With one thread, queued requests are posted one after another in submission order.
		this.mExecutor = Executors.newSingleThreadExecutor();
	}

	@Override
	public void close() {
		// Uses the same lock as send, so no request can be submitted between setting the flag and
		// shutting the executor down.
		synchronized (this) {
			this.mStopped = true;
			// Interrupts a Sender waiting between attempts, so it can reach the mStopped check.
			this.mRetryHelper.cancelCurrent();
			this.mExecutor.shutdown();
		}
	}

	public Future<Integer> send(final Obus.ObusRequest obusRequest) {
		Future<Integer> future;
		synchronized (this) {
			try {
				future = this.mExecutor.submit(new Sender(obusRequest));
			} catch (RejectedExecutionException ex) {
				// After shutdown the executor rejects new tasks; callers get null instead of a
				// Future and must check for it.
				return null;
			}
		}
		return future;
	}

	/**
	 * Decodes encoded two ints at a time into chars and stores the first length chars as a String
	 * in result[0]. Each int yields two chars, high 16 bits first, so one block of two ints gives
	 * four chars. Key words are first passed one by one through a reflected int method and then
	 * used as round keys. Each block runs 16 rounds of XOR with a round key plus a mixing step,
	 * then a swap and XORs with keys 16 and 17.
	 */
	private static void decodeString(final int length, final int[] encoded, final Object[] result) {
		if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
		try {
			final CipherState cipherState = new CipherState();
			final char[] block = new char[4];
			final char[] decoded = new char[encoded.length * 2];
			int[] keyWords = ObusSender.keyWords;
			if (keyWords != null) {
				final int keyCount = keyWords.length;
				final int[] transformed = new int[keyCount];
				for (int i = 0; i < keyCount; ++i) {
					final int stateNext = ObusSender.stateNext + 61;
					ObusSender.stateIndex = stateNext % 128;
					int word;
					try {
						final Object[] arguments = { keyWords[i] };
						// Reflected methods are cached under a fixed int key, so the class load
						// and name decoding run only on the first miss.
						Object method = ReflectionCache.methodCache.get(1187083214);
						if (method == null) {
							final Class cls = (Class) ReflectionCache.loadClass(Process.getGidForName("") + 6,
									ExpandableListView.getPackedPositionType(0L) + 15,
									(char) View.combineMeasuredStates(0, 0));
							final byte offset = (byte) (ObusSender.mask & 5);
							final byte count = (byte) (offset - 1);
							final Object[] name = new Object[1];
							decodeBytes(offset, count, count, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.methodCache.put(1187083214, method);
						}
						word = (Integer) ((Method) method).invoke(null, arguments);
					} catch (Throwable t) {
						// invoke wraps an error thrown by the target in an exception whose cause
						// is the real error, and rethrowing the cause surfaces that original
						// failure.
						final Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					transformed[i] = word;
					final int stateIndex = ObusSender.stateIndex + 25;
					ObusSender.stateNext = stateIndex % 128;
				}
				keyWords = transformed;
			}
			final int keyLength = keyWords.length;
			final int[] roundKeys = new int[keyLength];
			int[] originalKeys = ObusSender.keyWords;
			if (originalKeys != null) {
				final int stateIndex = ObusSender.stateNext + 1;
				ObusSender.stateIndex = stateIndex % 128;
				final int originalCount = originalKeys.length;
				final int[] transformedOriginal = new int[originalCount];
				final int stateNext = ObusSender.stateIndex + 93;
				ObusSender.stateNext = stateNext % 128;
				for (int j = 0; j < originalCount; ++j) {
					int word;
					try {
						final Object[] arguments = { originalKeys[j] };
						Object method = ReflectionCache.methodCache.get(1187083214);
						if (method == null) {
							final Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
									15 - (ViewConfiguration.getPressedStateDuration() >> 16),
									(char) View.MeasureSpec.getMode(0));
							final byte offset = (byte) (ObusSender.mask & 5);
							final byte count = (byte) (offset - 1);
							final Object[] name = new Object[1];
							decodeBytes(offset, count, count, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.methodCache.put(1187083214, method);
						}
						word = (Integer) ((Method) method).invoke(null, arguments);
					} catch (Throwable t) {
						final Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					transformedOriginal[j] = word;
				}
				originalKeys = transformedOriginal;
			}
			// Rounds read roundKeys up to index 17, so a block can only be decoded when the key
			// table has at least 18 words.
			System.arraycopy(originalKeys, 0, roundKeys, 0, keyLength);
			cipherState.index = 0;
			// cipherState.index is advanced by the reflected call at the end of each pass
			while (cipherState.index < encoded.length) {
				// For example, encoded[i] = 0x00410042 gives block[0] = 0x0041 and block[1] =
				// 0x0042.
				block[0] = (char) (encoded[cipherState.index] >> 16);
				block[1] = (char) encoded[cipherState.index];
				block[2] = (char) (encoded[cipherState.index + 1] >> 16);
				block[3] = (char) encoded[cipherState.index + 1];
				// Chars are unsigned 16-bit values, so (high << 16) + low rebuilds the original
				// int exactly.
				cipherState.left = (block[0] << 16) + block[1];
				cipherState.right = (block[2] << 16) + block[3];
				CipherState.expandKey(roundKeys);
				for (int step = 0; step < 16; step++) {
					cipherState.left ^= roundKeys[step];
					final int mixed = CipherState.round(cipherState.left);
					int next;
					try {
						final Object[] arguments = new Object[4];
						arguments[3] = cipherState;
						arguments[2] = cipherState;
						arguments[1] = mixed;
						arguments[0] = cipherState;
						Object method = ReflectionCache.methodCache.get(1133744704);
						if (method == null) {
							final long elapsedCpuTime = Process.getElapsedCpuTime();
							final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							method = ((Class) ReflectionCache.loadClass(
									6 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
									5 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)),
									(char) (ViewConfiguration.getPressedStateDuration() >> 16)))
									.getMethod("", Object.class, int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(1133744704, method);
						}
						next = (Integer) ((Method) method).invoke(null, arguments);
					} catch (Throwable t) {
						final Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					// The old right half becomes the left, and the reflected result becomes the
					// new right half.
					cipherState.left = cipherState.right;
					cipherState.right = next;
				}
				// Undoes the swap made by the last round before the two closing XORs.
				final int swapped = cipherState.left;
				cipherState.left = cipherState.right;
				cipherState.right = swapped;
				cipherState.right ^= roundKeys[16];
				cipherState.left ^= roundKeys[17];
				final int leftWord = cipherState.left;
				final int rightWord = cipherState.right;
				block[0] = (char) (cipherState.left >>> 16);
				block[1] = (char) cipherState.left;
				block[2] = (char) (cipherState.right >>> 16);
				block[3] = (char) cipherState.right;
				CipherState.expandKey(roundKeys);
				// The output offset is index * 2 because each consumed int yields two chars; the
				// next block avoids overwriting this one only if the reflected call below moves
				// index past the two ints just read.
				decoded[cipherState.index * 2] = block[0];
				decoded[cipherState.index * 2 + 1] = block[1];
				decoded[cipherState.index * 2 + 2] = block[2];
				decoded[cipherState.index * 2 + 3] = block[3];
				try {
					final Object[] arguments = new Object[2];
					arguments[1] = cipherState;
					arguments[0] = cipherState;
					Object method = ReflectionCache.methodCache.get(-2091407144);
					if (method == null) {
						final float complexToFloat = TypedValue.complexToFloat(0);
						final Class cls = (Class) ReflectionCache.loadClass(
								5 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)),
								View.combineMeasuredStates(0, 0) + 15, (char) View.resolveSize(0, 0));
						final byte seed = 0;
						final Object[] name = new Object[1];
						decodeBytes(seed, seed, seed, name);
						method = cls.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methodCache.put(-2091407144, method);
					}
					((Method) method).invoke(null, arguments);
				} catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}
			// length trims the decoded chars and must not exceed encoded.length * 2, or the String
			// constructor throws.
			result[0] = new String(decoded, 0, length);
		} catch (Throwable t) {
			// Rethrows any checked Throwable from the reflected calls unchanged, without declaring
			// it.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sets the key table read by decodeString to an empty array.
	 */
	static void initKeyWords() {
		ObusSender.keyWords = new int[0];
	}

	/**
	 * Builds a string of count * 4 + 1 bytes: the first byte is 111 - offset, and each later byte
	 * adds the next source byte, starting at index 4 - start * 4. Every call here passes count 0,
	 * so the loop writes one byte and returns before reading the source.
	 */
	private static void decodeBytes(final int offset, final int count, final short start, final Object[] result) {
		final byte[] source = ObusSender.emptyBytes;
		final int size = count * 4 + 1;
		int sourceIndex = 3 - start * 4;
		int value = 111 - offset;
		final byte[] out = new byte[size];
		int outIndex = -1;
		final int last = size - 1;
		if (source == null) {
			value += last;
			outIndex = -1;
		}
		while (true) {
			sourceIndex++;
			outIndex++;
			out[outIndex] = (byte) value;
			if (outIndex == last) {
				// The two-argument constructor with a high byte of 0 turns each byte directly into
				// one char.
				result[0] = new String(out, 0);
				return;
			}
			value = source[sourceIndex] + value;
		}
	}

	/**
	 * At the call site T is inferred as RuntimeException, so checked throwables pass without a
	 * throws clause; the return type lets callers write throw to end the path.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Runs one request on the executor thread and returns 103 when stopped, 101 when no address
	 * can be resolved, 100 on an IO failure, and otherwise the last code from query.
	 */
	class Sender implements Callable<Integer> {
		private final Obus.ObusRequest mRequest;
		private Map<String, String> mObusHeaders;
		private URL mObusAddress;

		public Sender(final Obus.ObusRequest mRequest) {
			super();
			this.mRequest = mRequest;
		}

		@Override
		public Integer call() {
			final boolean stopped = ObusSender.this.mStopped;
			if (!stopped) {
				// Clears retry state left by the previous request, since every Sender shares the
				// helper.
				ObusSender.this.mRetryHelper.reset();
				this.refreshObusData();
				if (this.mObusAddress != null) {
					// 100 survives only if the loop never runs, which happens when close lands
					// between the check above and this point.
					int responseCode = 100;
					final HttpPostQueryFactory httpPostQueryFactory = new HttpPostQueryFactory();
					boolean retry = !ObusSender.this.mStopped;
					boolean authRetried = false;
					while (retry && !ObusSender.this.mStopped) {
						// A new query is built on every pass with the current address and headers,
						// so a refresh after a 401 takes effect at once.
						HttpPostQuery httpPostQuery = httpPostQueryFactory.getHttpPostQuery(this.mObusAddress, 5000, "application/octet-stream", this.mObusHeaders, ObusSender.this.mUserAgent);
						try {
							responseCode = httpPostQuery.query(this.mRequest.getData().toString());
						} catch (IOException ex) {
							return 100;
						}
						// A zero code ends retrying and is returned as is.
						if (responseCode == 0) {
							break;
						}
						final Map<String, String> responseHeaders = httpPostQuery.getResponseHeaders();
						// -1 means no delay from the server; a missing header and a non-numeric
						// value both give -1.
						long retryAfter = -1L;
						if (responseHeaders != null) {
							try {
								if (responseHeaders.containsKey("retry-after")) {
									retryAfter = Long.parseLong(responseHeaders.get("retry-after"));
								}
							} catch (NumberFormatException ex2) {
								retryAfter = -1L;
							}
						}
						// On 401 the stored values are dropped and the address and headers are
						// fetched again, because both come from the connection parameters.
						if (httpPostQuery.getHttpResponseCode() == 401) {
							ObusSender.this.mDoorman.clearStoredValues();
							this.refreshObusData();
							if (this.mObusAddress == null) {
								return 101;
							}
							// one immediate retry with fresh credentials
							if (!authRetried && retryAfter <= 0L) {
								authRetried = true;
								continue;
							}
						}
						// Reached for every non-zero code except the first immediate 401 retry;
						// the boolean from doRetryDelay decides whether the loop runs again.
						ObusSender.this.mRetryHelper.setRetryAfter(retryAfter);
						retry = ObusSender.this.mRetryHelper.doRetryDelay();
					}
					// If close happened during the attempts, 103 replaces whatever code was
					// received.
					return !ObusSender.this.mStopped ? responseCode : 103;
				}
				return 101;
			}
			return 103;
		}

		private void refreshObusData() {
			String serviceName;

			// Both fields are cleared first, so a failed lookup leaves no stale address from an
			// earlier call.
			this.mObusAddress = null;
			this.mObusHeaders = null;
			serviceName = this.mRequest.getServiceName();
			try {
				this.mObusAddress = Obus.getObusURL(ObusSender.this.mDoorman, serviceName);
				// If getHeaders throws, the address may already be set while the headers stay
				// null.
				this.mObusHeaders = ObusSender.this.mDoorman.getHeaders("obus", serviceName);
			} catch (UltralightAuthenticationException e) {
				// mObusAddress stays null; callers treat that as a failure
			}
		}
	}
}
