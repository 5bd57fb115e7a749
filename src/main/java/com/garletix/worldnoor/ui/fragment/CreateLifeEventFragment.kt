package com.garletix.worldnoor.ui.fragment

import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R

/** The life-event form that CreateLifeEventActivity shows. */
class CreateLifeEventFragment : Fragment(R.layout.fragment_create_life_event)
