/*
 * Backs an environment picker: on creation it copies the current and available environments from
 * EnvManager into state, and choosing one clears the session, stores it, refreshes state, then
 * restarts the app.
 */
package com.valralia.features.env

import com.valralia.core.architecture.BaseScreenModel
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.manager.api.SessionManager
import com.valralia.dynamic.manager.api.models.Env
import com.valralia.platform.type.Platform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnvBottomViewModel : BaseScreenModel<EnvBottomState, Any>(EnvBottomState.default), KoinComponent {
    private val envManager by inject<EnvManager>()
    private val sessionManager by inject<SessionManager>()

    init {
        // Runs once at construction, so state mirrors EnvManager before any selection.
        loadEnv()
    }

    private fun loadEnv(): Job = intent {
        reduce { state.copy(env = envManager.env, environments = envManager.environments) }
    }

    fun setEnv(env: Env): Job = intent {
        sessionManager.clear()
        envManager.set(env)
        loadEnv()
        // The restart is switched to the main dispatcher and waits 500 ms; the Job that loadEnv
        // returns is not joined first.
        withContext(Dispatchers.Main) {
            delay(500)
            Platform.restartApp()
        }
    }
}
