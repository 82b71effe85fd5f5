/*
 * Gson model of the blogs response: "blogPages" becomes a list of BlogPage entries, which reuse
 * the fields of BaseNewsEvents unchanged.
 */
package com.dorrito.blogs

import com.dorrito.core.model.BaseNewsEvents
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Blogs : Serializable {

    @SerializedName("blogPages")
    @Expose
    var blogPages: List<BlogPage>? = null

    class BlogPage : BaseNewsEvents(), Serializable
}
