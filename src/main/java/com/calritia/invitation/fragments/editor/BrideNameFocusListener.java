/*
 * Capitalizes the first character of HomeFragment's bride name field each time that field loses
 * focus, and writes the result back into the field.
 */
package com.calritia.invitation.fragments.editor;

import android.text.TextUtils;
import android.view.View;

final class BrideNameFocusListener implements View.OnFocusChangeListener {
    final HomeFragment fragment;

    BrideNameFocusListener(HomeFragment editFragment) {
        fragment = editFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            String brideName = fragment.brideNameEdit.getText().toString();
            if (!TextUtils.isEmpty(brideName)) {
                // Only the first character is upper-cased, using the default locale. For example,
                // "anna" becomes "Anna" and "a" becomes "A". An empty field was already skipped
                // above.
                String capitalizedName = brideName.length() > 1
                        ? brideName.substring(0, 1).toUpperCase() + brideName.substring(1)
                        : brideName.substring(0, 1).toUpperCase();
                fragment.brideNameEdit.setText(capitalizedName);
            }
        }
    }
}
