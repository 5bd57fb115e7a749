/*
 * Orders Language objects by their language code using Kotlin's compareValues, for sorting
 * language lists.
 */
package com.garletix.worldnoor.ui.activity;

import kotlin.comparisons.ComparisonsKt;
import com.garletix.worldnoor.model.Language;

import java.util.Comparator;

public final class LanguageCodeComparator<T>
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        // compareValues puts a null code before any non-null code.
        return ComparisonsKt.compareValues(((Language)obj).getLangCode(), ((Language)obj1).getLangCode());
    }

    public LanguageCodeComparator()
    {
    }
}
