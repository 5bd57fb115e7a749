/*
 * Bundles four result lists together: posts, users, groups and pages.
 */
package com.garletix.worldnoor.model

data class SearchAllList(val posts:ArrayList<NewsFeedData>, val users:ArrayList<Users>,val groups:ArrayList<Group>,val pages:ArrayList<Page>)
