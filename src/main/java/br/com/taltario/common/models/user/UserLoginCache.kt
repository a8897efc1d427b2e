/*
 * Holds a mutable list of UserLogin entries; each instance built without arguments gets its own
 * new empty list.
 */
package br.com.taltario.common.models.user

data class UserLoginCache(
    val list: MutableList<UserLogin> = arrayListOf()
)
