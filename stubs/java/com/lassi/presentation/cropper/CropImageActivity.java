// Local stand-in for Lassi's CropImageActivity (com.github.Mindinventory:Lassi, not served). No
// cropping screen: it reads the source image and options from CROP_IMAGE_EXTRA_BUNDLE, cuts the
// largest centred area of the requested aspect ratio, saves it as a JPEG in the cache folder and
// returns it as a MiMedia under "mediaPreview". An image that cannot be read cancels.
package com.lassi.presentation.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.lassi.data.media.MiMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropImageOptions options = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Bitmap bitmap = source == null ? null : BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options != null && options.fixAspectRatio) {
            width = Math.min(width, height * options.aspectRatioX / options.aspectRatioY);
            height = Math.min(height, width * options.aspectRatioY / options.aspectRatioX);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        try {
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            MiMedia media = new MiMedia(0, out.getName(), out.getAbsolutePath(), 0);
            setResult(RESULT_OK, new Intent().putExtra("mediaPreview", media));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
