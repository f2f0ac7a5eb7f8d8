/*
 * A ConstraintLayout that swaps its own children for one of three overlay views (loading, empty or
 * error), each inflated on first use and reused afterwards. The constructor reads styled
 * attributes into size and color fields, which are applied to an overlay's widgets only when that
 * overlay is first inflated. Every public show method goes through showState. showState records
 * the state string, stops and hides every existing overlay, and restores the saved background. It
 * then either reveals the tracked children or hides them and shows the chosen overlay. The addView
 * override fills the list of children that showState toggles, and keeps the tagged overlays out of
 * it.
 */
package com.lorlerex.view.progressManager

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norlatia.falciabla.R

/**
 * Layout component that you can use alone to replace your root layout that allows
 * to show loading, empty and error views shielding all content.
 *
 *
 * There are four component states and depending of them the layout
 * will show different views:
 *
 *
 * **Content**
 *
 *  * If you call [.showContent] method, the layout will
 * show your content views and hide loading, empty and error views.
 *
 *
 *
 *
 * **Loading**
 *
 *  * If you call [.showLoading] method or the layout
 * is initialised with loading shown, the layout will
 * hide your content views an do not show loading, empty and error views, it will
 * show a loading indicator.
 *
 *
 *
 *
 * **Empty**
 *
 *  * If you call [.showState] with the empty state, the layout will
 * hide your content views and loading, show empty view.
 *
 *
 *
 *
 * **Error**
 *
 *  * If you call [.showError] method, the layout will
 * hide your content views and loading, show error view.
 *
 *
 */
class ProgressConstraintLayout : ConstraintLayout, ProgressView {

    /**
     * Children that count as content. addView fills this list and setChildrenVisibility reads it,
     * so views outside it are never hidden or shown by a state change.
     */
    private val childViews: MutableList<View> = mutableListOf()

    /**
     * Holds one of "type_content", "type_loading", "type_empty" or "type_error", and showState
     * branches on these exact strings. Any other value hides all overlays and leaves the children
     * as they were.
     */
    var currentState: String = "type_content"
        private set
    /**
     * Root of the most recently inflated overlay layout. It changes only when an overlay is
     * inflated for the first time, not when an existing one is shown again.
     */
    var currentView: View? = null

    /**
     * Each overlay field stays null until showState first reaches its state. A non-null view is
     * how showState knows that the layout was already inflated and added.
     */
    var loadingView: View? = null
    var loadingAnimation:LottieAnimationView? = null

    var emptyView:View? = null
    var emptyAnimation:LottieAnimationView? = null
    var emptyTitle:TextView? = null
    var emptyDescription:TextView? = null
    var emptyButton:Button? = null

    var errorView:View? = null
    var errorAnimation:LottieAnimationView? = null
    var errorTitle:TextView? = null
    var errorDescription:TextView? = null
    var errorRetryButton:Button? = null

    /**
     * Obtained once in the constructor and used with a null root for every overlay inflation.
     */
    private var inflater: LayoutInflater? = null
    private var showLoadingOnInit = false
    /**
     * Each state color is compared with Color.TRANSPARENT in showState, and a transparent value
     * means the original background is kept for that state.
     */
    private var loadingBackgroundColor: Int = 0

    /**
     * Pixel values applied once, when the empty overlay is inflated; changing these fields
     * afterwards does not touch an overlay that already exists.
     */
    private var emptyIconWidth: Int = 0
    private var emptyIconHeight: Int = 0
    private var emptyTitleSize: Int = 0
    private var emptyTitleColor: Int = 0
    private var emptyDescriptionSize: Int = 0
    private var emptyDescriptionColor: Int = 0
    private var emptyBackgroundColor: Int = 0

    private var errorIconWidth: Int = 0
    private var errorIconHeight: Int = 0
    private var errorTitleSize: Int = 0
    private var errorTitleColor: Int = 0
    private var errorDescriptionSize: Int = 0
    private var errorDescriptionColor: Int = 0
    /**
     * These two colors style both the empty and the error button, although they are read from the
     * error button attributes.
     */
    private var buttonTextColor: Int = 0
    private var buttonTintColor: Int = 0
    private var errorBackgroundColor: Int = 0


    /**
     * Captured after the attributes are read, so showState can restore it before a state's own
     * color replaces it.
     */
    private var originalBackground: Drawable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater


        // Attributes are read by their index in R.styleable.ProgressManager
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressManager)
        showLoadingOnInit = a.getBoolean(R.styleable.ProgressManager_autoShowLoading, false)

        // The loading animation size is read but not applied
        a.getDimensionPixelSize(R.styleable.ProgressManager_loadingAnimationWidth, 108)
        a.getDimensionPixelSize(R.styleable.ProgressManager_loadingAnimationHeight, 108)
        loadingBackgroundColor = a.getColor(R.styleable.ProgressManager_loadingBackgroundColor, Color.TRANSPARENT)

        // Text sizes are read as pixels; the defaults are 15sp and 14sp.
        val sp = resources.displayMetrics.scaledDensity
        // The 308 default is already in pixels, so the icon gets 308 px on any density.
        emptyIconWidth = a.getDimensionPixelSize(R.styleable.ProgressManager_emptyAnimationWidth, 308)
        emptyIconHeight = a.getDimensionPixelSize(R.styleable.ProgressManager_emptyAnimationHeight, 308)
        emptyTitleSize = a.getDimensionPixelSize(R.styleable.ProgressManager_emptyTitleTextSize, (15 * sp).toInt())
        emptyTitleColor = a.getColor(R.styleable.ProgressManager_emptyTitleTextColor, Color.BLACK)
        emptyDescriptionSize = a.getDimensionPixelSize(R.styleable.ProgressManager_emptyDescriptionTextSize, (14 * sp).toInt())
        emptyDescriptionColor = a.getColor(R.styleable.ProgressManager_emptyDescriptionTextColor, Color.BLACK)
        emptyBackgroundColor = a.getColor(R.styleable.ProgressManager_emptyBackgroundColor, Color.TRANSPARENT)

        errorIconWidth = a.getDimensionPixelSize(R.styleable.ProgressManager_errorAnimationWidth, 308)
        errorIconHeight = a.getDimensionPixelSize(R.styleable.ProgressManager_errorAnimationHeight, 308)
        errorTitleSize = a.getDimensionPixelSize(R.styleable.ProgressManager_errorTitleTextSize, (15 * sp).toInt())
        errorTitleColor = a.getColor(R.styleable.ProgressManager_errorTitleTextColor, Color.BLACK)
        errorDescriptionSize = a.getDimensionPixelSize(R.styleable.ProgressManager_errorDescriptionTextSize, (14 * sp).toInt())
        errorDescriptionColor = a.getColor(R.styleable.ProgressManager_errorDescriptionTextColor, Color.BLACK)
        buttonTextColor = a.getColor(R.styleable.ProgressManager_errorButtonTextColor, Color.BLACK)
        buttonTintColor = a.getColor(R.styleable.ProgressManager_errorButtonBackgroundColor, Color.WHITE)
        errorBackgroundColor = a.getColor(R.styleable.ProgressManager_errorBackgroundColor, Color.TRANSPARENT)
        // Every attribute has to be read before recycle, because the TypedArray must not be used
        // after it.
        a.recycle()
        originalBackground = background

        // Loading is shown here, before any XML children are added to this layout, so addView
        // hides each of them as it arrives.
        if (showLoadingOnInit) {
            showLoading()
        }



    }


    /**
     * Each state view gets its tag before it is added, so this check keeps it out of childViews
     * and it is never hidden as content. Content added while a state shows, such as the children
     * inflated after loading was shown on init, is hidden until showContent.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        // A child counts as content when its tag is none of the three state strings. That includes
        // a child with no tag and a child whose tag is not a string.
        if (child.getTag() == null
            || (child.getTag() != "type_loading"
                    && child.getTag() != "type_empty"
                    && child.getTag() != "type_error")
        ) {
            childViews.add(child)
            // A child added while loading, empty or error is showing starts GONE, so it cannot
            // appear on top of the overlay.
            if (currentState != "type_content") child.visibility = View.GONE
        }
    }

    override fun isLoading(): Boolean {
        return currentState == "type_loading"
    }

    /**
     * The guard means a repeated call while loading does not reset the background or restart the
     * animation.
     */
    override fun showLoading() {
        if (!isLoading()) {
            showState(
                currentState = "type_loading",
                iconResId = 0,
                title = null,
                description = null,
                buttonText = null,
                onClickListener = null,
                ignoreViewsId = listOf()
            )
        }

    }

    /**
     * Unlike showLoading this has no guard, so each call stops every animation and sets every
     * tracked child VISIBLE, including a child that was GONE before the state changed.
     */
    override fun showContent() {
        showState(
            currentState = "type_content",
            iconResId = 0,
            title = null,
            description = null,
            buttonText = null,
            onClickListener = null,
            ignoreViewsId = listOf()
        )
    }

    /**
     * A child whose id is in ignoreViewsId keeps its current visibility. Children without an id
     * have View.NO_ID (-1), so a -1 in the list skips all of them.
     */
    fun setChildrenVisibility(visible: Boolean, ignoreViewsId: List<Int>) {
        for (child in childViews) {
            if (!ignoreViewsId.contains(child.id)) {
                child.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Passes an empty ignore list, so every tracked child is hidden behind the error overlay.
     */
    override fun showError(
        errorIconResId: Int,
        title: String,
        description: String,
        buttonText: String,
        buttonClickListener: View.OnClickListener,
    ) {
        showState(
            currentState = "type_error",
            iconResId = errorIconResId,
            title = title,
            description = description,
            buttonText = buttonText,
            onClickListener = buttonClickListener,
            ignoreViewsId = listOf()
        )
    }

    /**
     * The steps run in order: record the state, hide every overlay, restore the background, then
     * reveal content or build and show one overlay. Because all overlays are hidden first, at most
     * one of them is visible afterwards.
     */
    fun showState(
        currentState: String,
        iconResId: Int,
        title: String?,
        description: String?,
        buttonText: String?,
        onClickListener: View.OnClickListener?,
        ignoreViewsId: List<Int>,
    ) {

        // The parameter shadows the property, so the assignment needs the explicit receiver.
        this.currentState = currentState

        // Pause, cancel and clear stop the Lottie playback, so a hidden overlay does not keep
        // animating.
        if (loadingView != null) {
            loadingAnimation?.pauseAnimation()
            loadingAnimation?.cancelAnimation()
            loadingAnimation?.clearAnimation()
            loadingView!!.visibility = GONE
        }
        if (emptyView != null) {
            emptyAnimation!!.pauseAnimation()
            emptyAnimation!!.cancelAnimation()
            emptyAnimation!!.clearAnimation()
            emptyView!!.visibility = GONE
        }
        if (errorView != null) {
            errorAnimation!!.pauseAnimation()
            errorAnimation!!.cancelAnimation()
            errorAnimation!!.clearAnimation()
            errorView!!.visibility = GONE
        }
        // The background is reset on each call, and the shown state's own color, if any, applied
        // again below.
        setBackground(originalBackground)
        if (currentState == "type_content") {
            setChildrenVisibility(true, ignoreViewsId)
        } else if (currentState == "type_loading") {
            setChildrenVisibility(false, ignoreViewsId)
            if (loadingView == null) {

                // The layout is inflated without a parent, so its root layout params are not
                // applied. The params built below make the overlay fill this layout, constrained
                // to all four parent edges.
                currentView = inflater!!.inflate(R.layout.view_loading, null)
                loadingView = currentView?.findViewById(R.id.layout_loading)
                // The tag is set before addView, so the override recognises the overlay and leaves
                // it out of childViews.
                loadingView?.setTag("type_loading")
                loadingAnimation = currentView?.findViewById(R.id.animation_view)
                loadingAnimation?.requestLayout()
                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
                lp.topToTop = LayoutParams.PARENT_ID
                lp.bottomToBottom = LayoutParams.PARENT_ID
                lp.startToStart = LayoutParams.PARENT_ID
                lp.endToEnd = LayoutParams.PARENT_ID
                // The two-argument addView passes index -1 to the overridden three-argument
                // version, which appends the overlay and draws it above the content children.
                this.addView(loadingView, lp)
            } else {
                loadingView!!.visibility = VISIBLE
            }
            if(loadingBackgroundColor != Color.TRANSPARENT){
                setBackgroundColor(loadingBackgroundColor)
            }
            // Playback starts on every call, both after the first inflation and when the view is
            // shown again.
            loadingAnimation?.playAnimation()
        } else if (currentState == "type_empty") {


            setChildrenVisibility(false, ignoreViewsId)
            if (emptyView == null) {
                currentView = inflater!!.inflate(R.layout.view_empty, null)
                emptyView = currentView?.findViewById(R.id.layout_empty)
                emptyView?.setTag("type_empty")
                emptyAnimation = currentView?.findViewById(R.id.image_icon)
                emptyTitle = currentView?.findViewById(R.id.text_title)
                emptyDescription = currentView?.findViewById(R.id.text_description)
                emptyButton = currentView?.findViewById(R.id.button_empty)
                // The existing params of the animation view are changed in place, and
                // requestLayout applies the new size.
                emptyAnimation?.layoutParams?.width = emptyIconWidth
                emptyAnimation?.layoutParams?.height = emptyIconHeight
                emptyAnimation?.requestLayout()
                emptyTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTitleSize.toFloat())
                emptyTitle?.setTextColor(emptyTitleColor)
                emptyDescription?.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyDescriptionSize.toFloat())
                emptyDescription?.setTextColor(emptyDescriptionColor)
                emptyButton?.setTextColor(buttonTextColor)
                // The mul argument 1 is the color 0x000001. It scales red and green to 0 and blue
                // to 1/255 of itself, so each pixel of the button background ends up at about
                // buttonTintColor.
                emptyButton?.background?.colorFilter = (
                        LightingColorFilter(
                            1,
                            buttonTintColor
                        ))

                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
                lp.topToTop = LayoutParams.PARENT_ID
                lp.bottomToBottom = LayoutParams.PARENT_ID
                lp.startToStart = LayoutParams.PARENT_ID
                lp.endToEnd = LayoutParams.PARENT_ID
                this.addView(emptyView, lp)
            } else {
                emptyView!!.visibility = VISIBLE
            }
            if(emptyBackgroundColor != Color.TRANSPARENT){
                setBackgroundColor(emptyBackgroundColor)
            }
            // iconResId is used as a Lottie raw resource. Callers that reach this branch through
            // showState must pass a real animation, because showLoading and showContent pass 0
            // only for states that never read it.
            emptyAnimation!!.setAnimation(iconResId)
            emptyAnimation!!.playAnimation()

            // A null title or description is shown as empty text, because TextView treats null as
            // an empty string.
            emptyTitle!!.setText(title)
            emptyDescription!!.setText(description)

            // The button is set up only when both a label and a listener are passed, and hidden
            // otherwise.
            if (buttonText != null && onClickListener != null) {
                emptyButton?.visibility = VISIBLE
                // Each time the button is shown it gets a plain color background, which replaces
                // the drawable that was filtered at inflation.
                emptyButton?.setBackgroundColor(buttonTintColor)
                emptyButton!!.setText(buttonText)
                emptyButton!!.setOnClickListener(onClickListener)
            } else {
                emptyButton?.visibility = GONE
            }
        } else if (currentState == "type_error") {
            // The error branch mirrors the empty branch, with its own inflated layout, tag, sizes
            // and colors.
            setChildrenVisibility(false, ignoreViewsId)
            if (errorView == null) {
                currentView = inflater!!.inflate(R.layout.view_error, null)
                errorView = currentView?.findViewById(R.id.layout_error)
                errorView?.setTag("type_error")
                errorAnimation = currentView?.findViewById(R.id.image_icon)
                errorTitle = currentView?.findViewById(R.id.text_title)
                errorDescription = currentView?.findViewById(R.id.text_description)
                errorRetryButton = currentView?.findViewById(R.id.button_retry)

                errorAnimation?.layoutParams?.width = errorIconWidth
                errorAnimation?.layoutParams?.height = errorIconHeight
                errorAnimation?.requestLayout()
                errorTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTitleSize.toFloat())
                errorTitle?.setTextColor(errorTitleColor)
                errorDescription?.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorDescriptionSize.toFloat())
                errorDescription?.setTextColor(errorDescriptionColor)
                errorRetryButton?.setTextColor(buttonTextColor)
                errorRetryButton?.background?.colorFilter = (
                        LightingColorFilter(
                            1,
                            buttonTintColor
                        ))
                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
                lp.topToTop = LayoutParams.PARENT_ID
                lp.bottomToBottom = LayoutParams.PARENT_ID
                lp.startToStart = LayoutParams.PARENT_ID
                lp.endToEnd = LayoutParams.PARENT_ID
                this.addView(errorView, lp)
            } else {
                errorView!!.visibility = VISIBLE
            }
            if(errorBackgroundColor != Color.TRANSPARENT){
                setBackgroundColor(errorBackgroundColor)
            }
            // The error icon is replaced and restarted on every call, so repeated errors with
            // different resources show the latest one.
            errorAnimation!!.setAnimation(iconResId)
            errorAnimation!!.playAnimation()

            errorTitle!!.setText(title)
            errorDescription!!.setText(description)

            // Unlike the empty button, the retry button's visibility is never changed here. Its
            // label and listener are set on every call.
            errorRetryButton?.setBackgroundColor(buttonTintColor)
            errorRetryButton!!.setText(buttonText)
            errorRetryButton!!.setOnClickListener(onClickListener)
        }
    }

}
