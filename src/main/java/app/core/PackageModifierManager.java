/*
 * Watches package add, change, remove and replace broadcasts and hands them to subscribers through
 * one event sink. The constructor stores the context and defers building the receiver through a
 * lazy holder, and a static flag allows only one instance per class loader. Callers attach with
 * fetchPackageEvent and switch delivery with setEnabled, which registers or unregisters the lazily
 * built receiver; that receiver is given this manager's own sink through getEvents. The static
 * initializer sets the decoding state and builds the log tag before any instance exists, and
 * decode and decodeName turn char and byte arrays into the strings used as log tags and reflective
 * method names.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Implements ScanToggle through fetchPackageEvent and setEnabled; every other member supports
 * those two.
 */
public final class PackageModifierManager implements ScanToggle {

	/**
	 * Set by initDecodeKey from the static initializer and mixed into each decoded value in
	 * decode, so it must be assigned before the first decode call.
	 */
	private static long decodeKey;
	/**
	 * Process-wide guard: the constructor passes it to checkFalse and then sets it, and nothing
	 * resets it afterwards.
	 */
	private static boolean initialized = false;
	/**
	 * Byte deltas that decodeName reads in order, starting at the index it derives from its first
	 * argument.
	 */
	public static final byte[] decodeTable = {};
	public static final int decodeBase;
	/**
	 * The four counters below are updated modulo 128 on each call that touches them, so they stay
	 * within 0 to 127.
	 */
	private static int stepA;
	private static int stepB;
	private static int indexB;
	private static int indexA;
	/**
	 * Built once in the static initializer from decode and interned, so every log call shares the
	 * same instance.
	 */
	private static final String TAG;
	public static final Companion Companion;

	/**
	 * Used only to register and unregister the receiver.
	 */
	private final Context context;
	/**
	 * Subscribers and the receiver share this sink; the receiver reaches it through getEvents.
	 */
	private final EventSink<Result<PackageEvent>> events = EventSink.create();
	/**
	 * Holds the receiver built on first access, so registration and unregistration use the same
	 * object, which unregisterReceiver requires.
	 */
	private final Lazy lazyReceiver;
	/**
	 * Read and written only inside the synchronized block of setEnabled.
	 */
	private boolean enabled = false;

	static {
		decodeBase = 152;
		stepA = 0;
		stepB = 1;
		indexB = 0;
		indexA = 1;
		// Must run before decode below, which reads decodeKey.
		initDecodeKey();
		// A packed position of 0 has group 0, so the seed is 47857, the same seed setEnabled uses
		// for its warning tag.
		int seed = ExpandableListView.getPackedPositionGroup(0L) + 47857;
		char[] data = {};
		Object[] out = new Object[1];
		decode(seed, data, out);
		TAG = ((String) out[0]).intern();
		// Created after TAG so the static state is complete before the companion exists.
		Companion = new Companion(null);
		// With indexA still 1, next is 74, so indexB becomes 74.
		int next = indexA + 73;
		indexB = next % 128;
		int parity = next % 2;
	}

	/**
	 * Nothing is registered here; the receiver is built only when setEnabled first needs it.
	 */
	public PackageModifierManager(Context context) {
		this.context = context;
		// ReceiverSupplier is an inner class, so the receiver it creates is bound to this
		// manager's sink.
		this.lazyReceiver = LazyKt.lazy((Function0) new ReceiverSupplier());
		// The check comes before the assignment, so a rejected second construction leaves the flag
		// as it was.
		PreconditionsKt.checkFalse(initialized, "PackageModifierManager has already been initialized");
		initialized = true;
	}

	// Lazily creates the receiver that forwards package changes to the event sink.
	private final class ReceiverSupplier extends Lambda implements Function0 {
		/**
		 * These statics belong to the nested class alone and do not share values with the outer
		 * class's counters or key.
		 */
		public static final byte[] decodeTable = {};
		public static final int decodeBase;
		private static int stepA;
		private static int stepB;
		private static int indexB;
		private static int indexA;
		private static long decodeKey;

		static {
			decodeBase = 222;
			stepA = 0;
			stepB = 1;
			indexB = 0;
			indexA = 1;
			decodeKey = 4426644500929357379L;
		}

		ReceiverSupplier() {
			super(0);
		}

		/**
		 * Called by the Lazy holder to produce its value; both return paths hand back the same
		 * receiver.
		 */
		@Override
		public Object invoke() {
			int fallback = 41;
			// From the initial indexA of 1, next is 42 and indexB becomes 42.
			int next = indexA + 41;
			indexB = next % 128;
			int parity = next % 2;
			PackageChangeReceiver receiver = createReceiver();
			// Trace: createReceiver sets indexA to (42 + 115) % 128 = 29, so check is 58, which is
			// even, giving 58 and taking the final return.
			int check = indexA + 29;
			indexB = check % 128;
			if ((check % 2 == 0 ? 58 : fallback) != 58) {
				((Object) null).hashCode();
				return receiver;
			}
			return receiver;
		}

		/**
		 * Logs creation, then wraps the outer manager's sink in a new receiver; registration
		 * itself happens later in setEnabled.
		 */
		public final PackageChangeReceiver createReceiver() {
			int seed = 36341 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			char[] data = {};
			Object[] out = new Object[1];
			decode(seed, data, out);
			DiagnosticLogger.debug(((String) out[0]).intern(), "Creating and registering onPackagesModifiedReceiver");
			PackageChangeReceiver receiver = new PackageChangeReceiver(PackageModifierManager.getEvents(PackageModifierManager.this));
			int next = indexB + 115;
			indexA = next % 128;
			// 157 is odd in the trace above, so this call returns at the early return.
			if ((next % 2 == 0 ? 7 : 85) != 7) {
				return receiver;
			}
			((Object) null).hashCode();
			return receiver;
		}

		// Decodes an obfuscated string through reflectively resolved helpers.
		private static void decode(int seed, char[] data, Object[] out) {
		    if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
			try {
				DecodeState state = new DecodeState();
				state.seed = seed;
				int length = data.length;
				long[] values = new long[length];
				state.index = 0;
				while (true) {
					// Once the index reaches the input length, the first pass is over and the
					// narrowing pass starts from index 0.
					if ((state.index < data.length ? 1 : 0) != 1) {
						char[] chars = new char[length];
						state.index = 0;
						while (true) {
							int position = state.index;
							int total = data.length;
							if (position < total) {
								int step = stepA + 13;
								stepB = step % 128;
								int parity = step % 2;
								chars[state.index] = (char) (int) values[state.index];
								try {
									Object[] args = new Object[2];
									args[1] = state;
									args[0] = state;
									// Looks the helper up in a shared int-keyed cache, resolving
									// and storing it only on the first miss, so later calls skip
									// reflection.
									Object method = ReflectionCache.methods.get(-537693987);
									if (method == null) {
										long threadTime = SystemClock.currentThreadTimeMillis();
										method = ((Class) ReflectionCache.loadClass(6 - (threadTime < -1L ? -1
												: threadTime == -1L ? 0 : 1),
												ViewConfiguration.getWindowTouchSlop() >> 8,
												(char) (627 - TextUtils.lastIndexOf("", '0', 0))))
												.getMethod("", Object.class, Object.class);
										ReflectionCache.methods.put(-537693987, method);
									}
									((Method) method).invoke(null, args);
									continue;
								} catch (Throwable e) {
									// Method.invoke wraps the helper's exception in
									// InvocationTargetException; rethrowing the cause lets the
									// helper's own exception reach the caller.
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
							String result = new String(chars);
							int step = stepA + 101;
							stepB = step % 128;
							int parity = step % 2;
							out[0] = result;
							return;
						}
					}
					int step = stepB + 19;
					stepA = step % 128;
					// Counter parity picks how the value is masked: XOR with the combined key on
					// one branch, remainder by a key product on the other.
					if ((step % 2 != 0 ? 3 : 40) != 3) {
						int position = state.index;
						char c = data[state.index];
						long value;
						try {
							Object[] args = new Object[3];
							args[2] = state;
							args[1] = state;
							args[0] = (int) c;
							Object method = ReflectionCache.methods.get(-1875933850);
							if (method == null) {
								long cpuTime = android.os.Process.getElapsedCpuTime();
								Class type = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
										+ 4, TextUtils.getOffsetAfter("", 0) + 10,
										(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								decodeName(zero, zeroCopy, (byte) zeroCopy, name);
								method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
								ReflectionCache.methods.put(-1875933850, method);
							}
							value = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// XOR with the key pair keeps every bit of the helper's value, only
						// flipping some.
						values[position] = value ^ (ReceiverSupplier.decodeKey ^ 0xb445032df2e4e33dL);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methods.get(-537693987);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
										ViewConfiguration.getDoubleTapTimeout() >> 16,
										(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 628)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methods.put(-537693987, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					int position = state.index;
					char c = data[state.index];
					long value;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) c;
						Object method = ReflectionCache.methods.get(-1875933850);
						if (method == null) {
							int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
							long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
							Class type = (Class) ReflectionCache.loadClass(classIndex,
									(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 9,
									(char) KeyEvent.getDeadChar(0, 0));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zeroCopy, (byte) zeroCopy, name);
							method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
							ReflectionCache.methods.put(-1875933850, method);
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The key product wraps in 64-bit arithmetic, and the remainder keeps the sign
					// of value.
					values[position] = value % (ReceiverSupplier.decodeKey * -5456951877605989571L);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methods.get(-537693987);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
									Color.red(0), (char) (KeyEvent.keyCodeFromString("") + 628)))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(-537693987, method);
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
			} catch (Throwable thrown) {
				// Rethrows the original throwable unchanged, so checked exceptions leave this
				// method without a declaration.
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Builds a string of 1 - count * 3 bytes, starting from value base * 3 + 119 and adding
		 * one table delta per further byte. With all arguments zero, as every caller passes,
		 * length is 1, so one byte is written and the loop returns before reading the table.
		 */
		private static void decodeName(short start, byte count, short base, Object[] out) {
			int index = 4 - start * 3;
			int length = 1 - count * 3;
			int value = base * 3 + 119;
			byte[] table = decodeTable;
			byte[] bytes = new byte[length];
			int position = -1;
			int last = length - 1;
			if (table == null) {
				position = -1;
				value = index++ + value;
			}
			while (true) {
				position++;
				bytes[position] = (byte) value;
				if (position == last) {
					// This constructor sets each char's high byte to the given 0 and its low byte
					// to the stored byte.
					out[0] = new String(bytes, 0);
					return;
				}
				byte delta = table[index];
				index++;
				value += delta;
			}
		}
	}

	/**
	 * Static accessor that gives ReceiverSupplier access to the private sink of a given manager.
	 */
	public static final EventSink getEvents(PackageModifierManager manager) {
		int next = indexB + 71;
		indexA = next % 128;
		int parity = next % 2 == 0 ? 1 : 0;
		EventSink<Result<PackageEvent>> sink;
		checked: {
			if (parity == 0) {
				sink = manager.events;
				break checked;
			}
			sink = manager.events;
			int trap = 34 / 0;
		}
		int check = indexA + 45;
		indexB = check % 128;
		if ((check % 2 != 0 ? 97 : 3) != 3) {
			int length = ((Object[]) null).length;
			return sink;
		}
		return sink;
	}

	/**
	 * Each call returns the single instance held by lazyReceiver, creating it on first use.
	 */
	private final PackageChangeReceiver getReceiver() {
		int next = indexA + 31;
		indexB = next % 128;
		int parity = next % 2 != 0 ? 0 : 1;
		PackageChangeReceiver receiver;
		if (parity != 1) {
			receiver = (PackageChangeReceiver) lazyReceiver.getValue();
			int trap = 6 / 0;
		} else {
			receiver = (PackageChangeReceiver) lazyReceiver.getValue();
		}
		return receiver;
	}

	@Override
	public void fetchPackageEvent(Subscription<Result<PackageEvent>> subscription) {
		int next = indexA + 77;
		indexB = next % 128;
		int parity = next % 2;
		events.subscribe(subscription);
		int check = indexA + 81;
		indexB = check % 128;
		if ((check % 2 != 0 ? 0 : 1) != 0) {
			return;
		}
		((Object) null).hashCode();
	}

	@Override
	public void setEnabled(boolean enable) {
		// Locks the instance so concurrent calls cannot register twice or unregister a receiver
		// that is still being registered.
		synchronized (this) {
			boolean current = enabled;
			boolean newState = true;
			// A repeated value only logs a warning; registering again or unregistering a receiver
			// that is not registered would fail on the Context calls.
			if (current == enable) {
				// The trimmed length of an empty string is 0, so the seed is 47857.
				int seed = 47857 - TextUtils.getTrimmedLength("");
				char[] data = {};
				Object[] out = new Object[1];
				decode(seed, data, out);
				DiagnosticLogger.warning(((String) out[0]).intern(),
						"Set package modifier to a value it is already on.");
			} else {
				if (enable) {
					IntentFilter intentFilter = new IntentFilter();
					// Package broadcasts carry a package: data URI, and a filter without this
					// scheme would not match them.
					intentFilter.addDataScheme("package");
					intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
					intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
					intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
					intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
					context.registerReceiver((BroadcastReceiver) getReceiver(), intentFilter);
				} else {
					context.unregisterReceiver((BroadcastReceiver) getReceiver());
					newState = false;
				}
				// Updated only after the register or unregister call returns, so an exception from
				// either leaves the old state in place.
				enabled = newState;
			}
		}
	}

	// Decodes an obfuscated string through reflectively resolved helpers.
	private static void decode(int seed, char[] data, Object[] out) {
	    if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
		try {
			DecodeState state = new DecodeState();
			state.seed = seed;
			int length = data.length;
			long[] values = new long[length];
			state.index = 0;
			while ((state.index < data.length ? 1 : 0) != 0) {
				int step = stepB + 39;
				stepA = step % 128;
				int parity = step % 2;
				int position = state.index;
				char c = data[state.index];
				long value;
				try {
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) c;
					Object method = ReflectionCache.methods.get(-1875933850);
					if (method == null) {
						int classIndex = View.combineMeasuredStates(0, 0) + 5;
						int nameLength = 9 - (byte) KeyEvent.getModifierMetaStateMask();
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						Class type = (Class) ReflectionCache.loadClass(classIndex, nameLength,
								(char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
						byte zero = (byte) 0;
						byte zeroCopy = (byte) zero;
						Object[] name = new Object[1];
						decodeName(zero, zeroCopy, (byte) zeroCopy, name);
						method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
						ReflectionCache.methods.put(-1875933850, method);
					}
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// XOR with the key pair keeps every bit of the helper's value, only flipping some.
				values[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = ReflectionCache.methods.get(-537693987);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(4 - ExpandableListView.getPackedPositionChild(0L),
								ViewConfiguration.getJumpTapTimeout() >> 16,
								(char) (628 - Gravity.getAbsoluteGravity(0, 0))))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-537693987, method);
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
			// Second pass: each long is narrowed to its low 16 bits as a char, in input order.
			char[] chars = new char[length];
			state.index = 0;
			while (true) {
				if ((state.index < data.length ? 45 : 37) != 45) {
					out[0] = new String(chars);
					return;
				}
				int step = stepA + 87;
				stepB = step % 128;
				// Counter parity picks which of the two narrowing branches handles this element;
				// both store the same char.
				if ((step % 2 == 0 ? 0 : 1) != 0) {
					chars[state.index] = (char) (int) values[state.index];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methods.get(-537693987);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
									TextUtils.lastIndexOf("", '0') + 1, (char) (Gravity.getAbsoluteGravity(0, 0) + 628)))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(-537693987, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				chars[state.index] = (char) (int) values[state.index];
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = ReflectionCache.methods.get(-537693987);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0),
								(char) (628 - View.getDefaultSize(0, 0)))).getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-537693987, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int trap = 82 / 0;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds a string of count * 2 + 1 bytes, starting from base * 2 + 119 and subtracting one
	 * table delta per further byte, beginning at index 4 - start * 4. With all arguments zero,
	 * length is 1 and the method returns after one byte without reading the table.
	 */
	private static void decodeName(int start, byte base, short count, Object[] out) {
		int index = 4 - start * 4;
		byte[] table = decodeTable;
		int value = base * 2 + 119;
		int length = count * 2 + 1;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			position = 0;
			value = index++ + -value;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			position++;
			byte delta = table[index];
			index++;
			value += -delta;
		}
	}

	/**
	 * Separate from the field declaration so the static initializer can set the key just before
	 * its first decode call.
	 */
	static void initDecodeKey() {
		decodeKey = 8707422869889259102L;
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds no state; only the constructor that takes the marker argument is public.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
