/*
 * Holds one java.text.FieldPosition, which tracks a field's begin and end indexes in formatted
 * text.
 */
package com.garletix.worldnoor.model

import java.text.FieldPosition

data class HighLightItemModel(val position: FieldPosition)
