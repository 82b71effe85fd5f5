package com.veldazo.logging

import javax.inject.Inject

/**
 * Debug tree whose tags are "(File.kt:line)#method", which the IDE's logcat turns into links to the source.
 */
class HyperlinkedDebugTree @Inject constructor() : BaseTimberTree() {

    private var decorateLog: Boolean = true

    override fun setAdditionalConfigParamsForLogging(inMainProcess: Boolean, decorateLog: Boolean) {
        this.decorateLog = decorateLog
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        if (!decorateLog) {
            return super.createStackElementTag(element)
        }
        return "(${element.fileName}:${element.lineNumber})#${element.methodName}"
    }
}
