package app.core;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's activities: an AppCompat activity whose toolbar is driven through a
 * ToolbarController, and whose up navigation is decided by canNavigateUp.
 */
public abstract class AppActivity extends AppCompatActivity {
    private Toolbar toolbar;

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        this.toolbar = toolbar;
    }

    /** The controller of the action bar, or null while the activity has none. */
    public ToolbarController getToolbarController() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? new ToolbarController(actionBar, this.toolbar) : null;
    }

    /** Navigates up if it can; true when up was handled. */
    public boolean canNavigateUp() {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return canNavigateUp() || super.onSupportNavigateUp();
    }
}
