// Local stand-in for OmRecorder's PullTransport (com.kailashdabhi:om-recorder, not served). Default
// reads PCM from an Android AudioRecord built from the source's config and writes it to the stream
// until stop(), no faster than real time; chunks read while paused are dropped. If no AudioRecord
// can be opened, nothing is written.
package omrecorder;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

public interface PullTransport {
    PullableSource pullableSource();

    void start(OutputStream outputStream) throws IOException;

    void stop();

    class Default implements PullTransport {
        private final PullableSource source;
        /** Cleared by stop(), also when stop() comes before start() got the microphone. */
        private volatile boolean pull = true;

        public Default(PullableSource source) {
            this.source = source;
        }

        public PullableSource pullableSource() {
            return source;
        }

        public void start(OutputStream outputStream) throws IOException {
            AudioRecordConfig config = source.config();
            AudioRecord audioRecord;
            int bufferSize;
            try {
                bufferSize = Math.max(AudioRecord.getMinBufferSize(config.frequency(),
                        config.channelPositionMask(), config.audioEncoding()), 4096);
                audioRecord = new AudioRecord(config.audioSource(), config.frequency(),
                        config.channelPositionMask(), config.audioEncoding(), bufferSize);
            } catch (RuntimeException e) {
                return;
            }
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                return;
            }
            long bytesPerSecond = (long) Wav.channels(config) * Wav.bitsPerSample(config) / 8 * config.frequency();
            byte[] buffer = new byte[bufferSize];
            audioRecord.startRecording();
            try {
                while (pull) {
                    long chunkStart = System.currentTimeMillis();
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read > 0 && source.isEnableToBePulled()) {
                        outputStream.write(buffer, 0, read);
                    }
                    long wait = chunkStart + Math.max(read, 0) * 1000L / bytesPerSecond - System.currentTimeMillis();
                    Thread.sleep(Math.max(wait, read > 0 ? 0 : 20));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                audioRecord.stop();
                audioRecord.release();
            }
        }

        public void stop() {
            pull = false;
        }
    }
}
