package com.veldazo.presentation.common

/**
 * Marks the Application of an instant app (no forced store update is offered there)
 */
interface InstantAppSupport
