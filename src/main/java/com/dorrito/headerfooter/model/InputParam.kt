package com.dorrito.headerfooter.model

import java.io.Serializable

/**
 * Input parameter of the header search form (not read by the app).
 */
class InputParam : Serializable
