package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.r2;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.il.b0;
import com.microsoft.clarity.mj.s;
import com.microsoft.clarity.mk.j2;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

/**
 * Screen that requests the user's contact groups once, on creation; the results arrive through the
 * observer on viewModel.c.
 */
public final class ContactGroupsActivity extends BaseActivity {
    public b0 viewModel;
    public s binding;
    public final String TAG = "ContactGroupsActivity";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding2 = e.d(this, R.layout.activity_contact_groups);
        k.f(binding2, "setContentView(this, R.l….activity_contact_groups)");
        this.binding = (s) binding2;

        com.microsoft.clarity.nj.s component = (com.microsoft.clarity.nj.s) MyApplication.Companion.getAppComponent(this);
        resources = o.a(component.a_4);

        sharedPrefsHelper = component.d.get();

        AppDatabase database = component.e.get();
        f0 factory = component.a();
        b0 viewModel2 = new ViewModelProvider(getViewModelStore(), factory).get(b0.class);
        // binding and viewModel were just assigned, so the else branches ending in throw null run
        // only if those calls returned null.
        this.viewModel = viewModel2;
        s sVar = this.binding;
        if (sVar != null) {
            if (viewModel2 != null) {
                sVar.Q();
                s sVar2 = this.binding;
                if (sVar2 != null) {
                    sVar2.O.setOnClickListener(new j2(0, this));
                    String valueOf = String.valueOf(getSharedPrefsHelper().b());
                    // N is turned 180 degrees when r.x holds for the stored b() value.
                    if (r.x(valueOf)) {
                        s sVar3 = this.binding;
                        if (sVar3 != null) {
                            sVar3.N.setRotation(180.0f);
                        } else {
                            k.n("binding");
                            throw null;
                        }
                    }
                    // The token-only request is sent only here, in onCreate. When offline, the
                    // no-internet message shows and no request is made, but the observer below is
                    // still attached.
                    if (r.y(this)) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                        b0 b0Var = this.viewModel;
                        if (b0Var != null) {
                            b0Var.b(hashMap);
                        } else {
                            k.n("viewModel");
                            throw null;
                        }
                    } else {
                        View findViewById = findViewById(android.R.id.content);
                        k.f(findViewById, "findViewById(android.R.id.content)");
                        r.S(findViewById, getString(R.string.noInternet));
                    }
                    b0 b0Var2 = this.viewModel;
                    if (b0Var2 != null) {
                        b0Var2.c.e(this, new r2(1, this));
                    } else {
                        k.n("viewModel");
                        throw null;
                    }
                } else {
                    k.n("binding");
                    throw null;
                }
            } else {
                k.n("viewModel");
                throw null;
            }
        } else {
            k.n("binding");
            throw null;
        }
    }
}
