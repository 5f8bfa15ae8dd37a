/*
 * Runs on the UI thread for each timer tick, invalidating the owner's spinner drawable and setting
 * it again as the progress icon background so it redraws.
 */
package com.calritia.invitation.contact;

final class ContactRedrawTask implements Runnable{
    final ContactTimerTask timerTask;

    ContactRedrawTask(ContactTimerTask timerTask){
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        timerTask.owner.spinnerDrawable.invalidateSelf();
        timerTask.owner.progressIcon.setBackgroundDrawable(timerTask.owner.spinnerDrawable);
    }
}
