/*
 * Shows either the privacy policy or the terms of use as HTML in a WebView. A boolean intent extra
 * picks which one, and it defaults to the privacy policy. The chosen raw resource is read whole
 * into a string before it is handed to the WebView.
 */
package com.zenvalor.truthordare.ui.privacyPolicy;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import com.zenvalor.truthordare.R;

import databinding.PrivacyBinding;

import factory.ViewModelInitializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlin.LazyKt;

import members.ActivityClickListener;

import settings.SettingsViewModel;

public final class PrivacyActivity extends BaseActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(15, this));
    /**
     * Stays true when there is no intent or when the extra is absent, so the privacy policy is the
     * fallback.
     */
    public boolean isPrivacy = true;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            this.isPrivacy = intent.getBooleanExtra("extra_is_privacy", true);
        }

        ((PrivacyBinding) getBinding()).backButton.setOnClickListener(new ActivityClickListener(this, 1));
        if (this.isPrivacy) {
            ((PrivacyBinding) getBinding()).webView.loadData(readRawResource(R.raw.privacy_policy), "text/html", "utf-8");
        } else {
            ((PrivacyBinding) getBinding()).webView.loadData(readRawResource(R.raw.terms_of_use), "text/html", "utf-8");
        }
    }

    /**
     * Reads the resource one byte at a time until read returns -1 at end of stream, then turns the
     * collected bytes into a string. On an IOException it logs the trace and returns whatever
     * bytes were read before the failure, which may be an empty string.
     */
    public final String readRawResource(int resId) {
        InputStream openRawResource = getResources().openRawResource(resId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            for (int read = openRawResource.read(); read != -1; read = openRawResource.read()) {
                byteArrayOutputStream.write(read);
            }
            openRawResource.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // toString decodes with the platform default charset, which is UTF-8 on Android.
        return byteArrayOutputStream.toString();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // missingId follows the lookup in progress, so the thrown message names the first required
        // view that is absent.
        int missingId = R.id.backButton;
        ImageView backButton = (ImageView) findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.webView;
            WebView webView = (WebView) findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one.
                return new PrivacyBinding((LinearLayout) inflate, backButton, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
