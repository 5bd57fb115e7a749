/*
 * Shows a bottom sheet listing the contacts passed in the launching intent, lets the user pick
 * some, and sends invitations for the picked ones through SendEmailViewModel. onCreate injects the
 * factory, registers the response observer, then builds the sheet. The Done button turns the
 * adapter's selected contacts into name and email request objects and sends them with the saved
 * token. A success response is toasted, and a meta code of 200 closes the sheet and the activity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.GmailContactModel;
import com.garletix.worldnoor.model.GoogleContactRequestModel;
import com.garletix.worldnoor.ui.adapter.GmailContactsAdapter;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.SendEmailViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailActivity extends BaseActivity {
    public final String TAG = SendEmailActivity.class.getName();
    /**
     * Created in onCreate; both the response observer and onDestroy dismiss it.
     */
    public BottomSheetDialog inviteGmailContactsBottomSheetDialog;
    public ArrayList<GmailContactModel> allContactList;
    public static final int DEFAULT_VALUE = 0;
    public SendEmailViewModel viewModel;
    @Inject
    public ViewModelFactory viewModeFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_gmail);

        // Manual dependency injection from the application component
        Context appContext = MyApplication.appContext;
        // Must run before the ViewModelProvider line, which reads the viewModeFactory field that
        // this call fills.
        MyApplication.AppHelper.getAppComponent(this).inject(this);

        viewModel = new ViewModelProvider(this, viewModeFactory).get(SendEmailViewModel.class);
        // Every SUCCESS emission toasts the server message, but only a meta code of 200 closes the
        // sheet and finishes; other codes leave the sheet open, and statuses other than SUCCESS
        // are ignored here.
        viewModel.sendInviteToEmailsResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) {
                Globals.toast(this, response.getData().getMeta().getMessage());
                if (response.getData().getMeta().getCode() == 200) {
                    inviteGmailContactsBottomSheetDialog.dismiss();
                    finish();
                }
            }
        });

        // The launcher must put the contacts under this key; if the extra is absent, checkNotNull
        // throws a NullPointerException and onCreate stops.
        allContactList = getIntent().getParcelableArrayListExtra("key_contacts_array");
        Intrinsics.checkNotNull(allContactList);

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_gmail_contacts, null);
        inviteGmailContactsBottomSheetDialog = new BottomSheetDialog(this);
        inviteGmailContactsBottomSheetDialog.setContentView(view);

        AppCompatTextView tvTitle = inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(getString(R.string.invite_your_friends));
        }

        AppCompatTextView tvDone = inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone);
        if (tvDone != null) {
            tvDone.setVisibility(View.VISIBLE);
        }

        RecyclerView rvCountries1 = inviteGmailContactsBottomSheetDialog.findViewById(R.id.rvCountries1);
        // The adapter holds the selection state that the Done handler reads later, so that lambda
        // captures this same instance.
        GmailContactsAdapter adapter = new GmailContactsAdapter(this, allContactList);
        if (rvCountries1 != null) {
            rvCountries1.setLayoutManager(new LinearLayoutManager(this));
            rvCountries1.setAdapter(adapter);
        }

        if (tvDone != null) {
            tvDone.setOnClickListener(v -> {
                // Maps each selected contact to one request entry, e.g. two checked rows give two
                // GoogleContactRequestModel entries; with nothing selected an empty list is still
                // sent.
                ArrayList<GoogleContactRequestModel> emails = new ArrayList<>();
                for (GmailContactModel contact : adapter.getListOfSelectedContacts()) {
                    emails.add(new GoogleContactRequestModel(contact.getName(), contact.getEmail()));
                }
                HashMap<String, String> params = new HashMap<>();
                // String.valueOf turns a missing token into the text "null" rather than failing.
                params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                viewModel.hitSendInviteToEmails(params, emails);
            });
        }
        inviteGmailContactsBottomSheetDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity when it is destroyed
        // without a 200 response, such as on back or rotation.
        if (inviteGmailContactsBottomSheetDialog != null) {
            inviteGmailContactsBottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }
}
