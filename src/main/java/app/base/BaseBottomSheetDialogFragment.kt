/*
 * Base bottom sheet fragment that inflates a data-binding layout from getLayoutId and, once the
 * dialog is shown, wires the sheet's behavior, back key and dismissal to overridable hooks.
 * onCreateView fills binding before onActivityCreated calls onInitData and then onInitViews, so
 * both hooks can use binding. bindClickListener sends clicks on any View to onViewClicked along
 * with that view's id.
 */
package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: DB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet view exists only once the dialog is shown, so the behavior is looked up in
            // the show listener; the cast relies on super returning a BottomSheetDialog.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // Throws NullPointerException if the dialog has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)

                // Clearing the sheet's own background leaves only the inflated layout's background
                // visible.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only hidden and collapsed reach the hook; dragging, settling, expanded
                        // and half-expanded states are dropped.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            this@BaseBottomSheetDialogFragment.onStateChanged(behavior, newState);
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
                // Back is always consumed, so the sheet does not close on its own. onBackPressed
                // must dismiss if that is wanted. The listener sees both key down and key up, so
                // onBackPressed runs on key up alone, once per press.
                bottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
                    var consumed = false
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP) this@BaseBottomSheetDialogFragment.onBackPressed()
                        consumed = true
                    }
                    consumed
                }

                // Replaces DialogFragment's own listener, so its onDismiss is called here too.
                bottomSheetDialog.setOnDismissListener { dialog ->
                    this@BaseBottomSheetDialogFragment.onDismissed(dialog)
                    this@BaseBottomSheetDialogFragment.onDismiss(dialog)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        val inflatedBinding = DataBindingUtil.inflate<DB>(
                inflater,
                getLayoutId(),
                container,
                false
        )
        binding = inflatedBinding
        // With the view lifecycle as owner, LiveData bound in the layout updates while the view
        // exists and stops once it is destroyed.
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    protected open fun onBackPressed() {

    }

    protected open fun onDismissed(dialogInterface: DialogInterface) {

    }

    @LayoutRes
    abstract fun getLayoutId(): Int


    protected open fun onInitViews() {}

    protected open fun onInitData() {}
    protected open fun onViewClicked(viewId: Int, view: View) {}
    protected open fun onStateChanged(behavior: BottomSheetBehavior<*>, newState: Int) {

    }
    /**
     * Runs after onCreateView, so binding is ready; data is prepared before views are set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInitData()
        onInitViews()
    }

    /**
     * Any type is accepted, but a target that is not a View gets no listener. A view without an id
     * reports View.NO_ID (-1) as viewId.
     */
    protected fun <T> bindClickListener(target: T){

        if(target is View){
            target.setOnClickListener {
                onViewClicked(target.id, target)
            }
        }
    }

}
