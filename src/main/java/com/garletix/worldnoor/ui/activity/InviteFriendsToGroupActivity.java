/*
 * Lets the user pick contacts from a list fetched from the server and invite them by email to a
 * group or a page. onCreate reads the target ids and mode from the intent extras, requests the
 * contacts with the saved token, wires the click listeners through init, and registers observers
 * for the contacts and invite responses. Taps on contact rows arrive through onContactSelected,
 * which keeps selectedContacts and each item's selected flag in step. The Done tap turns that
 * selection into one invite request, and a successful invite shows the server's message and closes
 * the screen.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityInviteFriendsToGroupBinding;
import com.garletix.worldnoor.listener.OnSelectContactListener;
import com.garletix.worldnoor.model.EmailModel;
import com.garletix.worldnoor.model.InviteByEmailRequestModel;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.ContactsViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ContactsData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class InviteFriendsToGroupActivity extends BaseActivity implements View.OnClickListener, OnSelectContactListener {
    public ActivityInviteFriendsToGroupBinding binding;
    public List<ContactsData> contacts;
    /**
     * Both ids start at -1, the same default onCreate uses when an extra is missing, so an id that
     * was never passed is sent as "-1".
     */
    public int groupId;
    /**
     * Set from the "isGroup" extra; false means the invite targets pageId.
     */
    public boolean groupMode;
    public int pageId;
    /**
     * Filled and emptied only by onContactSelected and read by the Done handler, so it holds the
     * currently checked contacts in the order they were tapped.
     */
    public final ArrayList<ContactsData> selectedContacts;
    public final String logTag;
    public ContactsViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;

    public InviteFriendsToGroupActivity() {
        new LinkedHashMap<>();
        logTag = "InviteFriendsToGroupActivity";

        selectedContacts = new ArrayList<>();
        groupId = -1;
        pageId = -1;
    }

    /**
     * Attaches this activity as click listener to the two back controls and Done, then applies the
     * saved language. Each access rechecks binding and throws the uninitialized-property exception
     * if it is still null, so init must run after onCreate has assigned the binding.
     */
    public final void init() {
        ActivityInviteFriendsToGroupBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.llBack.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.ivBack.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvDone.setOnClickListener(this);
        String language = String.valueOf(getSharedPrefsHelper().getApplicationLanguage());
        // For "ar", a right-to-left language, the back icon is turned 180 degrees so it points the
        // other way; every other language leaves it as laid out.
        if (Intrinsics.areEqual(language, "ar")) {
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.ivBack.setRotation(180.0F);
        }

        setAppLanguage(language);
    }

    @Override
    public final void onContactSelected(ContactsData item, AppCompatImageView checkBtn) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (!item.isSelected()) {
            selectedContacts.add(item);
            checkBtn.setVisibility(0);
            item.setSelected(true);
        } else {
            selectedContacts.remove(item);
            checkBtn.setVisibility(8);
            item.setSelected(false);
        }

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.llBack:
                finish();
                break;
            case R.id.tvDone:
                if (!selectedContacts.isEmpty()) {
                    // Collects one address per selected contact in selection order; a contact with
                    // no email contributes an empty string rather than being skipped, so the
                    // request has one entry per selected contact.
                    ArrayList<String> emails = new ArrayList<>();
                    Iterator<ContactsData> iterator = selectedContacts.iterator();
                    while (iterator.hasNext()) {
                        ContactsData contact = iterator.next();
                        String email = contact.getEmail();
                        if (email == null) {
                            email = "";
                        }

                        emails.add(email);
                    }

                    boolean hasNetwork = Globals.isNetworkAvailable(this);
                    if (hasNetwork) {
                        // Example: groupMode true with groupId 12 sends token and group_id "12";
                        // groupMode false with pageId 7 sends token and page_id "7".
                        final HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        // groupMode chooses the id key: group invites send group_id, page invites
                        // send page_id, and the other id is never sent.
                        if (groupMode) {
                            params.put("group_id", String.valueOf(groupId));
                        } else {
                            params.put("page_id", String.valueOf(pageId));
                        }
                        ArrayList<EmailModel> invitations = new ArrayList<>();
                        // Each address is wrapped in an EmailModel whose first argument is null,
                        // and the list becomes the request body while the token and id travel in
                        // params. The outcome arrives through the getInviteResponse observer
                        // registered in onCreate.
                        for (String email : emails) invitations.add(new EmailModel(null, email));
                        viewModel.hitInviteApi(params, new InviteByEmailRequestModel(invitations));
                    } else {
                        View contentView = findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(android.R.id.content)");
                        String message = getString(R.string.noInternet);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.noInternet)");
                        Globals.showSnackBarMsg(contentView, message);
                    }
                } else {
                    Toast.makeText(this, "Please select any account to invite", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends_to_group);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026_invite_friends_to_group)");
        binding = (ActivityInviteFriendsToGroupBinding) contentBinding;
        Context appContext = MyApplication.appContext;
        com.garletix.worldnoor.di.ViewModelFactory factory = MyApplication.Companion.getAppComponent(this).getViewModelFactory();

        viewModel = new ViewModelProvider(this, factory).get(ContactsViewModel.class);
        ActivityInviteFriendsToGroupBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ContactsViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                currentBinding.executePendingBindings();
                // Missing extras leave groupId and pageId at -1 and groupMode false, so the invite
                // then goes to a page.
                groupId = getIntent().getIntExtra("groupId", -1);
                pageId = getIntent().getIntExtra("pageId", -1);
                groupMode = getIntent().getBooleanExtra("isGroup", false);
                boolean hasNetwork = Globals.isNetworkAvailable(this);
                if (hasNetwork) {
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                    currentViewModel = viewModel;
                    if (currentViewModel != null) {
                        currentViewModel.hitContactsApi(params);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    View contentView = findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(android.R.id.content)");
                    String message = getString(R.string.noInternet);

                    Globals.showSnackBarMsg(contentView, message);
                }

                this.init();
                ContactsViewModel observedViewModel = viewModel;
                if (observedViewModel != null) {
                    // Registered after the request above; LiveData hands an active observer its
                    // latest value, so a response already set before this point is still
                    // delivered.
                    observedViewModel.contactsResponse().observe(this, response -> {
                        // The contacts to pick from; a failed load only shows its message.
                        if (response.getStatus() == Status.SUCCESS && response.getData() != null) {
                            contacts = response.getData().getData();
                        } else if (response.getStatus() == Status.ERROR && response.getError() != null) {
                            Globals.showAlertMessage(this, String.valueOf(response.getError().getMessage()));
                        }
                    });
                    observedViewModel = viewModel;
                    if (observedViewModel != null) {
                        // While loading, a progress dialog is shown and nothing else happens;
                        // every later state hides it first. Success shows the server's meta
                        // message and finishes the activity, any other state carrying an error
                        // shows an alert, and one without an error leaves the screen as it is.
                        observedViewModel.getInviteResponse().observe(this, response -> {
                            if (response.getStatus() == Status.LOADING) {
                                Globals.showProgressDialog(this);
                                return;
                            }
                            Globals.hideProgressDialog();
                            if (response.getStatus() == Status.SUCCESS && response.getData() != null) {
                                Globals.toast(this, response.getData().getMeta().getMessage());
                                finish();
                            } else if (response.getError() != null) {
                                Globals.showAlertMessage(this, String.valueOf(response.getError().getMessage()));
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    // Maps enum ordinals to switch indices.
    public static final class SelectionStateMappings {
        /**
         * Indexed by ordinal: entries 1 to 3 map to themselves, while entries 0 and 4 stay 0.
         */
        public static final int[] stateMapping;

        static {
            int[] mapping = new int[5];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            stateMapping = mapping;
        }
    }
}
