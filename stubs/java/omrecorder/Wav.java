// Local stand-in for OmRecorder's Wav recorder (com.kailashdabhi:om-recorder, not served). Writes a
// real WAV file: a 44-byte PCM header (sizes filled in on stop) followed by what the transport pulls.
package omrecorder;

import android.media.AudioFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class Wav implements Recorder {
    private final PullTransport pullTransport;
    private final File file;
    private OutputStream outputStream;
    private Thread worker;

    public Wav(PullTransport pullTransport, File file) {
        this.pullTransport = pullTransport;
        this.file = file;
    }

    @Override
    public void startRecording() {
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(new byte[44]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        worker = new Thread(() -> {
            try {
                pullTransport.start(outputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        worker.start();
    }

    @Override
    public void stopRecording() throws IOException {
        pullTransport.stop();
        if (worker != null) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (outputStream != null) {
            outputStream.close();
            outputStream = null;
            writeHeader();
        }
    }

    @Override
    public void pauseRecording() {
        pullTransport.pullableSource().isEnableToBePulled(false);
    }

    @Override
    public void resumeRecording() {
        pullTransport.pullableSource().isEnableToBePulled(true);
    }

    static int channels(AudioRecordConfig config) {
        return config.channelPositionMask() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    static int bitsPerSample(AudioRecordConfig config) {
        return config.audioEncoding() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }

    private void writeHeader() throws IOException {
        AudioRecordConfig config = pullTransport.pullableSource().config();
        int channels = channels(config);
        int bits = bitsPerSample(config);
        int rate = config.frequency();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long dataSize = raf.length() - 44;
            raf.seek(0);
            raf.writeBytes("RIFF");
            raf.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
            raf.writeBytes("WAVEfmt ");
            raf.writeInt(Integer.reverseBytes(16));
            raf.writeShort(Short.reverseBytes((short) 1));
            raf.writeShort(Short.reverseBytes((short) channels));
            raf.writeInt(Integer.reverseBytes(rate));
            raf.writeInt(Integer.reverseBytes(rate * channels * bits / 8));
            raf.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            raf.writeShort(Short.reverseBytes((short) bits));
            raf.writeBytes("data");
            raf.writeInt(Integer.reverseBytes((int) dataSize));
        }
    }
}
