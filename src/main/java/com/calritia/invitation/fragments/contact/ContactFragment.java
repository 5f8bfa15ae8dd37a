/*
 * Shows a contact page bundled with the app's assets inside a WebView. onCreateView inflates the
 * layout and creates a progress overlay over that view. It sets the WebView to a transparent
 * background with software rendering and JavaScript enabled. Page-load callbacks go to
 * ContactWebViewClient, which shows and hides the overlay through this fragment's progressOverlay
 * field.
 */
package com.calritia.invitation.fragments.contact;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.invitesu.invitation.R;
import com.calritia.invitation.util.ProgressOverlay;

/**
 * @category This class shows the contact us information
 * 
 */
public final class ContactFragment extends Fragment {
    /**
     * Package-visible so ContactWebViewClient can show and hide it. It must be assigned before the
     * page load starts, because the client's callbacks read it.
     */
    ProgressOverlay progressOverlay ;
    private WebView webView;

	/**
	 * On creating view of contact screen set all the data on views
	 * 
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_contact_new, container,
				false);
		// Created before the client is attached and loadUrl runs, so onPageStarted finds it
		// already set.
		progressOverlay= new ProgressOverlay(getActivity(),view);
		webView = (WebView) view.findViewById(R.id.wv_contact_us);
		WebSettings webSettings = webView.getSettings();
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		webSettings.setJavaScriptEnabled(true);
		// The client keeps a reference to this fragment so its load callbacks can reach the
		// overlay.
		webView.setWebViewClient(new ContactWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/contact/index.html");
		return view;
	}
}
