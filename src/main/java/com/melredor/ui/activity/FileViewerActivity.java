/*
 * Opens the address passed in the "url" extra. If the address contains ".pdf", ".doc" or ".docx",
 * it goes to another app through a VIEW intent and this screen closes. Any other address loads
 * into the web view, which is set to fit the page to its width. Without a "url" extra the screen
 * shows only its layout and the back arrow.
 */
package com.melredor.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;

import com.melredor.R;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * this class shows the file given in the "url" extra in a web view, or hands pdf and doc files
 * to an external viewer.
 */
public final class FileViewerActivity extends BaseActivity {

    /**
     * Views found by findCachedViewById, keyed by layout id. The map is created on first use.
     */
    private HashMap findViewCache;

    /**
     * A null result from findViewById is stored but treated as a miss, so that id is searched
     * again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_viewer);
        ((AppCompatImageView) findCachedViewById(ViewIds.image_back_arrow)).setOnClickListener(new FileViewerBackClickListener(this));
        // A null intent gives null here, and throwNpe then stops onCreate with a
        // NullPointerException. An intent without "url" skips all loading.
        Boolean hasExtra = getIntent() != null ? Boolean.valueOf(getIntent().hasExtra("url")) : null;
        if (hasExtra == null) {
            Intrinsics.throwNpe();
        }
        if (hasExtra) {
            String string;
            Intent intent = getIntent();
            Bundle extras;
            if (intent != null && (extras = intent.getExtras()) != null) {
                string = extras.getString("url");
            } else {
                string = null;
            }
            // A "url" extra that is null or not a String also makes Bundle.getString return null,
            // which ends in throwNpe.
            if (string == null) {
                Intrinsics.throwNpe();
            }
            MessageUtils.Companion.log(string);
            TextView textView = (AppCompatTextView) findCachedViewById(ViewIds.text_toolbar_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "text_toolbar_title");
            textView.setText(getResources().getString(R.string.file_upload));
            if (!StringsKt.contains((CharSequence) string, (CharSequence) ".pdf", false) && !StringsKt.contains((CharSequence) string, (CharSequence) ".doc", false) && !StringsKt.contains((CharSequence) string, (CharSequence) ".docx", false)) {
                WebView webView = (WebView) findCachedViewById(ViewIds.webview_file_viewer);
                if (webView != null) {
                    webView.loadUrl(string);
                }
                ((WebView) findCachedViewById(ViewIds.webview_file_viewer)).zoomOut();
                // Overview mode together with a wide viewport fits the page width to the screen.
                // Both settings are applied after loadUrl has been called.
                webView = (WebView) findCachedViewById(ViewIds.webview_file_viewer);
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        settings.setLoadWithOverviewMode(true);
                    }
                }
                webView = (WebView) findCachedViewById(ViewIds.webview_file_viewer);
                if (webView != null) {
                    WebSettings settings2 = webView.getSettings();
                    if (settings2 != null) {
                        settings2.setUseWideViewPort(true);
                    }
                }
            } else {
                // If no installed app handles the uri, a message says so. finish() closes this
                // screen so the back stack does not return to an empty viewer.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                } catch (ActivityNotFoundException e) {
                    MessageUtils.Companion.showToast(this, "No app found to open this file");
                }
                finish();
            }
        }
    }
}
