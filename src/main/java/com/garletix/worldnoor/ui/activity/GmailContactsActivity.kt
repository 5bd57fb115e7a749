package com.garletix.worldnoor.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.garletix.worldnoor.R
import com.google.api.services.people.v1.GmailContacts
import com.garletix.worldnoor.model.GmailContactModel
import com.garletix.worldnoor.utils.BaseActivity

/**
 * Gathers the user's Google contacts and hands them to SendEmailActivity under
 * "key_contacts_array". Their names and addresses come from the Google People API (GmailContacts).
 */
class GmailContactsActivity : BaseActivity() {
    @JvmField
    var loadingDialog: Dialog? = null

    /** Receives the contacts once loaded, for the activity that asked. */
    class ContactsCallback(@JvmField val activity: GmailContactsActivity) {
        fun onContacts(contacts: ArrayList<GmailContactModel>) {
            Handler(Looper.getMainLooper()).post(DismissDialogTask(this))
            val intent = Intent(activity, SendEmailActivity::class.java)
            intent.putParcelableArrayListExtra("key_contacts_array", contacts)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_gmail)
        loadingDialog = Dialog(this).apply { show() }
        ContactsCallback(this).onContacts(ArrayList(GmailContacts.connections().map { GmailContactModel(it.name, it.email) }))
    }
}
