/*
 * Holds typed references to the four views of item_video_clips_view_pager, including a
 * JCVideoPlayerStandard player and a ProgressBar, along with static factories. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. The forms without a component argument pass DataBindingUtil's default component.
 * The root ConstraintLayout gets no public field, so callers reach it through the binding's root
 * view.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemVideoClipsViewPagerBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard videoView;
    public final android.widget.TextView viewTranscript;
    public final android.widget.TextView viewTranslated;
    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
     */
    protected ItemVideoClipsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard videoView
        , android.widget.TextView viewTranscript
        , android.widget.TextView viewTranslated
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.videoView = videoView;
        this.viewTranscript = viewTranscript;
        this.viewTranslated = viewTranslated;
    }

    /**
     * With attachToRoot true, the view is added to root immediately; a pager adapter that adds its
     * own pages should pass false.
     */
    public static ItemVideoClipsViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVideoClipsViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_clips_view_pager, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view has no parent layout parameters.
     */
    public static ItemVideoClipsViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsViewPagerBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVideoClipsViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_clips_view_pager, null, false, component);
    }
    /**
     * Expects a view inflated from item_video_clips_view_pager, the layout id passed below.
     */
    public static ItemVideoClipsViewPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsViewPagerBinding bind(View view, Object component) {
        return (ItemVideoClipsViewPagerBinding)bind(component, view, R.layout.item_video_clips_view_pager);
    }

}
