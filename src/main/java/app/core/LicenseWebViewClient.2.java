package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fpb;

/**
 * Forwards WebView events to the composable's callbacks and logs each event under tag.
 */
public final class LicenseWebViewClient extends WebViewClient {
    final String tag;

    /**
     * Fixed at construction. ERROR stops the start and finish callbacks but not the error
     * callbacks.
     */
    final WebLoadController.LoadState loadState;

    final fnv<fjr> onPageStarted;

    final fns<String, fjr> onPageFinished;

    final fns<String, fjr> onError;

    final fns<SslErrorHandler, fjr> onSslError;

    final fns<String, fjr> onUrlOverride;

    LicenseWebViewClient(String tag, WebLoadController.LoadState loadState, fnv<fjr> onPageStarted, fns<? super String, fjr> onPageFinished, fns<? super String, fjr> onError, fns<? super SslErrorHandler, fjr> onSslError, fns<? super String, fjr> onUrlOverride) {
        super();
        this.tag = tag;
        this.loadState = loadState;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = (fns<String, fjr>)onPageFinished;
        this.onError = (fns<String, fjr>)onError;
        this.onSslError = (fns<SslErrorHandler, fjr>)onSslError;
        this.onUrlOverride = (fns<String, fjr>)onUrlOverride;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fpb.RemoteActionCompatParcelizer(view, "");
        fpb.RemoteActionCompatParcelizer(url, "");
        // This runs before the ERROR check, so it fires in every state.
        NoOpActions.INSTANCE.onStart();
        DiagnosticLogger.debug(tag, "onPageStarted: " + url);
        DiagnosticLogger.logEvent(tag, "onPageStarted", true);
        // In ERROR the event is still logged, but onPageStarted is not called.
        if (loadState == WebLoadController.LoadState.ERROR) {
            return;
        }
        onPageStarted.invoke();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fpb.RemoteActionCompatParcelizer(view, "");
        fpb.RemoteActionCompatParcelizer(url, "");
        DiagnosticLogger.debug(tag, "onPageFinished: " + url);
        DiagnosticLogger.logEvent(tag, "onPageFinished", true);
        if (loadState == WebLoadController.LoadState.ERROR) {
            return;
        }
        // onFinish runs only when the finish callback was forwarded, and always after it.
        onPageFinished.invoke(url);
        NoOpActions.INSTANCE.onFinish();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        fpb.RemoteActionCompatParcelizer(view, "");
        fpb.RemoteActionCompatParcelizer(description, "");
        fpb.RemoteActionCompatParcelizer(failingUrl, "");
        DiagnosticLogger.error(tag, "onReceivedError URL: " + failingUrl);
        DiagnosticLogger.error(tag, "onReceivedError \nMessage: " + description, true);
        // Errors are forwarded whatever loadState holds.
        onError.invoke(failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Uri uri;
        if (request != null) {
            uri = request.getUrl();
        } else {
            uri = null;
        }
        DiagnosticLogger.error(tag, "onReceivedError URL: " + uri);
        String str = tag;
        StringBuilder sb = new StringBuilder().append("onReceivedError: ");
        CharSequence description;
        if (error != null) {
            description = error.getDescription();
        } else {
            description = null;
        }
        DiagnosticLogger.error(str, sb.append(description == null ? (CharSequence)"" : description).toString(), true);
        // Forwarded only when the request and its URL exist. A null error description is logged as
        // an empty string.
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString != null) {
                onError.invoke(uriString);
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        fpb.RemoteActionCompatParcelizer(view, "");
        fpb.RemoteActionCompatParcelizer(handler, "");
        fpb.RemoteActionCompatParcelizer(error, "");
        DiagnosticLogger.error(tag, "onReceivedSslError URL: " + error.getUrl());
        DiagnosticLogger.error(tag, "onReceivedSslError: " + error.getPrimaryError(), true);
        // Neither proceed() nor cancel() is called here; the handler is passed to onSslError to
        // settle.
        onSslError.invoke(handler);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        if (request != null) {
            url = request.getUrl();
        } else {
            url = null;
        }
        if (url != null) {
            String urlString = url.toString();
            fpb.SeekBarPreference$SavedState$1((Object) urlString, "");
            onUrlOverride.invoke(urlString);
        }
        // Always true, so the WebView never follows a link by itself. Links with a URL go to
        // onUrlOverride; the rest are dropped.
        return true;
    }
}
