// Local stand-in for WebRTC's JavaAudioDeviceModule (org.webrtc.audio; the real library needs native
// code). Answers from the platform's echo canceller availability, as the library does.
package org.webrtc.audio;

import android.media.audiofx.AcousticEchoCanceler;

public class JavaAudioDeviceModule {
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return AcousticEchoCanceler.isAvailable();
    }
}
