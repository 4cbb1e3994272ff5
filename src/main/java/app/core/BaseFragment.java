package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Reflection;
import org.json.JSONObject;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends DialogFragment  {
    private JSONObject analyticsData;
    private View rootView;
    private boolean active;
    private boolean checkable;
    private boolean enabled;
    private boolean hovered;
    private boolean displayed;
    private boolean writable;

    private final boolean pressed;

    /**
     * Always empty unless a subclass overrides getTitle.
     */
    private final CharSequence title = "";

    private Drawable icon;

    public BaseFragment() {
        // pressed is final and set only here, so isPressed always returns true.
        pressed = true;
    }

    public boolean isSelected() {
        return selected;
    }

    private boolean selected;

    public View getRootView() { return rootView; }

    public Drawable getIcon() {

        return this.icon;
    }

    public JSONObject getAnalyticsData() {
        return analyticsData;
    }

    public boolean isActive() {

        return this.active;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public boolean isFullScreen() { return false; }

    public boolean isPressed() {

        return pressed;
    }

    public boolean isDisplayed() {

        return this.displayed;
    }

    public boolean isWritable() {
        return this.writable;
    }

    public CharSequence getTitle() {

        return this.title;
    }

    public void refresh() {
    }

    /**
     * Returns 0 when the fragment has no activity or the theme lacks actionBarSize. Otherwise the
     * dimension is converted to pixels for the current display density.
     */
    public final int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        boolean result = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Resources.Theme theme = activity.getTheme();
            if (theme != null && theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                result = true;
            }
        }

        if (!result) {
            return 0;
        }

        // getResources needs an attached fragment. This line is reached only after the activity
        // check succeeded.
        return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
    }

    public abstract String getScreenName();

    public final int getThemeResId() {
        int id = 0;
        Context context = getContext();
        // 0 when the context doesn't implement ThemeProvider.
        if (context instanceof ThemeProvider) {
            id = ((ThemeProvider) context).getThemeResId();
        }
        return id;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with unregister in onDestroyView. Each created view registers once, so both sides
        // must change together.
        Context context = getContext();
        if (context instanceof ThemeProvider) {
            ((ThemeProvider) context).register(this);
        }

        // The screen is tracked on every onActivityCreated, so a recreated view reports again.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks)this).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        analyticsTracker.trackEvent(this.getScreenName(), this.getInstructionJson(),
                null,false);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The context is checked again here, so an unregister happens only while it is still a
        // ThemeProvider.
        Context context = getContext();
        if (context instanceof ThemeProvider) {
            ((ThemeProvider) context).unregister(this);
        }
    }

    // What the host activity reads from the fragment on top to set up its toolbar, status bar
    // and window. A fragment overrides the ones it needs; these are the plain screen's values.

    /** With isImmersive, the host swallows back presses while this fragment is on top. */
    public boolean shouldShowNavigation() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    /** Dark toolbar text and icons on a light background. */
    public boolean isLightStatusBars() {
        return false;
    }

    public boolean getIsFullscreen() {
        return isFullScreen();
    }

    /** A fullscreen fragment keeps the toolbar only to host its navigation icon. */
    public boolean hasNavigationIcon() {
        return false;
    }

    /** False sets FLAG_SECURE on the window while this fragment is on top. */
    public boolean allowsScreenCapture() {
        return isPressed();
    }

    public boolean hidesToolbar() {
        return !showsToolbar();
    }

    /** Content drawn under a transparent status bar, with inset margins. */
    public boolean isEdgeToEdge() {
        return false;
    }

    public boolean hidesBackButton() {
        return !showBackButton();
    }

    /** The view the host puts at the trailing end of its toolbar, or null; none before the fragment's view
     * exists (the host reads it again when the fragment registers, in onActivityCreated). */
    public View getRightBarView() {
        return getView() == null ? null : getHeaderView();
    }

    public Drawable getRightBarIcon() {
        return getIcon();
    }

    /** Called by the host after a configuration change. */
    public void updateForConfiguration() {
    }

    // Hooks the screens override under their own names; each leads to the member the host reads.

    public boolean showsToolbar() {
        return isToolbarVisible();
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public boolean showBackButton() {
        return showsBackButton();
    }

    public boolean showsBackButton() {
        return true;
    }

    public View getHeaderView() {
        return getContentView();
    }

    public View getContentView() {
        return getRootView();
    }

    public JSONObject getEventParams() {
        return getAnalyticsData();
    }

    public CharSequence getAnalyticsTitle() {
        return getTitle();
    }

    public JSONObject getInstructionJson() {
        return getEventParams();
    }

    public boolean hasTitle() {
        return true;
    }

    public boolean isMenuOpen() {
        return false;
    }

    /** True when the screen handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean showsBottomBar() {
        return false;
    }

    public boolean isModal() {
        return false;
    }

    public boolean isSearchable() {
        return false;
    }

    public boolean isStandaloneScreen() {
        return false;
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean shouldTrackScreen() {
        return true;
    }
}
