package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.w2;
import com.microsoft.clarity.fl.e0;
import com.microsoft.clarity.hi.l;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.f;
import com.microsoft.clarity.mj.e;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.wk.w6;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Screen where the user verifies by email or SMS, or skips verification. Each choice sends the
 * stored token with its request.
 */
public final class AuthenticateActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public final String tag;
    public e binding;
    public f viewModel;

    public AuthenticateActivity() {
        super();
        new LinkedHashMap<>();
        tag = "AuthenticateActivity";
    }

    /**
     * type is sent to the server unchanged. onClick only ever passes "email" or "phone".
     */
    public final void sendVerificationCode(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        String token = getSharedPrefsHelper().i();
        k.d(token);
        hashMap.put("token", token);
        hashMap.put("type", type);

        f viewModel2 = getViewModel();
        g repository = viewModel2.a;
        repository.getClass();
        com.microsoft.clarity.qo.k request = repository.a_4.A1("application/json", "Bearer YOUR_API_TOKEN", hashMap).j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
        w6 subscribeHook = new w6(1, viewModel2);
        com.microsoft.clarity.fo.e single = new d<>(request, subscribeHook);
        l onSuccess = new l(2, viewModel2);
        com.microsoft.clarity.ck.a onError = new com.microsoft.clarity.ck.a(viewModel2, 1);
        com.microsoft.clarity.no.f observer = new com.microsoft.clarity.no.f<>(onSuccess, onError);
        single.d(observer);
        viewModel2.d.b(observer);
    }

    /**
     * Dispatches by view id. Clicks on any view other than the three ids below do nothing.
     */
    public final void onClick(View view) {
        k.g(view, "view");
        int id = view.getId();
        // Skipping sends skip_verification "1" with the token instead of requesting a code.
        if (id == R.id.skipVerification) {
            HashMap hashMap = new HashMap();
            String token = getSharedPrefsHelper().i();
            k.d(token);
            hashMap.put("token", token);
            hashMap.put("skip_verification", "1");
            f viewModel2 = getViewModel();
            com.microsoft.clarity.qo.k request = viewModel2.a.l(hashMap).j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
            com.microsoft.clarity.il.d subscribeHook = new com.microsoft.clarity.il.d(viewModel2, 0);
            com.microsoft.clarity.fo.e single = new d<>(request, subscribeHook);
            com.microsoft.clarity.il.e onSuccess = new com.microsoft.clarity.il.e(viewModel2, 0);
            w2 onError = new w2(1, viewModel2);
            com.microsoft.clarity.no.f observer = new com.microsoft.clarity.no.f<>(onSuccess, onError);
            single.d(observer);
            viewModel2.d.b(observer);
        } else if (id == R.id.verifyByEmail) {
            sendVerificationCode("email");
        } else if (id == R.id.verifyBySms) {
            sendVerificationCode("phone");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = com.microsoft.clarity.c1.e.d(this, R.layout.activity_authenticate);
        k.f(contentView, "setContentView(this, R.l…ut.activity_authenticate)");
        this.binding = (e) contentView;
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        this.resources = o.a(component.a_4);
        this.sharedPrefsHelper = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();
        // Passing getViewModelStore() gives the same view model instance as passing the activity
        // itself.
        f model = new ViewModelProvider(getViewModelStore(), factory).get(f.class);
        k.g(model, "<set-?>");
        this.viewModel = model;
        e currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        currentBinding.Q(getViewModel());
        f viewModel2 = getViewModel();
        // Saved preferences are copied into the view model on every creation, so a recreated
        // screen picks up the current stored values.
        String savedValue = getSharedPrefsHelper().c();
        k.d(savedValue);
        viewModel2.b = savedValue;
        f viewModel3 = getViewModel();
        e0 sharedPrefsHelper = getSharedPrefsHelper();
        // A preference that was never saved reads as the empty string given as the default here.
        String savedPreference = sharedPrefsHelper.a(sharedPrefsHelper.e, "");
        k.d(savedPreference);
        viewModel3.c = savedPreference;
        getViewModel().e.e(this, new com.microsoft.clarity.hk.c(1, this));
        getViewModel().f.e(this, new com.microsoft.clarity.hk.d(1, this));
    }

    /**
     * Valid only after onCreate has assigned viewModel. An earlier call ends in an exception
     * instead of returning null.
     */
    public final f getViewModel() {
        f fVar = this.viewModel;
        if (fVar != null) {
            return fVar;
        }
        k.n("viewModel");
        throw null;
    }

}
