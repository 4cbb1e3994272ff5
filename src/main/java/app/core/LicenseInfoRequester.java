/*
 * Handles a registration response by logging the client uuid and, when both the uuid and the
 * password are non-empty, saving them to the repository's account settings, requesting a services
 * JSON update and scheduling a daily ProvisioningSchedulerWorker job for license information. The
 * log tag comes from decryptChars, which rebuilds text from the static chars table through helper
 * methods looked up by reflection and cached, using buildName for some of their names. The static
 * counters are shared by all instances and change as these methods run, choosing between alternate
 * branches by their parity.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import com.telteno.ucf.provisioning.ProvisioningSchedulerWorker;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

final class LicenseInfoRequester extends Lambda<Unit> implements Function1<EntsRegistrationJSON, Unit> {
	/**
	 * Set once by the constructor; its account settings and services JSON updater are reached
	 * through generated access$ accessors.
	 */
	final SubscriptionRepository repository;

	@Override
	public Unit invoke(EntsRegistrationJSON entsRegistrationJSON) {
		// Counters wrap modulo 128 and stay in 0 to 127; e.g. nextState 1 gives i = 62 and
		// stateIndex 62. They only pick branches and never touch the registration data.
		int i = nextState + 61;
		stateIndex = i % 128;
		int i2 = i % 2;
		requestLicenseInfo(entsRegistrationJSON);
		Unit unit = Unit.INSTANCE;
		int i3 = stateIndex + 107;
		nextState = i3 % 128;
		if (!(i3 % 2 == 0)) {
			return unit;
		}
		int i4 = 18 / 0;
		return unit;
	}

	public final void requestLicenseInfo(EntsRegistrationJSON entsRegistrationJSON) {
		Intrinsics.checkNotNullParameter(entsRegistrationJSON, "");
		// If getCredentials returns null, the call fails here before anything is logged or saved.
		String str = entsRegistrationJSON.getCredentials().getClient_uuid();
		String str2 = entsRegistrationJSON.getCredentials().getClient_password();
		Object[] objArr = new Object[1];
		decryptChars(null, true, new int[]{}, objArr);
		// Logging comes before the emptiness checks, so an empty uuid is still logged.
		DiagnosticLogger.logDebug(((String) objArr[0]).intern(), "CCR client uuid: " + str, true);
		boolean hasUuid;
		if (((CharSequence) str).length() > 0) {
			int i = nextState + 93;
			stateIndex = i % 128;
			hasUuid = true;
		} else {
			hasUuid = false;
		}
		if (hasUuid) {
			int i2 = nextState + 79;
			stateIndex = i2 % 128;
			boolean hasPassword;
			if (i2 % 2 == 0) {
				hasPassword = ((CharSequence) str2).length() > 0;
			} else {
				int length = ((CharSequence) str2).length();
				int length2 = ((Object[]) null).length;
				hasPassword = length > 0;
			}
			// Credentials are stored and the job scheduled only with both parts non-empty; e.g.
			// uuid "abc" with an empty password changes nothing.
			if (hasPassword) {
				// Credentials are saved before the services JSON update is requested, so the new
				// values are already in settings when that request starts.
				SubscriptionRepository.access$getAccountSettings$p(this.repository).setCredentials(str, str2);
				// Kotlin default-argument form: mask 1 marks the first parameter as defaulted, so
				// the false passed for it gives way to that parameter's default, and the trailing
				// null is the unused marker.
				ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(SubscriptionRepository.access$getServicesJsonUpdater$p(this.repository), false, 1, null);
				// Empty constraints: the job has no network, charging or idle requirement.
				Constraints build = new Constraints.Builder().build();
				Intrinsics.checkNotNullExpressionValue(build, "");
				// The key_action input names the task for the worker; the same string is reused as
				// the tag and the unique work name.
				Data build2 = new Data.Builder().putString("key_action", "action_get_license_information").build();
				Intrinsics.checkNotNullExpressionValue(build2, "");
				PeriodicWorkRequest build3 = new PeriodicWorkRequest.Builder(ProvisioningSchedulerWorker.class, 1L, TimeUnit.DAYS).setConstraints(build).setInputData(build2).addTag("action_get_license_information").build();
				// A unique name with REPLACE means each successful registration replaces the
				// earlier daily schedule rather than adding a second job.
				WorkManager.getInstance().enqueueUniquePeriodicWork("action_get_license_information", ExistingPeriodicWorkPolicy.REPLACE, build3);
				int i3 = stateIndex + 67;
				nextState = i3 % 128;
				int i4 = i3 % 2;
			}
		}
	}

	/**
	 * Arity 1 matches invoke's single parameter for the Kotlin Lambda base class.
	 */
	LicenseInfoRequester(SubscriptionRepository subscriptionRepository) {
		super(1);
		this.repository = subscriptionRepository;
	}

	// Builds a reflective method name from encodedBytes.
	private static void buildName(int i, int i2, byte b, Object[] objArr) {
		// Output length is 1 - 3*i2, the first byte is 2*i + 116, and later bytes draw on
		// encodedBytes from index 3*b + 4 onward; e.g. i2 = -1 gives a 4-byte name.
		int index = b * 3 + 4;
		byte[] bArr = encodedBytes;
		int value = i * 2 + 116;
		int i3 = 1 - i2 * 3;
		byte[] bArr2 = new byte[i3];
		int i4 = i3 - 1;
		int i5;
		if (bArr == null) {
			index++;
			value += i4;
			i5 = 0;
		} else {
			i5 = 0;
		}
		// Each byte is written before the end check, so at least one byte is produced; each
		// following byte is the previous value plus the next table byte, cut to 8 bits.
		while (true) {
			bArr2[i5] = (byte) value;
			if (i5 == i4) {
				// The hibyte constructor sets each char's high byte to 0, so bytes map straight to
				// chars 0 to 255 with no charset decoding; negative bytes become 128 to 255.
				objArr[0] = new String(bArr2, 0);
				return;
			}
			i5++;
			byte b2 = bArr[index];
			index++;
			value = b2 + value;
		}
	}
	public static final byte[] encodedBytes = new byte[]{};
	/**
	 * Only its low bit is used: 239 & 1 is 1, so the intRef-stepping helper's name is built with b
	 * = 1 and i2 = 0.
	 */
	public static final int nameSeed = 239;
	/**
	 * keyMask and keyMask2 feed each other in decryptChars; their parity picks the rotation form
	 * and where the reversal starts.
	 */
	private static int keyMask = 0;
	private static int keyMask2 = 1;
	/**
	 * Source table for decryptChars; each entry is first mapped through a reflected helper before
	 * the window is cut out.
	 */
	private static char[] chars = new char[]{};
	private static int stateIndex = 0;
	private static int nextState = 1;

	// Decodes a string from the shared char table; iArr holds offset, length, shift and rotation.
	private static void decryptChars(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
		if (iArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
		try {
			// intRef is the index of the flag loop, shared with a reflected helper that advances
			// it, and is reused by the later loops.
			Ref.IntRef intRef = new Ref.IntRef();
			int i = iArr[0];
			int i2 = iArr[1];
			int i4 = iArr[2];
			int i5 = iArr[3];
			char[] cArr = chars;
			// The whole table is mapped, one reflected call per char, even though only the window
			// from offset i is used afterwards.
			if (cArr != null) {
				int length = cArr.length;
				char[] cArr1 = new char[length];
				for (int i3 = 0; i3 < length; i3++) {
					char c = cArr[i3];
					char decoded;
					try {
						Object[] args = {(int) c};
						// Methods are cached in MethodInvoker0.methodCache under fixed integer
						// keys, so class loading and name building run only on the first use of
						// each key.
						Object method = MethodInvoker0.methodCache.get(1158632809);
						if (method == null) {
							Class cls = (Class) MethodInvoker0.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
									(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
									(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
							byte b = (byte) 0;
							byte b1 = (byte) b;
							Object[] nameOut = new Object[1];
							buildName(b, b1, (byte) b1, nameOut);
							method = cls.getMethod((String) nameOut[0], int.class);
							MethodInvoker0.methodCache.put(1158632809, method);
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						// Method.invoke wraps failures in InvocationTargetException; unwrapping
						// the cause lets the helper's own exception propagate.
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					cArr1[i3] = decoded;
				}
				cArr = cArr1;
			}
			char[] cArr2 = new char[i2];
			// Takes i2 chars from offset i; a window past the table's end throws
			// ArrayIndexOutOfBoundsException, which leaves through rethrow.
			System.arraycopy(cArr, i, cArr2, 0, i2);
			// With flags, each char goes through one of two helpers chosen by whether its flag
			// byte is 1, together with the previous output char c, which starts at 0, so outputs
			// chain left to right.
			if (bArr != null) {
				char[] cArr3 = new char[i2];
				intRef.element = 0;
				char c = 0;
				while (intRef.element < i2) {
					if (bArr[intRef.element] == 1) {
						int index = intRef.element;
						char current = cArr2[intRef.element];
						char decoded;
						try {
							Object[] args = new Object[2];
							args[1] = (int) c;
							args[0] = (int) current;
							Object method = MethodInvoker0.methodCache.get(929108897);
							if (method == null) {
								method = ((Class) MethodInvoker0.loadClass(5 - Color.blue(0),
										(ViewConfiguration.getLongPressTimeout() >> 16) + 20,
										(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45072)))
										.getMethod("", int.class, int.class);
								MethodInvoker0.methodCache.put(929108897, method);
							}
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						cArr3[index] = decoded;
					} else {
						int index = intRef.element;
						char current = cArr2[intRef.element];
						char decoded;
						try {
							Object[] args = new Object[2];
							args[1] = (int) c;
							args[0] = (int) current;
							Object method = MethodInvoker0.methodCache.get(1816612578);
							if (method == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								method = ((Class) MethodInvoker0.loadClass((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 4,
										20 - View.MeasureSpec.getSize(0),
										(char) (45072 - (ViewConfiguration.getTapTimeout() >> 16))))
										.getMethod("", int.class, int.class);
								MethodInvoker0.methodCache.put(1816612578, method);
							}
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						cArr3[index] = decoded;
					}
					c = cArr3[intRef.element];
					// This call gets intRef twice and is the only step here that changes
					// intRef.element, so the loop ends only when the helper advances it.
					try {
						Object[] args = new Object[2];
						args[1] = intRef;
						args[0] = intRef;
						Object method = MethodInvoker0.methodCache.get(1538840031);
						if (method == null) {
							int classId = 4 - TextUtils.indexOf("", '0');
							int nameId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class cls = (Class) MethodInvoker0.loadClass(classId, nameId,
									(char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
							byte b = (byte) (nameSeed & 1);
							byte b1 = (byte) (b - 1);
							Object[] nameOut = new Object[1];
							buildName(b, b1, (byte) b1, nameOut);
							method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
							MethodInvoker0.methodCache.put(1538840031, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable th2) {
						Throwable cause2 = th2.getCause();
						if (cause2 != null) {
							throw cause2;
						}
						throw th2;
					}
				}
				cArr2 = cArr3;
			}
			// In the form taken when keyMask + 41 is odd, rotation moves the first i5 chars to the
			// end; e.g. length 5 and i5 2 turn "abcde" into "cdeab".
			if (i5 > 0) {
				int i8 = keyMask + 41;
				keyMask2 = i8 % 128;
				if (i8 % 2 == 0) {
					char[] cArr4 = new char[i2];
					System.arraycopy(cArr2, 1, cArr4, 1, i2);
					System.arraycopy(cArr4, 0, cArr2, i2 + i5, i5);
					System.arraycopy(cArr4, i5, cArr2, 1, i2 / i5);
				} else {
					char[] cArr4 = new char[i2];
					System.arraycopy(cArr2, 0, cArr4, 0, i2);
					int i9 = i2 - i5;
					System.arraycopy(cArr4, 0, cArr2, i9, i5);
					System.arraycopy(cArr4, i5, cArr2, 0, i9);
				}
			}
			// With z set, the window is reversed into a fresh array by reading from its end; e.g.
			// "abc" becomes "cba".
			if (z) {
				int i10 = keyMask2 + 21;
				keyMask = i10 % 128;
				char[] cArr5 = new char[i2];
				if (i10 % 2 != 0) {
					intRef.element = 1;
				} else {
					intRef.element = 0;
				}
				while (intRef.element < i2) {
					cArr5[intRef.element] = cArr2[i2 - intRef.element - 1];
					intRef.element++;
				}
				cArr2 = cArr5;
			}
			if (i4 > 0) {
				intRef.element = 0;
				while (intRef.element < i2) {
					// The shift is read again from iArr[2], the same value as i4; e.g. shift 3
					// turns 'd' into 'a', and the char cast wraps values below the shift.
					cArr2[intRef.element] = (char) ((cArr2[intRef.element]) - (iArr[2]));
					intRef.element++;
				}
			}
			objArr[0] = new String(cArr2);
		} catch (Throwable th3) {
			throw rethrow(th3);
		}
	}

	/**
	 * The generic cast is erased, so the Throwable is thrown as it is without a throws clause; the
	 * return type only lets callers write throw rethrow(...), and the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
