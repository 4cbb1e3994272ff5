/*
 * Hosts the infection details as a dialog fragment whose whole view is a ComposeView. onCreateView
 * copies the SelectedInfection and DisplayName arguments, built by ArgsBuilder.createArgs, into a
 * ScanDetailsViewModel that ViewModelFactory creates lazily on first use, then reloads it.
 * RemovalStateObserver watches the view model's removal state and shows or hides the view, opens
 * the permission dialog or dismisses. ComposeContent turns the view model's enabled and learn-more
 * LiveData into State for ComposeContentLambda. The callback classes reach the view model through
 * the static getViewModel accessor, and pausing the fragment dismisses the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;

/**
 * Dialog showing the details of a selected infected file.
 */
public final class InfectionDetailsDialogFragment extends BaseFragment {
    /**
     * Builds the arguments Bundle that onCreateView reads back, so the keys SelectedInfection and
     * DisplayName must stay identical in both places. Both parameters are null-checked. The
     * infected file is cast to Parcelable, so an InfectedFile implementation that is not
     * Parcelable fails here with ClassCastException.
     */
    public static final class ArgsBuilder {
        private ArgsBuilder() {
        }

        public final Bundle createArgs(InfectedFile infectedFile, String str) {
            Intrinsics.checkNotNullParameter(infectedFile, "");
            Intrinsics.checkNotNullParameter(str, "");
            Bundle bundle = new Bundle();
            // onCreateView reads this entry with getParcelable and casts it back to InfectedFile.
            bundle.putParcelable("SelectedInfection", (Parcelable) infectedFile);
            bundle.putString("DisplayName", str);
            return bundle;
        }

        /**
         * The static initializer calls this with null to create the single argsBuilder instance;
         * the marker itself is never read.
         */
        public ArgsBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Raw key words for decryptString. That method passes each one through a looked-up int-to-int
     * method into fresh arrays and copies the results into its own schedule, so this array itself
     * is never modified there.
     */
    private static int[] cipherKeys;
    /**
     * Byte table that decodeBytes walks when it builds method names.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters driving the obfuscated control flow.
    private static int cipherStep;
    private static int cipherTurn;
    private static int flowStep;
    private static int flowTurn;
    /**
     * Assigned once in the static initializer from decryptString's output, and interned.
     */
    private static final String DECODED_NAME;
    /**
     * Shared instance callers use to build this fragment's argument Bundle.
     */
    public static final ArgsBuilder argsBuilder;
    public static final int maxDepth;

    static {
        NAME_SEED = 105;
        cipherStep = 0;
        cipherTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        // decryptString reads cipherKeys, so the table has to be filled before the call below.
        initCipherKeys();
        int length = 30 - Gravity.getAbsoluteGravity(0, 0);
        int[] data = {};
        Object[] result = new Object[1];
        // The result comes back through a one-element array. decryptString writes out[0] on every
        // normal return, including its early return, so the cast below sees a String.
        decryptString(length, data, result);
        DECODED_NAME = ((String) result[0]).intern();
        argsBuilder = new ArgsBuilder(null);
        maxDepth = 8;
        int step = flowStep + 83;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            int crash = 92 / 0;
        }
    }

    /**
     * Holds the ScanDetailsViewModel until it is first requested. NONE mode does no locking, so
     * every access has to come from one thread, the main thread where fragment callbacks and
     * composition run.
     */
    private final Lazy viewModelLazy;

    public InfectionDetailsDialogFragment() {
        Fragment fragment = this;
        Function0 fragmentSupplier = new FragmentSupplier(fragment);
        // The supplier returns this fragment, so the factory takes its ViewModelStore from the
        // fragment itself. Qualifier, extras producer and parameters producer are null, so the
        // factory falls back to the fragment's default creation extras.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(fragment, null, fragmentSupplier, null, null));
    }

    /**
     * Static accessor through which ComposeContent, ComposeContentLambda and the callback classes
     * reach the private view model. Each call goes through viewModel(), so all of them share the
     * same lazily created instance.
     */
    public static final ScanDetailsViewModel getViewModel(InfectionDetailsDialogFragment fragment) {
        int step = flowTurn + 85;
        flowStep = step % 128;
        ScanDetailsViewModel viewModel;
        if (step % 2 != 0) {
            viewModel = fragment.viewModel();
            ((Object) null).hashCode();
        } else {
            viewModel = fragment.viewModel();
        }
        int step2 = flowStep + 41;
        flowTurn = step2 % 128;
        int parity = step2 % 2;
        return viewModel;
    }

    /**
     * Static bridge that lets RemovalStateObserver open this fragment's private permission dialog.
     */
    public static final void showPermissionDialogFor(InfectionDetailsDialogFragment fragment) {
        int step = flowStep + 23;
        flowTurn = step % 128;
        int parity = step % 2;
        fragment.showPermissionDialog();
        int step2 = flowStep + 13;
        flowTurn = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * The first call runs ViewModelFactory.createViewModel through the Lazy. Later calls return
     * the stored instance, so onCreateView and every callback operate on one view model.
     */
    private final ScanDetailsViewModel viewModel() {
        int step = flowStep + 3;
        flowTurn = step % 128;
        int parity = step % 2;
        ScanDetailsViewModel viewModel = (ScanDetailsViewModel) viewModelLazy.getValue();
        int step2 = flowTurn + 111;
        flowStep = step2 % 128;
        if (step2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return viewModel;
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The ComposeView is the dialog's only view. Its content is set at the end of this method,
        // after the view model already holds the arguments.
        ComposeView composeView = new ComposeView(context, null, 0);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the default dialog background does not
                // show around the composed content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
                // content is added to the window, which is why this happens while the view is
                // still being created.
                window2.requestFeature(1);
            }
        }
        Bundle arguments = getArguments();
        // Logs the raw arguments, tagged with the screen name returned by getScreenName.
        DiagnosticLogger.log(getScreenName(), "Args: " + arguments);
        // Without arguments the view model keeps whatever name and file it already holds, and no
        // reload happens.
        if (arguments != null) {
            int step = flowStep + 5;
            flowTurn = step % 128;
            String displayName;
            if (step % 2 != 0) {
                displayName = arguments.getString("DisplayName");
            } else {
                displayName = arguments.getString("DisplayName");
                int crash = 87 / 0;
            }
            // A missing DisplayName leaves the previously selected name in place.
            if (displayName != null) {
                int step2 = flowStep + 77;
                flowTurn = step2 % 128;
                if (step2 % 2 == 0) {
                    viewModel().setSelectedName(displayName);
                    ((Object) null).hashCode();
                } else {
                    viewModel().setSelectedName(displayName);
                }
            }
            // The file is set before reload so that reload works on the file just read. A missing
            // SelectedInfection skips both calls.
            InfectedFile selectedInfection = (InfectedFile) arguments.getParcelable("SelectedInfection");
            if (selectedInfection != null) {
                viewModel().setInfectedFile(selectedInfection);
                viewModel().reload();
            }
        }
        // Each removal-state change reaches RemovalStateObserver through FunctionObserver. With
        // the fragment as lifecycle owner, LiveData delivers only while the fragment is at least
        // started and drops the observer when it is destroyed.
        MediatorLiveData<InfectionRemovalViewModel.RemovalState> removalState = viewModel().getRemovalState();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
        RemovalStateObserver stateObserver = new RemovalStateObserver();
        removalState.observe(lifecycleOwner, new FunctionObserver(stateObserver));
        // The key -760172201 is the same key ComposeContent.content passes to traceEventStart.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-760172201, true, new ComposeContent()));
        return composeView;
    }

    /**
     * Both branches dismiss the dialog before calling super.onPause, so the dialog is removed
     * whenever the fragment pauses rather than kept for a later resume.
     */
    @Override
    public void onPause() {
        int step = flowStep + 33;
        flowTurn = step % 128;
        if (step % 2 != 0) {
            dismiss();
            super.onPause();
        } else {
            dismiss();
            super.onPause();
            int length = ((Object[]) null).length;
        }
    }

    private final void showPermissionDialog() {
        // PermissionDialogAction logs and calls removeDetection, while ShowViewAction makes the
        // view visible again. Together they undo the hide that RemovalStateObserver applies before
        // calling this.
        PermissionDialogs.showPermissionDialog(this, new PermissionDialogAction(this), new ShowViewAction(this));
        int step = flowTurn + 19;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
    private static void decryptString(int length, int[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // block carries the two 32-bit halves and the position index through the loop. The
            // looked-up helpers receive this same object, so their changes to it are visible here.
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Each input int yields two chars, so data.length ints fill data.length * 2 chars; the
            // final String keeps only the first length of them.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // When cipherKeys is set, each key is passed through an int-to-int method into a fresh
            // array. The method is fetched from ReflectionCache.cache under 1187083214, and
            // resolved and stored there only when absent.
            if (keys != null) {
                int step = cipherStep + 121;
                cipherTurn = step % 128;
                int keyCount;
                int[] decodedKeys;
                int index;
                if (step % 2 == 0) {
                    keyCount = keys.length;
                    decodedKeys = new int[keyCount];
                    index = 1;
                } else {
                    keyCount = keys.length;
                    decodedKeys = new int[keyCount];
                    index = 0;
                }
                for (; index < keyCount; index++) {
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            int classArg = 5 - Gravity.getAbsoluteGravity(0, 0);
                            int sizeArg = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classArg, sizeArg,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                            byte first = (byte) (NAME_BYTES[1] + 1);
                            byte second = (byte) -NAME_BYTES[1];
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        // The call is static (null receiver), and the helper's boxed Integer
                        // result is unboxed into the key.
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                keys = decodedKeys;
            }
            // schedule is sized from the first decoding pass and filled from a second pass over
            // cipherKeys. The rounds below read schedule[0] to schedule[17], so the key table
            // needs at least 18 entries.
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] rawKeys = cipherKeys;
            if (rawKeys != null) {
                int rawCount = rawKeys.length;
                int[] decodedKeys = new int[rawCount];
                for (int index = 0; index < rawCount; index++) {
                    int key = rawKeys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(6
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "", 0, 0) + 15, (char) View.resolveSize(0, 0));
                            byte first = (byte) (NAME_BYTES[1] + 1);
                            byte second = (byte) -NAME_BYTES[1];
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                rawKeys = decodedKeys;
            }
            // Copies keyCount decoded keys, so rawKeys must hold at least as many entries as keys
            // did; both come from the same cipherKeys array.
            System.arraycopy(rawKeys, 0, schedule, 0, keyCount);
            block.index = 0;
            // Each pass reads data[index] and data[index + 1], so data.length must be even. No
            // statement in this loop changes block.index; it moves only through the helper called
            // at the end of each pass.
            while (block.index < data.length) {
                int step = cipherTurn + 19;
                cipherStep = step % 128;
                int parity = step % 2;
                // Splitting each int into high and low 16-bit chars and rejoining them reproduces
                // the int. For 0x00010002, chunk[0] is 1, chunk[1] is 2, and left is (1 << 16) + 2
                // = 0x00010002.
                chunk[0] = (char) (data[block.index] >> 16);
                chunk[1] = (char) data[block.index];
                chunk[2] = (char) (data[block.index + 1] >> 16);
                chunk[3] = (char) data[block.index + 1];
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];
                // permuteKeys gets the shared schedule once before the rounds and once after the
                // output is formed. Any change it makes therefore carries over into the next
                // block.
                CipherBlock.permuteKeys(schedule);
                int round = 0;
                // Sixteen rounds. In each, left is XORed with that round's key and passed through
                // CipherBlock.mix. A four-argument helper cached under 1133744704 then returns the
                // new right half, and the old right becomes the new left.
                while (round < 16) {
                    int roundStep = cipherTurn + 17;
                    cipherStep = roundStep % 128;
                    int roundParity = roundStep % 2;
                    block.left ^= schedule[round];
                    int mixed = CipherBlock.mix(block.left);
                    int newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 6,
                                    5 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        newRight = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block.left = block.right;
                    block.right = newRight;
                    round++;
                    int endStep = cipherStep + 29;
                    cipherTurn = endStep % 128;
                    int endParity = endStep % 2;
                }
                // After the last round the halves are swapped back, then right is XORed with
                // schedule[16] and left with schedule[17].
                int left = block.left;
                block.left = block.right;
                block.right = left;
                block.right ^= schedule[16];
                block.left ^= schedule[17];
                chunk[0] = (char) (block.left >>> 16);
                chunk[1] = (char) block.left;
                chunk[2] = (char) (block.right >>> 16);
                chunk[3] = (char) block.right;
                CipherBlock.permuteKeys(schedule);
                // A block at index i fills chars[2i] to chars[2i + 3]. This stays in range only if
                // index steps by 2, matching the two ints read per pass.
                chars[block.index * 2] = chunk[0];
                chars[block.index * 2 + 1] = chunk[1];
                chars[block.index * 2 + 2] = chunk[2];
                chars[block.index * 2 + 3] = chunk[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = block;
                    args[0] = block;
                    // The helper cached under -2091407144 receives the block twice and is the only
                    // code that moves block.index, so the loop ends only through it.
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        int classArg = TextUtils.indexOf("", '0', 0, 0) + 6;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(classArg,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1));
                        byte first = (byte) (NAME_BYTES[1] + 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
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
            // length must not exceed data.length * 2, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            // Any failure, checked or not, propagates from here as the original throwable without
            // being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of 1 - count * 3 bytes. The first byte is 111 - seed, and each later byte is
     * the previous one minus the NAME_BYTES entry at an index that starts at 4 - offset * 2 and
     * rises by one. For count -2 the result has 7 bytes and reads six table entries.
     */
    private static void decodeBytes(int count, short seed, int offset, Object[] out) {
        int length = 1 - count * 3;
        int index = 4 - offset * 2;
        int value = 111 - seed;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -length + index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor makes each char (0 << 8) | (b & 0xff),
                // so bytes become chars 0 to 255 without any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Fills cipherKeys; the static initializer calls it before decryptString, which reads the
     * table.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Returns the fixed screen name that onCreateView uses as the tag for its argument log.
     */
    @Override
    public String getScreenName() {
        int step = flowStep + 63;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            int crash = 2 / 0;
        }
        int step2 = flowTurn + 97;
        flowStep = step2 % 128;
        if (step2 % 2 == 0) {
            return "av_scan_infection_details_view";
        }
        int crash = 94 / 0;
        return "av_scan_infection_details_view";
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable escape methods that declare no
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Removal-state callback registered in onCreateView through FunctionObserver. As an inner
     * class it acts on the enclosing fragment's view and dialog.
     */
    public final class RemovalStateObserver extends Lambda implements Function1 {
        public static final byte[] TAG_BYTES = {};
        public static final int TAG_SEED;
        private static int tagStep;
        private static int tagTurn;
        private static int stateStep;
        private static int stateTurn;
        private static char[] tagChars;
        private static long tagKey;

        static {
            TAG_SEED = 118;
            tagStep = 0;
            tagTurn = 1;
            stateStep = 0;
            stateTurn = 1;
            // Encoded characters that decodeTag reads; tagKey below is passed to its combining
            // helper.
            tagChars = new char[]{};
            tagKey = -1853064224728867502L;
        }

        @Override
        public Object invoke(Object state) {
            int step = stateTurn + 125;
            stateStep = step % 128;
            int marker = step % 2 != 0 ? 6 : 11;
            onStateChanged((InfectionRemovalViewModel.RemovalState) state);
            Unit unit = Unit.INSTANCE;
            if (marker == 6) {
                int crash = 74 / 0;
            }
            int step2 = stateStep + 111;
            stateTurn = step2 % 128;
            int parity = step2 % 2;
            return unit;
        }

        /**
         * Maps each state through StateMapping.switchMap. IDLE and ERROR make the view visible,
         * IN_PROGRESS hides it, and the permission and done cases are settled at the last checks.
         * Null or an unmapped state changes nothing.
         */
        public final void onStateChanged(InfectionRemovalViewModel.RemovalState state) {
            try {
                char key = (char) (AndroidCharacter.getMirror('0') - 48);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                int offset = TextUtils.getTrimmedLength("");
                Object[] tag = new Object[1];
                // The log tag is rebuilt through decodeTag on every state change and interned
                // before logging.
                decodeTag(key, length, offset, tag);
                DiagnosticLogger.log(((String) tag[0]).intern(), "delete state: " + state);
                int mapped;
                if (state == null) {
                    int step = stateTurn + 69;
                    stateStep = step % 128;
                    int parity = step % 2;
                    mapped = -1;
                } else {
                    // switchMap is indexed by ordinal. A constant missing from StateMapping keeps
                    // slot 0 and, like null's -1, falls past every branch without acting.
                    mapped = StateMapping.switchMap[state.ordinal()];
                }
                if (mapped == 1) {
                    // getView() can be null once the view is gone, so each branch checks it before
                    // touching visibility.
                    View view = InfectionDetailsDialogFragment.this.getView();
                    if (view != null) {
                        // 0 is View.VISIBLE; the 4 used in other branches is View.INVISIBLE, which
                        // hides the content but keeps its layout space.
                        view.setVisibility(0);
                    }
                } else if (mapped == 2) {
                    View view = InfectionDetailsDialogFragment.this.getView();
                    if (view == null) {
                        int step = stateTurn + 45;
                        stateStep = step % 128;
                        int parity = step % 2;
                    } else {
                        view.setVisibility(4);
                    }
                } else {
                    int step = stateStep + 125;
                    stateTurn = step % 128;
                    int parity = step % 2;
                    if (mapped == 3) {
                        View view = InfectionDetailsDialogFragment.this.getView();
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        return;
                    }
                    int step2 = stateTurn + 91;
                    stateStep = step2 % 128;
                    // The compared value is 4 when this stateStep update is even and 5 when it is
                    // odd. A match hides the view and opens the permission dialog, and of the
                    // remaining values only 5 dismisses the dialog.
                    if (step2 % 2 != 0 ? mapped == 5 : mapped == 4) {
                        View view = InfectionDetailsDialogFragment.this.getView();
                        if (view != null) {
                            view.setVisibility(4);
                        }
                        showPermissionDialogFor(InfectionDetailsDialogFragment.this);
                        return;
                    }
                    if (mapped != 5) {
                        return;
                    }
                    InfectionDetailsDialogFragment.this.dismiss();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Builds a string of length chars in two passes. The first maps each tagChars entry to a
         * long through one looked-up method and combines it with its position, tagKey and key
         * through a second. The second pass narrows each long to a char.
         */
        private static void decodeTag(char key, int length, int offset, Object[] out) {
            if (tagChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            try {
                IndexHolder cursor = new IndexHolder();
                // values holds one long per output char between the two passes.
                long[] values = new long[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int step = tagTurn + 107;
                    tagStep = step % 128;
                    if (step % 2 == 0) {
                        int target = cursor.index;
                        char encoded = tagChars[offset + cursor.index];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.cache.get(1157113468);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0),
                                        10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1157113468, method);
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = cursor.index;
                        long mask = tagKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = position;
                            args[0] = mapped;
                            Object method = ReflectionCache.cache.get(-825291424);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        Drawable.resolveOpacity(0, 0),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 628)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(-825291424, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[target] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The helper cached under 384900017 receives the cursor twice and is
                            // the only code that advances cursor.index in these loops.
                            Object method = ReflectionCache.cache.get(384900017);
                            if (method == null) {
                                int classArg = 5 - Color.alpha(0);
                                int sizeArg = Color.green(0) + 15;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(classArg, sizeArg,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }
                    int target = cursor.index;
                    char encoded = tagChars[offset / cursor.index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.cache.get(1157113468);
                        if (method == null) {
                            int classArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(classArg,
                                    10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1157113468, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = cursor.index;
                    long mask = tagKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = ReflectionCache.cache.get(-825291424);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5, KeyEvent.keyCodeFromString(""),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 629)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(-825291424, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[target] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(384900017);
                        if (method == null) {
                            int classArg = 5 - KeyEvent.normalizeMetaState(0);
                            int sizeArg = 14 - TextUtils.indexOf("", '0', 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass(classArg, sizeArg,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(384900017, method);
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
                // The second pass restarts the cursor at 0 and copies each long, narrowed to a
                // char, to the same index.
                char[] chars = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int step = tagStep + 5;
                    tagTurn = step % 128;
                    if (step % 2 == 0) {
                        int target = cursor.index;
                        int source = cursor.index;
                        chars[target] = (char) (int) values[source];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(384900017);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 4, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int crash = ((Object[]) null).length;
                        continue;
                    }
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(384900017);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                    Color.rgb(0, 0, 0) + 16777231,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(384900017, method);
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
                out[0] = new String(chars);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        RemovalStateObserver() {
            super(1);
        }

        /**
         * Builds a string of count * 4 + 1 bytes. The first byte is 72 - seed * 7, and each later
         * byte adds the TAG_BYTES entry at an index that starts at offset * 3 + 4. For count 1 the
         * result has 5 bytes and reads four table entries.
         */
        private static void decodeMethodName(short count, int offset, short seed, Object[] out) {
            int value = 72 - seed * 7;
            int length = count * 4 + 1;
            byte[] source = TAG_BYTES;
            int index = offset * 3 + 4;
            byte[] bytes = new byte[length];
            int position;
            if (source == null) {
                index++;
                position = 0;
                value = length + value;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                position = next;
                value += delta;
            }
        }

        /**
         * Maps RemovalState ordinals to the fixed case numbers onStateChanged compares against, so
         * those comparisons do not depend on declaration order.
         */
        public final class StateMapping {
            public static final int[] switchMap;

            static {
                int[] iArr = new int[InfectionRemovalViewModel.RemovalState.values().length];
                try {
                    // Each assignment is guarded by NoSuchFieldError, so an enum built without one
                    // of these constants still initializes and leaves that slot 0.
                    iArr[InfectionRemovalViewModel.RemovalState.IDLE.ordinal()] = 1;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[InfectionRemovalViewModel.RemovalState.IN_PROGRESS.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[InfectionRemovalViewModel.RemovalState.ERROR.ordinal()] = 3;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[InfectionRemovalViewModel.RemovalState.PERMISSION_NEEDED.ordinal()] = 4;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[InfectionRemovalViewModel.RemovalState.DONE.ordinal()] = 5;
                } catch (NoSuchFieldError ignored) {
                }
                switchMap = iArr;
            }
        }
    }

    /**
     * Root composable set on the ComposeView. It turns the view model's LiveData into Compose
     * State and wraps ComposeContentLambda in UcfTheme.
     */
    public final class ComposeContent extends Lambda implements Function2 {
        /**
         * Static readers that ComposeContentLambda uses to read the current State values while its
         * own group composes.
         */
        public static final MalwareLearnMoreData learnMoreData(State state) {
            return readLearnMoreData(state);
        }

        public static final boolean isEnabled(State state) {
            return readEnabled(state);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            // When the changed bits masked with 0xb equal 2 and the composer may skip, nothing
            // this group reads has changed, so the whole group is skipped.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-760172201, changed, -1,
                            "com.telteno.ui.antivirus.InfectionDetailsDialogFragment.onCreateView.<anonymous>.<anonymous> (InfectionDetailsDialogFragment.kt:176)");
                }
                // The initial value true gives the screen an enabled flag before the LiveData
                // first delivers. The learn-more State starts from getStateLiveData's current
                // value, which may be null.
                State enabledState = LiveDataAdapterKt.observeAsState(getViewModel(InfectionDetailsDialogFragment.this)
                        .getEnabledLiveData(), true, composer, 56);
                State learnMoreState = LiveDataAdapterKt.observeAsState(getViewModel(InfectionDetailsDialogFragment.this)
                        .getStateLiveData(), composer, 8);
                // The infected file is read once each time this group runs, not observed. A file
                // set later shows only after something else recomposes this group.
                InfectedFile file = getViewModel(InfectionDetailsDialogFragment.this).getInfectedFile();
                // Key 2118565237 matches the trace key inside ComposeContentLambda. The lambda
                // captures both State objects, so the inner group reads them itself.
                UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 2118565237, true,
                        new ComposeContentLambda(file, InfectionDetailsDialogFragment.this, enabledState, learnMoreState)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Unboxes the current enabled value; observeAsState's initial true means a value exists
         * from the first composition.
         */
        private static final boolean readEnabled(State<Boolean> state) {
            return state.getValue().booleanValue();
        }

        private static final MalwareLearnMoreData readLearnMoreData(State<MalwareLearnMoreData> state) {
            return state.getValue();
        }

        ComposeContent() {
            super(2);
        }
    }

    /**
     * Continue action for the permission dialog. It logs under a tag built by decodeLogTag, then
     * calls removeDetection on the view model, the same call InfectionActionCallback makes from
     * the screen.
     */
    static final class PermissionDialogAction extends Lambda implements Function0 {
        public static final byte[] LOG_BYTES = {};
        public static final int LOG_SEED;
        private static int logStep;
        private static int logTurn;
        private static int actionStep;
        private static int actionTurn;
        /**
         * Set true in the static initializer and never reassigned. decodeLogTag therefore always
         * takes its bytes branch and returns before reading the chars or ints arguments, which
         * onContinue passes as null.
         */
        private static boolean readFromBytes;
        private static boolean readFromChars;
        private static char[] logChars;
        private static int logKey;
        /**
         * Fragment whose view model receives removeDetection.
         */
        final InfectionDetailsDialogFragment fragment;

        static {
            LOG_SEED = 198;
            logStep = 0;
            logTurn = 1;
            actionStep = 0;
            actionTurn = 1;
            readFromBytes = true;
            readFromChars = true;
            logChars = new char[]{};
            logKey = -364830182;
        }

        @Override
        public Object invoke() {
            int step = actionTurn + 57;
            actionStep = step % 128;
            int marker = step % 2 != 0 ? 61 : 75;
            onContinue();
            Unit unit;
            if (marker != 75) {
                unit = Unit.INSTANCE;
                int length = ((Object[]) null).length;
            } else {
                unit = Unit.INSTANCE;
            }
            return unit;
        }

        public final void onContinue() {
            int step = actionTurn + 5;
            actionStep = step % 128;
            Object tag;
            if (step % 2 == 0) {
                byte[] bytes = {};
                int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeLogTag(bytes, offset, null, null, out);
                tag = out[0];
            } else {
                byte[] bytes = {};
                int offset = 44 - (ViewConfiguration.getJumpTapTimeout() - 45);
                Object[] out = new Object[1];
                decodeLogTag(bytes, offset, null, null, out);
                tag = out[0];
            }
            DiagnosticLogger.log(((String) tag).intern(), "showPermissionDialog continue");
            getViewModel(fragment).removeDetection();
            int step2 = actionStep + 27;
            actionTurn = step2 % 128;
            int parity = step2 % 2;
        }

        /**
         * Decodes logChars through an int-to-char method into a new table and derives shift from
         * logKey through another method. It then walks the input backwards: result[i] =
         * table[bytes[n - 1 - i] + offset] - shift. For n = 3 the first output char comes from
         * bytes[2] and the last from bytes[0].
         */
        private static void decodeLogTag(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] table = logChars;
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.cache.get(1158424272);
                            if (method == null) {
                                int classArg = 5 - View.getDefaultSize(0, 0);
                                int sizeArg = TextUtils.lastIndexOf("", '0', 0) + 11;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(classArg, sizeArg,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1158424272, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decoded;
                    }
                    int step = logStep + 91;
                    logTurn = step % 128;
                    int parity = step % 2;
                    // The decoded copy replaces the local reference only; logChars keeps its
                    // original contents.
                    table = decodedTable;
                }
                int key = logKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.cache.get(1072655983);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (ImageFormat.getBitsPerPixel(0) + 629))).getMethod("", int.class);
                        ReflectionCache.cache.put(1072655983, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (readFromBytes) {
                    cursor.length = bytes.length;
                    // cursor.length and cursor.index are shared with the helper cached under
                    // 716596504, which is the only code that advances the index in this loop.
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(716596504);
                            if (method == null) {
                                int classArg = 5 - View.resolveSizeAndState(0, 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(classArg,
                                        11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(716596504, method);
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
                    out[0] = new String(result);
                    return;
                }
                if (readFromChars) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = logTurn + 55;
                        logStep = step % 128;
                        int parity = step % 2;
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(716596504);
                            if (method == null) {
                                int classArg = (android.os.Process.myTid() >> 22) + 5;
                                int sizeArg = 9 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.loadClass(classArg, sizeArg,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(716596504, method);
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
                    out[0] = new String(result);
                    return;
                }
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = logTurn + 109;
                    logStep = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.index] = (char) (table[ints[cursor.length + 0 >>> cursor.index] % offset]
                                % shift);
                        cursor.index /= 0;
                        continue;
                    }
                    result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset]
                            - shift);
                    cursor.index++;
                }
                out[0] = new String(result);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        PermissionDialogAction(InfectionDetailsDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * Builds a string of 1 - count * 2 bytes. The first byte is seed * 3 + 109, and each later
         * byte subtracts the LOG_BYTES entry at an index that starts at offset * 4 + 4. For count
         * -1 the result has 3 bytes and reads two table entries.
         */
        private static void decodeLookupName(int count, byte offset, short seed, Object[] out) {
            int length = 1 - count * 2;
            byte[] source = LOG_BYTES;
            int index = offset * 4 + 4;
            int value = seed * 3 + 109;
            byte[] bytes = new byte[length];
            int position;
            if (source == null) {
                value = length + -index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (++position == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -source[index];
                index++;
            }
        }
    }

    /**
     * Second action handed to the permission dialog. It sets the fragment's view back to visible
     * (0 is View.VISIBLE) and leaves a view that is already gone alone.
     */
    static final class ShowViewAction extends Lambda implements Function0 {
        final InfectionDetailsDialogFragment fragment;

        @Override
        public Object invoke() {
            showView();
            return Unit.INSTANCE;
        }

        public final void showView() {
            View view = fragment.getView();
            if (view != null) {
                view.setVisibility(0);
            }
        }

        ShowViewAction(InfectionDetailsDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
