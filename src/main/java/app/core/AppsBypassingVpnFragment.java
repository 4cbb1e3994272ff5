/*
 * Hosts a Compose settings screen that lists apps bypassing the VPN, backed by a view model
 * created lazily in the fragment's own store. onCreateView observes three LiveData streams
 * (read-only flag, app set and count) and passes them to SettingsContent, whose callbacks write
 * back to the view model. Each count value makes SettingsContent rebuild the action bar title from
 * getTitle, and onPause flushes pending settings. The static initializer sets decodeKey before
 * decoding, because decodeString calls transformChar, which passes that key to a method resolved
 * by reflection and cached in ReflectionCache.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import java.lang.reflect.Method;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppsBypassingVpnFragment extends AbstractSwitchFragment {

    private static int decodeKey;

    public static final byte[] NAME_DATA = {};

    public static final Placeholder COMPANION;

    public static final int ID = 8;

    private static final String DECODED_TEXT;
    /**
     * NONE mode adds no locking, so first access must happen on one thread. Here every access
     * comes from fragment callbacks and composition.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            (Function0) new VpnBypassViewModelInitializer(this, null, (Function0) new FragmentProvider(this), null, null));

    @Override
    public CharSequence getTitle() {
        Resources resources = getResources();
        Object[] objArr = new Object[1];
        Integer count = (Integer) viewModel().getCountLiveData().getValue();
        // With a count of 3 the format argument becomes " (3)". A null or 0 count gives an empty
        // argument, so the title shows no parentheses.
        objArr[0] = (count != null && count.intValue() != 0)
                ? " (" + String.valueOf(viewModel().getCountLiveData().getValue()) + ")" : "";
        String string = resources.getString(R.string.SESSION_VPN_BYPASSING_TITLE, objArr);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        final class RootContent extends Lambda implements Function2 {
            RootContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int i) {
                // The pattern (i & 11) == 2 means no input changed and nothing forces
                // recomposition, so a skipping composer reuses the previous output of this group.
                if (((i & 11) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1417819549, i, -1, "com.telteno.ui.settings.AppsBypassingVpnFragment.onCreateView.<anonymous>.<anonymous> (AppsBypassingVpnFragment.kt:81)");
                }
                // observeAsState wraps each LiveData as Compose State, starting from its current
                // value, which may be null. Each later emission recomposes the readers.
                State enabledState = LiveDataAdapterKt.observeAsState(viewModelOf(AppsBypassingVpnFragment.this).getReadOnlyLiveData(), composer, 8);
                State appsState = LiveDataAdapterKt.observeAsState(viewModelOf(AppsBypassingVpnFragment.this).getBypassingApps(), composer, 8);
                State countState = LiveDataAdapterKt.observeAsState(viewModelOf(AppsBypassingVpnFragment.this).getCountLiveData(), composer, 8);
                // SettingsContent receives the State objects themselves, not their values, and
                // reads them inside the theme's content.
                UcfThemeKt2.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 313839807, true,
                        new SettingsContent(enabledState, countState, AppsBypassingVpnFragment.this, appsState)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1417819549, true, new RootContent()));
        return composeView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Settings written through putSetting are flushed each time the fragment pauses.
        viewModel().flushSettings();
    }

    /**
     * Static bridges let the separate lambda classes reach the private viewModel and updateTitle.
     */
    public static final VpnBypassViewModel viewModelOf(AppsBypassingVpnFragment fragment) {
        return fragment.viewModel();
    }

    public static final void refreshTitle(AppsBypassingVpnFragment fragment) {
        fragment.updateTitle();
    }

    /**
     * The first call runs VpnBypassViewModelInitializer, which resolves the view model through
     * Koin. Later calls return the same instance.
     */
    private final VpnBypassViewModel viewModel() {
        return (VpnBypassViewModel) this.viewModelLazy.getValue();
    }

    /**
     * An AppCompat host shows the title in its support action bar, and nothing happens if it has
     * none. Any other host gets the window title. With no activity attached, nothing changes.
     */
    private final void updateTitle() {
        if (getActivity() instanceof AppCompatActivity) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getTitle());
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.setTitle(getTitle());
            }
        }
    }

    // Rebuilds a string from encoded characters: shifts and transforms each one, then optionally rotates and reverses.
    private static void decodeString(char[] encoded, int rotation, int shift, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // Past the empty check, encoded must hold at least length chars and rotation must not
            // exceed length, or the array accesses and copies throw.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each output char is the input char plus shift, cut to 16 bits, then passed
                // through transformChar.
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                chars[position] = transformChar(chars[position]);
                // The loop ends only because the reflected method advances state.index.
                advance(state);
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". The copy is needed because both arraycopy calls must read the unrotated
            // order.
            if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // This loop also relies on advance to step state.index, which was reset to 0
                // above.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    advance(state);
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // sneakyThrow rethrows checked exceptions from the reflective calls without declaring
            // them. Its RuntimeException return type lets the throw statement compile.
            throw sneakyThrow(t);
        }
    }

    // Applies the reflectively resolved character transform with the decode key.
    private static char transformChar(char c) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = decodeKey;
            args[0] = (int) c;
            // The resolved Method is cached in ReflectionCache.methods under a fixed key, so the
            // class load and name decoding run only while that key is absent.
            Object method = ReflectionCache.methods.get(378838931);
            if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass(5, 15, (char) 0);
                byte seed = (byte) NAME_DATA[2];
                byte offset = (byte) -NAME_DATA[2];
                Object[] name = new Object[1];
                decodeName(seed, (byte) (seed - 1), offset, name);
                method = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(378838931, method);
            }
            // Invoked as a static method with the char code and decodeKey. Its boxed Character
            // result is unboxed on return.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            // Reflection wraps errors thrown by the target, and the cause is the real error. The
            // cause is rethrown when present, otherwise the reflection failure itself.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Moves the decode state to the next position through a reflectively resolved method.
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-579393579);
            if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass(5, 15, (char) 0);
                byte seed = (byte) (NAME_DATA[2] - 1);
                byte offset = (byte) -NAME_DATA[2];
                Object[] name = new Object[1];
                decodeName(seed, seed, offset, name);
                // Same resolve-once cache under its own key, for a method taking two Object
                // parameters. The state is passed as both arguments.
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-579393579, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Builds a method name by accumulating the deltas stored in NAME_DATA.
    private static void decodeName(short seed, short count, int offset, Object[] out) {
        byte[] data = NAME_DATA;
        // The first byte is 108 minus twice seed. Each following byte adds the next delta from
        // data, starting at index offset + 5.
        int value = 108 - seed * 2;
        int index = offset + 4;
        // A count of 2 gives a 7-byte name. The loop returns right after the last byte is written,
        // so exactly length - 1 deltas are read.
        int length = count * 3 + 1;
        byte[] bytes = new byte[length];
        int position = 0;
        if (data == null) {
            value = length + index;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = next;
            value = delta + value;
        }
    }

    static void initDecodeKey() {
        decodeKey = -782347706;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Companion holder. The marker constructor is the public entry point that the static
     * initializer uses.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Must run first, because decodeString calls transformChar, which reads decodeKey.
        initDecodeKey();
        Object[] result = new Object[1];
        decodeString(new char[]{}, 3, 225, 24, false, result);
        // intern makes the result share the JVM's canonical String instance.
        DECODED_TEXT = ((String) result[0]).intern();
        COMPANION = new Placeholder(null);
    }
}
