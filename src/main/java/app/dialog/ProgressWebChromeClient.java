/*
 * Watches page-load progress for the privacy WebView. It keeps the progress bar and WebView passed
 * to its constructor, and it changes those two views rather than the view passed to the callback.
 */
package app.dialog;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;
    public final WebView webView;

    public ProgressWebChromeClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;

        this.webView = webView;
    }

    // Swap the progress bar for the page once loading is complete
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress values below 100 are ignored. If a later reload reaches 100, the same
        // visibility changes simply happen again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}
