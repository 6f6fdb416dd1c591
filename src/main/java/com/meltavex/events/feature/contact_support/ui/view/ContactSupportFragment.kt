/*
 * Shows the contact-support form and connects it to ContactSupportViewModel, whose events trigger
 * toasts, closing the activity and attaching files. An attach event goes through the storage
 * permission check, then navigates to the files picker, and the picked list comes back as a
 * navigation result under KEY_UPLOAD and is passed to addAttachments. The view model is
 * initialised on each view creation, before the toolbar and topic list are set up.
 */
package com.meltavex.events.feature.contact_support.ui.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.feature.contact_support.R
import com.meltavex.events.feature.contact_support.databinding.FragmentContactSupportBinding
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel
import com.meltavex.events.utils.extension.findView
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.viewModelWithProvider
import com.meltavex.events.utils.FileData
import javax.inject.Inject
import javax.inject.Provider
import permissions.dispatcher.PermissionRequest

class ContactSupportFragment : BaseFragment<FragmentContactSupportBinding>() {

    override fun layoutId(): Int = R.layout.fragment_contact_support

    @Inject
    lateinit var viewModelProvider: Provider<ContactSupportViewModel>

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: ContactSupportViewModel by viewModelWithProvider { viewModelProvider.get() }

    override fun initBinding(binding: FragmentContactSupportBinding, savedInstanceState: Bundle?) {
        // Hands the view model to the data-binding layout so its views read and write view model
        // state directly.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each attach event re-runs the storage permission check before opening the picker, so the
        // picker only opens once access is granted.
        observe(viewModel.attachFilesEvent) { requestFilePermission() }
        observe(viewModel.emailSendSuccessEvent) {
            toaster.showToast(R.string.contact_support_sent_successfully)
            // Finishes the hosting activity after the toast, which closes the whole support screen
            // rather than popping one destination.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so it runs again when the view is rebuilt after returning
        // from the picker.
        viewModel.init()
        setupViews()
        // The files picked in the picker come back through the saved state of this entry.
        getNavigationResultLiveData<List<FileData>?>(KEY_UPLOAD)?.let { result ->
            result.observe(viewLifecycleOwner) { files ->
                files ?: return@observe
                viewModel.addAttachments(files)
                // Clearing the value stops the same files from being added twice when the view is
                // rebuilt and observes again; the null check above skips that cleared value.
                result.value = null
            }
        }
    }

    private fun requestFilePermission() {
        chooseFilesWithPermissionCheck()
    }

    fun chooseFiles() {
        navController.navigate(ContactSupportFragmentDirections.toFilesPickerFragment(false, false))
    }

    fun onReadExternalStorageShowRationale(request: PermissionRequest) {
        toaster.showToast(R.string.permission_read_external_storage_rationale)
        // Continues the pending permission request after the rationale toast is shown.
        request.proceed()
    }

    fun onReadExternalStoragePermissionDenied() {
        toaster.showToast(R.string.permission_read_external_storage_denied)
    }

    fun onReadExternalStorageNeverAskAgain() {
        toaster.showToast(R.string.permission_read_external_storage_never_ask_again)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher helper, which calls chooseFiles on grant
        // or one of the denied or never-ask handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun setupTopicSpinner() {
        val subjects = requireActivity().resources.getStringArray(R.array.contact_support_topics)
        val adapter = ArrayAdapter(requireActivity(), R.layout.item_contact_support_topic, subjects)
        binding.fragmentContactSupportSubject.setAdapter(adapter)
    }

    private fun setupToolbar() {
        val toolBar = findView(R.id.toolbar) as Toolbar
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        toolBar.setupWithNavController(navController, appBarConfiguration)

        // Set after setupWithNavController so this fixed title and the back icon take the place of
        // what the navigation setup applied.
        toolBar.title = toolBar.resources.getString(R.string.contact_support_title)
        toolBar.setNavigationIcon(R.drawable.ic_back)
        // Replaces the up-navigation listener installed by setupWithNavController, so the arrow
        // finishes the activity.
        toolBar.setNavigationOnClickListener { activity.finish() }
    }

    private fun setupViews() {
        // Applies to the activity window, so the layout is neither resized nor panned when the
        // keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        setupToolbar()
        setupTopicSpinner()
    }

    companion object {
        private const val KEY_UPLOAD = "upload"
    }
}
