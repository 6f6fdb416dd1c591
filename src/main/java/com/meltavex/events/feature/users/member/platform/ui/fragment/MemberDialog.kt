/*
 * Binds itself and a MembersViewModel into the fragment_member layout and offers delete and close
 * actions, both of which dismiss the dialog. The model is scoped to the membersFragment back-stack
 * entry, so the dialog gets that entry's instance; the injected provider is used only when the
 * entry has none yet. That entry must be on the back stack, or the lookup throws.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.meltavex.events.base.platform.ui.fragment.BaseDialogFragment
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.databinding.FragmentMemberBinding
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel
import com.meltavex.events.utils.extension.viewModelWithProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The member picked on the members screen: name, avatar and, for the event's owner, removal.
 * It shares the members destination's view model, which holds the selection.
 */
class MemberDialog : BaseDialogFragment<FragmentMemberBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<MembersViewModel>

    private val viewModel: MembersViewModel by viewModelWithProvider(
        { findNavController().getBackStackEntry(R.id.membersFragment) }
    ) { viewModelProvider.get() }

    override val layoutResId: Int = R.layout.fragment_member

    override fun bindView(binding: FragmentMemberBinding, savedInstanceState: Bundle?) {
        binding.fragment = this
        binding.viewModel = viewModel
    }

    fun onDeleteClick() {
        // The model is told first, so the delete request is made even though the dialog closes
        // right after.
        viewModel.onDeleteMemberClick()
        dismiss()
    }

    fun onCloseClick() {
        dismiss()
    }
}
