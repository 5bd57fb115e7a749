// Stand-in for Lassi's picker builder com.lassi.presentation.builder.Lassi (com.github.Mindinventory:Lassi, not
// served): keeps the settings the app's pickers set and builds an Intent for the library's picker screen (its stand-in
// asks the system content picker and answers with "selected_media").
package com.lassi.presentation.builder;

import android.content.Context;
import android.content.Intent;

import com.lassi.domain.media.LassiOption;
import com.lassi.domain.media.MediaType;

/**
 * Only the media type, maximum count and file types reach the Intent that build() makes; the
 * placeholder, error drawable, colours and the crop, flip, rotate, aspect-ratio and crop-shape
 * settings are stored but never passed on, whereas the library's picker applies them.
 */
public class Lassi {
    private final Context context;
    private LassiOption option = LassiOption.CAMERA_AND_GALLERY;
    private MediaType mediaType = MediaType.IMAGE;
    private int maxCount = 1;
    private String[] fileTypes = new String[0];
    private int placeHolder;
    private int errorDrawable;
    private int statusBarColor;
    private int toolbarColor;
    private int progressBarColor;
    private boolean crop = true;
    private boolean flip;
    private boolean rotate;
    private int aspectX;
    private int aspectY;
    private int toolbarResourceColor;
    private com.lassi.presentation.cropper.CropImageView.CropShape cropType;
    private boolean actualCircleCrop;

    public Lassi(Context context) {
        this.context = context;
    }

    public Lassi with(LassiOption option) { this.option = option; return this; }

    public Lassi setMaxCount(int maxCount) { this.maxCount = maxCount; return this; }

    public Lassi setMediaType(MediaType mediaType) { this.mediaType = mediaType; return this; }

    public Lassi setSupportedFileTypes(String... fileTypes) { this.fileTypes = fileTypes; return this; }

    public Lassi setPlaceHolder(int placeHolder) { this.placeHolder = placeHolder; return this; }

    public Lassi setErrorDrawable(int errorDrawable) { this.errorDrawable = errorDrawable; return this; }

    public Lassi setStatusBarColor(int color) { this.statusBarColor = color; return this; }

    public Lassi setToolbarColor(int color) { this.toolbarColor = color; return this; }

    public Lassi setProgressBarColor(int color) { this.progressBarColor = color; return this; }

    public Lassi disableCrop() { this.crop = false; return this; }

    public Lassi enableFlip() { this.flip = true; return this; }

    public Lassi enableRotate() { this.rotate = true; return this; }

    public Lassi setToolbarResourceColor(int color) { this.toolbarResourceColor = color; return this; }

    public Lassi setCropType(com.lassi.presentation.cropper.CropImageView.CropShape cropType) { this.cropType = cropType; return this; }

    public Lassi enableActualCircleCrop() { this.actualCircleCrop = true; return this; }

    public Lassi setCropAspectRatio(int x, int y) { this.aspectX = x; this.aspectY = y; return this; }

    /** The picker screen; it asks the system picker for the media type, several items when maxCount is above one. */
    public Intent build() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mediaType.mime).addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        if (fileTypes.length > 0) {
            String[] mimes = new String[fileTypes.length];
            for (int i = 0; i < fileTypes.length; i++) {
                mimes[i] = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileTypes[i]);
                if (mimes[i] == null) mimes[i] = mediaType.mime;
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        }
        return new Intent(context, com.lassi.presentation.mediadirectory.LassiMediaPickerActivity.class).putExtra("picker", intent);
    }
}
