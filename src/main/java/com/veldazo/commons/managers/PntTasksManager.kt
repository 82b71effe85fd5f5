/*
 * Contract for keeping activity tasks in order: clearing or finishing tasks other than the main
 * one, and starting intents while killing any other task.
 */
package com.veldazo.commons.managers

import android.content.Intent

interface PntTasksManager {

    fun clearAllOtherTasksButMain()

    fun clearAllOtherTasksButMain(maxTasksSize: Int)

    fun finishCurrentTaskIfAnotherIsMain()

    fun delayedFinishCurrentTask()

    fun doNormalStart()

    fun startAndKillTheOtherTaskIfAny(intent: Intent?)

    fun startInTheMainTaskAndKillTheOtherIfAny(intent: Intent?)

    fun startInTheMainTaskAndKillTheOtherIfAny(intent: Intent?, setFlagsIfOneTask: Boolean)

    fun isMissingDashboardAsParent(classType: Class<*>?): Boolean
}
