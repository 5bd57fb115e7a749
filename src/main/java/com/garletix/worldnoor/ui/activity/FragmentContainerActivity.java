/*
 * Hosts a single fragment chosen by the static screenMode, using the static page, group, groupId,
 * pageId and pageSlug that the caller sets before starting the activity. Modes 0, 1 and 4 fall
 * back to MediaFragment when their input is null. Modes 2, 5 and 6 show the header with the group
 * name and a GroupMembersFragment. Modes 7 and 8 open page and group feeds without registering a
 * back listener, and any other value shows MediaFragment. The back arrow, the system back button
 * and every fragment back callback all call finish.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.databinding.ActivityFragmentContainerBinding;
import com.garletix.worldnoor.listener.GroupFeedFragmentBackListener;
import com.garletix.worldnoor.listener.MediaFragmentBackListener;
import com.garletix.worldnoor.listener.PageFeedFragmentBackListener;
import com.garletix.worldnoor.ui.fragment.MediaFragment;
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment;
import com.garletix.worldnoor.ui.fragment.groups.GroupMembersFragment;
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.Group;
import com.garletix.worldnoor.model.Page;
import com.garletix.worldnoor.utils.BaseActivity;

/**
 * Shows one fragment chosen by the static screenMode, so callers set the static fields before
 * starting it. Every back callback of the hosted fragments closes the activity.
 */
public final class FragmentContainerActivity extends BaseActivity implements MediaFragmentBackListener, PageFeedFragmentBackListener, GroupFeedFragmentBackListener {
    /**
     * Nothing in this class resets these statics, so values left by an earlier launch stay in
     * effect until a caller overwrites them.
     */
    public static Page page;
    public static Group group;
    public static Integer groupId;
    public static Integer pageId;
    public static String pageSlug;
    /**
     * -1 matches no mode and yields the default MediaFragment.
     */
    public static int screenMode = -1;
    public ActivityFragmentContainerBinding binding;
    public int userId;

    /**
     * Despite its name, this uses replace, so whatever the container already holds is swapped out
     * for the given fragment.
     */
    public final void addFragment(MediaFragment defaultFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, defaultFragment);
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);
        binding = (ActivityFragmentContainerBinding) viewDataBinding;
        // Created on every start, but committed only on a fallback path.
        MediaFragment defaultFragment = new MediaFragment();
        // Read before the branches because mode 2 passes it to GroupMembersFragment.newInstance.
        userId = getSharedPrefsHelper().getUserId();
        defaultFragment.setBackListener(this);
        // Each onCreate commits a new fragment with replace, even after recreation, because no
        // savedInstanceState check guards it.
        int mode = FragmentContainerActivity.screenMode;
        if (mode == 1) {
            // A null groupId means no group was given, which sends mode 1 to the MediaFragment
            // fallback.
            Number number = groupId;
            if (number != null) {
                int intValue = number.intValue();
                GroupFeedFragment groupFragment = new GroupFeedFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("group_id", intValue);
                groupFragment.setArguments(bundle);
                groupFragment.setBackListener(this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentContainer, groupFragment);
                transaction.commit();
            } else {
                addFragment(defaultFragment);
            }
        } else if (mode == 0) {
            Page currentPage = page;
            if (currentPage != null) {
                int id = currentPage.getId();
                PageFeedFragment pageFragment = new PageFeedFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("page_id", id);
                pageFragment.setArguments(bundle);
                pageFragment.setBackListener(this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentContainer, pageFragment);
                transaction.commit();
            } else {
                addFragment(defaultFragment);
            }
        } else {
            if (mode == 2) {
                // 0 is View.VISIBLE; the header and its title are shown only in modes 2, 5 and 6.
                getBinding().llHeader.setVisibility(0);
                ActivityFragmentContainerBinding currentBinding = getBinding();
                Group currentGroup = group;
                // A null group leaves the title set to null rather than throwing.
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.tvTitle.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    // For example, groupId 12 and a stored user id 34 give newInstance(12, 34,
                    // group, 0); modes 5 and 6 pass the constants 1,1 and 2,2 in those slots
                    // instead.
                    GroupMembersFragment groupMembersFragment = GroupMembersFragment.newInstance(intValue, userId, group, 0);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, groupMembersFragment);
                    transaction.commit();
                }
            } else if (mode == 4) {
                // Mode 4 uses pageSlug, whereas modes 0 and 7 use page and pageId.
                String slug = pageSlug;
                if (slug != null) {
                    PageFeedFragment pageFragment = new PageFeedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("page_slug", slug);
                    pageFragment.setArguments(bundle);
                    // Mode 4 passes a slug instead of a numeric id (this PageFeedFragment reads page_id only).
                    pageFragment.setBackListener(this);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, pageFragment);
                    transaction.commit();
                } else {
                    addFragment(defaultFragment);
                }
            } else if (mode == 5) {
                getBinding().llHeader.setVisibility(0);
                ActivityFragmentContainerBinding currentBinding = getBinding();
                Group currentGroup = group;
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.tvTitle.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    GroupMembersFragment friendRequestsFragment = GroupMembersFragment.newInstance(intValue, 1, group, 1);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, friendRequestsFragment);
                    transaction.commit();
                }
            } else if (mode == 6) {
                getBinding().llHeader.setVisibility(0);
                ActivityFragmentContainerBinding currentBinding = getBinding();
                Group currentGroup = group;
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.tvTitle.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    GroupMembersFragment memberInvitationsFragment = GroupMembersFragment.newInstance(intValue, 2, group, 2);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, memberInvitationsFragment);
                    transaction.commit();
                }
            } else if (mode == 7) {
                // Mode 7 reads the boxed pageId, not the page object that mode 0 uses.
                Number number = pageId;
                if (number != null) {
                    int intValue = number.intValue();
                    // Unlike modes 0 and 4, this activity is not the fragment's backListener here.
                    Fragment pageListFragment = new PageFeedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_id", intValue);
                    pageListFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, pageListFragment);
                    transaction.commit();
                }
            } else if (mode == 8) {
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    // Unlike mode 1, this activity is not the fragment's backListener here.
                    Fragment groupFragment = new GroupFeedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("group_id", intValue);
                    groupFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainer, groupFragment);
                    transaction.commit();
                }
            } else {
                addFragment(defaultFragment);
            }
        }
        ActivityFragmentContainerBinding currentBinding = getBinding();
        // The header's back arrow does the same thing as the system back button.
        View.OnClickListener backClickListener = v -> finish();
        currentBinding.ivBack.setOnClickListener(backClickListener);
    }

    @Override
    public final void onGroupFeedFragmentBackPressed() {
        finish();
    }

    public final ActivityFragmentContainerBinding getBinding() {
        return binding;
    }

    @Override
    public final void onMediaFragmentBackPressed() {
        finish();
    }

    @Override
    public final void onPageFeedFragmentBackPressed() {
        finish();
    }

    /**
     * Overridden to finish directly; no transaction here is added to the back stack, so there
     * would be nothing to pop.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
