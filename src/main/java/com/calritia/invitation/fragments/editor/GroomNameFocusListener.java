/*
 * Capitalizes the first character of HomeFragment's groom name field each time that field loses
 * focus, and writes the result back into the field.
 */
package com.calritia.invitation.fragments.editor;

import android.text.TextUtils;
import android.view.View;

final class GroomNameFocusListener implements View.OnFocusChangeListener {
    final HomeFragment fragment;

    GroomNameFocusListener(HomeFragment editFragment) {
        fragment = editFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            String groomName = fragment.groomNameEdit.getText().toString();
            if (!TextUtils.isEmpty(groomName)) {
                // Only the first character is upper-cased, using the default locale. For example,
                // "mark" becomes "Mark" and "m" becomes "M". An empty field was already skipped
                // above.
                String capitalizedName = groomName.length() > 1
                        ? groomName.substring(0, 1).toUpperCase()
                        + groomName.substring(1)
                        : groomName.substring(0, 1).toUpperCase();
                fragment.groomNameEdit.setText(capitalizedName);
            }
        }
    }
}
