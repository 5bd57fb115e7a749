package com.garletix.worldnoor.ui.fragment

import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R

/** The create-reel screen (fragment_create_reel); CreateReelActivity only adds it, nothing else of it is called. */
class CreateReelFragment : Fragment(R.layout.fragment_create_reel)
