// Stand-in for App Inventor's WebViewer: a web view whose pages can hand a text to the blocks through
// AppInventor.setWebViewString, which fires WebViewStringChange.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
  private final WebView view;

  public WebViewer(ComponentContainer container) {
    super(container);
    view = new WebView(form);
    view.getSettings().setJavaScriptEnabled(true);
    // Off by default from Android 11's target on; the report is a page in the app's files folder.
    view.getSettings().setAllowFileAccess(true);
    view.addJavascriptInterface(new WebViewInterface(), "AppInventor");
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  /** The object that the pages see as AppInventor. */
  public class WebViewInterface {
    /** Pages call it on a thread of the web view's; the event fires on the main thread. */
    @JavascriptInterface
    public void setWebViewString(String newString) {
      form.runOnUiThread(() -> EventDispatcher.dispatchEvent(WebViewer.this, "WebViewStringChange", newString));
    }
  }
}
