// Stand-in for sing-box's libbox Libbox (setup, newService): plain stand-in of the native engine.
package io.nekohasekai.libbox

import java.io.File

object Libbox {
    @JvmStatic
    fun setup(options: SetupOptions) {
        listOfNotNull(options.basePath, options.workingPath, options.tempPath).forEach { File(it).mkdirs() }
    }

    /** Parses [configContent] (sing-box JSON); a config that is not a JSON object throws here. */
    @JvmStatic
    fun newService(configContent: String, platformInterface: PlatformInterface): BoxService =
        BoxService(configContent, platformInterface)
}
