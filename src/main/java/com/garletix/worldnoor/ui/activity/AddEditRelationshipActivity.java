package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c4.h;
import com.microsoft.clarity.ck.j;
import com.microsoft.clarity.h.e;
import com.microsoft.clarity.hs.d0;
import com.microsoft.clarity.il.t0;
import com.microsoft.clarity.il.u0;
import com.microsoft.clarity.mk.i;
import com.microsoft.clarity.mk.l;
import com.microsoft.clarity.mk.m;
import com.microsoft.clarity.mk.n;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Form for adding or editing a relationship. A Relationship in the "android.intent.extra.USER"
 * extra switches it to edit mode, including the creation date. No extra, or a value of another
 * type, gives the empty add form.
 */
public final class AddEditRelationshipActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public com.microsoft.clarity.mj.c binding;
    public final com.microsoft.clarity.g.c<Intent> resultLauncher;
    public u0 viewModel;


    public AddEditRelationshipActivity() {
        super();
        new LinkedHashMap<>();
        // Must be registered in the constructor, because the ActivityResult API requires
        // registration before the activity is STARTED.
        com.microsoft.clarity.g.c<Intent> registerForActivityResult = registerForActivityResult(new e(), new j(1, this));
        k.f(registerForActivityResult, "registerForActivityResul…?.user_id\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body is wrapped so the checked ParseException from the date parse below can
        // leave onCreate, which cannot declare it. The exception is rethrown unchanged.
        try {
            super.onCreate(bundle);
            ViewDataBinding contentView = com.microsoft.clarity.c1.e.d(this, R.layout.activity_add_edit_relationship);
            k.f(contentView, "setContentView(this, R.l…ty_add_edit_relationship)");
            this.binding = (com.microsoft.clarity.mj.c) contentView;
            Context appContext = MyApplication.appContext;
            s component = (s) MyApplication.Companion.getAppComponent(this);
            this.resources = o.a(component.a_4);
            this.sharedPrefsHelper = component.d.get();
            AppDatabase database = component.e.get();
            f0 factory = component.a();
            u0 model = new ViewModelProvider(this, factory).get(u0.class);
            this.viewModel = model;
            if (model == null) {
                k.n("viewModel");
                throw null;
            }
            // String.valueOf gives the text "null" when no id is stored, instead of throwing.
            String userId = String.valueOf(getSharedPrefsHelper().i());
            d0 scope = h.k(model);
            t0 loadTask = new t0(model, userId, null);
            com.microsoft.clarity.g0.a.n(scope, model.o, 0, loadTask, 2);
            Serializable serializableExtra = getIntent().getSerializableExtra("android.intent.extra.USER");
            // A missing extra, or one that is not a Relationship, gives null and keeps add mode.
            Relationship relationship = serializableExtra instanceof Relationship ? (Relationship) serializableExtra : null;
            com.microsoft.clarity.mj.c currentBinding;
            u0 currentViewModel;
            // Pre-fill the form when an existing relationship is being edited
            if (relationship != null) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    k.n("mBinding");
                    throw null;
                }
                currentBinding.T.setText("Edit Relationship");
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
                currentBinding.S.setText(relationship.getStatusDescription());
                currentBinding = this.binding;
                if (currentBinding == null) {
                    k.n("mBinding");
                    throw null;
                }
                String privacyStatus = relationship.getPrivacyStatus();
                // A null privacy status shows and stores "Public", keeping the label and the view
                // model in step.
                currentBinding.U.setText(privacyStatus == null ? "Public" : privacyStatus);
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
                currentViewModel.j = relationship.getStatusId();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    k.n("mBinding");
                    throw null;
                }
                User user = relationship.getUser();
                com.garletix.worldnoor.R.setText(user != null ? user.getFirstname() : null);
                currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    k.n("viewModel");
                    throw null;
                }
                User user2 = relationship.getUser();
                // Without a user, the name is left blank and k_3 is null.
                currentViewModel.k_3 = user2 != null ? Integer.valueOf(user2.getId()) : null;
                String relationshipCreationDate = relationship.getRelationshipCreationDate();
                if (relationshipCreationDate != null) {
                    // Convert the stored creation date to the yyyy-MM-dd form used by the form
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date parse = simpleDateFormat.parse(relationshipCreationDate);
                    if (parse != null) {
                        String format = simpleDateFormat2.format(parse);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            k.n("mBinding");
                            throw null;
                        }
                        currentBinding.O.setText(format);
                        currentViewModel = this.viewModel;
                        if (currentViewModel == null) {
                            k.n("viewModel");
                            throw null;
                        }
                        // O and l get the same yyyy-MM-dd text. When there is no creation date,
                        // both keep their defaults.
                        currentViewModel.l = format;
                    }
                }
            }
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            // Listeners and observers are attached in both modes, after the prefill, so prefilled
            // values are in place before any of them runs.
            currentBinding.S.setOnClickListener(new com.microsoft.clarity.mk.k(this, 0));
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            com.garletix.worldnoor.R.setOnClickListener(new l(0, this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            currentBinding.O.setOnClickListener(new m(0, this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            currentBinding.U.setOnClickListener(new n(0, this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            currentBinding.P.setOnClickListener(new com.microsoft.clarity.mk.o(0, this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("mBinding");
                throw null;
            }
            currentBinding.N.setOnClickListener(new com.microsoft.clarity.mk.p(this, 0));
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            currentViewModel.d.e(this, new i(0, this));
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            currentViewModel.g.e(this, new com.microsoft.clarity.mk.j(0, this));
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                k.n("viewModel");
                throw null;
            }
            currentViewModel.i.e(this, new com.microsoft.clarity.bk.d0(1, this));
        } catch (Throwable throwable) {
            // The RuntimeException return type only lets this be written as a throw statement.
            // sneakyThrow always throws and never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and cannot fail at run time. The original
        // throwable is thrown as is, checked or not.
        throw (T) thrown;
    }
}
