package com.calritia.invitation.callback;

import android.graphics.Bitmap;

import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.util.AppLog;

public class ImageLoadListener implements com.d.a.b.a.e {

    public static int retryLimit = 1;
    public JWM holder;

    public ImageLoadListener(JWM jwmItem) {
        this.holder = jwmItem;
    }

    @Override
    public final void a() {
        AppLog.logInfo("on start-----");
    }
    @Override
    public void b() {
    }
    @Override  
    public void a(Bitmap loadedBitmap) {
        AppLog.logInfo("noo nono non on o");
    }
}
