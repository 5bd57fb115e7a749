// Local stand-in for OmRecorder's AudioRecordConfig (com.kailashdabhi:om-recorder, not served).
package omrecorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public interface AudioRecordConfig {
    int audioSource();

    int audioEncoding();

    int channelPositionMask();

    int frequency();

    class Default implements AudioRecordConfig {
        private final int audioSource;
        private final int audioEncoding;
        private final int channelPositionMask;
        private final int frequency;

        public Default(int audioSource, int audioEncoding, int channelPositionMask, int frequency) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelPositionMask = channelPositionMask;
            this.frequency = frequency;
        }

        /** The library's default: microphone, 16-bit PCM, mono, 44100 Hz. */
        public Default() {
            this(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100);
        }

        public int audioSource() {
            return audioSource;
        }

        public int audioEncoding() {
            return audioEncoding;
        }

        public int channelPositionMask() {
            return channelPositionMask;
        }

        public int frequency() {
            return frequency;
        }
    }
}
