/*
 * Tests SignUpImageAndNameActivity, the post-sign-up screen where a profile picture is chosen.
 * screen stores a fresh account's token in "worldnoor-prefs" before building the activity. A test
 * then either feeds a photo back as a media picker result or taps an avatar. finish presses the
 * finish button, waits with settle, checks that MainActivity opens, and returns the profile image
 * path from the view model's profileUpdated value.
 */
package com.garletix.worldnoor.account;

import static com.garletix.worldnoor.account.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ServerCalls;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.SignUpImageAndNameActivity;
import com.lassi.data.media.MiMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** After sign-up, a photo (or one of the avatars) becomes the profile image, then home opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileCompletionTest {
    @BeforeClass
    public static void server() throws Exception {
        StartApp.startServer();
    }

    @Before
    public void providers() throws Exception {
        StartApp.installProviders();
    }

    SignUpImageAndNameActivity screen(String email) {
        // commit writes synchronously, so the token is in place before the activity is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).edit()
                .putString("token", ServerCalls.INSTANCE.signUp(email, "secret1")).commit();
        SignUpImageAndNameActivity activity = Robolectric.buildActivity(SignUpImageAndNameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    String finish(SignUpImageAndNameActivity activity) throws Exception {
        activity.findViewById(R.id.btnFinishSignUp).performClick();
        settle(activity);
        AccountFlowTest.opensHome(activity);
        // Reads the uploaded image path from the LiveData value; this throws if no update value
        // was ever set.
        return activity.viewModel.getProfileUpdated().getValue().getData().getProfileImage();
    }

    @Test
    public void aPhotoBecomesTheProfileImage() throws Exception {
        SignUpImageAndNameActivity activity = screen("kim@mail.test");
        // A temporary .jpg file with four fixed bytes is what the picker result will point at.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        activity.findViewById(R.id.ivProfilePicture).performClick();
        // Permissions are granted after the picture is tapped and before the upload menu item is
        // chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Calls the menu handler directly with a RoboMenuItem carrying uploadPicture's id, instead
        // of tapping a shown menu.
        activity.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.uploadPicture));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities(); // the picker stays listed as started: settle() would stop at it, not wait for home
        // The result carries one MiMedia under "selected_media" whose path is the temporary file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selected_media", new ArrayList<>(List.of(new MiMedia(1, "me.jpg", photo.getPath(), 0)))));
        String image = finish(activity);
        // The stored path must end in files/<word>/<word>.jpg; the path itself is the failure
        // message.
        assertTrue(image, image.matches(".*/files/\\w+/\\w+\\.jpg"));
    }

    @Test
    public void anAvatarDoesTooAndNoChoiceShowsTheMessage() throws Exception {
        SignUpImageAndNameActivity activity = screen("lee@mail.test");
        // With no photo and no avatar chosen, finish shows this toast and starts nothing.
        activity.findViewById(R.id.btnFinishSignUp).performClick();
        assertEquals("Kindly select an image or choose avatar", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        RecyclerView avatars = activity.findViewById(R.id.rvAvatars);
        // Child index 4, the fifth avatar shown, is expected to give a path ending in
        // avatar_5.png; getChildAt only counts children that are laid out.
        avatars.getChildAt(4).performClick();
        assertTrue(finish(activity).endsWith("/files/avatar_5.png"));
    }
}
