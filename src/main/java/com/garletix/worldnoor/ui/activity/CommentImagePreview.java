package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.mj.m;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Full-screen preview of one image whose location arrives as the "comment_image_intent_key" string
 * extra.
 */
public final class CommentImagePreview extends BaseActivity {
    public m binding;


    /**
     * Only the back icon is handled, and it acts like the system back action.
     */
    public final void onClick(View view) {
        k.g(view, "view");
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = e.d(this, R.layout.activity_comment_image_preview);
        k.f(contentView, "setContentView(this, R.l…ty_comment_image_preview)");
        this.binding = (m) contentView;
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        this.resources = o.a(component.a_4);
        this.sharedPrefsHelper = component.d.get();
        AppDatabase database = component.e.get();
        component.a();
        String stringExtra = getIntent().getStringExtra("comment_image_intent_key");
        // Without the extra, the screen opens with no image loaded and no error is raised.
        if (stringExtra != null) {
            boolean flag = r.a_4;
            m currentBinding = this.binding;
            if (currentBinding != null) {
                ImageView imageView = currentBinding.N;
                k.f(imageView, "binding.imageView");
                // Runs only once binding is set. The layout must therefore be inflated before this
                // point.
                r.E(this, stringExtra, imageView);
                return;
            }
            k.n("binding");
            throw null;
        }
    }

    public CommentImagePreview() {
        super();
        new LinkedHashMap<>();
    }
}
