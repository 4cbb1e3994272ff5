/*
 * Shows one instruction step, an UltraPowerStep taken from the fragment arguments, and forwards
 * its button and link clicks to an UltraPowerInstructionsPresenter that Koin resolves lazily
 * through ViewModelHolder. onCreateView reads the step, binds every view field and wires both
 * buttons. onResume then fills texts and sets visibility according to the step's ordinal, so the
 * bound views and the step field must exist before any update or click handler runs.
 * getInstructionJson builds a payload from the same argument without needing the view. The log tag
 * is produced once at class load by decrypt, which depends on initCipherKey having set cipherKey
 * and on reflected methods cached in ReflectionCache.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.json.JSONObject;

import app.core.UltraPowerInstructionsPresenter.UltraPowerScreens.UltraPowerStep;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.core.qualifier.Qualifier;

/**
 * Instruction screen for one UltraPowerStep. It implements LinkClickListener so that links in the
 * action text can reach the presenter through onLinkClick.
 */
public final class InstructionsFragment2 extends BaseFragment implements LinkClickListener {
    /**
     * Seed that decrypt XORs with its constant mask. It has to be set before decrypt runs, and the
     * static initializer does that by calling initCipherKey first.
     */
    private static long cipherKey;

    /**
     * Byte table that decodeName reads, starting at an index derived from its offset seed.
     */
    public static final byte[] NAME_DATA = {};

    public static final int NAME_SEED = 204;

    /**
     * Log tag for DiagnosticLogger, computed and interned once in the static initializer.
     */
    private static final String TAG;

    /**
     * Holds the presenter, which is resolved on the first getPresenter call.
     * LazyThreadSafetyMode.NONE does no locking, so every access must stay on one thread. The
     * callers here are fragment callbacks and click listeners.
     */
    private final Lazy presenterLazy;

    /**
     * Step this screen shows, set in onCreateView from the arguments. onResume, both click helpers
     * and onLinkClick read it, and they throw UninitializedPropertyAccessException if it is still
     * null.
     */
    private UltraPowerStep step;

    /**
     * This field and the view fields below are assigned in onCreateView and reassigned each time
     * the view is inflated again. The update methods throw UninitializedPropertyAccessException if
     * they run before that.
     */
    private TextView titleText;

    private ImageView iconView;

    private TextView bodyText;

    private TextView summaryText;

    private TextView detailText;

    private RelativeLayout container;

    private TextView hintText;

    private TextView actionText;

    private View footerView;

    private AppCompatButton primaryButton;

    private AppCompatButton secondaryButton;

    public static final Marker Companion = new Marker(null);
    public static final int $stable = 8;

    static {
        // initCipherKey must run before decrypt. TypedValue.complexToFloat(0) returns 0.0, so the
        // sign term is 0 and key is 11863. decrypt turns cs into the tag string and stores it in
        // result[0].
        initCipherKey();
        float complexToFloat = TypedValue.complexToFloat(0);
        int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11863;
        char[] cs = {};
        Object[] result = new Object[1];
        decrypt(key, cs, result);
        TAG = ((String) result[0]).intern();
    }

    /**
     * FragmentProvider supplies this fragment as the owner producer, so the presenter comes from
     * this fragment's ViewModelStore. The qualifier, extras and factory producers are null, so
     * Koin and fragment defaults apply. Nothing is resolved until presenterLazy is first read.
     */
    public InstructionsFragment2() {
        Function0 function0 = new FragmentProvider(this);
        this.presenterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelHolder((Fragment) this, (Qualifier) null, function0, (Function0) null, (Function0) null));
    }

    @Override
    public JSONObject getInstructionJson() {
        UltraPowerInstructionsPresenter presenter = getPresenter();
        Bundle arguments = getArguments();
        Object instructionType = arguments != null ? arguments.get("huawei_instruction_type_key") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instructionType);
        return presenter.buildPayload((UltraPowerStep) instructionType);
    }

    /**
     * The first call runs ViewModelHolder through the lazy, and later calls return that same
     * instance.
     */
    private final UltraPowerInstructionsPresenter getPresenter() {
        return (UltraPowerInstructionsPresenter) this.presenterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "");
        DiagnosticLogger.log(TAG, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_instructions, container, false);
        Bundle arguments = getArguments();
        Object instructionType = arguments != null ? arguments.get("huawei_instruction_type_key") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instructionType);
        this.step = (UltraPowerStep) instructionType;
        // Captured by both listeners and passed to the static click helpers.
        InstructionsFragment2 instructionsFragment2 = this;
        View findViewById = view.findViewById(R.id.instructions_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById, "");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.instructions_icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById2, "");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.instructions_body);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById3, "");
        this.bodyText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.instructions_summary);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById4, "");
        this.summaryText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.instructions_detail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById5, "");
        this.detailText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.instructions_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById6, "");
        this.container = (RelativeLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.instructions_hint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById7, "");
        this.hintText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.instructions_action_text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById8, "");
        this.actionText = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.instructions_footer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById9, "");
        this.footerView = findViewById9;
        View findViewById10 = view.findViewById(R.id.instructions_primary_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById10, "");
        AppCompatButton appCompatButton = (AppCompatButton) findViewById10;
        this.primaryButton = appCompatButton;
        AppCompatButton appCompatButton2 = appCompatButton;
        if (appCompatButton2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton2 = null;
        }
        // Each button delegates to a static helper that reads the step at click time, not at
        // wiring time.
        appCompatButton2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                onPrimaryClick(instructionsFragment2, view2);
            }
        });
        View findViewById11 = view.findViewById(R.id.instructions_secondary_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) findViewById11, "");
        AppCompatButton appCompatButton3 = (AppCompatButton) findViewById11;
        this.secondaryButton = appCompatButton3;
        AppCompatButton appCompatButton4 = appCompatButton3;
        if (appCompatButton4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton4 = null;
        }
        appCompatButton4.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                onSecondaryClick(instructionsFragment2, view2);
            }
        });
        return view;
    }

    /**
     * Forwards the step this screen shows to the presenter's primary action.
     */
    private static final void onPrimaryClick(InstructionsFragment2 instructionsFragment2, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructionsFragment2, "");
        UltraPowerInstructionsPresenter presenter = instructionsFragment2.getPresenter();
        UltraPowerStep ultraPowerStep = instructionsFragment2.step;
        if (ultraPowerStep == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            ultraPowerStep = null;
        }
        presenter.primaryButtonClicked(ultraPowerStep);
    }

    /**
     * Mirrors onPrimaryClick but calls the presenter's secondary action.
     */
    private static final void onSecondaryClick(InstructionsFragment2 instructionsFragment2, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructionsFragment2, "");
        UltraPowerInstructionsPresenter presenter = instructionsFragment2.getPresenter();
        UltraPowerStep ultraPowerStep = instructionsFragment2.step;
        if (ultraPowerStep == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            ultraPowerStep = null;
        }
        presenter.secondaryButtonClicked(ultraPowerStep);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        DiagnosticLogger.log(TAG, "onResume");
        UltraPowerStep ultraPowerStep = this.step;
        if (ultraPowerStep == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            ultraPowerStep = null;
        }
        switch (ultraPowerStep.ordinal()) {
            case 0:
                // Skips the update when the fragment has no view, since both update methods write
                // into the view fields.
                if (getView() != null) {
                    updateSuccessViews();
                    return;
                }
                return;
            case 1:
                if (getView() != null) {
                    updateLinkViews();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Layout for ordinal 0. It fills the title, body, summary, detail and primary button text,
     * using the app display name as a format argument. It then shows the icon, summary, detail,
     * secondary button, hint and footer, and hides the action text.
     */
    private final void updateSuccessViews() {
        String string = getString(R.string.app_display_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "");
        TextView textView = this.titleText;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(getString(R.string.instructions_update_success_views_3));
        TextView textView3 = this.bodyText;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView3 = null;
        }
        textView3.setText(getString(R.string.instructions_update_success_views, string));
        TextView textView4 = this.summaryText;
        if (textView4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView4 = null;
        }
        // The summary is formatted with the same string used as the primary button label below, so
        // the summary and the button share that label.
        textView4.setText(getString(R.string.instructions_update_success_views_1, getString(R.string.instructions_update_success_views_2_2), string));
        TextView textView5 = this.detailText;
        if (textView5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView5 = null;
        }
        textView5.setText(getString(R.string.instructions_update_success_views_2, string));
        AppCompatButton appCompatButton = this.primaryButton;
        if (appCompatButton == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton = null;
        }
        appCompatButton.setText(getString(R.string.instructions_update_success_views_2_2));
        ImageView imageView = this.iconView;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            imageView = null;
        }
        // Visibility values are View constants: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE.
        imageView.setVisibility(0);
        TextView textView6 = this.summaryText;
        if (textView6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView6 = null;
        }
        textView6.setVisibility(0);
        TextView textView7 = this.detailText;
        if (textView7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView7 = null;
        }
        textView7.setVisibility(0);
        AppCompatButton appCompatButton2 = this.secondaryButton;
        if (appCompatButton2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton2 = null;
        }
        appCompatButton2.setVisibility(0);
        TextView textView8 = this.hintText;
        if (textView8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView8 = null;
        }
        textView8.setVisibility(0);
        TextView textView9 = this.actionText;
        if (textView9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView9 = null;
        }
        // Hidden in this layout because only updateLinkViews fills the action text.
        textView9.setVisibility(8);
        View view = this.footerView;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        view.setVisibility(0);
    }

    /**
     * Layout for ordinal 1. The primary button label is also inserted into the body, and the
     * action text gets HTML built with the app name. Every view's visibility is set explicitly
     * instead of relying on the inflated defaults: the icon, summary, detail, secondary button and
     * footer are hidden, and the action text is shown.
     */
    private final void updateLinkViews() {
        String string = getString(R.string.app_display_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "");
        TextView textView = this.titleText;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(getString(R.string.instructions_update_link_views_2));
        TextView textView2 = this.bodyText;
        if (textView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView2 = null;
        }
        textView2.setText(getString(R.string.instructions_update_link_views_1, string, getString(R.string.eula_initialize_multiple_consents_view)));
        TextView textView3 = this.summaryText;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView3 = null;
        }
        // Summary and detail get the same texts as in updateSuccessViews even though both are
        // hidden below.
        textView3.setText(getString(R.string.instructions_update_success_views_1, getString(R.string.instructions_update_success_views_2_2), string));
        TextView textView4 = this.detailText;
        if (textView4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView4 = null;
        }
        textView4.setText(getString(R.string.instructions_update_success_views_2, string));
        AppCompatButton appCompatButton = this.primaryButton;
        if (appCompatButton == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton = null;
        }
        appCompatButton.setText(getString(R.string.eula_initialize_multiple_consents_view));
        TextView textView5 = this.actionText;
        if (textView5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView5 = null;
        }
        String string2 = getString(R.string.instructions_update_link_views, string);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string2, "");
        // Passes this fragment, which implements LinkClickListener, along with the HTML string;
        // onLinkClick is its handler for link clicks.
        AppTextKt.setHtmlText(textView5, string2, this);
        ImageView imageView = this.iconView;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            imageView = null;
        }
        imageView.setVisibility(8);
        TextView textView6 = this.summaryText;
        if (textView6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView6 = null;
        }
        textView6.setVisibility(8);
        TextView textView7 = this.detailText;
        if (textView7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView7 = null;
        }
        textView7.setVisibility(8);
        TextView textView8 = this.hintText;
        if (textView8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView8 = null;
        }
        // INVISIBLE, unlike GONE, keeps the hint's space in the layout while hiding it.
        textView8.setVisibility(4);
        TextView textView9 = this.actionText;
        if (textView9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            textView9 = null;
        }
        textView9.setVisibility(0);
        AppCompatButton appCompatButton2 = this.secondaryButton;
        if (appCompatButton2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatButton2 = null;
        }
        appCompatButton2.setVisibility(8);
        View view = this.footerView;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        view.setVisibility(8);
    }

    @Override // app.core.LinkClickListener
    public void onLinkClick(View widget, URLSpan span) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "");
        UltraPowerInstructionsPresenter presenter = getPresenter();
        UltraPowerStep ultraPowerStep = this.step;
        if (ultraPowerStep == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("");
            ultraPowerStep = null;
        }
        presenter.didNotStartAppLinkClicked(ultraPowerStep);
    }

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decrypt(int key, char[] input, Object[] result) {
        // Runs two passes over input. The first maps each char through a reflected method to a
        // long and XORs it with cipherKey ^ 0xb445032df2e4e33dL. The second narrows each long to a
        // char. The cursor carries the key and index to the reflected methods, so both loops end
        // only because the advance call moves cursor.index forward.
        try {
            CipherCursor cursor = new CipherCursor();
            cursor.key = key;
            int length = input.length;
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < input.length) {
                // Saved before the first reflected call, which also receives the cursor, so the
                // result below is stored for the character that was actually read.
                int position = cursor.index;
                char c = input[cursor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // Reflected methods are cached in ReflectionCache.methods under fixed keys.
                    // Class loading and method lookup happen only on a cache miss, and later
                    // characters and later decrypt calls reuse the stored Method.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        int classKey = (android.os.Process.myPid() >> 22) + 5;
                        int classOffset = KeyEvent.getDeadChar(0, 0) + 10;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class clazz = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = clazz.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    // Invoked statically with the char code and the cursor twice. The returned
                    // Long is unboxed, so a null result throws NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException.
                    // Rethrowing getCause() surfaces the target's own exception, and a throwable
                    // without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = value ^ (cipherKey ^ 0xb445032df2e4e33dL);
                // Advances the cursor to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.green(0) + 5, -1 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (676 - AndroidCharacter.getMirror('0'))))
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
            char[] output = new char[length];
            cursor.index = 0;
            while (cursor.index < input.length) {
                // Narrowing keeps the low 16 bits; for example, a value of 0x10041 becomes 0x41,
                // the character A.
                output[cursor.index] = (char) (int) values[cursor.index];
                // Advances the cursor to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Uses the same cache key as the advance call in the first loop, so once that
                    // entry is stored this lookup branch is skipped.
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) (628 - View.MeasureSpec.getMode(0))))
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
            result[0] = new String(output);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds a method name from NAME_DATA; the result is stored in result[0].
    private static void decodeName(int lengthSeed, short startSeed, short offsetSeed, Object[] result) {
        // The first output byte comes from startSeed. Each later byte is the previous one minus
        // data[offset], where offset starts at offsetSeed * 4 + 4 and rises by one per byte.
        int current = startSeed * 4 + 119;
        // Array size is 1 - 2 * lengthSeed, so lengthSeed must be 0 or below. For example, a
        // lengthSeed of 1 gives -1 and NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        byte[] data = NAME_DATA;
        int offset = offsetSeed * 4 + 4;
        byte[] output = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            current = -current + offset;
            offset++;
            index = -1;
        }
        while (true) {
            index++;
            // The loop writes before it checks, so at least one byte is produced, and it returns
            // when index reaches last.
            output[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor makes each char from the byte's unsigned value with a
                // zero high byte, so bytes 0 to 255 map to the same char codes without a charset.
                result[0] = new String(output, 0);
                return;
            }
            current = -data[offset] + current;
            offset++;
        }
    }

    static void initCipherKey() {
        // Sets the seed that decrypt combines with its constant mask.
        cipherKey = -1446085953058389195L;
    }

    @Override // app.core.BaseFragment
    public boolean isBackEnabled() {
        return true;
    }

    @Override // app.core.BaseFragment
    public String getScreenName() {
        return "huawei_instructions_view";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder type for Companion, with no members of its own; the DefaultConstructorMarker
     * constructor just delegates to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
