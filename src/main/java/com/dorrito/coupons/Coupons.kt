/*
 * Gson model of the coupons response: "coupons" holds Coupon items, which add nothing to
 * BaseNewsEvents.
 */
package com.dorrito.coupons

import com.dorrito.core.model.BaseNewsEvents
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Coupons : Serializable {
    @SerializedName("coupons")
    @Expose
    var coupons: List<Coupon>? = null

    class Coupon : BaseNewsEvents(), Serializable
}
