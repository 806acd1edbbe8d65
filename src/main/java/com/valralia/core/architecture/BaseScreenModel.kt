/*
 * Gives subclasses an Orbit container, seeded with the initial state, on a fresh MainScope per
 * instance.
 */
package com.valralia.core.architecture

import kotlinx.coroutines.MainScope
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

abstract class BaseScreenModel<S : Any, E : Any>(initialState: S) : ContainerHost<S, E> {
    override val container = MainScope().container<S, E>(initialState)
}
