/*
 * Receives the result of GoogleLogin.trySilentSignIn. onResult does nothing, so a silent sign-in
 * never completes a login by itself.
 */
package com.calritia.invitation.login;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class SilentSignInCallback implements ResultCallback {

    final GoogleLogin owner;

    SilentSignInCallback(GoogleLogin owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Result result) {}
}
