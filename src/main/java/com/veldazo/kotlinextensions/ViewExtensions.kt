package com.veldazo.kotlinextensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * reveals [this] view with the drawable source that this int resource id points on
 * The drawable SHOULD exist in the app's resources.
 * If [background] is null hides [this] view
 */
fun View.revealWithDrawable(background: Int?, activity: Activity?) {
    if (background == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.background = activity?.getDrawable(background)
    }
}

/**
 * reveals or hide [this] view base on [visible] param
 * @param visible if true - set [this] view visible otherwise hide it
 * @param gone if true - set [this] view gone otherwise set INVISIBLE (valid only if [visible] is false)
 */
fun View.setVisible(visible: Boolean, gone: Boolean = true) {
    this.visibility = if (visible) {
        View.VISIBLE
    } else if (gone) {
        View.GONE
    } else {
        View.INVISIBLE
    }
}

/**
 * reveals [this] view with the drawable that this string url points on
 */
fun View.setImageBackground(url: String?, activity: Activity?) {
    if (activity != null && url != null) {
        Glide.with(activity).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@setImageBackground.background = resource
            }
        })
    }
}

/**
 * reveals [this] view based on [decider].
 * If [decider] is null hides [this] view ELSE Reveals [this] view and performs [closure] on it giving [decider] as input
 */
fun <T : View, U> T.revealIf(decider: U?, closure: ((view: T, decider: U) -> Unit)): Unit {
    if (decider == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        closure(this, decider)
    }
}

private fun showTheKeyboardNow(view: View) {
    if (view.isFocused) {
        view.post {
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * request focus on [this] view & shows the soft keyboard
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    if (this.hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow(this@focusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
