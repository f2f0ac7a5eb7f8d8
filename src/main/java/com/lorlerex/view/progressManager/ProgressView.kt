/*
 * Callers check isLoading and switch the view among loading, content and an error state that
 * carries an icon resource, three texts and the button's click handler.
 */
package com.lorlerex.view.progressManager

import android.view.View

/**
 * The state switching a screen's progress layout offers to the fragment that hosts it.
 */
interface ProgressView {
    fun isLoading(): Boolean
    fun showLoading()
    fun showContent()
    fun showError(
        errorIconResId: Int,
        title: String,
        description: String,
        buttonText: String,
        buttonClickListener: View.OnClickListener,
    )
}
