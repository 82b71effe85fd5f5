/*
 * Binds fixed String literals under the DebugState, AppVersionName and AppFlavor qualifiers for
 * CommonsModule consumers.
 */
package de.dorrito.Mall91.init

import com.veldazo.annotations.AppFlavor
import com.veldazo.annotations.AppVersionName
import com.veldazo.annotations.DebugState
import com.veldazo.commons.CommonsModule

class CommonsModuleImpl : CommonsModule() {

    override fun initialize() {
        // Debug state is bound as the text "false", not a Boolean, so injection points must
        // request a String with this qualifier.
        bind(String::class.java)
            .withName(DebugState::class.java)
            .toInstance("false")

        bind(String::class.java)
            .withName(AppVersionName::class.java)
            .toInstance("2.0")

        bind(String::class.java)
            .withName(AppFlavor::class.java)
            .toInstance("zab")
    }
}
