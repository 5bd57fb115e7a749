/*
 * Gson TypeToken that captures ArrayList<BlockContact>, so JSON arrays deserialize into that list
 * type.
 */
package com.garletix.worldnoor.ui.activity;

import com.garletix.worldnoor.model.BlockContact;

import java.util.ArrayList;

public final class BlockContactListType extends com.google.gson.reflect.TypeToken<ArrayList<BlockContact>> {
}
