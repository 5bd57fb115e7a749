/*
 * Base activity that, on creation, has the app component inject its public fields and then reads
 * the stored application language into appLanguage. The two getters throw if their field was never
 * set, so they can only be used once injection in onCreate has run. Subclasses can call
 * setAppLanguage to switch the locale of this activity's resources.
 */
package com.garletix.worldnoor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.garletix.worldnoor.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.di.MyApplication;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    public Resources resource;
    public AppDatabase database;
    public SharedPrefsHelper sharedPrefsHelper;
    public String appLanguage="";
    /**
     * Changes the Configuration returned by getResources and writes it back with the current
     * display metrics. The code is lowercased with Locale.ROOT, so "EN" becomes "en" on any device
     * locale.
     */
    public final void setAppLanguage(String language) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration conf = getResources().getConfiguration();
        conf.setLocale(new Locale(language.toLowerCase(Locale.ROOT)));
        getResources().updateConfiguration(conf, dm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context appContext = MyApplication.appContext;
        // Injection must come before the next line, because getSharedPrefsHelper throws while
        // sharedPrefsHelper is still null.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        // Appending "" turns a null stored language into the text "null", not an empty string.
        appLanguage=getSharedPrefsHelper().getApplicationLanguage()+"";
        System.out.println("appLanguage: "+appLanguage);
    }

    /**
     * Never returns null. An unset field ends in an exception after Intrinsics.throwUninitializedPropertyAccessException receives the field name.
     */
    public final Resources getResource() {
        Resources res = this.resource;
        if (res == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        return res;
    }

    public final SharedPrefsHelper getSharedPrefsHelper() {
        SharedPrefsHelper prefsHelper = this.sharedPrefsHelper;
        if (prefsHelper != null) {
            return prefsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsHelper");
        // Unreachable, since the call above always throws; it only gives the compiler an exit from
        // the method.
        throw null;
    }
}
