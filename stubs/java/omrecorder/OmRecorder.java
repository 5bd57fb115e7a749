// Local stand-in for OmRecorder's entry point (com.kailashdabhi:om-recorder, not served).
package omrecorder;

import java.io.File;

public final class OmRecorder {
    private OmRecorder() {
    }

    public static Recorder wav(PullTransport pullTransport, File file) {
        return new Wav(pullTransport, file);
    }
}
