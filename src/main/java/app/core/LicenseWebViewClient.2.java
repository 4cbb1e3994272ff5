/*
 * Forwards WebView page events to the callbacks it is built with, logging each event through
 * DiagnosticLogger. ThirdPartyLicensesScreen creates it in its WebView factory and passes the load
 * state current at that moment. The start and finish callbacks are skipped when that captured
 * state is ERROR; the error, SSL and URL callbacks fire in any state. Link navigations go to
 * onUrlOverride and are not loaded by the view itself.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.core.fpb;

public final class LicenseWebViewClient extends WebViewClient {
    final String tag;

    /**
     * Holds the state from construction time and does not follow later changes, so a client built
     * while the state is ERROR suppresses start and finish callbacks for as long as it exists.
     */
    final WebLoadController.LoadState loadState;

    final Function0<Unit> onPageStarted;

    final Function1<String, Unit> onPageFinished;

    final Function1<String, Unit> onError;

    final Function1<SslErrorHandler, Unit> onSslError;

    final Function1<String, Unit> onUrlOverride;

    /**
     * The wildcard-typed callbacks are cast to exact types. A function that accepts a supertype of
     * String also accepts a String, so the casts only narrow the declared type.
     */
    LicenseWebViewClient(String tag, WebLoadController.LoadState loadState, Function0<Unit> onPageStarted, Function1<? super String, Unit> onPageFinished, Function1<? super String, Unit> onError, Function1<? super SslErrorHandler, Unit> onSslError, Function1<? super String, Unit> onUrlOverride) {
        super();
        this.tag = tag;
        this.loadState = loadState;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = (Function1<String, Unit>)onPageFinished;
        this.onError = (Function1<String, Unit>)onError;
        this.onSslError = (Function1<SslErrorHandler, Unit>)onSslError;
        this.onUrlOverride = (Function1<String, Unit>)onUrlOverride;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fpb.RemoteActionCompatParcelizer(view, "");
        fpb.RemoteActionCompatParcelizer(url, "");
        NoOpActions.INSTANCE.onStart();
        DiagnosticLogger.debug(tag, "onPageStarted: " + url);
        DiagnosticLogger.logEvent(tag, "onPageStarted", true);
        // When the captured state is ERROR, the event is still logged and NoOpActions.onStart has
        // already run, but the callback is skipped.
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
        // NoOpActions.onFinish runs after the callback and only outside ERROR. onStart above runs
        // before its state check.
        if (loadState == WebLoadController.LoadState.ERROR) {
            return;
        }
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
        onError.invoke(failingUrl);
    }

    /**
     * Newer error overload: request and error may be null here. A missing description is logged as
     * empty text, and onError runs only when the request carries a URL.
     */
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
        return true;
    }
}
