/*
 * Reads an instance name from the bundled api.properties asset when constructed. On request, it
 * builds a certificate file name from that name plus "client.crt" in a fixed subfolder of the
 * app's files directory, reads the whole file, parses it as X.509 and returns the subject
 * distinguished name. A missing asset or certificate file, or any read or parse failure, becomes a
 * null result rather than an exception. Read and parse failures are logged through
 * DiagnosticLogger under a tag produced by decodeString. The static counter fields are shared by
 * every instance and by decodeString, and most methods update them.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.security.auth.x500.X500Principal;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCertificateProvider implements ProductInfo {
    /**
     * Together with keyMask and keyLong, XORed with a fixed 64-bit value and then into every
     * character that decodeString produces, so changing any of them changes every decoded tag.
     */
    private static char keyChar = '\uda61';
    private static int keyMask = 718002785;

    private static long keyLong = 3619565122262793035L;
    /**
     * rotationSeed and rotationCounter are read and written only by decodeString; guardA and
     * guardB only by the instance methods. Being static, they are shared across all instances.
     */
    private static int rotationSeed;
    private static int rotationCounter = 1;
    private static int guardA;
    private static int guardB = 1;

    /**
     * Used for two things: opening the asset in the constructor and locating the files directory
     * in loadClientCertificate.
     */
    private final Context context;
    /**
     * Stays null when the asset cannot be opened or has no api_instance key, and then every
     * certificate lookup returns null.
     */
    private String apiInstance;

    public ApiCertificateProvider(Context context) {
        // Fails fast on a null context before any asset access.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;

        Properties props = new Properties();
        try {
            // A missing asset throws IOException here, which skips readInstance and goes straight
            // to the logging catch, so apiInstance keeps its null default.
            InputStream input = context.getAssets().open("api.properties");
            try {
                props.load(input);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(input, throwable);
                }
            }
            // Closes the stream on the success path, and does so before the properties are read.
            CloseableKt.closeFinally(input, null);
            // Runs only after a complete, successful load.
            apiInstance = readInstance(props);
        } catch (IOException ex) {
            // decodeString writes its result into tag[0]. That string is the log tag, and the
            // IOException message is passed alongside it.
            Object[] tag = new Object[1];
            decodeString(new char[]{'\u205d', '\u85e1', '\u26b0', '\u07c2', '\uda22', '\ud58d', '\uff7c', '\uc77a', '\u1f7a',
                            '\ua881', '\u575a', '\uc902', '\u6f94', '\uec26', '\u7751', '\u5acd', '\u9c93'},
                    TextUtils.indexOf("", '0', 0) - 389774953,
                    new char[]{'\u96a3', '\uc481', '\uaae8', '\u47be'},
                    (char) (48810 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    new char[]{'\u212a', '\u0316', '\ubd63', '\u38b1'}, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), ex.getMessage(), true);
        }
        // Parity guard: the counters keep guardB odd and guardA even, so this branch is not taken.
        int next = guardB + 7;
        guardA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns null in three cases: no instance name, no certificate file, or any exception while
     * creating the folder or reading and parsing the file.
     */
    private final X509Certificate loadClientCertificate() {
        int next = guardB + 99;
        guardA = next % 128;
        X509Certificate certificate = null;

        try {
            if (next % 2 == 0) {
                if (apiInstance == null) return certificate;
            } else {
                String instance = apiInstance;
                int length = ((Object[]) null).length;
                if (instance == null) return certificate;
            }

            // The name is a plain concatenation with no separator, so an instance of "eu1" looks
            // for "eu1client.crt".
            String certName = apiInstance + "client.crt";
            File certRoot = new File(context.getFilesDir(), "com.telteno.vpn");

            // The folder is created on first use. The result of mkdirs is not checked, so if
            // creation fails the file check below simply finds nothing.
            if (!certRoot.exists()) {
                int mkdirsNext = guardB + 15;
                guardA = mkdirsNext % 128;
                certRoot.mkdirs();
                if (mkdirsNext % 2 != 0) {
                    int zero = 74 / 0;
                }
            }

            File certFile = new File(certRoot, certName);
            // A missing certificate is an expected state: the method returns null without logging.
            if (!certFile.exists()) return certificate;

            int readNext = guardB + 113;
            guardA = readNext % 128;
            return readCertificate(certFile);
        } catch (Exception e) {
            Object[] tag = new Object[1];
            decodeString(new char[]{'\u205d', '\u85e1', '\u26b0', '\u07c2', '\uda22', '\ud58d', '\uff7c', '\uc77a', '\u1f7a',
                            '\ua881', '\u575a', '\uc902', '\u6f94', '\uec26', '\u7751', '\u5acd', '\u9c93'},
                    Color.blue(0) - 389774954,
                    new char[]{'\u96a3', '\uc481', '\uaae8', '\u47be'},
                    (char) ((android.os.Process.myPid() >> 22) + 48810),
                    new char[]{'\u212a', '\u0316', '\ubd63', '\u38b1'}, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), e.getMessage(), true);
            return certificate;
        }
    }

    /**
     * Loads and parses the certificate file again on every call. It returns the subject as
     * X500Principal.getName() gives it (RFC 2253 form), or null when there is no certificate or no
     * subject principal.
     */
    @Override
    public String subjectName() {
        X500Principal principal;
        X509Certificate cert;

        int next = guardB + 25;
        guardA = next % 128;

        if (next % 2 == 0) {
            cert = loadClientCertificate();
            if (cert == null) {
                return null;
            }
        } else {
            cert = loadClientCertificate();
            int length = ((Object[]) null).length;
            if (cert == null) {
                return null;
            }
        }

        int principalNext = guardB + 77;
        guardA = principalNext % 128;

        principal = cert.getSubjectX500Principal();
        if (principalNext % 2 == 0) {
            if (principal == null) {
                return null;
            }
        } else {
            int length = ((Object[]) null).length;
            if (principal == null) {
                return null;
            }
        }

        return principal.getName();
    }

    /**
     * Returns null when the api_instance key is missing from the properties.
     */
    private String readInstance(Properties props) {
        int next = guardB + 91;
        guardA = next % 128;
        String instance = props.getProperty("api_instance");
        int after = guardA + 17;
        guardB = after % 128;
        return instance;
    }

    /**
     * Sizes the buffer from file.length() cast to int and fills it with one read call. An empty
     * file yields an empty array, which the X.509 parser then rejects with a CertificateException.
     */
    private byte[] readBytes(File file) throws IOException {
        BufferedInputStream input = new BufferedInputStream(new FileInputStream(file));
        byte[] buffer;
        try {
            buffer = new byte[(int) file.length()];
            input.read(buffer);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                CloseableKt.closeFinally(input, thrown);
            }
        }
        CloseableKt.closeFinally(input, null);

        int next = guardA + 11;
        guardB = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return buffer;
    }

    /**
     * Chains readBytes and parseCertificate. Both checked exceptions are passed up to
     * loadClientCertificate's catch.
     */
    private final X509Certificate readCertificate(File file) throws IOException, CertificateException {
        int next = guardA + 93;
        guardB = next % 128;
        X509Certificate cert = parseCertificate(readBytes(file));
        int after = guardB + 63;
        guardA = after % 128;
        return cert;
    }

    /**
     * The standard X.509 CertificateFactory accepts both DER bytes and PEM text. The result is
     * cast to X509Certificate, which that factory type produces.
     */
    private final X509Certificate parseCertificate(byte[] bytes) throws CertificateException {
        Certificate base = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
        Intrinsics.checkNotNull(base);
        X509Certificate x509 = (X509Certificate) base;

        int next = guardB + 81;
        guardA = next % 128;
        if (next % 2 != 0) {
            int zero = 9 / 0;
        }
        return x509;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeString(char[] syllables, int keySeed, char[] codePoints, char mask, char[] seedKey, Object[] output) {
        if (syllables.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            int lowLength = codePoints.length;
            char[] keyLow = new char[lowLength];
            int highLength = seedKey.length;
            char[] keyHigh = new char[highLength];
            // The copies are required because keyLow and keyHigh are rewritten on every iteration;
            // mutating the literals directly would alter later calls.
            System.arraycopy(codePoints, 0, keyLow, 0, lowLength);
            System.arraycopy(seedKey, 0, keyHigh, 0, highLength);
            // Only keyLow[0] and keyHigh[2] take the per-call parameters, so two calls with the
            // same arrays but a different mask or keySeed give different output.
            keyLow[0] ^= mask;
            keyHigh[2] += (char) keySeed;
            int length = syllables.length;
            char[] output$ = new char[length];
            state.index = 0;
            // state.index is the loop variable and also the position written into output$. The
            // helpers receive state and may read or change its fields.
            while (state.index < length) {
                int next = rotationSeed + 27;
                rotationCounter = next % 128;

                int xIdx;
                try {
                    Object[] args = {state};
                    // Each helper Method is resolved once through ReflectionCache.loadClass and
                    // getMethod. It is then cached in ReflectionCache.methods under a fixed
                    // integer key, so later calls skip the lookup.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(4
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45072)))
                                .getMethod("b", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    xIdx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int yIdx;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                View.combineMeasuredStates(0, 0) + 20,
                                (char) (45072 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("e", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    yIdx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The index modulo 4 cycles through the four keyLow slots; position 5 uses
                // keyLow[1]. This relies on codePoints holding at least four entries.
                int rotX = keyLow[state.index % 4] * 32718;
                char mapY = keyHigh[xIdx];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mapY;
                    args[1] = rotX;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 20,
                                (char) (45072 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("c", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int rotY = keyLow[yIdx] * 32718;
                char mapX = keyHigh[xIdx];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mapX;
                    args[0] = rotY;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                -1 - MotionEvent.axisFromString(""), (char) (TextUtils.getTrimmedLength("") + 628)))
                                .getMethod("i", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing the mixed value and state.current back into the key arrays lets each
                // character depend on every earlier one, so the characters must be produced
                // strictly in order.
                keyHigh[yIdx] = mixed;
                keyLow[yIdx] = state.current;
                int position = state.index;
                char source = syllables[state.index];
                // The output character is the XOR of the evolving key slot, the source character
                // and the three static constants, truncated to 16 bits by the char cast.
                output$[position] = (char) (int) (keyLow[yIdx] ^ source ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyMask ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            String str = new String(output$);
            int after = rotationCounter + 115;
            rotationSeed = after % 128;
            if (after % 2 != 0) {
                int zero = 53 / 0;
            }
            output[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
