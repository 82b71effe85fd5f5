/*
 * Serializable, mutable UI model for one shop category: its title, type strings, tag ids and
 * shops, with the lists empty by default.
 */
package com.dorrito.shops.category

import com.dorrito.shops.shops.ShopUiModel

import java.io.Serializable
import java.util.ArrayList

data class ShopCategoryUiModel(
    var uid: Int? = null,
    var title: String? = null,
    var types: ArrayList<String> = arrayListOf(),
    var tags: ArrayList<Int> = arrayListOf(),
    var shopsList: ArrayList<ShopUiModel> = arrayListOf()
) : Serializable
