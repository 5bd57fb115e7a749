// Local stand-in for JieCao's JCVideoPlayer view (fm.jiecao:jiecaovideoplayer, not served). No video
// is decoded: the view keeps the URL it is set up with and a play state (normal, playing, paused);
// the start button starts playing, and only one player plays at a time.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private static JCVideoPlayer playing;

    public int currentState = -1;
    public String url;
    public Object[] objects;
    public ImageView startButton;
    public ImageView fullscreenButton;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        startButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        bar.addView(startButton);
        bar.addView(fullscreenButton);
        addView(bar);
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                setState(CURRENT_STATE_PAUSE);
            } else {
                startPlayLogic();
            }
        });
    }

    public boolean setUp(String url, int screen, Object... objects) {
        if (this == playing) {
            playing = null;
        }
        this.url = url;
        this.objects = objects;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (playing != null && playing != this) {
            playing.release();
        }
        playing = this;
        setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (this == playing) {
            playing = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.release();
        }
    }

    protected void setState(int state) {
        currentState = state;
    }
}
