/*
 * Keeps the selected environment in a user preference node; set stores and flushes the name, env
 * reads it back, and Koin exposes both managers as singletons.
 */
package com.valralia.dynamic.manager.api

import com.valralia.dynamic.manager.api.models.Env
import java.util.prefs.Preferences
import org.koin.dsl.module

private val preferences = Preferences.userRoot().node("valralia")

val managerModule = module {
    single { EnvManager() }
    single { SessionManager() }
}

class EnvManager {
    val environments = listOf("prod", "dev").map { Env(it, "api-$it", "web-$it", "cdn-$it") }

    /**
     * A missing or unknown stored name falls back to environments[0], the prod entry.
     */
    val env get() = environments.find { it.name == preferences.get("env", "") } ?: environments[0]

    fun set(env: Env) {
        preferences.put("env", env.name)
        preferences.flush()
    }
}

class SessionManager {
    fun clear() = preferences.remove("session")
}
