/*
 * Starts the activity under Robolectric and checks the loaded URL and JavaScript interface of its
 * bridge's WebView.
 */
package com.daldanex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsBridgeWithBundledWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Set before setupActivity, so that startup sees this WebView package.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // The shadow records the URLs loaded and the JavaScript interfaces added.
        ShadowWebView view = shadowOf(Robolectric.setupActivity(MainActivity.class).getBridge().getWebView());
        // Only the most recent load is compared.
        assertEquals("https://localhost", view.getLastLoadedUrl());
        assertNotNull(view.getJavascriptInterface("androidBridge"));
    }
}
