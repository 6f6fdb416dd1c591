package com.meltavex.events.feature.contact_support.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.base.ui.BindingFragment
import com.meltavex.events.utils.extension.findView
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.viewModelWithProvider
import common.CommonIds
import databinding.ContactSupportBinding
import di.InstanceProvider
import files.extractUris
import javax.inject.Inject
import permissions.runWithStoragePermission
import res.ContactSupportArrays
import res.ContactSupportBindingIds
import res.ContactSupportDrawables
import res.ContactSupportStrings
import app.toast.Toaster
import app.factory.ContactSupportViewModel

class ContactSupportFragment : BindingFragment<ContactSupportBinding>() {

    override val layoutResId: Int
        get() = ContactSupportBindingIds.fragmentContactSupport

    @Inject
    lateinit var viewModelProvider: InstanceProvider<ContactSupportViewModel>

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: ContactSupportViewModel by viewModelWithProvider { viewModelProvider }

    override fun bindView(binding: ContactSupportBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each clear event re-runs the storage permission check before opening the picker, so the
        // picker only opens once access is granted.
        observe(viewModel.clearEvent) { requestFilePermission() }
        observe(viewModel.successEvent) {
            toaster.show(ContactSupportStrings.sentSuccessfully)
            // The activity is closed after a successful send, so the toast must be shown before
            // finishing.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.load()
        setupViews()
    }

    private fun requestFilePermission() {
        requireContext().runWithStoragePermission {
            openFilePicker()
        }
    }
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            // EXTRA_ALLOW_MULTIPLE lets the picker return several documents, so results may arrive
            // as clip data rather than a single URI.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // Request code 100 must match the check in onActivityResult; changing one without the
        // other drops every picked file.
        startActivityForResult(intent, 100)
    }

    private fun setupTopicSpinner() {
        val subjects = requireActivity().resources.getStringArray(ContactSupportArrays.topics)
        val adapter = ArrayAdapter(requireActivity(), ContactSupportBindingIds.topicItem, subjects)
        binding.topicSpinner.setAdapter(adapter)
    }

    private fun setupToolbar() {
        val toolBar = findView(CommonIds.toolbar) as Toolbar
        // No drawer layout is set and fallback up navigation returns false, so up is handled only
        // by the navigation controller.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        toolBar.setupWithNavController(navController, appBarConfiguration)

        toolBar.title = toolBar.resources.getString(ContactSupportStrings.title)
        toolBar.setNavigationIcon(ContactSupportDrawables.navigationIcon)
        // The navigation click finishes the whole activity instead of popping the nav back stack.
        toolBar.setNavigationOnClickListener { appCompatActivity.finish() }
    }

    private fun setupViews() {
        // SOFT_INPUT_ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard
        // opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        setupToolbar()
        setupTopicSpinner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A cancelled picker or any other request code is ignored, and a null intent adds nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            intent?.let {
                val uris = extractUris(requireContext(), it)
                viewModel.addFiles(uris)
            }
        }
    }

    companion object
}
