package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.x;
import com.microsoft.clarity.c4.h;
import com.microsoft.clarity.dk.g;
import com.microsoft.clarity.h.e;
import com.microsoft.clarity.hs.d0;
import com.microsoft.clarity.il.s0;
import com.microsoft.clarity.il.u0;
import com.microsoft.clarity.k6.i;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.Relationship;
import com.garletix.worldnoor.model.User;
import com.garletix.worldnoor.utils.BaseActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Form for adding or editing a family member. A Relationship passed as the
 * "android.intent.extra.USER" extra switches it to edit mode. No extra, or a value of another
 * type, leaves the empty add form.
 */
public final class AddEditFamilyActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public final com.microsoft.clarity.g.c<Intent> resultLauncher;
    public com.microsoft.clarity.mj.a binding;
    public u0 viewModel;


    public AddEditFamilyActivity() {
        super();
        new LinkedHashMap<>();
        // Registered in the constructor because an activity result launcher must be registered
        // before the activity reaches STARTED. Registering later in the lifecycle throws.
        com.microsoft.clarity.g.c<Intent> registerForActivityResult = registerForActivityResult(new e(), new com.microsoft.clarity.i5.a(2, this));
        k.f(registerForActivityResult, "registerForActivityResul…?.user_id\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = com.microsoft.clarity.c1.e.d(this, R.layout.activity_add_edit_family);
        k.f(contentView, "setContentView(this, R.l…activity_add_edit_family)");
        this.binding = (com.microsoft.clarity.mj.a) contentView;
        Context appContext = MyApplication.appContext;
        // Fills the BaseActivity fields from the app component. This must happen before
        // getSharedPrefsHelper() is first used below.
        s component = (s) MyApplication.Companion.getAppComponent(this);
        this.resources = o.a(component.a_4);
        this.sharedPrefsHelper = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();
        // ViewModelProvider returns the same view model across configuration changes. The prefill
        // below therefore runs again on that same instance each time the activity is recreated.
        u0 model = new ViewModelProvider(this, factory).get(u0.class);
        this.viewModel = model;
        if (model == null) {
            k.n("viewModel");
            throw null;
        }
        // String.valueOf turns a null stored id into the text "null" instead of failing here.
        String userId = String.valueOf(getSharedPrefsHelper().i());
        d0 scope = h.k(model);
        s0 loadTask = new s0(model, userId, null);
        com.microsoft.clarity.g0.a.n(scope, model.o, 0, loadTask, 2);
        Serializable serializableExtra = getIntent().getSerializableExtra("android.intent.extra.USER");
        // Any extra that is not a Relationship gives null and keeps add mode.
        Relationship relationship = serializableExtra instanceof Relationship ? (Relationship) serializableExtra : null;
        com.microsoft.clarity.mj.a currentBinding;
        u0 currentViewModel;
        // Pre-fill the form when an existing relationship is being edited
        if (relationship != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            currentBinding.S.setText("Edit Family Member");
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            currentViewModel.n = relationship.getPartnershipId();
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            com.garletix.worldnoor.R.setText(relationship.getStatusDescription());
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            String privacyStatus = relationship.getPrivacyStatus();
            // A missing privacy status becomes "Public" both on screen and in the view model, so
            // the shown value and the stored value match.
            currentBinding.T.setText(privacyStatus == null ? "Public" : privacyStatus);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            String privacyStatus2 = relationship.getPrivacyStatus();
            if (privacyStatus2 == null) {
                privacyStatus2 = "Public";
            }
            currentViewModel.m = privacyStatus2;
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            // The view model holds the ids, while the views only show text.
            currentViewModel.j = relationship.getStatusId();
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            User user = relationship.getUser();
            currentBinding.Q.setText(user != null ? user.getFirstname() : null);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            User user2 = relationship.getUser();
            // A relationship without a user leaves the name blank and the user id null.
            currentViewModel.k_3 = user2 != null ? Integer.valueOf(user2.getId()) : null;
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("mBinding");
            throw null;
        }
        // Listeners and observers are attached in both modes, and only after the prefill above.
        // Any values copied from the extra are already in place when they first run.
        com.garletix.worldnoor.R.setOnClickListener(new com.microsoft.clarity.mk.a(0, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("mBinding");
            throw null;
        }
        currentBinding.Q.setOnClickListener(new i(1, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("mBinding");
            throw null;
        }
        currentBinding.T.setOnClickListener(new com.microsoft.clarity.bk.o(2, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("mBinding");
            throw null;
        }
        currentBinding.O.setOnClickListener(new g(1, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("mBinding");
            throw null;
        }
        currentBinding.N.setOnClickListener(new com.microsoft.clarity.dk.h(1, this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            k.n("viewModel");
            throw null;
        }
        currentViewModel.f_3.e(this, new com.microsoft.clarity.mk.b(0, this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            k.n("viewModel");
            throw null;
        }
        currentViewModel.h.e(this, new com.microsoft.clarity.mk.c(0, this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            k.n("viewModel");
            throw null;
        }
        currentViewModel.i.e(this, new x(1, this));
    }
}
