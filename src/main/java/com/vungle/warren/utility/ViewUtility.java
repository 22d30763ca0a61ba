/*
 * Creates a WebView, turning any runtime error from its constructor into a checked
 * InstantiationException that callers must handle.
 */
package com.vungle.warren.utility;

import android.content.Context;
import android.webkit.WebView;

public class ViewUtility {

    public static WebView createWebView(Context context) throws InstantiationException {
        try {
            return new WebView(context);
        } catch (RuntimeException e) {
            throw new InstantiationException(e.getMessage());
        }
    }
}
