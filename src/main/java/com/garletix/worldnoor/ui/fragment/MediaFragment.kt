package com.garletix.worldnoor.ui.fragment

import androidx.fragment.app.Fragment
import com.garletix.worldnoor.listener.MediaFragmentBackListener

/** The media fragment FragmentContainerActivity and MainActivity host; only the host link its callers set. */
class MediaFragment : Fragment() {
    var backListener: MediaFragmentBackListener? = null
}
