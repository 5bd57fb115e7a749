// Local stand-in for OmRecorder's Recorder (com.kailashdabhi:om-recorder, not served).
package omrecorder;

import java.io.IOException;

public interface Recorder {
    void startRecording();

    void stopRecording() throws IOException;

    void pauseRecording();

    void resumeRecording();
}
