/*
 * Shows the user's memories in a list that is refreshed from the view model's responses. onCreate
 * binds the layout, attaches the adapter, creates MemoriesViewModel, subscribes consumeMemories to
 * its live data and then requests the memories with the saved token. consumeMemories turns each
 * response status into a progress dialog, a refreshed list or an alert.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityMemoriesBinding;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.listener.MediaDownloadListener;
import com.garletix.worldnoor.listener.PostCommentClick;
import com.garletix.worldnoor.listener.ReactClick;
import com.garletix.worldnoor.model.NewsFeedResponse;
import com.garletix.worldnoor.ui.adapter.MemoriesAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.MemoriesViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Memories screen. The list is requested once in onCreate using the saved token. Of the listener
 * callbacks, only postCommentReply does any work.
 */
public final class MemoriesActivity extends BaseActivity implements ReactClick, PostCommentClick, MediaDownloadListener {
    public static final int DEFAULT_INDEX = 0;
    public ActivityMemoriesBinding binding;
    public MemoriesViewModel viewModel;
    /**
     * Created with an empty list that consumeMemories clears and refills in place, so the recycler
     * view keeps this same adapter instance throughout.
     */
    public final MemoriesAdapter adapter = new MemoriesAdapter(new ArrayList<>());

    public MemoriesActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Throws the uninitialized-property exception if called before onCreate assigns binding.
     */
    public final ActivityMemoriesBinding getBinding() {
        ActivityMemoriesBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return currentBinding;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityMemoriesBinding inflatedBinding = ActivityMemoriesBinding.inflate(layoutInflater, null, false);
        binding = inflatedBinding;
        setContentView(getBinding().getRoot());
        getBinding().ivBack.setOnClickListener(view -> finish());
        getBinding().recyclerView.setAdapter(adapter);
        Context appContext = MyApplication.appContext;
        AppComponent component = MyApplication.Companion.getAppComponent(this);
        ViewModelFactory factory = component.getViewModelFactory();

        MemoriesViewModel createdViewModel = new ViewModelProvider(this, factory).get(MemoriesViewModel.class);
        viewModel = createdViewModel;
        // The observer is registered before the request below is subscribed.
        createdViewModel.getMemoriesLiveData().observe(this, this::consumeMemories);

        final HashMap<String, String> params = new HashMap<>();

        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        MemoriesViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        currentViewModel.hitMemories(params);
    }

    /** Lists the memories, or says there are none on this day. */
    private void consumeMemories(ApiResponse<NewsFeedResponse> response) {
        // The status ordinal is translated through MemoriesStateMappings: ordinals 1, 2 and 3
        // reach cases 1, 2 and 3, while ordinal 0 maps to 0, which no case handles, so that status
        // does nothing. Example: ordinal 2 reads stateMapping[2] = 2 and runs the list update.
        switch (MemoriesStateMappings.stateMapping[response.getStatus().ordinal()]) {
            case 1:
                Globals.showProgressDialog(this);
                return;
            case 2:
                Globals.hideProgressDialog();
                NewsFeedResponse data = response.getData();
                // A reply whose meta code is not 200 keeps the current list untouched and only
                // shows the server's message.
                if (data.getMeta().getCode() != 200) {
                    Globals.showAlertMessage(this, data.getMeta().getMessage());
                    return;
                }
                // The list is replaced rather than appended to; a null data list leaves it empty,
                // and the noData view is shown exactly when the list ends up empty.
                adapter.getList().clear();
                if (data.getData() != null) adapter.getList().addAll(data.getData());
                adapter.notifyDataSetChanged();
                getBinding().noData.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 3:
                Globals.hideProgressDialog();
                // Unlike the other alerts, this shows the error object's string form rather than a
                // message field.
                Globals.showAlertMessage(this, String.valueOf(response.getError()));
        }
    }

    @Override
    public final void postCommentReply(View ivProfile, int position, String flag, String url, String imageOrTitle, int group) {
        // Delegates to the interface's default implementation, passing this activity as the
        // receiver.
        PostCommentClick.DefaultImpls.postCommentReply(this, ivProfile, position, flag, url, imageOrTitle, group);
    }

    @Override
    public final void postCommentClick(View view, int position, String body, String audioFile, String identifier) {
    }

    @Override
    public final void editComment(int position, String body, String identifier) {
    }

    @Override
    public final void onReactComment(int position, int commentID, String text) {
    }

    @Override
    public final void reactClick(View view, int position) {
    }

    @Override
    public final void onDownloadFile(String fileUrl, boolean downloaded) {
    }

    /** Media and comment actions of the memory rows' feed listeners, which this screen ignores. */
    public final void A0(int position) {
    }

    public final void D1(int position) {
    }

    public final void F0(int position, int count) {
    }

    public final void O() {
    }

    public final void Y(int position, int progress) {
    }

    public final void d2(int position) {
    }

    public final void e(int left, int top, int right, int bottom) {
    }

    public final void h2(int group, int position, boolean flag) {
    }

    public final void n0(int position, boolean value) {
    }

    public final void s0(int position, int scrollX) {
    }

    public final void u0(int position, int count) {
    }

    public final void z0(int range) {
    }

    // Maps enum ordinals to switch indices.
    public static final class MemoriesStateMappings {
        public static final int[] stateMapping;

        static {
            // Sized by the number of Status values so every ordinal indexes inside the array;
            // entries not set below stay 0.
            int[] mapping = new int[Status.values().length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            stateMapping = mapping;
        }
    }
}
