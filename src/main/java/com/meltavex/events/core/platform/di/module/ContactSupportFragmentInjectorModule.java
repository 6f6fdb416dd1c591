/*
 * Marks ContactSupportFragment and FilesPickerFragment as the two fragments that each receive a
 * separate Android injector subcomponent.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;

public abstract class ContactSupportFragmentInjectorModule {

    abstract ContactSupportFragment contributesContactSupportFragment();

    abstract FilesPickerFragment contributesFilesPickerFragment();

}
