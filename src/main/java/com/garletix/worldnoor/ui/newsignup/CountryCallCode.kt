package com.garletix.worldnoor.ui.newsignup

/** A country picked for the sign-up phone number: its calling code (e.g. "+92") and ISO code (e.g. "PK"). */
data class CountryCallCode(val callCode: String, val code: String)
