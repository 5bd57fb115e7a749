/*
 * Wraps a nullable ArrayList of UserFriendData members; a null list is allowed and differs from an
 * empty one.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class AddParticipantsListEvent(val members: ArrayList<UserFriendData>?)
