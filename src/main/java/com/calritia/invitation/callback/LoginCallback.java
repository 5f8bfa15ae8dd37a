package com.calritia.invitation.callback;

public interface LoginCallback {
}
