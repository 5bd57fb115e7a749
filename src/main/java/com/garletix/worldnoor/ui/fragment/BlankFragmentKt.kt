/*
 * Declares two file-private string keys, ARG_PARAM1 and ARG_PARAM2.
 */
package com.garletix.worldnoor.ui.fragment

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
