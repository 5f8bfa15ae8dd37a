/*
 * Timer tick that, from the Timer's background thread, posts a ContactRedrawTask to the owner's UI
 * thread.
 */
package com.calritia.invitation.contact;

import java.util.TimerTask;

final class ContactTimerTask extends TimerTask
{
    final ContactDialog owner;

    ContactTimerTask(ContactDialog owner){
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.runOnUiThread(new ContactRedrawTask(this));
    }
}
