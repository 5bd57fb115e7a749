/*
 * Shows the user's contact groups in a vertical list. onCreate binds the layout, injects the
 * factory, gets ContactGroupsViewModel and wires the back row. When online, it requests the groups
 * with the stored token, then observes the response to fill rvContactGroups with a
 * ContactGroupsAdapter. The nested null checks only guard the binding and view model fields; if
 * either is missing, they throw Kotlin's uninitialized-property exception.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityContactGroupsBinding;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.ui.adapter.ContactGroupsAdapter;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.ContactGroupsViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ContactGroupsActivity extends BaseActivity {
    public ContactGroupsViewModel viewModel;
    public ActivityContactGroupsBinding binding;
    /**
     * Filled by the inject call in onCreate, which must run before the ViewModelProvider is built.
     */
    @Inject
    public ViewModelFactory viewModeFactory;
    public final String TAG = "ContactGroupsActivity";

    /**
     * The request is sent before the observer is registered. LiveData hands its latest value to an
     * observer once it becomes active, so a response posted in between is still shown.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_contact_groups);
        Intrinsics.checkNotNullExpressionValue(binding2, "setContentView(this, R.l….activity_contact_groups)");
        this.binding = (ActivityContactGroupsBinding) binding2;

        MyApplication.Companion.getAppComponent(this).inject(this);
        ContactGroupsViewModel viewModel2 = new ViewModelProvider(getViewModelStore(), viewModeFactory).get(ContactGroupsViewModel.class);
        this.viewModel = viewModel2;
        ActivityContactGroupsBinding sVar = this.binding;
        if (sVar != null) {
            if (viewModel2 != null) {
                // Flushes pending data-binding updates now rather than at the next frame.
                sVar.executePendingBindings();
                ActivityContactGroupsBinding sVar2 = this.binding;
                if (sVar2 != null) {
                    // Tapping llBack closes the screen.
                    sVar2.getRoot().findViewById(R.id.llBack).setOnClickListener(v -> finish());
                    // When no language is stored, String.valueOf gives the text "null", and that
                    // is what reaches the right-to-left check.
                    String valueOf = String.valueOf(getSharedPrefsHelper().getApplicationLanguage());
                    // ivBack is turned 180 degrees when Globals.isLanguageRightToLeft holds for the stored language.
                    if (Globals.isLanguageRightToLeft(valueOf)) {
                        ActivityContactGroupsBinding sVar3 = this.binding;
                        if (sVar3 != null) {
                            sVar3.getRoot().findViewById(R.id.ivBack).setRotation(180.0f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // When offline, no request is made and only the no-internet snackbar appears,
                    // so the list stays empty.
                    if (Globals.isNetworkAvailable(this)) {
                        HashMap hashMap = new HashMap();
                        // Only the token is sent; no filter or page goes with it.
                        hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        ContactGroupsViewModel b0Var = this.viewModel;
                        if (b0Var != null) {
                            b0Var.hitContactGroupsApi(hashMap);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        View findViewById = findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
                        Globals.showSnackBarMsg(findViewById, getString(R.string.noInternet));
                    }
                    ContactGroupsViewModel b0Var2 = this.viewModel;
                    if (b0Var2 != null) {
                        b0Var2.contactGroupsResponse().observe(this, response -> {
                            // Non-success statuses, and responses missing either data level, are
                            // ignored and leave the list as it was.
                            if (response.getStatus() == Status.SUCCESS && response.getData() != null && response.getData().getData() != null) {
                                RecyclerView list = findViewById(R.id.rvContactGroups);
                                // Each qualifying response sets a new layout manager and adapter.
                                list.setLayoutManager(new LinearLayoutManager(this));
                                list.setAdapter(new ContactGroupsAdapter(this, response.getData().getData()));
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
