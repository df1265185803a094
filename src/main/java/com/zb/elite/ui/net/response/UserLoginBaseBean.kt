/*
 * Data holder pairing a user resource type code with its URL; neither has a default.
 */
package com.zb.elite.ui.net.response

data class UserLoginBaseBean(var userResourceType:Int,var userResourceUrl: String)
