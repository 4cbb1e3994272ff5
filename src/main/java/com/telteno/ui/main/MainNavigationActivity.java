/*
 * Hosts the app's navigation graph and keeps the toolbar, status bar and window flags in step with
 * whichever fragment is on screen. onCreate resolves the deep link view model through Koin, holds
 * the splash screen on it, builds the toolbar and observes the model's navigation instructions.
 * Each array of instructions is applied in order by navigate, which moves the nav controller,
 * shows dialogs or goes back. Launch intents and new intents feed app links and deep link extras
 * into the same model. Destination changes, the fragment register, unregister and applyTo
 * callbacks, and the first measured toolbar layout all lead to updateUi, which rereads the current
 * fragment's settings and restyles the chrome.
 */
package com.telteno.ui.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.core.AppActivity;
import app.core.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.core.ConsentView;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.DeepLinkViewModel;
import app.core.IntentFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.core.DiagnosticLogger;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import app.core.MainFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import app.core.ThemeProvider;
import app.core.NavigationInstructions;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.core.SplashScreenHelper;
import app.core.ToolbarController;
import androidx.activity.ComponentActivity;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.lifecycle.ViewModelStore;
import app.core.WindowHelper;

public final class MainNavigationActivity extends AppActivity implements ThemeProvider {
    public static final Companion Companion = new Companion(null);
    public static final int FLAG_OVERLAY = 8;

    private ConsentView consentView;
    private DeepLinkViewModel deepLinkViewModel;
    private NavHostFragment navHostFragment;
    private NavController navController;
    /**
     * Weak handle to the last BaseFragment dialog shown by showDialog. The referent may be
     * collected, and onConfigurationChanged clears the field when that has happened.
     */
    private WeakReference<BaseFragment> dialogRef;
    private Toolbar toolbar;
    private View navHostView;
    /**
     * The same drawable is installed as the action bar background in onCreate, so updateUi
     * recolors the toolbar by changing this drawable's color rather than setting a new background.
     */
    private ColorDrawable toolbarColor;
    /**
     * The fragment-supplied view currently placed in rightBarLayout. updateUi compares it by
     * equality to decide whether to swap it.
     */
    private View rightBarView;
    /**
     * A horizontal container added at the toolbar's end edge; updateUi keeps at most the one view
     * held in rightBarView inside it.
     */
    private LinearLayout rightBarLayout;

    /**
     * Static bridge that lets the layout and destination listeners run the private updateUi.
     */
    public static final void requestUiUpdate(MainNavigationActivity activity) {
        activity.updateUi();
    }

    /**
     * Static bridge that lets the instruction observer reach the private navigate.
     */
    public static final void navigateWith(MainNavigationActivity activity, NavigationInstructions instructions) {
        activity.navigate(instructions);
    }

    public static final DeepLinkViewModel getDeepLinkViewModel(MainNavigationActivity activity) {
        return activity.deepLinkViewModel;
    }

    /**
     * Takes the first child of the nav host's fragment manager as the visible screen. Returns null
     * when there are no children or the first child is not a BaseFragment. Requires onCreate to
     * have set navHostFragment.
     */
    private final BaseFragment getCurrentFragment() {
        List<Fragment> fragments = this.navHostFragment.getChildFragmentManager().getFragments();
        Object first = CollectionsKt.firstOrNull(fragments);
        return first instanceof BaseFragment ? (BaseFragment) first : null;
    }

    @Override
    public int getThemeResId() {
        // Returns the top system bar inset in pixels, or 0 when the host view has no root insets
        // yet, such as before it is attached.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.navHostView);
        Insets systemInsets = null;
        if (insets != null) {
            systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        }
        return systemInsets != null ? systemInsets.top : 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity owner = (ComponentActivity) this;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        // Resolves DeepLinkViewModel from the activity's ViewModelStore with the Koin scope, so
        // the same instance survives configuration changes. It must exist before the splash
        // condition below reads it.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) owner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class);
        this.deepLinkViewModel = (DeepLinkViewModel) GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null,
                creationExtras, null, scope, null);
        MainNavigationActivity activity = this;
        // Keep the splash screen until the view model has finished initializing
        SplashScreenHelper.INSTANCE.from((Activity) this).setKeepOnScreenCondition(new SplashScreenHelper.KeepOnScreenCondition() {
            @Override
            public final boolean shouldKeepOnScreen() {
                DeepLinkViewModel viewModel = MainNavigationActivity.getDeepLinkViewModel(activity);
                // Keeps the splash while the permission flag is anything other than false. A null
                // value, before the model publishes one, and true both hold the splash; only an
                // explicit false releases it.
                return !Intrinsics.areEqual(viewModel.getPermissionNeededLive().getValue(), Boolean.valueOf(false));
            }
        });
        // The layout must be inflated before the nav host fragment and toolbar lookups below.
        this.setContentView(app.core.R.layout.activity_main_navigation);
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above, animateSplashExit fades the system splash view out instead of
            // letting it vanish at once.
            this.getSplashScreen().setOnExitAnimationListener(MainNavigationActivity::animateSplashExit);
        }

        Fragment fragment = this.getSupportFragmentManager().findFragmentById(app.core.R.id.nav_host_fragment);
        NavHostFragment navHostFragment = (NavHostFragment) fragment;
        Toolbar toolbar = (Toolbar) this.findViewById(app.core.R.id.toolbar);
        this.setSupportActionBar(toolbar);
        View toolbarView = toolbar;
        // The first layout pass in which the toolbar has a measured size triggers one updateUi.
        toolbarView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new MainNavigationActivity$ToolbarLayoutListener(toolbarView, this));
        this.toolbar = toolbar;
        Context context = this;
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 0 is horizontal. The -2 sizes are WRAP_CONTENT and 8388613 is Gravity.END,
        // so right-bar views sit at the toolbar's trailing edge.
        linearLayout.setOrientation(0);
        linearLayout.setLayoutParams(new Toolbar.LayoutParams(-2, -2, 8388613));
        toolbar.addView(linearLayout);
        this.rightBarLayout = linearLayout;
        // toolbar_background is only the starting color; updateUi later replaces it with
        // toolbar_background_default or transparent.
        int toolbarBackgroundColor = ContextCompat.getColor(context, app.core.R.color.toolbar_background);
        this.toolbarColor = new ColorDrawable(toolbarBackgroundColor);
        ToolbarController supportActionBar = this.getToolbarController();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(this.toolbarColor);
        }

        // Both fields are assigned before any listener below is registered, because navigate and
        // updateUi read them.
        this.navController = navHostFragment.getNavController();
        this.navHostFragment = navHostFragment;
        Observer instructionsObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                this.navigateAll((NavigationInstructions[]) value);
            }

            // Applies every instruction of one emission in array order. Each goes through
            // navigate, so a later entry sees the destination left by an earlier one.
            public final void navigateAll(NavigationInstructions[] instructions) {
                DiagnosticLogger.debug("MainNavigationActivity", "Navigation: " + instructions);
                for (NavigationInstructions item : instructions) {
                    MainNavigationActivity.navigateWith(MainNavigationActivity.this, item);
                }
            }
        };
        MutableLiveData navigationInstructions = this.deepLinkViewModel.getNavigationInstructions();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
        // Observing with the activity as lifecycle owner means emissions arrive only while it is
        // at least started, and the observer is dropped on destroy.
        navigationInstructions.observe(lifecycleOwner, instructionsObserver);
        LiveData<Boolean> initializing = this.deepLinkViewModel.getPermissionNeededLive();
        // This second observer on the permission flag only logs each value.
        initializing.observe(lifecycleOwner,
                new MainNavigationActivity$FunctionAdapter(MainNavigationActivity$InitializingLogger.INSTANCE));
        this.consentView = (ConsentView) this.findViewById(R.id.container);
        this.navHostView = this.findViewById(app.core.R.id.nav_host_fragment);
        // Every destination change refreshes the toolbar for the new screen.
        this.navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                MainNavigationActivity.requestUiUpdate(activity);
            }
        });
        // Runs last, so the launch intent is handled with the view model, nav controller and views
        // already assigned.
        this.handleIntent(this.getIntent());
    }

    private static final void animateSplashExit(SplashScreenView view) {
        // Fades the splash view's alpha from its current value to 0 over 500 ms;
        // SplashExitListener removes the view when the fade ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F});
        animator.setDuration(500L);
        animator.addListener(new MainNavigationActivity$SplashExitListener(view));
        animator.start();
    }

    @Override
    public void onResume() {
        DiagnosticLogger.debug("MainNavigationActivity", "Activity resumed");
        // Resets the view model's state on every resume, before the superclass resume runs.
        this.deepLinkViewModel.resetState();
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * An intent may carry both a data URI and extras. The app link is handled first, then any deep
     * link extra of type IntentFactory.TargetView together with its optional arguments. A null
     * intent does nothing. Extras whose deep link is missing or of another type only produce a log
     * line.
     */
    private final void handleIntent(Intent intent) {
        if ((intent != null ? intent.getData() : null) != null) {
            this.deepLinkViewModel.handleAppLink(intent, this);
        }

        if ((intent != null ? intent.getExtras() : null) != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object deepLink = extras.get("intent_extra_deep_link");
                DiagnosticLogger.debug("MainNavigationActivity", "Got intent with a deep link: " + deepLink);
                if (deepLink != null && deepLink instanceof IntentFactory.TargetView) {
                    Object args = extras.get("intent_extra_deep_link_arguments");
                    // Arguments of any type other than Bundle are passed on as null.
                    Bundle arguments = args instanceof Bundle ? (Bundle) args : null;
                    this.deepLinkViewModel.handleDeepLink((IntentFactory.TargetView) deepLink, arguments, this);
                }
            }
        }
    }

    /**
     * True only when the current BaseFragment both shows navigation and is immersive; back and up
     * handling then swallow the event.
     */
    private final boolean shouldConsumeBack() {
        BaseFragment fragment = this.getCurrentFragment();
        return fragment != null && fragment.shouldShowNavigation() && fragment.isImmersive();
    }

    /**
     * Handles three independent parts of one instruction: a move to the target id, a dialog, and a
     * back step when the instruction names no target at all. A move is skipped when the target is
     * null or equals the current destination's id; for example, target 5 while already on 5 does
     * nothing.
     */
    private final void navigate(NavigationInstructions instructions) {
        DiagnosticLogger.debug("MainNavigationActivity", "Navigating with instructions: " + instructions);
        Integer destinationId = instructions.getTargetId();
        NavDestination currentDestination = this.navController.getCurrentDestination();
        Integer currentDestinationId;
        if (currentDestination != null) {
            currentDestinationId = currentDestination.getId();
        } else {
            currentDestinationId = null;
        }

        if (destinationId != null && !Intrinsics.areEqual(destinationId, currentDestinationId)) {
            try {
                NavOptions options;
                if (instructions.shouldClearBackStack()) {
                    // Empty the back stack before navigating to the new destination
                    while (true) {
                        // popBackStack returns false once nothing is left to pop. Only then are
                        // the reset enter and exit animations built for the navigate call that
                        // follows.
                        if (!this.navController.popBackStack()) {
                            options = new NavOptions.Builder().setEnterAnim(app.core.R.anim.nav_reset_enter).setExitAnim(app.core.R.anim.nav_reset_exit).build();
                            break;
                        }
                        DiagnosticLogger.debug("MainNavigationActivity", "Popping back stack");
                    }
                } else {
                    // Without clearing, options are null and the navigate call below uses default
                    // transitions.
                    options = null;
                }
                // The instruction's parameters become the destination's arguments.
                this.navController.navigate(destinationId.intValue(), instructions.getParameters(), options);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException is logged at info level with both ids, and the
                // dialog and back steps below still run.
                DiagnosticLogger.info("MainNavigationActivity",
                        "Illegal argument when trying to navigate from " + currentDestinationId + " to " + destinationId);
            }
        }

        BaseFragment fragment = instructions.getDialog();
        if (fragment != null) {
            // The instruction's parameters replace any arguments the dialog already held.
            fragment.setArguments(instructions.getParameters());
            this.showDialog((DialogFragment) fragment);
        }

        // Instructions without any target mean "go back"
        if (destinationId == null && instructions.getCustomNavigationTarget() == null
                && instructions.getDialog() == null && instructions.getStatusTargetId() == null) {
            // A visible, cancelable dialog from showDialog absorbs the back step; otherwise the
            // nav controller pops one entry.
            WeakReference<BaseFragment> dialogRef = this.dialogRef;
            BaseFragment dialog;
            if (dialogRef != null) {
                dialog = dialogRef.get();
            } else {
                dialog = null;
            }
            if (dialog != null && dialog.isCancelable() && dialog.isVisible()) {
                DiagnosticLogger.info("MainNavigationActivity", "Closing dialog");
                dialog.dismiss();
            } else {
                DiagnosticLogger.info("MainNavigationActivity", "Navigating back");
                this.navController.popBackStack();
            }
        }
    }

    @Override
    public boolean canNavigateUp() {
        // When the current screen consumes back, up is reported as handled without moving.
        if (this.shouldConsumeBack()) {
            return true;
        }
        View view = this.findViewById(app.core.R.id.nav_host_fragment);
        // Looks up the controller from the host view and returns whether navigateUp moved.
        return Navigation.findNavController(view).navigateUp();
    }

    @Override
    public void onBackPressed() {
        if (this.shouldConsumeBack()) {
            return;
        }

        // Below API 30, the superclass back handling runs only when this activity is its task's
        // root; otherwise the press is logged and ignored. On API 30 and above it always
        // delegates.
        if (Build.VERSION.SDK_INT < 30) {
            if (this.isTaskRoot()) {
                super.onBackPressed();
            } else {
                DiagnosticLogger.warn("MainNavigationActivity",
                        "Back button pressed without client being the root of the task. Ignoring", true);
            }
        } else {
            super.onBackPressed();
        }
    }

    private final void updateUi() {
        // Each step sets its value outright or compares before changing, so repeated calls give
        // the same result.
        DiagnosticLogger.debug("MainNavigationActivity", "updateUi()");
        NavDestination currentDestination = this.navController.getCurrentDestination();
        CharSequence title;
        if (currentDestination != null) {
            // The destination label is only used when there is no BaseFragment. When there is one,
            // its getTitle replaces the label even if that title is empty.
            title = currentDestination.getLabel();
        } else {
            title = null;
        }
        BaseFragment currentFragment = this.getCurrentFragment();
        Context context = this;
        int toolbarBackgroundColor = ContextCompat.getColor(context, app.core.R.color.toolbar_background_default);
        boolean isLight;
        boolean isFullscreen;
        boolean hasNavigationIcon;
        View rightBarItem;
        if (currentFragment != null) {
            title = currentFragment.getTitle();
            isLight = currentFragment.isLightStatusBars();
            isFullscreen = currentFragment.getIsFullscreen();
            hasNavigationIcon = currentFragment.hasNavigationIcon();
            // The privacy settings screen gets a fixed title, but only once the view model reports
            // ready.
            if (this.deepLinkViewModel.isReady()
                    && Intrinsics.areEqual(currentFragment.getScreenName(), "settings_privacy_view")) {
                title = this.getString(app.core.R.string.privacy_title);
            }
            // 8192 is FLAG_SECURE, which blocks screenshots and screen recording
            if (currentFragment.allowsScreenCapture()) {
                Window window = this.getWindow();
                if (window != null) {
                    window.clearFlags(8192);
                }
            } else {
                Window window = this.getWindow();
                if (window != null) {
                    window.setFlags(8192, 8192);
                }
            }

            if (currentFragment.hidesToolbar()) {
                // A color of 0 is fully transparent, so content shows under the toolbar.
                toolbarBackgroundColor = 0;
            } else {
                View nestedContent = currentFragment.getView();
                // Screens that are not fullscreen get their top padding set to the toolbar
                // controller's top padding, keeping left, right and bottom. With no controller,
                // the existing top padding is kept.
                if (!isFullscreen) {
                    int paddingBottom = nestedContent != null ? nestedContent.getPaddingBottom() : 0;
                    if (nestedContent != null) {
                        int paddingLeft = nestedContent.getPaddingLeft();
                        ToolbarController toolbarController = this.getToolbarController();
                        nestedContent.setPadding(paddingLeft,
                                toolbarController != null ? toolbarController.getTopPadding() : nestedContent.getPaddingTop(),
                                nestedContent.getPaddingRight(), paddingBottom);
                    }
                }
            }

            // Edge-to-edge screens draw under the system bars using inset margins; other screens
            // get the light status bar color and zero margins.
            if (currentFragment.isEdgeToEdge()) {
                this.applyInsetMargins();
            } else {
                this.clearInsetMargins();
            }

            rightBarItem = currentFragment.getRightBarView();
        } else {
            // Without a BaseFragment, the toolbar is shown with the default color and
            // text_on_primary colors, uses the destination label or the app name as title, and has
            // no right-bar view.
            isLight = false;
            isFullscreen = false;
            hasNavigationIcon = false;
            rightBarItem = null;
        }

        // The toolbar is hidden only for a fullscreen screen without a navigation icon; a
        // fullscreen screen that has an icon keeps the toolbar shown.
        if (isFullscreen && !hasNavigationIcon) {
            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.hide();
            }
        } else {
            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.show();
            }
        }

        // Setting the color on the shared drawable recolors the action bar background; this
        // happens only when the color actually differs.
        if (toolbarBackgroundColor != this.toolbarColor.getColor()) {
            this.toolbarColor.setColor(toolbarBackgroundColor);
        }

        // Light status-bar screens get dark text and accent-colored icons; other screens use
        // text_on_primary for both.
        if (isLight) {
            this.setToolbarColors(ContextCompat.getColor(context, app.core.R.color.text_on_light), ContextCompat.getColor(context, app.core.R.color.accent_connected));
        } else {
            int textColor = ContextCompat.getColor(context, app.core.R.color.text_on_primary);
            this.setToolbarColors(textColor, textColor);
        }

        // TextUtils.isEmpty covers both null and empty titles; for example, a fragment whose
        // getTitle returns "" shows the app display name.
        if (TextUtils.isEmpty(title)) {
            title = this.getString(app.core.R.string.app_display_name);
        }

        TextView headerTitleView = (TextView) this.toolbar.findViewById(app.core.R.id.toolbar_header_title);
        // MainFragment screens show the layout's own header title view and hide the controller
        // title, so the computed title is not applied to them.
        if (currentFragment instanceof MainFragment) {
            if (headerTitleView != null) {
                headerTitleView.setVisibility(0);
            }

            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.setTitleVisible(false);
            }
        } else {
            if (headerTitleView != null) {
                headerTitleView.setVisibility(8);
            }

            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.setTitleVisible(true);
            }

            ToolbarController titleController = this.getToolbarController();
            if (titleController != null) {
                titleController.setTitle(title);
            }
        }

        // The home button is hidden only when a fragment asks for it; the no-fragment case shows
        // it.
        if (currentFragment != null && currentFragment.hidesBackButton()) {
            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.setHomeVisible(false);
            }
        } else {
            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                toolbarController.setHomeVisible(true);
            }
        }

        // A right icon is set only when the fragment provides one; a null icon leaves whatever
        // icon was set before.
        if ((currentFragment != null ? currentFragment.getRightBarIcon() : null) != null) {
            ToolbarController toolbarController = this.getToolbarController();
            if (toolbarController != null) {
                Drawable rightBarIcon = currentFragment.getRightBarIcon();
                toolbarController.setRightIcon(rightBarIcon);
            }
        }

        DiagnosticLogger.debug("MainNavigationActivity", "Right bar item: " + rightBarItem);
        View previousRightBarView = this.rightBarView;
        // Views are swapped only when the fragment returns a different view than last time. The
        // old view is removed from rightBarLayout, the new one is added at the end edge wrapped to
        // its content, and the field records the new view, which may be null.
        if (!Intrinsics.areEqual(rightBarItem, previousRightBarView)) {
            if (previousRightBarView != null) {
                this.rightBarLayout.removeView(previousRightBarView);
            }

            if (rightBarItem != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.gravity = 8388613;
                rightBarItem.setLayoutParams(params);
                this.rightBarLayout.addView(rightBarItem);
            }

            this.rightBarView = rightBarItem;
        }
    }

    private final void setToolbarColors(int textColor, int iconColor) {
        // Walks only the toolbar's direct children, so views nested inside rightBarLayout are not
        // recolored. Text views get textColor, and image buttons get iconColor as a color filter.
        // The index runs from 0 up to and including childCount; getChildAt gives null past the
        // last child, which matches none of the checks.
        int childCount = this.toolbar.getChildCount();
        if (0 <= childCount) {
            int index = 0;

            while (true) {
                View child = this.toolbar.getChildAt(index);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(textColor);
                }

                if (child instanceof AppCompatTextView) {
                    ((AppCompatTextView) child).setTextColor(textColor);
                }

                if (child instanceof AppCompatImageButton) {
                    ((AppCompatImageButton) child).setColorFilter(iconColor);
                }

                if (index == childCount) {
                    return;
                }

                ++index;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the configuration change to the current screen and to the tracked dialog. If
        // the dialog has already been collected, dialogRef is cleared instead.
        BaseFragment currentFragment = this.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.updateForConfiguration();
        }

        WeakReference<BaseFragment> dialogRef = this.dialogRef;
        if (dialogRef != null) {
            BaseFragment dialog = dialogRef.get();
            if (dialog != null) {
                dialog.updateForConfiguration();
            } else {
                this.dialogRef = null;
            }
        }
    }

    @Override
    public void register(BaseFragment fragment) {
        DiagnosticLogger.debug("MainNavigationActivity", "Attached navigation fragment " + fragment);
        // Fragment attach, destroy and in-fragment navigation each trigger a full updateUi, so
        // changed fragment settings appear without waiting for a destination change.
        this.updateUi();
    }

    @Override
    public void unregister(BaseFragment fragment) {
        this.updateUi();
        DiagnosticLogger.debug("MainNavigationActivity", "Destroyed navigation fragment " + fragment);
    }

    @Override
    public void applyTo(BaseFragment fragment) {
        this.updateUi();
        DiagnosticLogger.debug("MainNavigationActivity", "Navigation in navigation fragment " + fragment);
    }

    private final void showDialog(DialogFragment dialogToShow) {
        // Skips showing when the tracked dialog is still visible and has the same class, such as a
        // second request for a dialog type that is already open.
        WeakReference<BaseFragment> dialogRef = this.dialogRef;
        if (dialogRef != null) {
            BaseFragment dialog = dialogRef.get();
            if (dialog != null && dialog.isVisible() && dialog.getClass() == dialogToShow.getClass()) {
                DiagnosticLogger.debug("MainNavigationActivity", "Tried to show same dialog twice");
                return;
            }
        }

        dialogToShow.show(this.getSupportFragmentManager(), "navigation_dialog");
        // Only BaseFragment dialogs become the tracked dialog; other dialogs are shown untracked
        // and leave the previous reference in place.
        if (dialogToShow instanceof BaseFragment) {
            this.dialogRef = new WeakReference<>((BaseFragment) dialogToShow);
        }
    }

    private final void applyInsetMargins() {
        // Makes the status bar transparent and turns light status bars off. It then sets the nav
        // host's bottom margin and the toolbar's top margin to the system bar insets. With no root
        // insets yet, both margins are left as they were.
        this.getWindow().setStatusBarColor(0);
        WindowHelper.setLightStatusBars(this.getWindow(), false);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.navHostView);
        Insets systemInsets;
        if (insets != null) {
            systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        } else {
            systemInsets = null;
        }
        if (systemInsets != null) {
            ViewGroup.LayoutParams hostParams = this.navHostView.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) hostParams).bottomMargin = systemInsets.bottom;
            ViewGroup.LayoutParams toolbarParams = this.toolbar.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) toolbarParams).topMargin = systemInsets.top;
        }
    }

    private final void clearInsetMargins() {
        // Undoes applyInsetMargins: restores the status_bar_light color, turns light status bars
        // on and zeroes both margins.
        this.getWindow().setStatusBarColor(this.getColor(app.core.R.color.status_bar_light));
        WindowHelper.setLightStatusBars(this.getWindow(), true);
        ViewGroup.LayoutParams hostParams = this.navHostView.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) hostParams).bottomMargin = 0;
        ViewGroup.LayoutParams toolbarParams = this.toolbar.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) toolbarParams).topMargin = 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
