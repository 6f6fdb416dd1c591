/*
 * Shows an event's members as a paged list with pull-to-refresh, and turns one-off view model
 * events into navigation to a member dialog or a delete confirmation. onCreate gives the view
 * model the event from the navigation arguments and subscribes to its events. onViewCreated then
 * wires the toolbar, refresh and adapter. The adapter's load state drives the spinner and error
 * handling, while the view model's paged items are submitted into that adapter. Both collections
 * run only while the view is resumed.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment

import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.databinding.FragmentMembersBinding
import com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel
import com.meltavex.events.utils.extension.createAlertDialog
import com.meltavex.events.utils.extension.negativeButton
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.positiveButton
import com.meltavex.events.utils.extension.viewModelWithProvider
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MembersFragment : BaseFragment<FragmentMembersBinding>() {

    private val args by navArgs<MembersFragmentArgs>()

    private lateinit var adapter: PagedNoMoreAdapter<MemberAdapterItem>

    @Inject lateinit var viewModelProvider: Provider<MembersViewModel>

    override fun layoutId() = R.layout.fragment_members

    // The view model instance comes from the injected provider; it is kept by the members
    // destination, so MemberDialog reads the same selection.
    override val viewModel by viewModelWithProvider<MembersViewModel>(
        { findNavController().getBackStackEntry(R.id.membersFragment) }
    ) { viewModelProvider.get() }

    override fun initBinding(
        binding: FragmentMembersBinding,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view or collector exists, so the view model has its event
        // before memberItems is collected.
        viewModel.init(args.event)
        observe(viewModel.showMemberScreenEvent) { showMemberDialog() }
        observe(viewModel.showDeleteMemberDialogEvent, ::showDeleteMemberDialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = getString(R.string.members_title, args.event.name)
        // With no openable layout there is no drawer. When navigate-up has nothing to pop, the
        // fallback reports it as unhandled by returning false.
        val appBarConfiguration = AppBarConfiguration.Builder(findNavController().graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
    }

    private fun setupViews() {
        // setupRefresh runs before setupAdapter assigns the lateinit adapter; this works because
        // the listener reads adapter only when a swipe happens.
        setupToolbar()
        setupRefresh()
        setupAdapter()
    }

    /**
     * The pair holds the user name first and the organisation second; both go into the title and
     * message.
     */
    private fun showDeleteMemberDialog(stateData: Pair<String, String>) {
        val userName = stateData.first
        val organisation = stateData.second

        createAlertDialog {
            setTitle(getString(R.string.member_delete_title, userName))
            setMessage(
                getString(
                    R.string.member_delete_message,
                    userName,
                    organisation
                )
            )

            negativeButton(R.string.cancel)
            // deleteMember takes no arguments, so the view model itself must know which member the
            // dialog was raised for.
            positiveButton(R.string.delete) { viewModel.deleteMember() }
        }.show()
    }

    private fun showMemberDialog() {
        navController.navigate(MembersFragmentDirections.toMemberFragment())
    }

    private fun setupAdapter() {
        adapter = PagedNoMoreAdapter(MEMBER_COMPARATOR)
        binding.recycler.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarts from the flow's
            // current state when it resumes.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collectLatest { loadState ->
                    val refreshState = loadState.refresh
                    // Only refresh failures reach the error handler; append and prepend errors are
                    // not reported here.
                    if (refreshState is LoadState.Error) {
                        errorHandlerManager.handleError(refreshState.error)
                    }
                    // The spinner is shown only while a refresh is Loading and is cleared on both
                    // NotLoading and Error.
                    binding.swipeRefresh.isRefreshing = refreshState is LoadState.Loading
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // submitData suspends for as long as a PagingData generation is live;
                // collectLatest cancels it when the view model emits a new one.
                viewModel.memberItems.collectLatest(adapter::submitData)
            }
        }
    }

    private fun setupRefresh() {
        // refresh invalidates the current data, so new items arrive through the memberItems
        // collection and the spinner follows the refresh load state.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
    }

    companion object {
        /**
         * Rows are the same member when their ids match; their content is compared as data.
         */
        private val MEMBER_COMPARATOR = object : DiffUtil.ItemCallback<MemberAdapterItem>() {
            // Matching ids mark the same member even if fields changed; then areContentsTheSame
            // decides whether the row is rebound.
            override fun areItemsTheSame(oldItem: MemberAdapterItem, newItem: MemberAdapterItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MemberAdapterItem, newItem: MemberAdapterItem) =
                oldItem == newItem
        }
    }
}
