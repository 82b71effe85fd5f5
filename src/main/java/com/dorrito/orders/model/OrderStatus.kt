/*
 * Fixed set of order status codes, declared as bare constants.
 */
package com.dorrito.orders.model

enum class OrderStatus { CAN, COM, FCL, NEW, NPU ,PAR, PUP, REJ, RET }
