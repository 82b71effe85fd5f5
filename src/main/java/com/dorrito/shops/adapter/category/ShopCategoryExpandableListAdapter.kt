/*
 * Backs an expandable list where each group row is a shop category and each child row is one shop
 * from that category's shopsList. Rows of each kind are inflated only when no recycled view is
 * given. Each new row gets a view holder, built with parentScope and stored in the view's tag. On
 * every bind the holder's populateData refills the row. update swaps the whole list and tells the
 * list view to redraw from it.
 */
package com.dorrito.shops.adapter.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.shops.R
import com.dorrito.shops.category.ShopCategoryUiModel
import com.dorrito.shops.shops.ShopUiModel
import toothpick.Scope

/**[ExpandableListAdapter] to show a [List] of shops categories and shops.
 * @param context the context where it is being used
 * @param shopCategories the list of shops categories to be shown for expandable list
 * @param listener the interface implemented to interact with the shops items in the list
 * @param onShopCategoryWishClickListener the listener to handle when the wish heart on the shop is clicked
 */
class ShopCategoryExpandableListAdapter(
    context: Context,
    private var shopCategories: List<ShopCategoryUiModel>,
    private val listener: OnListFragmentInteractionListener<ShopUiModel>,
    private val onShopCategoryWishClickListener: OnShopCategoryWishClickListener,
    private val parentScope: Scope) : BaseExpandableListAdapter() {

    /**
     * One inflater, taken from the constructor context, serves both row layouts.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * An empty shopsList gives a category header with no child rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int = shopCategories[groupPosition].shopsList.size

    override fun getChild(groupPosition: Int, childPosition: Int): ShopUiModel {
        return shopCategories[groupPosition].shopsList[childPosition]
    }

    /**
     * The id is the index within the group, so ids repeat across groups: the first shop of every
     * category gets 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row already carries its ShopViewHolder in its tag, so inflation and holder
        // creation happen only when convertView is null.
        var convertViewCopy = convertView
        if (convertViewCopy == null) {
            convertViewCopy = inflater.inflate(R.layout.list_item_shop, null)
            val context = convertViewCopy.context
            // The background is set once at inflation and stays on the row when it is reused.
            convertViewCopy.setBackgroundColor(context.resources
                .getColor(android.R.color.background_light, context.theme))
            convertViewCopy.setTag(ShopViewHolder(convertViewCopy, parentScope))
        }
        (convertViewCopy.tag as ShopViewHolder).populateData(shopCategories[groupPosition], getChild(groupPosition, childPosition),
            listener, onShopCategoryWishClickListener)
        return convertViewCopy
    }

    override fun getGroup(groupPosition: Int): ShopCategoryUiModel {
        return shopCategories[groupPosition]
    }

    override fun getGroupCount(): Int {
        return shopCategories.size
    }

    /**
     * Group ids equal positions.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup): View {
        var convertViewCopy = convertView
        if (convertViewCopy == null) {
            convertViewCopy = inflater.inflate(R.layout.list_item_shop_category, null)
            convertViewCopy.setTag(ShopCategoryViewHolder(convertViewCopy, parentScope))
        }
        (convertViewCopy.tag as ShopCategoryViewHolder).populateData(getGroup(groupPosition))
        return convertViewCopy
    }

    /**
     * notifyDataSetChanged makes the list view read counts and views again from the new list.
     */
    fun update(shopCategories: List<ShopCategoryUiModel>) {
        this.shopCategories = shopCategories
        notifyDataSetChanged()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
