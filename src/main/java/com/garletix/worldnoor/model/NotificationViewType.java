/*
 * Lets implementers report an integer view type and have it replaced later.
 */
package com.garletix.worldnoor.model;

public interface NotificationViewType {
    int getViewType();

    void setViewType(int viewType);
}
