// Local stand-in for Lassi's CropImageView (com.github.Mindinventory:Lassi, not served). The app only
// names its crop-shape enum; the cropping view itself is not rebuilt.
package com.lassi.presentation.cropper;

public class CropImageView {
    public enum CropShape { RECTANGLE, OVAL }
}
