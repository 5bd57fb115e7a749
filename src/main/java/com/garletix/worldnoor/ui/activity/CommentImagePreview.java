/*
 * Shows one comment image. onCreate injects the activity, binds the layout and, when the intent
 * carries "comment_image_intent_key", passes that string and the image view to Globals.setImage.
 * Without the extra, the image view is left as the layout defines it. onClick reacts only to
 * ivBack, which behaves like the system back press.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.databinding.ActivityCommentImagePreviewBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

public final class CommentImagePreview extends BaseActivity {
    public ActivityCommentImagePreviewBinding binding;
    public ViewModelFactory viewModeFactory;


    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_comment_image_preview);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ty_comment_image_preview)");
        this.binding = (ActivityCommentImagePreviewBinding) contentView;
        Context appContext = MyApplication.appContext;
        MyApplication.Companion.getAppComponent(this).inject(this);
        // The extra is passed to Globals.setImage unchanged. A missing extra skips loading without
        // any message.
        String stringExtra = getIntent().getStringExtra("comment_image_intent_key");
        if (stringExtra != null) {
            ActivityCommentImagePreviewBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ImageView imageView = currentBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
                Globals.setImage(this, stringExtra, imageView);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public CommentImagePreview() {
        super();
        new LinkedHashMap<>();
    }
}
