/*
 * Same action and meta envelope, but data is untyped and non-null.
 */
package com.garletix.worldnoor.model

data class SendEmailResponse(val action:String,val meta:Meta,val data:Any)
