/*
 * Shows a video full screen in its own activity, receiving its input through static fields rather
 * than the Intent. toActivity or toActivityFromNormal store the URL and extra objects and then
 * start the activity, whose onCreate reads them, sets up the player and clicks its start button.
 * The activity closes when the fullscreen button is tapped, when back is pressed, or when the
 * device turns to portrait, and pausing releases all players. Because the fields are static, each
 * launch overwrites what the previous one stored.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garletix.worldnoor.R;

public class JCFullScreenActivity_ extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();
    public static String URL;
    static int CURRENT_STATE = -1;
    static boolean DIRECT_FULLSCREEN = false;
    static Class VIDEO_PLAYER_CLASS;
    JCVideoPlayerStandard jcVideoPlayer;
    OrientationEventListener myOrientationEventListener;

    final private int THRESHOLD = 5;

    /**
     * Extra arguments passed unchanged into setUp, shared by every instance just like URL.
     */
    static Object[] OBJECTS;

    static void toActivityFromNormal(Context context, int currentState, String url, Class videoPlayerClass, Object... objects) {
        CURRENT_STATE = currentState;
        DIRECT_FULLSCREEN = false;
        URL = url;
        VIDEO_PLAYER_CLASS = videoPlayerClass;
        OBJECTS = objects;
        Intent intent = new Intent(context, JCFullScreenActivity_.class);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, String url, Class videoPlayerClass, Object... objects) {
        CURRENT_STATE = 0;
        URL = url;
        DIRECT_FULLSCREEN = true;
        VIDEO_PLAYER_CLASS = videoPlayerClass;
        OBJECTS = objects;
        Intent intent = new Intent(context, JCFullScreenActivity_.class);
        context.startActivity(intent);
    }

    public JCFullScreenActivity_() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        setContentView(R.layout.jc_activity_fullscreen);
        jcVideoPlayer = findViewById(R.id.jcvideoplayer);
        // Reads the static URL and OBJECTS, so one of the static launchers must run before the
        // activity starts. State 0 is passed whatever CURRENT_STATE holds.
        jcVideoPlayer.setUp(URL, 0
                , OBJECTS);
        jcVideoPlayer.startButton.performClick();
        jcVideoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (isPortrait(rotation)) {
                    finish();
                }
            }
        };
        myOrientationEventListener.enable();

    }

    private boolean isLandscape(int rotation) {
        return rotation >= 90 - THRESHOLD && rotation <= 90 + THRESHOLD;
    }

    private boolean isPortrait(int rotation) {
        // Portrait covers 320 through 359 and 0 through 44, so 330 and 10 close the activity while
        // 45 or 90 do not. A value of -1, which Android reports when the device lies flat, also
        // counts as portrait.
        return rotation >= 320 || rotation <= 44;
    }

    @Override
    public void onBackPressed() {
        jcVideoPlayer.release();
        finish();

    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Stops the sensor callbacks that were enabled in onCreate.
        myOrientationEventListener.disable();
        super.onDestroy();
    }
}
