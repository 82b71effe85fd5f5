/*
 * A full-screen or wrap-sized overlay with a progress spinner and a caption, built from an
 * inflated layout whose background layer is shown or hidden to start and stop loading. Each
 * constructor inflates the layout, runs injection and caches the three child views, so every later
 * method can use them with `!!`. The XML constructors then apply styled attributes for colours,
 * caption and size, while the code constructor keeps the layout's own values. `getView` adapts the
 * start, stop and visibility calls to `MvpView`, so presenters can drive this overlay like any
 * other view.
 */
package com.veldazo.presentation.common

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldazo.commons.DialogConfiguration
import com.veldazo.commons.MvpView
import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.di.DependencyInjector
import com.veldazo.presentation.R

/**
 * This class has UI responsibilities.
 * It's meant to display loading progress and is useful for
 * other views too, like activities/dialogs/fragments etc.
 * Loading progress view can be created from the code
 * or from the XML layout, and it can display custom text.
 */
class PntLoadingProgressView : RelativeLayout {
    var progressText: TextView? = null
    var progressBar: ProgressBar? = null
    var backgroundLayout: RelativeLayout? = null

    /**
     * Styled attributes are skipped here, so colours, caption and size come only from the inflated
     * layout; only click absorption is set explicitly.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.loading_progress_layout, this)
        bind(context)
        allowClickThrough(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(getContext(), R.layout.loading_progress_layout, this)
        bind(context)
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflate(getContext(), R.layout.loading_progress_layout, this)
        bind(context)
        setAttributes(context, attrs)
    }

    private fun bind(context: Context) {
        // Injection runs before the view lookups, and both must finish before any public method,
        // since they all dereference the child fields with `!!`.
        DependencyInjector.openScopeAndInject(this, context)
        bindViews()
    }

    private fun bindViews() {
        backgroundLayout = findViewById<View>(R.id.background_layout) as RelativeLayout
        progressBar = findViewById<View>(R.id.progress_bar) as ProgressBar
        progressText = findViewById<View>(R.id.progress_text) as TextView
    }

    @JvmOverloads
    fun startProgress(message: String = "") {
        progressText!!.text = message
        backgroundLayout!!.visibility = VISIBLE
    }

    /**
     * `message` is a string resource id, not a literal; it resolves through
     * `TextView.setText(Int)`.
     */
    fun startProgress(message: Int) {
        progressText!!.setText(message)
        backgroundLayout!!.visibility = VISIBLE
    }

    fun isProgressVisible(): Boolean {
        // Only the background layer is checked, so an INVISIBLE layer also counts as not showing.
        return backgroundLayout!!.visibility == VISIBLE
    }



    fun stopProgress() {
        // GONE also removes the layer from layout, so a hidden overlay takes no space.
        backgroundLayout!!.visibility = GONE
    }

    private fun setAttributes(context: Context, attrs: AttributeSet) {
        // If no attribute is set, the defaults are a transparent background, the blue spinner, the
        // waiting caption and filling the parent. The typed array is recycled only after every
        // value has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MMLoadingProgressView)
        val backgroundColor = a.getResourceId(
            R.styleable.MMLoadingProgressView_bg_color,
            R.color.full_transparent,
        )
        setBackgroundLayoutColor(ContextCompat.getColor(getContext(), backgroundColor))
        val progressColor = a.getResourceId(R.styleable.MMLoadingProgressView_progress_color, R.color.m_m_g_blue)
        setProgressBarColor(ContextCompat.getColor(getContext(), progressColor))
        val text = a.getResourceId(R.styleable.MMLoadingProgressView_progress_text, R.string.alertViewWaitingTitle)
        setCustomText(text)
        val fillScreen = a.getBoolean(R.styleable.MMLoadingProgressView_fill_screen, true)
        setFillScreen(fillScreen)
        a.recycle()
        allowClickThrough(false)
    }

    fun setFillScreen(fillScreen: Boolean) {
        // The existing params are changed in place and then assigned back, so the layer is laid
        // out again with its new size.
        val layoutParams = backgroundLayout!!.layoutParams
        if (fillScreen) {
            layoutParams.height = LayoutParams.MATCH_PARENT
            layoutParams.width = LayoutParams.MATCH_PARENT
        } else {
            layoutParams.height = LayoutParams.WRAP_CONTENT
            layoutParams.width = LayoutParams.WRAP_CONTENT
        }
        backgroundLayout!!.layoutParams = layoutParams
    }

    fun setCustomText(textId: Int) {
        progressText!!.setText(textId)
    }

    fun setProgressBarColor(colorId: Int) {
        // Only the indeterminate drawable is tinted, so a determinate progress style would keep
        // its own colour.
        val mProgressBar = progressBar!!.indeterminateDrawable

        // API 29 and later use `BlendModeColorFilter`; older versions use the `PorterDuff`
        // overload, both with SRC_IN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setColorFilterApi29(mProgressBar, colorId, BlendMode.SRC_IN)
        } else {
            setColorFilter(mProgressBar, colorId, PorterDuff.Mode.SRC_IN)
        }
        // Despite its name, `colorId` must be a resolved ARGB colour, as `setAttributes` passes
        // it, because the caption is tinted with the same value.
        progressText!!.setTextColor(colorId)
    }

    fun setBackgroundLayoutColor(color: Int) {
        backgroundLayout!!.setBackgroundColor(color)
    }

    /**
     * By default, loading progress view will absorb clicks so if you want to enable
     * background view, pass in true;
     *
     * @param allow: If true, clicks pass through to the views behind.
     * If false, they are absorbed by this view.
     */
    fun allowClickThrough(allow: Boolean) {
        // A clickable layer consumes touches, so views underneath get them only when `allow` is
        // true.
        backgroundLayout!!.isClickable = !allow
    }

    fun getView() : MvpView {
        return object : MvpView {
            override fun startProgressIndicator(message: String) {
                this@PntLoadingProgressView.startProgress(message)
            }

            override fun startProgressIndicator() {
                this@PntLoadingProgressView.startProgress()
            }

            override fun stopProgressIndicator() {
                this@PntLoadingProgressView.stopProgress()
            }

            override fun isProgressIndicatorVisible(): Boolean {
                return this@PntLoadingProgressView.isProgressVisible()
            }

            override fun displayDialog(dialogConfiguration: DialogConfiguration) {
                // Dialogs are not shown by this view
            }

            override fun displaySnackBar(snackBarConfiguration: SnackBarConfiguration) {
                // Snack bars are not shown by this view
            }
        }
    }

    fun setColorFilter(drawable: Drawable, color: Int, porterDuffMode: PorterDuff.Mode?) {
        // A null mode throws here because of `!!`.
        drawable.setColorFilter(color, porterDuffMode!!)
    }

    fun setColorFilterApi29(drawable: Drawable, color: Int, blendMode: BlendMode?) {
        drawable.colorFilter = BlendModeColorFilter(color, blendMode!!)
    }
}
