/*
 * Shows the app's supported languages in a list sorted by language code and hands the one the user
 * taps back to the calling activity. onCreate inflates the data-bound layout, sets up the action
 * bar, then builds the adapter from the sorted list, the current application language and a tap
 * listener. On a tap the listener returns the language's name and code under key_lang_name and
 * key_lang_code with RESULT_OK and finishes. The up button and the layout's back button close the
 * screen without setting a result.
 */
package com.garletix.worldnoor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.databinding.ActivityNewSelectLanguageBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.garletix.worldnoor.ui.adapter.AdapterForLanguages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.Language;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class NewSelectLanguageActivity extends BaseActivity {

    public ActivityNewSelectLanguageBinding binding;

    public AdapterForLanguages languageAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_new_select_language);
        // Throws if data binding returned null, so binding is non-null from here on.
        Intrinsics.checkNotNullExpressionValue(dataBinding,  "setContentView(this, R.l\u2026vity_new_select_language)");
        binding =  (ActivityNewSelectLanguageBinding)dataBinding;
        androidx.appcompat.app.ActionBar actionBar =  getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar actionBar1 = getSupportActionBar();
        if(actionBar1 != null)
            actionBar1.setTitle(getString(R.string.select_language));
        ArrayList<Language> iterable = com.garletix.worldnoor.utils.Constant.INSTANCE.getSUPPORTED_APP_LANG();
        // Languages sorted by their language code
        List iterable1;
        // sortedWith returns a new list, so the shared constant list keeps its own order.
        iterable1 = CollectionsKt.sortedWith(iterable, new LanguageCodeComparator<>());
        // The current language is passed to the adapter and also decides right-to-left handling
        // below.
        String s = String.valueOf(getSharedPrefsHelper().getApplicationLanguage());
        class LanguageSelectListener extends Lambda implements kotlin.jvm.functions.Function1 {

            @Override
            public Object invoke(Object obj)
            {
                Language language = (Language)((Language) (obj));
                Intent intent = new Intent();
                intent.putExtra("key_lang_name", language.getLanguage());
                intent.putExtra("key_lang_code", language.getLangCode());
                obj = NewSelectLanguageActivity.this;
                // -1 is Activity.RESULT_OK, so the caller sees a successful result carrying both
                // extras.
                setResult(-1, intent);
                ((Activity) (obj)).finish();
                return Unit.INSTANCE;
            }

            LanguageSelectListener() {
                super(1);
            }
        }

        // The adapter must exist before it is attached to rvLanguage below.
        languageAdapter = new AdapterForLanguages(iterable1, s, new LanguageSelectListener());

        binding.rvLanguage.setLayoutManager( new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(languageAdapter);

        // For a right-to-left language the back button is turned 180 degrees so its arrow points
        // the other way.
        if(Globals.isLanguageRightToLeft(s))
        {
            binding.backBtn.setRotation(180F);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem) {
        int i = menuitem.getItemId();
        if(android.R.id.home  == i)
        {
            finish();
        }
        // The superclass still runs after finish(), and its result is what the menu framework
        // receives.
        return super.onOptionsItemSelected(menuitem);
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view,  "view");
        int i = view.getId();
        // Presumably wired from the layout's onClick attribute; only backBtn is handled, and other
        // views are ignored.
        if(R.id.backBtn ==  i)
        {
            onBackPressed();
        }
    }

}
