/*
 * Relaunches the current command with its arguments, then exits with its exit code.
 */
package com.valralia.platform.type

object Platform {
    fun restartApp() {
        val info = ProcessHandle.current().info()
        System.exit(ProcessBuilder(info.command().get(), *info.arguments().get()).inheritIO().start().waitFor())
    }
}
