// Local stand-in for Yasea's SrsEncoder (com.github.begeekmyfriend:yasea, not served). No codec is
// opened: it keeps the output size and whether encoding is on.
package net.ossrs.yasea;

public class SrsEncoder {
    public static int vOutWidth = 720;
    public static int vOutHeight = 1280;

    private boolean enabled;

    public SrsEncoder(SrsEncodeHandler handler) {
    }

    public boolean start() {
        enabled = true;
        return true;
    }

    public void stop() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPortraitResolution(int width, int height) {
        vOutWidth = width;
        vOutHeight = height;
    }

    public void setLandscapeResolution(int width, int height) {
        vOutWidth = width;
        vOutHeight = height;
    }

    public int getOutputWidth() {
        return vOutWidth;
    }

    public int getOutputHeight() {
        return vOutHeight;
    }
}
