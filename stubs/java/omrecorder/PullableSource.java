// Local stand-in for OmRecorder's PullableSource (com.kailashdabhi:om-recorder, not served): the
// audio config to record with, and whether audio may be pulled now (false while paused).
package omrecorder;

public interface PullableSource {
    AudioRecordConfig config();

    boolean isEnableToBePulled();

    void isEnableToBePulled(boolean enabledToBePulled);

    class Default implements PullableSource {
        private final AudioRecordConfig config;
        private volatile boolean enabledToBePulled = true;

        public Default(AudioRecordConfig config) {
            this.config = config;
        }

        public AudioRecordConfig config() {
            return config;
        }

        public boolean isEnableToBePulled() {
            return enabledToBePulled;
        }

        public void isEnableToBePulled(boolean enabledToBePulled) {
            this.enabledToBePulled = enabledToBePulled;
        }
    }
}
