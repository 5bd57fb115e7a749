// Stand-in for Lassi's picker screen com.lassi.presentation.mediadirectory.LassiMediaPickerActivity
// (com.github.Mindinventory:Lassi, not served). It has no gallery of its own: it asks the system picker that Lassi's
// builder made (extra "picker"), copies what was picked into the cache folder, under its own name, and hands the files
// back as the library does, a list of MiMedia under "selected_media". Nothing picked cancels.
package com.lassi.presentation.mediadirectory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.lassi.data.media.MiMedia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class LassiMediaPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) startActivityForResult(getIntent().getParcelableExtra("picker"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null && data.getClipData() != null)
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        else if (resultCode == RESULT_OK && data != null && data.getData() != null) uris.add(data.getData());
        ArrayList<MiMedia> picked = new ArrayList<>();
        for (Uri uri : uris) {
            String name = uri.getLastPathSegment() == null ? "media" : new File(uri.getLastPathSegment()).getName();
            try (Cursor c = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0); // the picked file's own name
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                File out = new File(new File(getCacheDir(), String.valueOf(System.nanoTime())), name); // a folder of its own keeps the name
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                picked.add(new MiMedia(picked.size(), name, out.getAbsolutePath(), 0));
            } catch (IOException | RuntimeException e) {
                // a picked item that cannot be read is left out
            }
        }
        if (picked.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("selected_media", picked));
        finish();
    }
}
