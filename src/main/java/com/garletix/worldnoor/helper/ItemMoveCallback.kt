/*
 * Declares an empty class with no members or behavior.
 */
package com.garletix.worldnoor.helper

class ItemMoveCallback
