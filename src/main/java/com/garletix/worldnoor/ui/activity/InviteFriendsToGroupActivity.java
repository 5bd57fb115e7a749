package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.w2;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.gk.x0;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.d0;
import com.microsoft.clarity.il.e;
import com.microsoft.clarity.mj.g1;
import com.microsoft.clarity.mk.w4;
import com.microsoft.clarity.mk.x4;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.wk.w6;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ContactsData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Screen for inviting chosen contacts by email to a group or to a page. The selection lives in two
 * places, selectedContacts and each item's selected flag, and the code keeps them in step.
 */
public final class InviteFriendsToGroupActivity extends BaseActivity implements View.OnClickListener, x0 {
    public g1 binding;
    public List<ContactsData> contacts;
    public int groupId;
    public boolean groupMode;
    public int pageId;
    public final ArrayList<ContactsData> selectedContacts;
    public final String logTag;
    public d0 viewModel;
    public static final int DEFAULT_INDEX = 0;

    public InviteFriendsToGroupActivity() {
        new LinkedHashMap<>();
        logTag = "InviteFriendsToGroupActivity";

        selectedContacts = new ArrayList<>();
        // -1 marks "no id". It matches the intent-extra defaults, so a missing extra still sends
        // -1 as group_id or page_id.
        groupId = -1;
        pageId = -1;
    }

    public final void init() {
        g1 currentBinding = binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        currentBinding.O.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        currentBinding.N.setOnClickListener(this);
        currentBinding = binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        currentBinding.Q.setOnClickListener(this);
        String language = String.valueOf(getSharedPrefsHelper().b());
        // For Arabic, the back control is turned 180 degrees so it points the right way in a
        // right-to-left layout.
        if (k.b(language, "ar")) {
            currentBinding = binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            currentBinding.N.setRotation(180.0F);
        }

        setAppLanguage(language);
    }

    @Override
    public final void k0(ContactsData item, AppCompatImageView checkBtn) {
        k.g(item, "item");

        if (!item.isSelected()) {
            selectedContacts.add(item);
            checkBtn.setVisibility(0);
            item.setSelected(true);
        } else {
            selectedContacts.remove(item);
            checkBtn.setVisibility(8);
            item.setSelected(false);
        }

    }

    @Override
    public void onClick(View v) {
        k.g(v, "v");
        switch (v.getId()) {
            // Both back views just close the screen, and any selection is dropped.
            case R.id.ivBack:
            case R.id.llBack:
                finish();
                break;
            case R.id.tvDone:
                // No request goes out for an empty selection; a toast asks the user to pick
                // someone instead.
                if (!selectedContacts.isEmpty()) {
                    ArrayList<String> emails = new ArrayList<>();
                    Iterator<ContactsData> iterator = selectedContacts.iterator();
                    while (iterator.hasNext()) {
                        ContactsData contact = iterator.next();
                        String email = contact.getEmail();
                        // A contact with no email still adds an empty string, so the list always
                        // holds exactly one entry per selected contact.
                        if (email == null) {
                            email = "";
                        }

                        emails.add(email);
                    }

                    boolean hasNetwork = r.a_4;
                    // With no network the invite is not queued. A no-internet message is shown,
                    // and the selection stays so the user can tap Done again.
                    if (r.y(this)) {
                        final HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().i()));
                        final d0 currentViewModel;
                        // groupMode chooses both the endpoint and the id key. Group invites send
                        // group_id through b3, page invites send page_id through J2, and the other
                        // id is never sent.
                        if (groupMode) {
                            params.put("group_id", String.valueOf(groupId));
                            currentViewModel = viewModel;
                            if (currentViewModel != null) {
                                g repository = currentViewModel.a_4;
                                com.microsoft.clarity.qo.k request = repository.a_4.b3("application/json",
                                        "Bearer API_TOKEN", params, emails)
                                        .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                                e subscribeCallback = new e(currentViewModel, 1);
                                com.microsoft.clarity.fo.e wrappedRequest = new d<>(request, subscribeCallback);
                                w2 successCallback = new w2(2, currentViewModel);
                                w6 errorCallback = new w6(2, currentViewModel);
                                f observer = new f<>(successCallback, errorCallback);
                                wrappedRequest.d(observer);
                                currentViewModel.b.b(observer);
                            } else {
                                k.n("viewModel");
                                throw null;
                            }
                        } else {
                            params.put("page_id", String.valueOf(pageId));
                            currentViewModel = viewModel;
                            if (currentViewModel != null) {
                                g repository = currentViewModel.a_4;
                                com.microsoft.clarity.qo.k request = repository.a_4.J2("application/json",
                                        "Bearer API_TOKEN", params, emails)
                                        .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                                com.microsoft.clarity.e8.d0 subscribeCallback = new com.microsoft.clarity.e8.d0(4, currentViewModel);
                                com.microsoft.clarity.fo.e wrappedRequest = new d<>(request, subscribeCallback);
                                com.microsoft.clarity.j0.b successCallback = new com.microsoft.clarity.j0.b(2, currentViewModel);
                                com.microsoft.clarity.il.d errorCallback = new com.microsoft.clarity.il.d(currentViewModel, 1);
                                f observer = new f<>(successCallback, errorCallback);
                                wrappedRequest.d(observer);
                                currentViewModel.b.b(observer);
                            } else {
                                k.n("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        View contentView = findViewById(android.R.id.content);
                        k.f(contentView, "findViewById(android.R.id.content)");
                        String message = getString(R.string.noInternet);
                        k.f(message, "getString(R.string.noInternet)");
                        r.S(contentView, message);
                    }
                } else {
                    Toast.makeText(this, "Please select any account to invite", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_invite_friends_to_group);
        k.f(contentBinding, "setContentView(this, R.l\u2026_invite_friends_to_group)");
        binding = (g1) contentBinding;
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        sharedPrefsHelper = o.a(component.a_4);
        injectedService = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();

        // Created before the extras and the load request because every later step reads viewModel.
        viewModel = new ViewModelProvider(this, factory).get(d0.class);
        g1 currentBinding = binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        } else {
            d0 currentViewModel = viewModel;
            if (currentViewModel != null) {
                currentBinding.Q();
                groupId = getIntent().getIntExtra("groupId", -1);
                pageId = getIntent().getIntExtra("pageId", -1);
                // A missing isGroup extra defaults to false, so the screen falls back to page mode
                // and sends pageId.
                groupMode = getIntent().getBooleanExtra("isGroup", false);
                boolean hasNetwork = r.a_4;
                // Offline, only the contact load is skipped. init and the observers below still
                // run, so the back and Done buttons work either way.
                if (r.y(this)) {
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("token", String.valueOf(getSharedPrefsHelper().i()));
                    currentViewModel = viewModel;
                    if (currentViewModel != null) {
                        currentViewModel.b(params);
                    } else {
                        k.n("viewModel");
                        throw null;
                    }
                } else {
                    View contentView = findViewById(android.R.id.content);
                    k.f(contentView, "findViewById(android.R.id.content)");
                    String message = getString(R.string.noInternet);

                    r.S(contentView, message);
                }

                // Runs after binding is assigned, because init reads binding for the click
                // listeners.
                this.init();
                d0 observedViewModel = viewModel;
                if (observedViewModel != null) {
                    observedViewModel.c.e(this, new w4(0, this));
                    observedViewModel = viewModel;
                    if (observedViewModel != null) {
                        observedViewModel.d.e(this, new x4(0, this));
                    } else {
                        k.n("viewModel");
                        throw null;
                    }
                } else {
                    k.n("viewModel");
                    throw null;
                }

            } else {
                k.n("viewModel");
                throw null;
            }
        }
    }

    // Maps enum ordinals to switch indices.
    public static final class SelectionStateMappings {
        /**
         * Entries 1 to 3 map to themselves; every other index keeps the default 0.
         */
        public static final int[] stateMapping;

        static {
            int[] mapping = new int[com.microsoft.clarity.z.g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            stateMapping = mapping;
        }
    }
}
