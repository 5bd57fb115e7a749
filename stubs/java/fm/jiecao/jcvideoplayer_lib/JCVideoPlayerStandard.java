// Local stand-in for JieCao's JCVideoPlayerStandard (fm.jiecao:jiecaovideoplayer, not served), with
// the members of the app's modified copy (audioObserver, pauseVideo, resumeVideo). No video is
// decoded; the thumbnail view is shown while not playing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;
    private AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change < 0) {
            pauseVideo();
        }
    };

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, 0);
    }

    /** Watches audio focus through this context: playing asks for focus, and losing it pauses. */
    public void audioObserver(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void pauseVideo() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void resumeVideo() {
        if (currentState == CURRENT_STATE_PAUSE) {
            startPlayLogic();
        }
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        if (thumbImageView != null) {
            thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING ? View.GONE : View.VISIBLE);
        }
        if (audioManager != null && state == CURRENT_STATE_PLAYING) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }
}
