package app.core;

import android.os.Handler;

/**
 * A screen that shows web content: a BaseFragment that also takes the messages of its web view's
 * Handler.
 */
public abstract class WebFragment extends BaseFragment implements Handler.Callback {
}
