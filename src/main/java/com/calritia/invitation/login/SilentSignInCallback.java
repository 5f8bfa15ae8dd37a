package com.calritia.invitation.login;

import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

final class SilentSignInCallback implements x {

    final GoogleLogin owner;

    SilentSignInCallback(GoogleLogin owner) {
        this.owner = owner;
    }

    @Override
    public final void a(w result) {}
}
