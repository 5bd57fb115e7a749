/*
 * Builds a plain AlertDialog titled with reactionCount formatted into R.string.story_reactions. It
 * lists one line per reaction, and a null list gives no lines.
 */
package com.garletix.worldnoor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listeners.ReactionsDialogListener
import com.garletix.worldnoor.model.ReactionsDataList

/** A story's reactions: how many in all, and each kind with its count. */
class ReactionsDialog(
    private val reactions: ArrayList<ReactionsDataList>?,
    private val storyId: Int,
    private val reactionCount: Int,
    private val listener: ReactionsDialogListener
) : DialogFragment() {
    /**
     * Each line is type then count; for example, type "like" with count 3 shows "like 3". No click
     * listener is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.story_reactions, reactionCount))
            .setItems(reactions.orEmpty().map { "${it.type} ${it.count}" }.toTypedArray(), null)
            .create()
}
