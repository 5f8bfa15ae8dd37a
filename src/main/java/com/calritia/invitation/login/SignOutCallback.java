package com.calritia.invitation.login;

import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

final class SignOutCallback implements x {

    final GoogleLogin owner;

    SignOutCallback(GoogleLogin owner) {
        this.owner = owner;
    }

    @Override
    public final void a(w result) {}
}
