package com.meltavex.events.feature.users.member.platform.ui.fragment

import Hb.LayoutIds
import Hb.ScreenStringIds
import Hb.ViewIds
import Ib.SwipeListBinding
import J9.CommonIds
import J9.EventStringIds
import Pb.MembersArgs
import Qb.MemberDiffCallback
import Sb.MemberDialogViewModel
import d9.MembersAdapter
import app.base.ui.BindingFragment
import tc.createAlertDialog
import tc.hide
import tc.observeEvent
import tc.setNegativeButton
import tc.setPositiveButton
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembersFragment : BindingFragment<SwipeListBinding>() {

    private val args by navArgs<MembersArgs>()

    private lateinit var adapter: MembersAdapter

    @Inject lateinit var viewModelProvider: Provider<MemberDialogViewModel>

    override val layoutResId get() = LayoutIds.MEMBERS

    // The view model instance comes from the injected provider
    override val viewModel by viewModels<MemberDialogViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked; it only holds because this factory is used solely for
                // MemberDialogViewModel.
                return viewModelProvider.get() as T
            }
        }
    }

    override fun bindView(
        binding: SwipeListBinding,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event from the navigation arguments is handed to the view model before either
        // request stream is observed, so dialogs always act on this event.
        viewModel.setEvent(args.event)
        observeEvent(viewModel.addMemberRequests) { showMemberDialog() }
        // The pair carries the user name first and the organisation second, matching the order of
        // the delete message arguments.
        observeEvent(viewModel.deleteMemberRequests, ::showDeleteMemberDialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(J9.CommonIds.TOOLBAR)
        toolbar.title = getString(ScreenStringIds.MEMBERS_TITLE, args.event.name)
        // Every destination in the graph counts as top level here, and with no fallback an up
        // press outside the graph is not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(findNavController().graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
    }

    private fun setupViews() {
        setupToolbar()
        hideOwnerDeletedViews()
        // Must run after setupAdapter's dependency is met: the listener only reads adapter when a
        // swipe happens, so calling it before setupAdapter assigns the lateinit field is fine as
        // long as no refresh fires first.
        setupRefresh()
        setupAdapter()
    }

    private fun showDeleteMemberDialog(stateData: Pair<String, String>) {
        val userName = stateData.first
        val organisation = stateData.second

        createAlertDialog {
            setTitle(getString(J9.EventStringIds.MEMBER_DELETE_TITLE, userName))
            setMessage(
                getString(
                    J9.EventStringIds.MEMBER_DELETE_MESSAGE,
                    userName,
                    organisation
                )
            )

            setNegativeButton(J9.EventStringIds.CANCEL)
            setPositiveButton(J9.EventStringIds.DELETE) { viewModel.confirmDelete() }
        }.show()
    }

    private fun showMemberDialog() {
        MemberDialog().show(childFragmentManager, null)
    }

    private fun setupAdapter() {
        adapter = MembersAdapter(MemberDiffCallback.DIFF_CALLBACK)
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The spinner follows the refresh load state only, so appends at the end of the
                // list never show it; an Error is passed to the error handler and also stops the
                // spinner.
                adapter.loadStateFlow.collectLatest { loadState ->
                    val refreshState = loadState.refresh
                    if (refreshState is LoadState.Error) {
                        errorHandlerManager.handle(refreshState.error)
                    }
                    binding.refreshLayout.isRefreshing = refreshState is LoadState.Loading
                }
            }
        }
        // Paging data is collected only while the view is resumed; repeatOnLifecycle cancels the
        // collection on pause and restarts it on resume, and collectLatest drops an older
        // PagingData when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.IO) {
                    viewModel.pagingData().collectLatest(adapter::submitData)
                }
            }
        }
    }

    private fun hideOwnerDeletedViews() {
        // The owner-deleted title and message stay visible unless the event's owner was deleted.
        if (args.event.isOwnerDeleted) {
            requireView().findViewById<View>(Hb.ViewIds.OWNER_DELETED_TITLE).hide()
            requireView().findViewById<View>(Hb.ViewIds.OWNER_DELETED_MESSAGE).hide()
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
    }
}
