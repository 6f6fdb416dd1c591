/*
 * Profile screen that links a data-bound ProfileViewModel to the UI: an avatar upload result from
 * navigation, a logout confirmation dialog, a navigation toolbar and a switch that stores the
 * cellular-data preference. In onCreate it subscribes to the view model's focus-removal and logout
 * events. onViewCreated then watches the "upload" navigation result and calls setupViews. Logout
 * only reaches the view model after the user confirms the dialog.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.R as CommonR
import com.meltavex.events.feature.users.databinding.FragmentProfileBinding
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.negativeButton
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.positiveButton
import com.meltavex.events.utils.extension.showAlertDialog
import com.meltavex.events.utils.extension.viewModelWithProvider
import javax.inject.Inject
import javax.inject.Provider

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /**
     * A getter, not a cached field, so each access reads the current binding.
     */
    private val switchView: SwitchCompat get() = binding.fragmentProfileUseCellularDataSwitch
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var viewModelProvider: Provider<ProfileViewModel>

    override val viewModel: ProfileViewModel
            by viewModelWithProvider { viewModelProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The focus-removal and logout events run the two private helpers below, and the logout
        // event only opens the dialog.
        observe(viewModel.removeEditTextFocusEvent) { clearEditFocus() }
        observe(viewModel.logoutEvent) { showDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getNavigationResultLiveData<List<FileData>?>("upload")).also {
            // Observed with the view lifecycle so the observer is dropped when the view is
            // destroyed; only the first file is used, and first() throws on an empty list. The
            // result is removed first, so a recreated view does not upload it again.
            it?.observe(viewLifecycleOwner) { files ->
                if (files != null) {
                    removeNavigationResult<List<FileData>>("upload")
                    viewModel.uploadAvatar(files.first())
                }
            }
        }

        setupViews()
    }

    private fun setupViews() {
        setupToolbar()
        setupSwitchListener()
    }

    private fun clearEditFocus() {
        val editText: EditText = binding.fragmentProfileFullNameTextView
        val tempBackView: TextView = binding.fragmentProfileEmailTextView

        // Clearing focus alone can let Android hand focus to another focusable view, so focus is
        // parked on the email view to keep the name field from regaining it.
        editText.clearFocus()
        tempBackView.requestFocus()
    }

    private fun showDialog() {
        showAlertDialog {
            setTitle(R.string.title_logout_users_extra)
            setMessage(R.string.message_logout_users_extra)
            positiveButton(CommonR.string.action_confirm) {
                viewModel.logout()
            }
            // The empty handler means cancel makes no view model call.
            negativeButton(CommonR.string.action_cancel) {}
        }
    }

    /**
     * Toolbar.
     */

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(CommonR.id.toolbar)!!

        val graph = navController.graph
        // Only the graph's start destination counts as top-level, so every other destination shows
        // an Up button. There is no drawer, and the fallback returns false, so an Up press the
        // controller cannot handle is reported as unhandled.
        val conf = AppBarConfiguration(graph, null) { false }

        NavigationUI.setupWithNavController(toolbar, navController, conf)
    }

    /**
     * Switch.
     */

    private fun setupSwitchListener() {
        // The listener also fires when the switch is changed in code, and each change, user-made
        // or not, writes the preference.
        switchView.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.useCellularData = isChecked
        }
    }

    /**
     * Overrides.
     */

    override fun layoutId(): Int = R.layout.fragment_profile

    override fun initBinding(
        binding: FragmentProfileBinding,
        savedInstanceState: Bundle?
    ) {
        // The layout's binding expressions read and call this view model.
        binding.viewModel = viewModel
    }

    companion object
}
