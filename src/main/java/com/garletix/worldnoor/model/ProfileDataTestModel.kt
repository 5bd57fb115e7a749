/*
 * Simple pair of profile name and job title strings.
 */
package com.garletix.worldnoor.model

data class ProfileDataTestModel(
    val profileName : String,
    val jobTitle : String
)
