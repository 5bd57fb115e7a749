/*
 * Runnable that hides the loading dialog of the GmailContactsActivity reached through the given
 * callback's activity field. It does nothing when that dialog is null or not showing.
 */
package com.garletix.worldnoor.ui.activity;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final GmailContactsActivity.ContactsCallback wrapper;

    public DismissDialogTask(GmailContactsActivity.ContactsCallback callback) {
        this.wrapper = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        GmailContactsActivity gmailContactsActivity = this.wrapper.activity;
        Dialog dialog = gmailContactsActivity.loadingDialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        gmailContactsActivity.loadingDialog.hide();
    }
}
