/*
 * Extends the AndroidX activity bindings so the same activity instance can be injected as
 * FragmentActivity or AppCompatActivity, along with its Application.
 */
package com.veldazo.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import toothpick.smoothie.module.SmoothieAndroidXActivityModule

class PntActivityModule(activity: AppCompatActivity ): SmoothieAndroidXActivityModule(activity) {

    init {
        bind(FragmentActivity::class.java).toInstance(activity)
        bind(AppCompatActivity::class.java).toInstance(activity)
        bind(Application::class.java).toInstance(activity.application)
    }
}
