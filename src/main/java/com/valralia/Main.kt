/*
 * Starts Koin, waits for a state with loaded environments, prints it, then switches to the
 * environment named on standard input.
 */
package com.valralia

import com.valralia.dynamic.manager.api.managerModule
import com.valralia.features.env.EnvBottomViewModel
import kotlinx.coroutines.flow.first
import org.koin.core.context.startKoin

suspend fun main() {
    startKoin { modules(managerModule) }
    val viewModel = EnvBottomViewModel()
    val state = viewModel.container.stateFlow.first { it.environments.isNotEmpty() }
    println(state)
    val name = readLine()
    // An unmatched or null input name returns without switching; join waits for the switch to
    // finish.
    viewModel.setEnv(state.environments.find { it.name == name } ?: return).join()
}
