/*
 * Click handler for the contact form's submit button: it reads the three fields, requires an email
 * or a phone number, rejects a malformed email, then hides the keyboard and starts the send on the
 * owning ContactDialog.
 */
package com.calritia.invitation.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

final class ContactSubmitListener implements View.OnClickListener {

    final ContactDialog owner;
    final EditText emailField;
    final EditText phoneField;
    final EditText nameField;

    ContactSubmitListener(final ContactDialog owner, final EditText emailField, final EditText
            phoneField, final EditText nameField) {
        this.owner = owner;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.nameField = nameField;
    }

    @Override
    public final void onClick(View view) {
        // Values are trimmed and stored on the owner even when validation fails, and sendEnquiry
        // later reads exactly these strings.
        owner.email = emailField.getText().toString().trim();
        owner.phone = phoneField.getText().toString().trim();
        owner.name = nameField.getText().toString().trim();
        // A name alone is not enough, and whitespace-only entries count as empty after trimming.
        if (owner.email.equals("") && owner.phone.equals("")) {
            Toast.makeText(owner.activity, "Please enter either email or phone number.", Toast
                    .LENGTH_SHORT).show();
        } else {
            // An email, when given, must be valid; a phone number alone is enough.
            if (!owner.email.equals("") && !isValidEmail(owner.email)) {
                Toast.makeText(owner.activity, "Please enter a valid email address.", Toast
                        .LENGTH_SHORT).show();
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) owner.activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The email field's window token identifies the popup window whose soft keyboard
                // should close.
                inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
                owner.sendEnquiry();
            }
        }
    }

    /**
     * Empty input fails before the regex runs; otherwise Android's EMAIL_ADDRESS pattern must
     * match the whole string.
     */
    boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
                .matches();
    }
}
