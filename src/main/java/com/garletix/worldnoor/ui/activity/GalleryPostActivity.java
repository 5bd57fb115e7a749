/*
 * Lets the user pick device media from a three-column grid and hands the picks back to its caller.
 * Once Dexter reports both storage permissions granted, loadMedia builds the item list and
 * setupImageGrid creates the selection lists and the adapter, which calls onGalleryItemClicked on
 * each tap. Taps toggle entries in tempList and update the header count and the Done button.
 * rlDoneAction sorts tempList by type and returns the result through static fields of
 * CreatePostActivity and a RESULT_OK intent carrying imagesList. tempList and highLightList exist
 * only after setupImageGrid, and imagesList only after Done; their getters throw if read earlier.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.garletix.worldnoor.listener.OnGalleryItemClickedListener;
import com.garletix.worldnoor.ui.adapter.GalleryImageAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.utils.StaticsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.GalleryImageModel;
import com.garletix.worldnoor.model.PreviewPostModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The activity is its own OnGalleryItemClickedListener, so the adapter built in setupImageGrid
 * reports taps straight to onGalleryItemClicked.
 */
public final class GalleryPostActivity extends BaseActivity implements OnGalleryItemClickedListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * After Done this holds the combined list that finishWithResult sends back.
     */
    public ArrayList<PreviewPostModel> imagesList;
    /**
     * Read once from the launching intent; when true, at most one item can be held at a time.
     */
    public boolean allowSingleImage;
    public ArrayList<PreviewPostModel> compressedList;
    public ArrayList<PreviewPostModel> videosList;
    public ArrayList<PreviewPostModel> audioList;
    public ArrayList<PreviewPostModel> pdfFileList;
    /**
     * Grid positions of the selected items, kept in step with tempList.
     */
    public ArrayList<Integer> highLightList;
    /**
     * Current selection in tap order; each entry is built with language id -1 and an empty fourth
     * argument, which is also how contains and remove find it again.
     */
    public ArrayList<PreviewPostModel> tempList;
    /**
     * Overwritten with imagesList's size on every pass of the Done loop.
     */
    public int lastSize;
    /**
     * Maps view ids to views already found, filled lazily by findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allowSingleImage = getIntent().getBooleanExtra("allow_single_image_key", false);
        setContentView(R.layout.activity_gallery_post);
        if (getIntent().getStringExtra("video_clips") != null) {
            Intent intent = getIntent();
            if (intent != null) {
                intent.getStringExtra("video_clips");
            }
        }
        // Read and write storage are requested together, and the grid is built only when every one
        // is granted; on any denial the screen stays without an adapter and tempList is never
        // created.
        Dexter.withActivity(this)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) setupImageGrid(GalleryPostActivity.this, loadMedia());
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system permission dialog proceed without a
                        // custom rationale being shown first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The device's images, videos and audio, or only its documents for key_gallery_type_files.
     */
    private ArrayList<GalleryImageModel> loadMedia() {
        // With key_gallery_type_files set, the grid holds only this one loader's list.
        if (getIntent().getBooleanExtra("key_gallery_type_files", false)) return StaticsKt.getAllShownPdfPath(this);
        // Images come first, then videos, then audio, so the position passed to
        // onGalleryItemClicked indexes this merged order.
        ArrayList<GalleryImageModel> list = StaticsKt.getAllShownImagesPath(this);
        list.addAll(StaticsKt.getAllShownVideosPath(this));
        list.addAll(StaticsKt.getShownAudioPath(this));
        return list;
    }

    public static final void setupImageGrid(GalleryPostActivity activity, ArrayList imagesList) {
        // Fresh lists here mean that calling this again drops any current selection.
        activity.highLightList = new ArrayList<>();
        activity.tempList = new ArrayList<>();
        // The activity serves as both the adapter's context and its tap listener.
        GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 3);
        ((RecyclerView) activity.findCachedView(R.id.rvGalleryImages)).setLayoutManager(layoutManager);
        ((RecyclerView) activity.findCachedView(R.id.rvGalleryImages)).setAdapter(new GalleryImageAdapter(activity, imagesList, activity));
    }

    /**
     * Leaves without setting a result and clears returnedFromGifBrowse, the flag that Done sets to
     * true.
     */
    public final void rlBackAction(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
        boolean returnedFromBackgroundPost = CreatePostActivity.returnedFromBackgroundPost;
        CreatePostActivity.returnedFromGifBrowse = false;
    }

    public final void rlDoneAction(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pressing Done with nothing selected, or before the grid exists, does nothing.
        if (tempList != null && getTempList().size() > 0) {
            // All five lists are recreated on each press, so nothing from an earlier press is
            // carried over.
            compressedList = new ArrayList<>();
            imagesList = new ArrayList<>();
            videosList = new ArrayList<>();
            audioList = new ArrayList<>();
            pdfFileList = new ArrayList<>();
            // Sort the selected items by media type
            int size = getTempList().size();
            for (int i = 0; i < size; i++) {
                // Entries are routed by their type string, and a type matching none of the four
                // branches is dropped; images and videos keep the entry's language id, audio and
                // attachments get -1, and every entry is marked "NEW_FILES".
                if (getTempList().get(i).getType().equals("post_gallery_image")) {
                    getImagesList().add(new PreviewPostModel(getTempList().get(i).getUrl(), getTempList().get(i).getType(), getTempList().get(i).getLanguageId(), "NEW_FILES", null, null));
                } else if (getTempList().get(i).getType().equals("post_camera_video")) {
                    ArrayList<PreviewPostModel> videos = videosList;
                    if (videos != null) {
                        videos.add(new PreviewPostModel(getTempList().get(i).getUrl(), getTempList().get(i).getType(), getTempList().get(i).getLanguageId(), "NEW_FILES", null, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videosList");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(getTempList().get(i).getType(), "post_recorded_audio")) {
                    ArrayList<PreviewPostModel> audios = audioList;
                    if (audios != null) {
                        audios.add(new PreviewPostModel(getTempList().get(i).getUrl(), "post_recorded_audio", -1, "NEW_FILES", null, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioList");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(getTempList().get(i).getType(), "attachment")) {
                    ArrayList<PreviewPostModel> pdfFiles = pdfFileList;
                    if (pdfFiles != null) {
                        pdfFiles.add(new PreviewPostModel(getTempList().get(i).getUrl(), "attachment", -1, "NEW_FILES", null, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                        throw null;
                    }
                }
            }
            // imagesList becomes the combined list in the order images, attachments, videos; audio
            // stays separate.
            ArrayList<PreviewPostModel> list1 = getImagesList();
            ArrayList<PreviewPostModel> pdfFiles = pdfFileList;
            if (pdfFiles != null) {
                list1.addAll(pdfFiles);
                ArrayList<PreviewPostModel> list2 = getImagesList();
                ArrayList<PreviewPostModel> videos = videosList;
                if (videos != null) {
                    list2.addAll(videos);
                    // Audio is handed back only when no image, attachment or video was picked;
                    // e.g. two images plus one audio return just the two images.
                    if (getImagesList().size() != 0) {
                        int imagesCount = getImagesList().size();
                        // imagesList is not changed inside this loop and lastSize is read from it
                        // on each pass, so the imagesList size checks below hold; each image,
                        // attachment and video is appended to
                        // CreatePostActivity.selectedMediaList, and finishWithResult runs once per
                        // entry because finish only schedules closing and does not leave the loop.
                        for (int j = 0; j < imagesCount; j++) {
                            lastSize = getImagesList().size();
                            if (getImagesList().get(j).getType().equals("post_gallery_image")) {
                                if (getImagesList().size() == lastSize) {
                                    CreatePostActivity.selectedMediaList.add(getImagesList().get(j));
                                    CreatePostActivity.returnedFromGifBrowse = true;
                                    finishWithResult();
                                    finish();
                                }
                            } else if (getImagesList().get(j).getType().equals("attachment")) {
                                if (getImagesList().size() == lastSize) {
                                    CreatePostActivity.selectedMediaList.add(getImagesList().get(j));
                                    CreatePostActivity.returnedFromGifBrowse = true;
                                    finishWithResult();
                                    finish();
                                }
                            } else if (getImagesList().get(j).getType().equals("post_camera_video")) {
                                if (getImagesList().size() == lastSize) {
                                    CreatePostActivity.selectedMediaList.add(getImagesList().get(j));
                                    CreatePostActivity.returnedFromGifBrowse = true;
                                    finishWithResult();
                                    finish();
                                }
                            }
                            if (getImagesList().get(j).getType().equals("post_camera_video")) {
                                Boolean alwaysTrue = Boolean.TRUE;
                                if (alwaysTrue.booleanValue()) {
                                    Log.e("checking_audio", "this is else");
                                }
                            } else {
                                ArrayList<PreviewPostModel> compressed = compressedList;
                                if (compressed == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("compressedList");
                                    throw null;
                                }
                                if (compressed.size() == lastSize && (getImagesList().get(j).getType().equals("post_gallery_image") || getImagesList().get(j).getType().equals("attachment"))) {
                                    CreatePostActivity.selectedMediaList.addAll(getImagesList());
                                    CreatePostActivity.returnedFromGifBrowse = true;
                                    finishWithResult();
                                    finish();
                                }
                            }
                        }
                    } else {
                        ArrayList<PreviewPostModel> audios = audioList;
                        if (audios == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioList");
                            throw null;
                        }
                        // If neither branch applies, as when only unrecognised types were picked,
                        // Done leaves the screen open.
                        if (audios.size() != 0) {
                            // With key_create_post_audios set, the audio goes straight into
                            // CreatePostActivity's shared list instead of into a result list.
                            if (getIntent().getBooleanExtra("key_create_post_audios", false)) {
                                ArrayList<PreviewPostModel> selectedMedia = CreatePostActivity.selectedMediaList;
                                ArrayList<PreviewPostModel> recordedAudios = audioList;
                                if (recordedAudios != null) {
                                    selectedMedia.addAll(recordedAudios);
                                    // The shared adapter is refreshed only if CreatePostActivity
                                    // has set one, since its list just grew.
                                    RecyclerView.Adapter mediaAdapter = CreatePostActivity.mediaAdapter;
                                    if (mediaAdapter != null) {
                                        mediaAdapter.notifyDataSetChanged();
                                    }
                                    CreatePostActivity.returnedFromAudioRecord = true;
                                    // -1 is RESULT_OK, and the launching intent itself is returned
                                    // as the result data.
                                    setResult(-1, getIntent());
                                    finish();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioList");
                                    throw null;
                                }
                            } else {
                                // The selection is cleared and the audio list itself is
                                // handed back.
                                getTempList().clear();
                                ArrayList<PreviewPostModel> recordedAudios = audioList;
                                if (recordedAudios != null) {
                                    // finishWithResult always sends imagesList, which is why the
                                    // audio list is assigned to it here.
                                    imagesList = recordedAudios;
                                    finishWithResult();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioList");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videosList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                throw null;
            }
        }
    }

    public final void rlCameraAction(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * The result is RESULT_OK with the current imagesList under temp_list_key; imagesList must
     * already be set or the getter throws, and PreviewPostModel must be Parcelable for this extra.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("temp_list_key", getImagesList());
        setResult(-1, intent);
        finish();
    }

    /**
     * Only found views are cached; a missing id returns null and is searched again next time, and
     * callers cast the result without a null check, so every id they pass must exist in
     * activity_gallery_post.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Each of these getters returns its field or throws UninitializedPropertyAccessException
     * naming it, so reads before setupImageGrid or rlDoneAction fail at once.
     */
    public final ArrayList<PreviewPostModel> getTempList() {
        ArrayList<PreviewPostModel> arrayList = tempList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tempList");
        throw null;
    }

    public final ArrayList<Integer> getHighLightList() {
        ArrayList<Integer> arrayList = highLightList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("highLightList");
        throw null;
    }

    public final ArrayList<PreviewPostModel> getImagesList() {
        ArrayList<PreviewPostModel> arrayList = imagesList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imagesList");
        throw null;
    }

    @Override
    public final void onGalleryItemClicked(ArrayList<GalleryImageModel> list, View view, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        // In single mode a second pick is refused with a toast while one is held, but tapping the
        // held item still clears it; e.g. select A, tap B for the toast, tap A to clear, then B
        // can be chosen.
        if (allowSingleImage) {
            // Membership depends on PreviewPostModel equality over a rebuilt key of image path,
            // type, -1, "", null and null, so every add, contains and remove must build the key
            // the same way.
            if (!getTempList().contains(new PreviewPostModel(list.get(i).getImage(), list.get(i).getType(), -1, "", null, null))) {
                if (getTempList().size() < 1) {
                    view.setBackgroundColor(getResources().getColor(R.color.bg_unselected));
                    RelativeLayout relativeLayout = view.findViewById(R.id.rlSelectedImageCounter);
                    if (relativeLayout != null) {
                        // 0 is View.VISIBLE and 8 below is View.GONE, showing or hiding the
                        // selected marker on the tapped cell.
                        relativeLayout.setVisibility(0);
                    }
                    getHighLightList().add(Integer.valueOf(i));
                    getTempList().add(new PreviewPostModel(list.get(i).getImage(), list.get(i).getType(), -1, "", null, null));
                } else {
                    String string = getString(R.string.you_can_select_only_one_image);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_can_select_only_one_image)");
                    Globals.toast(this, string);
                }
            } else {
                // remove(Integer) removes the position by value; passing a bare int would remove
                // by index instead.
                getHighLightList().remove(Integer.valueOf(i));
                // Colour 0 is fully transparent, which clears the selected background.
                view.setBackgroundColor(0);
                RelativeLayout relativeLayout2 = view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(8);
                }
                getHighLightList().remove(Integer.valueOf(i));
                getTempList().remove(new PreviewPostModel(list.get(i).getImage(), list.get(i).getType(), -1, "", null, null));
            }
        }
        else {
            // Without the single-item limit, any number of items toggle on and off in the same
            // way.
            if (!getTempList().contains(
                            new PreviewPostModel(
                                    list.get(i).getImage(),
                                    list.get(i).getType(),
                                    -1,
                                    "",
                                    null,
                                    null
                            )
                    )
            ) {
                view.setBackgroundColor(getResources().getColor(R.color.bg_unselected));
                RelativeLayout relativeLayout = view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(0);
                }
                getHighLightList().add(Integer.valueOf(i));
                ArrayList<PreviewPostModel> list2 = getTempList();
                String image = list.get(i).getImage();
                String type = list.get(i).getType();
                    list2.add(new PreviewPostModel(image, type, -1, "", null, null));
            } else {
                getHighLightList().remove(Integer.valueOf(i));
                view.setBackgroundColor(0);
                RelativeLayout relativeLayout2 = view.findViewById(R.id.rlSelectedImageCounter);
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(8);
                }
                getHighLightList().remove(Integer.valueOf(i));
                ArrayList<PreviewPostModel> list3 = getTempList();
                String image = list.get(i).getImage();
                String type = list.get(i).getType();
                    list3.remove(new PreviewPostModel(image, type, -1, "", null, null));
            }
        }
        // The header shows the gallery title plus the count, e.g. three picks add " (3)"; Done is
        // clickable and drawn in -16776961, which is Color.BLUE, only while something is picked,
        // and is grey and unclickable otherwise.
        if (getTempList().size() == 0) {
            ((AppCompatTextView) findCachedView(R.id.tvHeaderTitle)).setText(getString(R.string.gallery));
            ((RelativeLayout) findCachedView(R.id.rlDone)).setClickable(false);
            ((TextView) findCachedView(R.id.tvDone)).setTextColor(Color.parseColor("#999999"));
        } else {
            ((AppCompatTextView) findCachedView(R.id.tvHeaderTitle)).setText(getString(R.string.gallery) + " (" + getTempList().size() + ')');
            ((RelativeLayout) findCachedView(R.id.rlDone)).setClickable(true);
            ((TextView) findCachedView(R.id.tvDone)).setTextColor(-16776961);
        }
        // The current selection is logged after every tap that leaves it non-empty.
        if (getTempList().size() > 0) {
            String message = "tempList: " + getTempList();
            Boolean alwaysTrue = Boolean.TRUE;
            if (alwaysTrue.booleanValue()) {
                Log.e("checking_audio", message);
            }
        }
    }

    /**
     * Back finishes directly without calling super and, like rlBackAction, sets no result and
     * clears returnedFromGifBrowse.
     */
    @Override
    public final void onBackPressed() {
        finish();
        boolean returnedFromBackgroundPost = CreatePostActivity.returnedFromBackgroundPost;
        CreatePostActivity.returnedFromGifBrowse = false;
    }

}
