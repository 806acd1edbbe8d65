/*
 * Holds an environment's name with its API, web and CDN hosts.
 */
package com.valralia.dynamic.manager.api.models

data class Env(val name: String, val apiHost: String, val webHost: String, val cdnHost: String)
