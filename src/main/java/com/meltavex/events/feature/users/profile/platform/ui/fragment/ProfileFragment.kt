package com.meltavex.events.feature.users.profile.platform.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.base.ui.BindingFragment
import app.ui.binding2.ProfileFormBinding
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.viewModelWithProvider
import common.R as CommonR
import di.QuotaPresenterLink
import extensions.negativeButton
import extensions.observe
import extensions.positiveButton
import extensions.showAlertDialog
import extensions.viewById
import preferences.PreferencesManager
import app.profile.ProfileViewModel
import users.R

class ProfileFragment : BindingFragment<ProfileFormBinding>() {
    private val switchView: SwitchCompat by viewById(R.id.switch_is_planetary)
    lateinit var preferencesManager: PreferencesManager
    lateinit var viewModelProvider: QuotaPresenterLink<ProfileViewModel>

    override val viewModel: ProfileViewModel
            by viewModelWithProvider { viewModelProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so each event gets a single observer
        // across view recreations.
        observe(viewModel.saveEvent) { clearEditFocus() }
        observe(viewModel.pickAvatarEvent) { showDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getNavigationResult<List<FileData>>("upload")).also {
            // Observed with the view lifecycle so the observer is dropped when the view is
            // destroyed; only the first file is used, and first() throws on an empty list.
            it?.observe(viewLifecycleOwner) { files ->
                viewModel.uploadAvatar(files.first())
            }
        }

        // The camera result callback is registered on every view creation and removed in onPause,
        // so results reach uploadAvatar only while this screen is resumed or being recreated.
        CameraActivity.observeResults(viewModel::uploadAvatar)

        setupViews()
    }


    override fun onPause() {
        super.onPause()
        CameraActivity.clearCallback()
    }

    private fun setupViews() {
        setupToolbar()
        setupSwitchListener()
    }

    private fun clearEditFocus() {
        val editText = requireView().findViewById<EditText>(R.id.et_nickname)
        val tempBackView = requireView().findViewById<TextView>(R.id.tv_title)

        editText.clearFocus()
        // Focus moves to the title so the nickname field loses it once a save completes.
        tempBackView.requestFocus()
    }

    private fun showDialog() {
        showAlertDialog {
            setTitle(R.string.title_change_avatar)
            setMessage(R.string.message_change_avatar)
            positiveButton(CommonR.string.action_confirm) {
                viewModel.logout()
            }
            negativeButton(CommonR.string.action_cancel) {}
        }
    }

    /**
     * Toolbar.
     */

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(CommonR.id.toolbar)

        val graph = getNavController().graph
        // The graph's start destination is the only top-level destination, so the toolbar shows Up
        // everywhere else; the fallback returning false leaves Up unhandled when navigation can't
        // go up.
        val conf = AppBarConfiguration(graph, null) { false }

        NavigationUI.setupWithNavController(toolbar, getNavController(), conf)
    }

    /**
     * Switch.
     */

    private fun setupSwitchListener() {
        switchView.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.setPlanetary(isChecked)
        }
    }

    /**
     * Overrides.
     */

    override val layoutResId: Int
        get() = R.layout.fragment_profile

    override fun bindView(
        binding: ProfileFormBinding,
        savedInstanceState: Bundle?
    ) {
        // Layout expressions read state and actions from this view model.
        binding.viewModel = viewModel
    }

    companion object
}
