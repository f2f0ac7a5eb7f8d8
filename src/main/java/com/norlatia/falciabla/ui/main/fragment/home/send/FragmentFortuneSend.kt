/*
 * Drives the fortune-sending screen, where the user picks one saved person, adds cup photos and
 * chooses a wish type, then submits all three through the view model's repository. Three binding
 * adapters show lists fed from the view model, and the selections live in the view model's
 * observable index fields, with -1 meaning nothing chosen. A successful send sets the view model's
 * state to Empty, and the observer turns that into a confirmation dialog that leads to history. A
 * warning dialog appears on each open until a boolean preference records that it was confirmed.
 */
package com.norlatia.falciabla.ui.main.fragment.home.send

import android.widget.Toast
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.session.DialogConfirmAction
import app.base.session.UserPreferences
import base.ui.adapter.BindingListAdapter
import app.core.observe
import app.core.result.Result
import app.databinding.AbstractImageViewBinding
import app.databinding.FragmentFortuneSendBinding
import app.databinding.UserInfoItemBinding
import app.databinding.WishItemBinding
import app.fortune.send.AddUserInfoClickListener
import app.fortune.send.BaseHiltFragment
import app.fortune.send.UserInfoLongClickListener
import app.fortune.send.ImagePickerAdapter
import app.fortune.send.NavigateToHistoryAction
import app.fortune.send.ToggleClickListener
import app.fortune.send.WishTypeAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseUserInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import java.util.TreeSet
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class FragmentFortuneSend : BaseHiltFragment<FragmentFortuneSendBinding, FragmentFortuneSendViewModel>() {

    /**
     * Field-injected by Hilt during attach, before setupViews reads it.
     */
    @Inject
    lateinit var falastroPreference: UserPreferences

    private val layoutId = R.layout.fragment_fortune_send
    override val viewModel: FragmentFortuneSendViewModel by viewModels()
    override fun getLayoutResId() = layoutId

    private var userInfoAdapter: UserInfoAdapter? = null
    var cupAdapter: BindingListAdapter<AbstractImageViewBinding, File>? = null
    private var wishTitleAdapter: BindingListAdapter<WishItemBinding, Pair<String, Int>>? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun setupViews() {
        binding.model = viewModel
        // No id to select, so whatever selection the view model already holds stays in place.
        setupUserInfoList(null)
        cupAdapter = ImagePickerAdapter(this).also {
            binding.recyclerViewCup.adapter = it
            it.items = viewModel.photos
        }
        wishTitleAdapter = WishTypeAdapter(this).also {
            binding.recyclerViewWishTitle.adapter = it
            it.items = viewModel.wishTypes
        }

        // Reads the stored flag by its type, with false as the default value
        val preferenceStore = falastroPreference.store
        val warningKey = falastroPreference.fortuneSendWarningKey
        val defaultValue = false
        // The type is fixed to Boolean, so only the getBoolean branch runs, and the cast below
        // relies on that.
        val valueType: KClass<*> = Boolean::class
        val warningShown: Any? = when (valueType) {
            String::class -> preferenceStore.getString(warningKey, defaultValue.toString())
            Int::class -> preferenceStore.getInt(warningKey, defaultValue.toString().toInt())
            Long::class -> preferenceStore.getLong(warningKey, defaultValue.toString().toLong())
            Float::class -> preferenceStore.getFloat(warningKey, defaultValue.toString().toFloat())
            Boolean::class -> preferenceStore.getBoolean(warningKey, defaultValue.toString().toBoolean())
            Set::class -> preferenceStore.getStringSet(warningKey, TreeSet())
            else -> ""
        }

        // An absent key or a stored false shows the warning; only the positive button writes true,
        // so dismissing it another way shows it again on the next open.
        if ((warningShown as Boolean).not()) {
            MaterialDialog(requireContext()).apply {
                message(R.string.firstFortuneSendWarningMessage)
                cancelable(true)
                positiveButton(R.string.ok, click = DialogConfirmAction(R.string.firstFortuneSendWarningMessage,true) {
                    falastroPreference.store.put(falastroPreference.fortuneSendWarningKey, true)
                })
                show()
            }
        }
    }

    override fun onViewClick(id: Int, view: View) {
        when (id) {
            binding.btnNext.id -> {
                // Checks stop at the first gap, in this order: person, at least one non-null
                // photo, wish type, each with its own toast.
                if (viewModel.userInfoSelection.get() == -1) {
                    Toast.makeText(requireContext(), R.string.errorNotSelectedUserInfo, Toast.LENGTH_SHORT).show()
                } else if (viewModel.photos.filterNotNull().isEmpty()) {
                    Toast.makeText(requireContext(), R.string.errorNotSelectedCupImage, Toast.LENGTH_SHORT).show()
                } else if (viewModel.wishSelection.get() == -1) {
                    Toast.makeText(requireContext(), R.string.errorNotSelectedWishInfo, Toast.LENGTH_SHORT).show()
                } else {
                    val model = viewModel
                    val editorId = model.editor?.id ?: 0
                    // The saved index is applied to a freshly built list, so it matches only while
                    // buildUserList returns entries in the on-screen order; a null id or a missing
                    // editor is sent as 0.
                    val userInfoId = model.buildUserList()[model.userInfoSelection.get()].id ?: 0
                    val wishType = model.wishTypes[model.wishSelection.get()].first
                    // Collected in the view model's scope, not the view's; success sets state
                    // Empty, which onStateChanged turns into the success dialog.
                    model.repository.addFortuneCoffee(editorId, userInfoId, wishType, model.photos).onEach {
                        if (it is Result.Success) {
                            model.state.value = FragmentFortuneSendViewModel.UiState.Empty
                            model.sendContent(BaseViewModel.RequestType.FOR_DIALOG)
                        } else {
                            model.dispatchState(it, BaseViewModel.RequestType.FOR_DIALOG)
                        }
                    }.launchIn(model.viewModelScope)
                }
            }
        }
    }

    override fun setupData() {
        // btnNext is the only id onViewClick acts on.
        bindClickListener(binding.btnNext)
    }

    override fun setupObservers() {
        observe(viewModel.state, ::onStateChanged)
    }

    private fun onStateChanged(state: FragmentFortuneSendViewModel.UiState) {
        // Only Empty is acted on; the dialog cannot be cancelled, so it closes through OK, whose
        // action navigates to history.
        if (state is FragmentFortuneSendViewModel.UiState.Empty) {
            MaterialDialog(requireContext()).apply {
                this.message(R.string.fortuneCoffeeSendSuccess)
                this.cancelable(false)
                this.positiveButton(
                    R.string.ok, click = DialogConfirmAction(R.string.fortuneCoffeeSendSuccess,false, NavigateToHistoryAction(this@FragmentFortuneSend))
                )
                this.show()
            }
        }
    }


    /**
     * Each call builds a new adapter. The entry whose id equals userId is selected; a null userId
     * keeps the current selection.
     */
    fun setupUserInfoList(userId: Int?) {
        // Assigning a new adapter each time makes the RecyclerView bind every row again from the
        // rebuilt list.
        userInfoAdapter = UserInfoAdapter()
        viewModel.buildUserList().also { userList ->
            binding.recyclerViewUserInfo.adapter = userInfoAdapter
            userInfoAdapter?.items = userList
            // A saved person who is no longer in the list (deleted) leaves nobody selected, not
            // whoever now holds that position.
            if (userId != null) viewModel.userInfoSelection.set(-1)
            // With duplicate ids the last matching position wins, since each match overwrites the
            // selection.
            userList.forEachIndexed { index, responseUserInfo ->
                if (userId == responseUserInfo.id) viewModel.userInfoSelection.set(index)
            }
        }
    }

    /**
     * The person sheet has closed: rebuilds the list from the people cached on App and selects the
     * person it saved.
     */
    fun onDismissCallback(userId: Int?) = setupUserInfoList(userId)

    /**
     * Inner so bindItem can reach the fragment's viewModel; every row is bound to the same
     * observable selection field.
     */
    inner class UserInfoAdapter : BindingListAdapter<UserInfoItemBinding, ResponseUserInfo>() {
        // @JvmField exposes the outer fragment as a plain field with no getter.
        @JvmField
        val fragment = this@FragmentFortuneSend

        override fun getLayoutId(): Int = R.layout.item_user_info_horizontal
        override fun bindItem(binding: UserInfoItemBinding, item: ResponseUserInfo, position: Int) {
            // Each row receives its own position and the shared selection; a tap hands the
            // position to ToggleClickListener, a long tap hands over the item.
            binding.setCoinCount(position)
            binding.setUserInfo(item)
            binding.setCoinInfo(viewModel.userInfoSelection)
            binding.valueView.setOnLongClickListener(UserInfoLongClickListener(this, item))
            binding.valueView.setOnClickListener(ToggleClickListener(this, position))
            binding.labelView.setOnClickListener(AddUserInfoClickListener(this))
        }
    }
}
