/*
 * Runtime-retained qualifier that marks the injected String which TrackingModule binds to its
 * channel id.
 */
package com.veldazo.tracking

import javax.inject.Qualifier

@Qualifier
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalNotificationChannelId
