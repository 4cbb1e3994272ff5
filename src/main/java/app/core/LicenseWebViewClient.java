/*
 * Relays WebView page-lifecycle, error and SSL-error events to caller-supplied Kotlin callbacks,
 * logging each one through DiagnosticLogger first. The load state is fixed when the client is
 * built. While that state equals ERROR, the page-start and page-finish callbacks are suppressed,
 * although both events are still logged. The error and SSL callbacks do not check the state. Link
 * navigations stay inside the WebView unless an override callback was supplied.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseWebViewClient extends WebViewClient {
    final String tag;
    /**
     * Captured once at construction. The ERROR checks below therefore see the value from when this
     * client was built, not any later change in the caller's state.
     */
    final WebLoadController.LoadState loadState;
    final Function0<Unit> onPageStarted;
    final Function1<String, Unit> onPageFinished;
    final Function1<String, Unit> onError;
    final Function1<SslErrorHandler, Unit> onSslError;

    /**
     * This form leaves onUrlOverride null, so shouldOverrideUrlLoading falls back to the default
     * WebView handling. The casts only narrow the wildcard callback types.
     */
    LicenseWebViewClient(String str, WebLoadController.LoadState loadState, Function0<Unit> function0, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Function1<? super SslErrorHandler, Unit> function13) {
        this.tag = str;
        this.loadState = loadState;
        this.onPageStarted = function0;
        this.onPageFinished = (Function1<String, Unit>) function1;
        this.onError = (Function1<String, Unit>) function12;
        this.onSslError = (Function1<SslErrorHandler, Unit>) function13;
    }

    /** Set only by the seven-argument constructor: then links go to it instead of the WebView. */
    Function1<String, Unit> onUrlOverride;

    LicenseWebViewClient(String tag, WebLoadController.LoadState loadState, Function0<Unit> onPageStarted, Function1<? super String, Unit> onPageFinished, Function1<? super String, Unit> onError, Function1<? super SslErrorHandler, Unit> onSslError, Function1<? super String, Unit> onUrlOverride) {
        // Delegates to the six-argument form so the shared callbacks are assigned in one place
        // before the override is stored.
        this(tag, loadState, onPageStarted, onPageFinished, onError, onSslError);
        this.onUrlOverride = (Function1<String, Unit>) onUrlOverride;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (this.onUrlOverride == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        // Returning true below tells the WebView not to load the request itself. This happens even
        // when the request or its URL is null, and in that case the navigation is simply dropped
        // without calling the override.
        Uri url = request != null ? request.getUrl() : null;
        if (url != null) {
            this.onUrlOverride.invoke(url.toString());
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(str, "");
        // This runs before the ERROR check, so it is reached on every page start. In contrast,
        // pageLoadFinished in onPageFinished is reached only outside ERROR.
        NoOpActions.instance.pageLoadStarted();
        DiagnosticLogger.log(this.tag, "onPageStarted: " + str);
        DiagnosticLogger.logEvent(this.tag, "onPageStarted", true);
        // While the captured state is ERROR, only the logging above takes effect.
        if (this.loadState == WebLoadController.LoadState.ERROR) {
            return;
        }
        this.onPageStarted.invoke();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(str, "");
        DiagnosticLogger.log(this.tag, "onPageFinished: " + str);
        DiagnosticLogger.logEvent(this.tag, "onPageFinished", true);
        if (this.loadState == WebLoadController.LoadState.ERROR) {
            return;
        }
        this.onPageFinished.invoke(str);
        NoOpActions.instance.pageLoadFinished();
    }

    /**
     * Older callback form, where str is the description and str2 the failing URL. The URL, not the
     * message, is what reaches onError.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        DiagnosticLogger.logError(this.tag, "onReceivedError URL: " + str2);
        DiagnosticLogger.logErrorEvent(this.tag, "onReceivedError \nMessage: " + str, true);
        this.onError.invoke(str2);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Newer callback form. A null request or URL is still logged but skips onError, and a null
        // error description is logged as an empty string.
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        DiagnosticLogger.logError(this.tag, "onReceivedError URL: " + url);
        String str = this.tag;
        StringBuilder sb = new StringBuilder("onReceivedError: ");
        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
        sb.append(description != null ? description : "");
        DiagnosticLogger.logErrorEvent(str, sb.toString(), true);
        if (url != null) {
            String uri = url.toString();
            if (uri != null) {
                this.onError.invoke(uri);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "");
        Intrinsics.checkNotNullParameter(sslError, "");
        DiagnosticLogger.logError(this.tag, "onReceivedSslError URL: " + sslError.getUrl());
        DiagnosticLogger.logErrorEvent(this.tag, "onReceivedSslError: " + sslError.getPrimaryError(), true);
        // This class neither proceeds nor cancels the handler; that choice is left entirely to the
        // callback.
        this.onSslError.invoke(sslErrorHandler);
    }
}
