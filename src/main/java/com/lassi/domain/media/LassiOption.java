// Stand-in for Lassi's LassiOption (com.github.Mindinventory:Lassi, not served): where the picker takes media from.
package com.lassi.domain.media;

public enum LassiOption {
    CAMERA, GALLERY, CAMERA_AND_GALLERY
}
