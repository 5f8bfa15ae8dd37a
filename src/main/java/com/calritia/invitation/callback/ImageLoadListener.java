/*
 * Image-loading listener built on SimpleImageLoadingListener that logs when a load starts and when
 * it completes, and ignores cancellation. It keeps the JWM item given at construction in a public
 * field. onLoadingStarted is final, so subclasses cannot change what happens at start.
 */
package com.calritia.invitation.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.util.AppLog;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoadListener extends SimpleImageLoadingListener {

    public static int retryLimit = 1;
    public JWM jwmItem;

    public ImageLoadListener(JWM jwmItem) {
        this.jwmItem = jwmItem;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        AppLog.logInfo("on start-----");
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
    @Override  
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        AppLog.logInfo("noo nono non on o");
    }
}
