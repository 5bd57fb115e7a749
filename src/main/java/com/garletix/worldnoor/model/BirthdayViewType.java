/*
 * Declares one method through which implementing items report an integer view type.
 */
package com.garletix.worldnoor.model;

public interface BirthdayViewType {
    int getViewType();
}
