package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps an activity's splash screen up while a condition holds: the first frame of its content
 * is held back until the condition turns false.
 */
public final class SplashScreenHelper {
    public static final SplashScreenHelper INSTANCE = new SplashScreenHelper();

    private SplashScreenHelper() {
    }

    public Splash from(Activity activity) {
        return new Splash(activity);
    }

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public static final class Splash {
        private final Activity activity;

        Splash(Activity activity) {
            this.activity = activity;
        }

        public void setKeepOnScreenCondition(final KeepOnScreenCondition condition) {
            final View content = this.activity.findViewById(android.R.id.content);
            content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (condition.shouldKeepOnScreen()) {
                        return false;
                    }
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }
}
