/*
 * Bottom sheet that lists an event's files and returns the tapped one. The view model comes from
 * an injected Provider, through a factory that the viewModels delegate calls only when no instance
 * exists yet, and onCreate hands it the nav args. Once the view exists, the adapter is attached
 * and the view model's fileItems flow is collected while the view is at least STARTED, with each
 * emission submitted to the adapter. A tap stores the file under KEY_COVER and navigates up.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files_picker.R
import com.meltavex.events.feature.files_picker.databinding.FragmentEventFilePickerBinding
import com.meltavex.events.feature.files_picker.platform.ui.item.AdapterItemDiff
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the event's uploaded files; the file tapped goes back to the files screen as the "cover"
 * result, which sets it as the event's cover.
 */
class EventFilePickerFragment : BaseBottomSheetFragment<FragmentEventFilePickerBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<EventFilePickerViewModel>

    private val args by navArgs<EventFilePickerFragmentArgs>()

    override val viewModel: EventFilePickerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override val layoutResId = R.layout.fragment_event_file_picker

    private lateinit var adapter: PagedNoMoreAdapter<AbstractAdapterItem>

    override fun bindView(binding: FragmentEventFilePickerBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, while the ViewModel may be the
        // retained one, so init can receive the same args more than once.
        viewModel.init(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        // A new adapter is built for each view, and its clicks go to onFileClick with the tapped
        // item.
        adapter = PagedNoMoreAdapter(AdapterItemDiff.callback, ::onFileClick)
        binding.recycler.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running submitData when a newer value arrives;
                // collection stops below STARTED and restarts on return.
                viewModel.fileItems.collectLatest { adapter.submitData(it) }
            }
        }
    }

    private fun onFileClick(item: AbstractAdapterItem) {
        // The cast throws ClassCastException when the item's domainModel is not an EventFile; the
        // single file is wrapped in a list under KEY_COVER.
        setSavedStateValue(listOf(item.domainModel as EventFile), KEY_COVER)
        navController.navigateUp()
    }

    companion object {
        private const val KEY_COVER = "cover"
    }
}
