/*
 * Lets the user browse GIFs from the server in a three-column grid, search them by title, and pick
 * GIFs to return to the caller. onCreate binds the layout, injects the factory, gets
 * BrowseGifActivityViewModel and observes its GIF responses. Each response is appended to
 * galleryImages and shown through a fresh GalleryImageAdapter. Typing in etSearch restarts a 500
 * ms timer whose task resets the page, clears the grid list and calls loadGifs again. Taps on grid
 * items toggle entries in tempList and highLightList and update the header and Done button. Done
 * hands tempList both to CreatePostActivity's static list and to the result intent.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.widget.EditText;
import androidx.recyclerview.widget.GridLayoutManager;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityBrowseGifBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.listener.OnGalleryItemClickedListener;
import com.garletix.worldnoor.model.GifData;
import com.garletix.worldnoor.ui.adapter.GalleryImageAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.BrowseGifActivityViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.TimerTask;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.GalleryImageModel;
import com.garletix.worldnoor.model.PreviewPostModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

public final class BrowseGifActivity extends BaseActivity implements OnGalleryItemClickedListener {
    public BrowseGifActivityViewModel viewModel;
    public ActivityBrowseGifBinding binding;
    /**
     * Filled by the MyApplication component's inject call in onCreate, which must run before the
     * ViewModelProvider is built from it.
     */
    public ViewModelFactory viewModeFactory;
    /**
     * Backing list for the grid adapter. Responses append to it and a new search clears it first,
     * so it holds every GIF loaded for the current title.
     */
    public final ArrayList<GalleryImageModel> galleryImages = new ArrayList();
    /**
     * Chosen GIFs as PreviewPostModel entries. It stays null until the first successful response,
     * so getTempList throws before then.
     */
    public ArrayList<PreviewPostModel> tempList;
    /**
     * Read from the allow_single_image_key extra with a default of false; when true, at most one
     * GIF can be selected.
     */
    public boolean allowSingleImage;
    /**
     * Adapter positions of the selected items, created together with tempList.
     */
    public ArrayList<Integer> highLightList;
    /**
     * Page number that loadGifs sends only when asked to include one; each new search sets it back
     * to 1.
     */
    public int page = 1;
    public boolean loading;
    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule again.
     */
    public Timer searchTimer = new Timer();
    /**
     * Title sent with each request; it is empty until a search runs.
     */
    public String searchTitle = "";
    /**
     * Watcher currently on etSearch, kept so onStart can detach it before adding the next one.
     */
    private TextWatcher searchWatcher;
    /**
     * Views found by findViewCached, keyed by resource id.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Returns the binding set in onCreate, and throws Kotlin's uninitialized-property exception if
     * called earlier.
     */
    public final ActivityBrowseGifBinding getBinding() {
        ActivityBrowseGifBinding gVar = this.binding;
        if (gVar != null) {
            return gVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Throws through Intrinsics until the first successful GIF response creates tempList.
     */
    public final ArrayList<PreviewPostModel> getTempList() {
        ArrayList<PreviewPostModel> arrayList = this.tempList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tempList");
        throw null;
    }


    public final ArrayList<Integer> getHighLightList() {
        ArrayList<Integer> arrayList = this.highLightList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("highLightList");
        throw null;
    }


    /**
     * Toggles the tapped GIF at position i. An item already in tempList is deselected: its
     * background is cleared and its counter badge hidden. Otherwise it is selected: it gets the
     * unselected-colour background and its badge is shown. Membership is tested by building a
     * PreviewPostModel from the item's image and type, so it depends on PreviewPostModel's equals.
     */
    @Override
    public final void onGalleryItemClicked(ArrayList<GalleryImageModel> arrayList, View view, int i) {
        // Fails fast on a null list, before any item is read.
        Intrinsics.checkNotNullParameter(arrayList, "list");
        if (this.allowSingleImage) {
            PreviewPostModel previewPostModel = new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null);
            if (getTempList().contains(previewPostModel)) {
                // The cast to Integer selects List.remove(Object), so the position value i is
                // removed, not the element at index i.
                getHighLightList().remove((Integer) i);
                view.setBackgroundColor(0);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout != null) {
                    // 8 is View.GONE and 0 below is View.VISIBLE.
                    relativeLayout.setVisibility(8);
                }
                getHighLightList().remove((Integer) i);
                getTempList().remove(new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null));
            } else if (getTempList().size() < 1) {
                view.setBackgroundColor(getResources().getColor(R.color.bg_unselected));
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(0);
                }
                getHighLightList().add((Integer) i);
                getTempList().add(new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null));
            } else {
                Globals.toast(this, getString(R.string.you_can_select_only_one_image));
            }
        } else {
            PreviewPostModel previewPostModel2 = new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null);
            if (!getTempList().contains(previewPostModel2)) {
                view.setBackgroundColor(getResources().getColor(R.color.bg_unselected));
                RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(0);
                }
                getHighLightList().add((Integer) i);
                getTempList().add(new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null));
            } else {
                getHighLightList().remove((Integer) i);
                view.setBackgroundColor(0);
                RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout4 != null) {
                    relativeLayout4.setVisibility(8);
                }
                getHighLightList().remove((Integer) i);
                getTempList().remove(new PreviewPostModel(arrayList.get(i).getImage(), arrayList.get(i).getType(), -1, "", null, null));
            }
        }
        // With nothing chosen, the header falls back to the plain gallery title and Done is
        // disabled and greyed.
        if (getTempList().size() == 0) {
            ((AppCompatTextView) findViewCached(R.id.tvHeaderTitle)).setText(getString(R.string.gallery));
            ((RelativeLayout) findViewCached(R.id.rlDone)).setClickable(false);
            ((TextView) findViewCached(R.id.tvDone)).setTextColor(Color.parseColor("#999999"));
            return;
        }
        // Otherwise Done becomes clickable with an opaque blue label, since -16776961 is
        // Color.BLUE.
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.tvHeaderTitle);
        // Shows the count; for example, two picks give the gallery title followed by (2).
        appCompatTextView.setText(getString(R.string.gallery) + " (" + getTempList().size() + ")");
        ((RelativeLayout) findViewCached(R.id.rlDone)).setClickable(true);
        ((TextView) findViewCached(R.id.tvDone)).setTextColor(-16776961);
    }

    /**
     * Order matters here. The binding must exist before getBinding is used, and inject must run
     * before viewModeFactory is passed to ViewModelProvider. The observer is registered before
     * loadGifs(false) asks for the first, page-less GIFs with an empty title.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_gif);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_browse_gif)");
        this.binding = (ActivityBrowseGifBinding) binding;

        MyApplication.Companion.getAppComponent(this).inject(this);
        BrowseGifActivityViewModel viewModel2 = new ViewModelProvider(getViewModelStore(), viewModeFactory).get(BrowseGifActivityViewModel.class);
        Intrinsics.checkNotNullParameter(viewModel2, "<set-?>");
        this.viewModel = viewModel2;
        viewModel2.getGifsResponse().observe(this, response -> {
            // The first answer sets up the grid; each one shows its GIFs after those already loaded.
            getBinding().progressBar.setVisibility(response.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            // Only SUCCESS goes further; LOADING just shows the progress bar, and any other status
            // hides it.
            if (response.getStatus() != Status.SUCCESS) return;
            // A null tempList marks the first response, so the lists and the three-column layout
            // manager are created once.
            if (tempList == null) {
                tempList = new ArrayList<>();
                highLightList = new ArrayList<>();
                getBinding().rvGalleryImages.setLayoutManager(new GridLayoutManager(this, 3));
            }
            for (GifData gif : response.getData().getData()) galleryImages.add(new GalleryImageModel(gif.getGif_path(), "gif", gif.getTitle()));
            // A new adapter over the whole galleryImages list is set each time.
            getBinding().rvGalleryImages.setAdapter(new GalleryImageAdapter(this, galleryImages, this));
        });
        // Read after the first request starts; it only matters once items can be tapped.
        this.allowSingleImage = getIntent().getBooleanExtra("allow_single_image_key", false);
        loadGifs(false);
    }


    /**
     * Attaches a fresh search watcher on every start and removes the one from the previous start,
     * so repeated starts leave only one watcher on etSearch.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ActivityBrowseGifBinding binding = getBinding();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                BrowseGifActivity activity = BrowseGifActivity.this;
                // This name resolves to the nested SearchDebounceTask, which searches any text,
                // including one or two characters.
                SearchDebounceTask task = new SearchDebounceTask(charSequence, activity);
                // Restart the debounce timer on every keystroke
                activity.searchTimer.cancel();
                // Only the last keystroke's task survives. For example, typing three letters less
                // than 500 ms apart starts one search, 500 ms after the third.
                activity.searchTimer = new Timer();
                activity.searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs its tasks on its own background thread, so the search is
                        // posted to the UI thread because it touches views and the view model.
                        activity.runOnUiThread(task::invoke);
                    }
                }, 500);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        EditText etSearch = (EditText) findViewCached(R.id.etSearch);
        // Detaches the watcher from the previous onStart; on the first start searchWatcher is
        // still null.
        etSearch.removeTextChangedListener(searchWatcher);
        searchWatcher = watcher;
        etSearch.addTextChangedListener(watcher);
    }

    /**
     * Builds the request map and passes it to the view model: the token from shared prefs, the
     * current searchTitle, and page only when withPage is true. Results arrive through the
     * observer set in onCreate. Without a network it shows a snackbar and sends nothing.
     */
    public final void loadGifs(boolean withPage) {
        if (Globals.isNetworkAvailable(this)) {
            HashMap<String, String> map = new HashMap<>();
            // String.valueOf turns a null token into the text "null".
            map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            map.put("title", searchTitle);
            if (withPage) {
                map.put("page", String.valueOf(page));
            }
            android.util.Log.d("mmjk", "hitting getGif with page=" + page);
            BrowseGifActivityViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.hitGetGifs(map);
        } else {
            View view = findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");
            Globals.showSnackBarMsg(view, getString(R.string.noInternet));
        }
    }

    /**
     * Handles clicks wired from the layout. ivBack goes back, and rlDone finishes with the picks
     * when at least one is chosen. rlDone with nothing chosen does nothing, and it is also made
     * unclickable then.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ivBack) {
            if (id == R.id.rlDone && getTempList().size() > 0) {
                // The same model objects go into CreatePostActivity's static list and into the
                // intent, and isPreviewListUpdated marks that list as changed.
                CreatePostActivity.selectedPreviewList.addAll(getTempList());
                CreatePostActivity.isPreviewListUpdated = true;
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("temp_list_key", getTempList());
                // Runs after both hand-offs, but they hold the same objects, so the entries in
                // selectedPreviewList also end up with type post_gif_link.
                for (PreviewPostModel model : getTempList()) {
                    model.setType("post_gif_link");
                }
                // -1 is Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        } else {
            onBackPressed();
        }
    }

    /** The search a pause in typing starts: the typed title from its first page. */
    public static final class SearchDebounceTask {
        private final CharSequence text;
        private final BrowseGifActivity activity;

        public SearchDebounceTask(CharSequence text, BrowseGifActivity activity) {
            this.text = text;
            this.activity = activity;
        }

        /**
         * Takes the typed text as the title even when it is one or two characters, and resets page
         * to 1. It empties galleryImages before requesting, so the response replaces the old
         * results instead of extending them.
         */
        public void invoke() {
            activity.searchTitle = String.valueOf(text);
            activity.page = 1;
            activity.galleryImages.clear();
            activity.loadGifs(false);
        }
    }

    /**
     * Looks up a view by id once and returns the cached view after that. A missing view returns
     * null and is not cached, so the next call searches again. Callers cast the result directly
     * and rely on the id being in the layout.
     */
    public final View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = map.get(valueOf);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        map.put(valueOf, findViewById);
        return findViewById;
    }
}
