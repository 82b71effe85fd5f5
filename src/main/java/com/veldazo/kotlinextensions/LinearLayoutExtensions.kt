package com.veldazo.kotlinextensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

private fun LinearLayout.stackViews(
    leftContainer: View,
    rightContainer: View,
    layoutMargins: LayoutMargins?
) {
    orientation = LinearLayout.VERTICAL
    val paramsA = leftContainer.layoutParams as LinearLayout.LayoutParams
    paramsA.width = ViewGroup.LayoutParams.MATCH_PARENT
    paramsA.marginEnd = 0
    leftContainer.setPadding(
        0, 0, 0,
        resources.getDimension(R.dimen.padding_medium).toInt()
    )
    leftContainer.layoutParams = paramsA


    val paramsB = rightContainer.layoutParams as LinearLayout.LayoutParams
    paramsB.width = ViewGroup.LayoutParams.MATCH_PARENT
    paramsB.marginStart = 0

    //If layoutMargins is not null, then we update the margin.
    layoutMargins?.let { margins ->
        paramsB.topMargin = margins.top
        paramsB.leftMargin = margins.left
        paramsB.rightMargin = margins.right
        paramsB.bottomMargin = margins.bottom
    }
}


private fun isTextMultiline(textView: TextView): Boolean = textView.lineCount > 1

//This extension executes the code once, when the layout has been measured and is still horizontal.
private inline fun LinearLayout.afterMeasured(crossinline action: LinearLayout.() -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (measuredWidth > 0 && measuredHeight > 0) {
                if (orientation == LinearLayout.HORIZONTAL) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    action()
                }
            }
            return true
        }
    })
}


fun LinearLayout.stackViewsIfCase(
    leftContainer: View,
    leftTextView: TextView,
    rightContainer: View,
    rightTextView: TextView,
    stackViewsListener: StackViewsListener
) {
    stackViewsWithMargin(leftContainer, leftTextView, rightContainer, rightTextView, stackViewsListener)
}

fun LinearLayout.stackViewsIfCase(
    leftContainer: View,
    leftTextView: TextView,
    rightContainer: View,
    rightTextView: TextView,
    layoutMargins: LayoutMargins,
    stackViewsListener: StackViewsListener? = null
) {
    stackViewsWithMargin(
        leftContainer,
        leftTextView,
        rightContainer,
        rightTextView,
        stackViewsListener,
        layoutMargins
    )
}

fun LinearLayout.stackViewsIfCase(
    leftContainer: View,
    leftTextView: TextView,
    rightContainer: View,
    rightTextView: TextView,
    layoutMargins: LayoutMargins
) {
    stackViewsWithMargin(
        leftContainer,
        leftTextView,
        rightContainer,
        rightTextView,
        null,
        layoutMargins
    )
}

fun LinearLayout.stackViewsIfCase(
    leftContainer: View,
    leftTextView: TextView,
    rightContainer: View,
    rightTextView: TextView
) {
    stackViewsWithMargin(leftContainer, leftTextView, rightContainer, rightTextView, null)
}


/**
 *
 * This method will allow to stack left and right views separately
 * if one of the TextViews has more than one line.
 * The layoutMargins parameter will allow to manually set
 * the margins of the right view.
 * The StackViewsListener is used to call a callback
 * when the stacking task was completed.
 *
 */
private fun LinearLayout.stackViewsWithMargin(
    leftContainer: View,
    leftTextView: TextView,
    rightContainer: View,
    rightTextView: TextView,
    stackViewsListener: StackViewsListener? = null,
    layoutMargins: LayoutMargins? = null
) {
    afterMeasured {
        if (isTextMultiline(leftTextView) || isTextMultiline(rightTextView)) {
            stackViews(leftContainer, rightContainer, layoutMargins)
            stackViewsListener?.onStackViewsCompleted()
        }
    }
}
