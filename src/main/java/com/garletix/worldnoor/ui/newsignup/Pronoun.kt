package com.garletix.worldnoor.ui.newsignup

/** Pronoun chosen with a custom gender in sign-up; declared in the order he, she, they. */
enum class Pronoun { HE, SHE, THEY }
