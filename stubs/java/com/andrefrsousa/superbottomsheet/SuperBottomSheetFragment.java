// Local stand-in for SuperBottomSheetFragment (com.andrefrsousa:SuperBottomSheet, not served): a
// plain material BottomSheetDialogFragment; the library's rounded-corner styling is not rebuilt.
package com.andrefrsousa.superbottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SuperBottomSheetFragment extends BottomSheetDialogFragment {
    public SuperBottomSheetFragment() {
    }
}
