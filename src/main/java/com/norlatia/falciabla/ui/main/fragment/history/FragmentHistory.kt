/*
 * Shows a paged list of fortune-history entries and puts an interstitial ad in front of opening an
 * entry's detail. initOnce resets the view model's paging state and asks for the first page.
 * setupViews gives the adapter the view model's own items list, and each Loaded state refreshes
 * the adapter over that same list. Tapping a queued or rejected entry only shows a dialog. Any
 * other entry is kept in pendingHistory while an ad loads, and the ad outcome overrides open its
 * detail and then clear it.
 */
package com.norlatia.falciabla.ui.main.fragment.history

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BannerAds
import app.ads.InterstitialAdHolder
import app.ads.InterstitialLoadCallback
import app.base.session.DialogConfirmAction
import app.core.observe
import app.databinding.AbstractFortuneHistoryBinding
import app.databinding.ListBaseBinding
import app.history.BaseHistoryFragment
import app.history.HistoryScrollListener
import com.afollestad.materialdialogs.MaterialDialog
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseFortuneHistory
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.lang.ref.WeakReference

class FragmentHistory :
    BaseHistoryFragment<ListBaseBinding, ViewDataBinding, Any, FragmentHistoryViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId(): Int = R.layout.fragment_history

    override val viewModel: FragmentHistoryViewModel by viewModels()

    override fun getItemLayoutResId(): Int = R.layout.item_fortune_history

    override fun setupObservers() {
        observe(viewModel.stateLiveData, ::onStateChanged)
    }

    private fun onStateChanged(it: FragmentHistoryViewModel.State) {
        // Only Loaded causes any work, because the adapter already holds the view model's list and
        // only needs notifying to show newly appended entries.
        when (it) {
            is FragmentHistoryViewModel.State.Loaded -> {
                getAdapter().notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override fun setupViews() {
        BannerAds.loadBanner(
            WeakReference(requireActivity()),
            binding.layoutBanner
        )

        // The cast passes the view model's list itself, not a copy, so pages that loadPage appends
        // later appear without calling setItems again.
        getAdapter().setItems(viewModel.items as List<Any>)
        binding.recyclerView.adapter = getAdapter()
        binding.recyclerView.addOnScrollListener(
            HistoryScrollListener(
                this, binding.recyclerView.layoutManager as LinearLayoutManager
            )
        )
    }

    /**
     * Paging starts again at page 1 with an empty list, so entries already in the list are not
     * added a second time when page 1 arrives.
     */
    override fun initOnce() {
        viewModel.pageNumber = 1
        viewModel.hasMorePages = true
        viewModel.isLoading = false
        viewModel.items.clear()
        viewModel.loadPage()
    }

    override fun bindItem(bind: ViewDataBinding, item: Any, index: Int) {
        (bind as AbstractFortuneHistoryBinding).apply {
            this.fortuneHistory = item as ResponseFortuneHistory
        }
    }

    var pendingHistory: ResponseFortuneHistory? = null

    override fun onItemClick(item: Any, index: Int, bind: ViewDataBinding) {
        val history = item as ResponseFortuneHistory
        // Queued is checked before rejected, and == true treats a null flag as false, so only
        // entries with neither flag set reach the ad path.
        when {
            history.isQueue == true -> {
                MaterialDialog(requireContext()).show {
                    message(R.string.yourFortuneTellingRemaining)
                    cancelable(true)
                    positiveButton(
                        R.string.ok,
                        click = DialogConfirmAction(R.string.yourFortuneTellingRemaining, true, null)
                    )
                }
            }
            history.isRejected == true -> {
                MaterialDialog(requireContext()).show {
                    message(R.string.yourFortuneTellingRejected)
                    cancelable(true)
                    positiveButton(
                        R.string.ok,
                        click = DialogConfirmAction(R.string.yourFortuneTellingRejected, true, null)
                    )
                }
            }
            else -> {
                // Remember the item and load the full-screen ad before opening its detail
                pendingHistory = history
                val contextReference = WeakReference<Activity>(requireActivity())
                val activity = contextReference.get()
                if (activity != null) {
                    val adUnitId = activity.getString(R.string.admobFullScreen)
                    // A dialog-style loading indicator is shown while the interstitial request is
                    // in flight.
                    showLoading(BaseViewModel.RequestType.FOR_DIALOG)
                    val adRequest = InterstitialAdHolder.adRequest
                    // The fragment itself goes to the load callback, and the ad outcome overrides
                    // below depend on pendingHistory having been set above.
                    val loadCallback = InterstitialLoadCallback(activity, this)
                    InterstitialAd.load(activity, adUnitId, adRequest, loadCallback)
                }
            }
        }
    }

    override fun onAdClicked() {
        // Opens the detail with the entry's id as the Int argument "id" (id 42 gives id=42).
        // Nothing navigates if no entry is pending or its id is null, and the field is cleared
        // either way so a later callback cannot reopen it.
        pendingHistory?.id?.let { id ->
            findNavController().navigate(
                R.id.action_fragmentHistory_to_fragmentFortuneDetail,
                Bundle().apply { putInt("id", id.toInt()) }
            )
        }
        pendingHistory = null
    }

    /**
     * The detail also opens once the ad is closed.
     */
    override fun onAdDismissed() {
        onAdClicked()
    }

    override fun onAdFailedToShow(adError: AdError?) {
        // If the ad cannot be shown, the detail still opens with the same id, so the tap is not
        // lost.
        pendingHistory?.id?.let { id ->
            findNavController().navigate(
                R.id.action_fragmentHistory_to_fragmentFortuneDetail,
                Bundle().apply { putInt("id", id.toInt()) }
            )
        }
        pendingHistory = null
    }
}
