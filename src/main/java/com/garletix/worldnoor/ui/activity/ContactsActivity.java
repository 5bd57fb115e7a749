package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.il.d0;
import com.microsoft.clarity.mj.u;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ContactsData;
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists contacts, optionally limited to one contact group, and can pass the loaded list on to
 * group creation.
 */
public final class ContactsActivity extends BaseActivity implements View.OnClickListener {
    public d0 viewModel;
    public u binding;
    public List<ContactsData> contacts;
    public final String TAG = "ContactsActivity";

    /**
     * Must run after binding is set. Makes this activity the click handler for P, O and Q, turns O
     * by 180 degrees when the stored language is "ar", then applies that language.
     */
    public final void init() {
        u iconBinding = this.binding;
        if (iconBinding == null) {
            k.n("binding");
            throw null;
        }
        r.I(this, R.drawable.ic_create_group, iconBinding.N);
        u uVar = this.binding;
        if (uVar != null) {
            uVar.P.setOnClickListener(this);
            u uVar2 = this.binding;
            if (uVar2 != null) {
                uVar2.O.setOnClickListener(this);
                u uVar3 = this.binding;
                if (uVar3 != null) {
                    uVar3.Q.setOnClickListener(this);
                    String valueOf = String.valueOf(getSharedPrefsHelper().b());
                    if (k.b(valueOf, "ar")) {
                        u uVar4 = this.binding;
                        if (uVar4 != null) {
                            uVar4.O.setRotation(180.0f);
                        } else {
                            k.n("binding");
                            throw null;
                        }
                    }
                    setAppLanguage(valueOf);
                } else {
                    k.n("binding");
                    throw null;
                }
            } else {
                k.n("binding");
                throw null;
            }
        } else {
            k.n("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding2 = e.d(this, R.layout.activity_contacts);
        k.f(binding2, "setContentView(this, R.layout.activity_contacts)");
        this.binding = (u) binding2;

        s component = (s) MyApplication.Companion.getAppComponent(this);
        resources = o.a(component.a_4);

        sharedPrefsHelper = component.d.get();

        AppDatabase database = component.e.get();
        f0 factory = component.a();
        // Passing the activity as owner uses the same view model store as getViewModelStore().
        d0 viewModel2 = new ViewModelProvider(this, factory).get(d0.class);
        this.viewModel = viewModel2;
        u uVar = this.binding;
        if (uVar != null) {
            if (viewModel2 != null) {
                uVar.Q();
            } else {
                k.n("viewModel");
                throw null;
            }
        } else {
            k.n("binding");
            throw null;
        }
        BaseBundle extras = getIntent().getExtras();
        // getInt yields 0 when the key is absent, and a boxed int is never null, so 0 stands for
        // "no group given".
        Integer groupId = extras != null ? extras.getInt("groupId") : 0;

        if (r.y(this)) {
            HashMap hashMap = new HashMap();
            hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
            // Only a non-zero id adds contact_group_id, so group 0 and a missing extra both load
            // all contacts.
            if (groupId == null || groupId != 0) {
                hashMap.put("contact_group_id", String.valueOf(groupId));
            }
            com.microsoft.clarity.e2.a.d("Contacts", "groupID: " + groupId);
            d0 d0Var = this.viewModel;
            if (d0Var != null) {
                d0Var.b(hashMap);
            } else {
                k.n("viewModel");
                throw null;
            }
        } else {
            View findViewById = findViewById(android.R.id.content);
            k.f(findViewById, "findViewById(android.R.id.content)");
            r.S(findViewById, getString(R.string.noInternet));
        }
        BaseBundle extras2 = getIntent().getExtras();
        // String.valueOf turns a missing bundle or key into the text "null". As a result, Q stays
        // hidden unless the caller supplies show_create_group, and an extra whose value is
        // literally "null" hides it too.
        if (String.valueOf(extras2 != null ? extras2.getString("show_create_group") : null).equals("null")) {
            u uVar2 = this.binding;
            if (uVar2 != null) {
                uVar2.Q.setVisibility(8);
            } else {
                k.n("binding");
                throw null;
            }
        }
        // init runs after the request is sent and after Q's visibility is decided.
        init();
        d0 d0Var2 = this.viewModel;
        if (d0Var2 != null) {
            d0Var2.c.e(this, new com.microsoft.clarity.bk.a(1, this));
        } else {
            k.n("viewModel");
            throw null;
        }
    }

    @Override
    public void onClick(View v) {
        k.g(v, "v");
        int id = v.getId();
        if (id == R.id.ivBack || id == R.id.llBack) {
            finish();
        } else if (id != R.id.newGroupButton) {
            return;
        } else {
            Intent intent = new Intent(this, SelectGroupConvoMembersActivity.class);
            List<ContactsData> list = this.contacts;
            if (list != null) {
                // The cast requires contacts to be an ArrayList; any other List type throws
                // ClassCastException. Before the contacts are set, the intent carries no list.
                intent.putParcelableArrayListExtra("key_contact_list", (ArrayList) list);
            }
            startActivity(intent);
            // This screen closes, so pressing back in member selection does not return here.
            finish();
            return;
        }
    }
}
