package com.garletix.worldnoor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.mj.z1;
import com.microsoft.clarity.mp.y;
import com.microsoft.clarity.np.u;
import com.microsoft.clarity.rk.e;
import com.microsoft.clarity.zp.k;
import com.microsoft.clarity.zp.l;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.Language;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a language and hands the choice back to the calling activity as a result,
 * instead of applying it here.
 */
public final class NewSelectLanguageActivity extends BaseActivity {

    public z1 binding;

    public e languageAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_new_select_language);
        k.f(dataBinding,  "setContentView(this, R.l\u2026vity_new_select_language)");
        binding =  (z1)dataBinding;
        com.microsoft.clarity.j.a actionBar =  getSupportActionBar();
        if(actionBar != null)
            actionBar.n(true);
        com.microsoft.clarity.j.a actionBar1 = getSupportActionBar();
        if(actionBar1 != null)
            actionBar1.r(getString(R.string.select_language));
        ArrayList<Language> iterable = com.microsoft.clarity.fl.c.b;
        // Languages sorted by their language code
        List iterable1;
        iterable1 = u.u0(new LanguageCodeComparator<>(), iterable);
        String s = String.valueOf(getSharedPrefsHelper().b());
        class LanguageSelectListener extends l implements com.microsoft.clarity.yp.l {

            @Override
            public Object invoke(Object obj)
            {
                Language language = (Language)((Language) (obj));
                Intent intent = new Intent();
                // Callers read the choice through the extras "key_lang_name" and "key_lang_code",
                // so these keys must match on both sides.
                intent.putExtra("key_lang_name", language.getLanguage());
                intent.putExtra("key_lang_code", language.getLangCode());
                obj = NewSelectLanguageActivity.this;
                // -1 is Activity.RESULT_OK. The result must be set before finish() so the caller
                // receives both extras.
                setResult(-1, intent);
                ((Activity) (obj)).finish();
                return y.a;
            }

            LanguageSelectListener() {
                super(1);
            }
        }

        languageAdapter = new e(iterable1, s, new LanguageSelectListener());

        binding.O.setLayoutManager( new LinearLayoutManager(this));
        binding.O.setAdapter(languageAdapter);

        boolean staticFlag = r.a_4;
        if(r.w(this))
        {
            binding.N.setRotation(180F);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem) {
        int i = menuitem.getItemId();
        // The action-bar up arrow closes the screen without setting a result, so the caller sees
        // it as cancelled.
        if(android.R.id.home  == i)
        {
            finish();
        }
        return super.onOptionsItemSelected(menuitem);
    }

    public final void onClick(View view) {
        k.g(view,  "view");
        int i = view.getId();
        // Only the view with id backBtn reacts; clicks from other views are ignored.
        if(R.id.backBtn ==  i)
        {
            onBackPressed();
        }
    }

}
