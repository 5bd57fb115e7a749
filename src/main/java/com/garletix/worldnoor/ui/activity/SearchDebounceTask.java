/*
 * A zero-argument Kotlin function object that, when invoked, runs a new GIF search on a
 * BrowseGifActivity from the first page, using the text it holds.
 */
package com.garletix.worldnoor.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchDebounceTask extends Lambda implements Function0 {
    public final CharSequence charSequence;
    public final BrowseGifActivity activity;

    public SearchDebounceTask(CharSequence charSequence, BrowseGifActivity activity) {
        super(0);
        this.charSequence = charSequence;
        this.activity = activity;
    }

    // Reloads the first page when the query is longer than two characters or was cleared
    @Override
    public final Object invoke() {
        // A null sequence is treated as empty text, so it counts as cleared and triggers a reload.
        String newText2 = "";
        CharSequence sequence = this.charSequence;
        if (sequence != null) {
            newText2 = sequence.toString();
        }
        // One or two characters do nothing. For example, "ca" leaves searchTitle, page and the
        // loaded GIFs unchanged, while "cat" starts a search.
        if (newText2.length() > 2) {
            activity.searchTitle = newText2;
            // Clearing before loadGifs lets the response replace the grid contents instead of
            // appending to them.
            activity.galleryImages.clear();
            activity.page = 1;
            activity.loadGifs(false);
        } else if (newText2.length() == 0) {
            activity.searchTitle = newText2;
            activity.galleryImages.clear();
            activity.page = 1;
            activity.loadGifs(false);
        }
        // Unit.INSTANCE satisfies Function0's object return type.
        return Unit.INSTANCE;
    }
}
