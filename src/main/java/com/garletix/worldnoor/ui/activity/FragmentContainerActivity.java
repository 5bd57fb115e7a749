package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.microsoft.clarity.a2.c0;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.gk.a1;
import com.microsoft.clarity.gk.r;
import com.microsoft.clarity.mj.o0;
import com.microsoft.clarity.mk.i3;
import com.microsoft.clarity.wk.a8;
import com.microsoft.clarity.wk.z7;
import com.microsoft.clarity.xk.u;
import com.microsoft.clarity.xk.x;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.Group;
import com.garletix.worldnoor.model.Page;
import com.garletix.worldnoor.utils.BaseActivity;

/**
 * Shows one fragment chosen by the static screenMode, so callers set the static fields before
 * starting it. Every callback from z7, a1 and r closes the activity.
 */
public final class FragmentContainerActivity extends BaseActivity implements z7, a1, r {
    /**
     * These fields are static, so values survive between launches. Nothing here resets them, so a
     * launch that does not overwrite them sees the previous ones.
     */
    public static Page page;
    public static Group group;
    public static Integer groupId;
    public static Integer pageId;
    public static String pageSlug;
    /**
     * -1 matches no mode and yields the default a8 fragment.
     */
    public static int screenMode = -1;
    public o0 binding;
    public int userId;

    public final void addFragment(a8 defaultFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.e(defaultFragment, R.id.fragmentContainer);
        c0.c(a8.class, transaction);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = e.d(this, R.layout.activity_fragment_container);
        binding = (o0) viewDataBinding;
        a8 defaultFragment = new a8();
        // Read before the branches because mode 2 passes it to u.a.a.
        userId = getSharedPrefsHelper().getUserId();
        defaultFragment.m = this;
        int mode = FragmentContainerActivity.screenMode;
        // When their id or slug is missing, modes 0, 1 and 4 fall back to the default fragment.
        // Modes 2, 5, 6, 7 and 8 add nothing then, leaving the container empty.
        if (mode == 1) {
            Number number = groupId;
            if (number != null) {
                int intValue = number.intValue();
                x groupFragment = new x();
                Bundle bundle = new Bundle();
                bundle.putInt("group_id", intValue);
                groupFragment.setArguments(bundle);
                groupFragment.m = this;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.e(groupFragment, R.id.fragmentContainer);
                c0.c(x.class, transaction);
            } else {
                addFragment(defaultFragment);
            }
        } else if (mode == 0) {
            Page currentPage = page;
            if (currentPage != null) {
                int id = currentPage.getId();
                com.microsoft.clarity.zk.x pageFragment = new com.microsoft.clarity.zk.x();
                Bundle bundle = new Bundle();
                bundle.putInt("page_id", id);
                pageFragment.setArguments(bundle);
                pageFragment.J = this;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.e(pageFragment, R.id.fragmentContainer);
                c0.c(com.microsoft.clarity.zk.x.class, transaction);
            } else {
                addFragment(defaultFragment);
            }
        } else {
            if (mode == 2) {
                // 0 is View.VISIBLE. Modes 2, 5 and 6 show the P header with the group name.
                getBinding().P.setVisibility(0);
                o0 currentBinding = getBinding();
                Group currentGroup = group;
                // A null group sets null text, leaving the title empty instead of throwing.
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.Q.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    // Modes 2, 5 and 6 differ only in the last two arguments. The second is userId
                    // here and the literals 1 and 2 in modes 5 and 6; the last is 0, 1 or 2.
                    u groupMembersFragment = u.a.a(intValue, userId, group, 0);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(groupMembersFragment, R.id.fragmentContainer);
                    c0.c(u.class, transaction);
                }
            } else if (mode == 4) {
                String slug = pageSlug;
                if (slug != null) {
                    com.microsoft.clarity.zk.x pageFragment = new com.microsoft.clarity.zk.x();
                    Bundle bundle = new Bundle();
                    bundle.putString("page_slug", slug);
                    pageFragment.setArguments(bundle);
                    // Mode 4 is the only page branch that sets K to true, and it passes a slug
                    // instead of a numeric id.
                    pageFragment.K = true;
                    pageFragment.J = this;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(pageFragment, R.id.fragmentContainer);
                    c0.c(com.microsoft.clarity.zk.x.class, transaction);
                } else {
                    addFragment(defaultFragment);
                }
            } else if (mode == 5) {
                getBinding().P.setVisibility(0);
                o0 currentBinding = getBinding();
                Group currentGroup = group;
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.Q.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    u friendRequestsFragment = u.a.a(intValue, 1, group, 1);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(friendRequestsFragment, R.id.fragmentContainer);
                    c0.c(u.class, transaction);
                }
            } else if (mode == 6) {
                getBinding().P.setVisibility(0);
                o0 currentBinding = getBinding();
                Group currentGroup = group;
                String name = currentGroup != null ? currentGroup.getName() : null;
                currentBinding.Q.setText(name);
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    u memberInvitationsFragment = u.a.a(intValue, 2, group, 2);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(memberInvitationsFragment, R.id.fragmentContainer);
                    c0.c(u.class, transaction);
                }
            } else if (mode == 7) {
                Number number = pageId;
                if (number != null) {
                    int intValue = number.intValue();
                    // Unlike modes 0 and 4, this activity is not assigned to J here.
                    Fragment pageListFragment = new com.microsoft.clarity.zk.x();
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_id", intValue);
                    pageListFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(pageListFragment, R.id.fragmentContainer);
                    c0.c(com.microsoft.clarity.zk.x.class, transaction);
                }
            } else if (mode == 8) {
                Number number = groupId;
                if (number != null) {
                    int intValue = number.intValue();
                    // Unlike mode 1, this activity is not assigned to m here.
                    Fragment groupFragment = new x();
                    Bundle bundle = new Bundle();
                    bundle.putInt("group_id", intValue);
                    groupFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.e(groupFragment, R.id.fragmentContainer);
                    c0.c(x.class, transaction);
                }
            } else {
                addFragment(defaultFragment);
            }
        }
        // Runs for every mode, including those that add no fragment.
        o0 currentBinding = getBinding();
        i3 backClickListener = new i3(0, this);
        currentBinding.O.setOnClickListener(backClickListener);
    }

    @Override
    public final void B() {
        finish();
    }

    public final o0 getBinding() {
        return binding;
    }

    @Override
    public final void P1() {
        finish();
    }

    @Override
    public final void b1() {
        finish();
    }

    /**
     * Back always finishes the whole activity without calling super, so fragment back stack
     * entries are not popped one at a time.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
