/*
 * Lists the user's contacts, optionally limited to one contact group, and can start group creation
 * from them. onCreate binds the layout, injects the factory and gets ContactsViewModel. It then
 * requests contacts with the stored token and an optional contact_group_id, hides the new-group
 * button unless asked for it, and calls init to wire clicks and the icon. Finally it observes the
 * response. A successful response is stored in contacts and shown in rvContacts. onClick either
 * closes the screen or opens SelectGroupConvoMembersActivity with that list.
 */
package com.garletix.worldnoor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.ui.adapter.ContactsAdapter;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.ContactsViewModel;
import com.garletix.worldnoor.databinding.ActivityContactsBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.model.ContactsResponse;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ContactsData;
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.D;
import com.garletix.worldnoor.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContactsActivity extends BaseActivity implements View.OnClickListener {
    public ContactsViewModel viewModel;
    public ActivityContactsBinding binding;
    /**
     * Filled by inject in onCreate, which must run before the ViewModelProvider is built.
     */
    public ViewModelFactory viewModeFactory;
    /**
     * Last loaded contacts. This stays null until the first successful response.
     */
    public List<ContactsData> contacts;
    public final String TAG = "ContactsActivity";

    /**
     * Sets the create-group icon, routes llBack, ivBack and newGroupButton to onClick, and applies
     * the stored language. It must run after onCreate sets binding; otherwise each access throws
     * Kotlin's uninitialized-property exception.
     */
    public final void init() {
        ActivityContactsBinding iconBinding = this.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Globals.setImage(this, R.drawable.ic_create_group, iconBinding.icon);
        ActivityContactsBinding uVar = this.binding;
        if (uVar != null) {
            uVar.llBack.setOnClickListener(this);
            ActivityContactsBinding uVar2 = this.binding;
            if (uVar2 != null) {
                uVar2.ivBack.setOnClickListener(this);
                ActivityContactsBinding uVar3 = this.binding;
                if (uVar3 != null) {
                    uVar3.newGroupButton.setOnClickListener(this);
                    // A missing language becomes the text "null" through String.valueOf and is
                    // still passed to setAppLanguage.
                    String valueOf = String.valueOf(getSharedPrefsHelper().getApplicationLanguage());
                    // Only the exact code "ar" turns the back arrow 180 degrees; any other stored
                    // language leaves it unrotated.
                    if (Intrinsics.areEqual(valueOf, "ar")) {
                        ActivityContactsBinding uVar4 = this.binding;
                        if (uVar4 != null) {
                            uVar4.ivBack.setRotation(180.0f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    setAppLanguage(valueOf);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The request goes out before init and before the observer is registered. LiveData passes its
     * latest value to the observer once it becomes active, so an early response is still
     * delivered.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
        Intrinsics.checkNotNullExpressionValue(binding2, "setContentView(this, R.layout.activity_contacts)");
        this.binding = (ActivityContactsBinding) binding2;

        MyApplication.Companion.getAppComponent(this).inject(this);
        ViewModelFactory factory = viewModeFactory;
        // Scoped to this activity's ViewModelStore, so the view model survives configuration
        // changes.
        ContactsViewModel viewModel2 = new ViewModelProvider(this, factory).get(ContactsViewModel.class);
        this.viewModel = viewModel2;
        ActivityContactsBinding uVar = this.binding;
        if (uVar != null) {
            if (viewModel2 != null) {
                uVar.executePendingBindings();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BaseBundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, and having no extras also gives 0, so 0
        // stands for no group.
        Integer groupId = extras != null ? extras.getInt("groupId") : 0;

        if (Globals.isNetworkAvailable(this)) {
            HashMap hashMap = new HashMap();
            hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            // The id is sent only when it is nonzero. For example, groupId 5 adds contact_group_id
            // "5", while 0 leaves the key out.
            if (groupId == null || groupId != 0) {
                hashMap.put("contact_group_id", String.valueOf(groupId));
            }
            D.d("Contacts", "groupID: " + groupId);
            ContactsViewModel d0Var = this.viewModel;
            if (d0Var != null) {
                d0Var.hitContactsApi(hashMap);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            View findViewById = findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
            Globals.showSnackBarMsg(findViewById, getString(R.string.noInternet));
        }
        BaseBundle extras2 = getIntent().getExtras();
        // A missing extra yields null, which String.valueOf turns into "null", so the button is
        // hidden. A stored string "null" hides it too, while any other value, such as "true",
        // keeps it shown.
        if (String.valueOf(extras2 != null ? extras2.getString("show_create_group") : null).equals("null")) {
            ActivityContactsBinding uVar2 = this.binding;
            if (uVar2 != null) {
                // 8 is View.GONE.
                uVar2.newGroupButton.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        init();
        ContactsViewModel d0Var2 = this.viewModel;
        if (d0Var2 != null) {
            d0Var2.contactsResponse().observe(this, response -> {
                // Contacts are listed and kept for group creation; a failed load only shows its message.
                if (response.getStatus() == Status.SUCCESS && response.getData() != null) {
                    contacts = response.getData().getData();
                    RecyclerView list = findViewById(R.id.rvContacts);
                    list.setLayoutManager(new LinearLayoutManager(this));
                    list.setAdapter(new ContactsAdapter(this, contacts));
                } else if (response.getStatus() == Status.ERROR && response.getError() != null) {
                    // String.valueOf turns a null message into the text "null".
                    Globals.showAlertMessage(this, String.valueOf(response.getError().getMessage()));
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * The back icon or back row closes the screen. newGroupButton opens
     * SelectGroupConvoMembersActivity with the loaded contacts under key_contact_list and then
     * closes this screen. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.ivBack || id == R.id.llBack) {
            finish();
        } else if (id != R.id.newGroupButton) {
            return;
        } else {
            Intent intent = new Intent(this, SelectGroupConvoMembersActivity.class);
            List<ContactsData> list = this.contacts;
            // If contacts have not loaded yet, the member picker starts without the list.
            if (list != null) {
                intent.putParcelableArrayListExtra("key_contact_list", (ArrayList) list);
            }
            startActivity(intent);
            // Because finish follows startActivity, returning from the member picker skips this
            // screen.
            finish();
            return;
        }
    }
}
