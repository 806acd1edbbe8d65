/*
 * Checks that switching to a non-current environment shows up as the state's env.
 */
package com.valralia.features.env

import com.valralia.dynamic.manager.api.managerModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin

class EnvBottomViewModelTest {
    @Test(timeout = 10000)
    fun switchesEnvironment() = runBlocking {
        startKoin { modules(managerModule) }
        with(EnvBottomViewModel()) {
            val state = container.stateFlow.first { it.environments.isNotEmpty() }
            // With prod and dev, this picks whichever one the state does not report as current.
            val other = state.environments.first { it != state.env }
            // The 300 ms delay lets the switch update state before its job is cancelled and the
            // assertion reads the value.
            setEnv(other).also { delay(300) }.cancel()
            assertEquals(other, container.stateFlow.value.env)
        }
    }
}
