/*
 * Holds the selected environment and its alternatives, starting from a blank placeholder.
 */
package com.valralia.features.env

import com.valralia.dynamic.manager.api.models.Env

data class EnvBottomState(
    val env: Env,
    val environments: List<Env>,
) {
    companion object {
        val default = EnvBottomState(Env("", "", "", ""), emptyList())
    }
}
