/*
 * Links the contact WebView's page loading to ContactFragment's progress overlay. The overlay is
 * shown when a page starts and hidden when the page finishes or reports an error. Link navigation
 * stays inside the same WebView. onLoadResource is left empty.
 */
package com.calritia.invitation.fragments.contact;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calritia.invitation.util.AppLog;

final class ContactWebViewClient extends WebViewClient {
    final ContactFragment contactFragment;

    ContactWebViewClient(ContactFragment contactfragment){
        contactFragment = contactfragment;
    }
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		AppLog.logInfo("shouldOverrideUrlLoading");
		// The URL is loaded into this same view and true is returned, so the WebView itself, not
		// another app, handles each clicked link.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onLoadResource(WebView view, String url) {

	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		AppLog.logInfo("onLoadResource");
		// Reads the fragment's overlay directly, so the fragment must have created it before the
		// first load.
		contactFragment.progressOverlay.showInFragment();
		super.onLoadResource(view, url);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		AppLog.logInfo("onPageFinished");
		contactFragment.progressOverlay.hide();
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		AppLog.logInfo("error:");
		// Hides the overlay here as well, so a failed load does not leave it on screen.
		contactFragment.progressOverlay.hide();
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
