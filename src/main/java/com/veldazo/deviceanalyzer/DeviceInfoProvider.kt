/*
 * Injectable singleton Provider whose get() still builds a new DeviceInfo on every call.
 */
package com.veldazo.deviceanalyzer

import android.app.Application
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DeviceInfoProvider @Inject constructor(private val application: Application): Provider<DeviceInfo> {
    override fun get(): DeviceInfo = DeviceInfo(application)
}
