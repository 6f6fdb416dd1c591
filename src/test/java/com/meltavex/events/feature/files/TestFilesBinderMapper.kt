package com.meltavex.events.feature.files

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meltavex.events.feature.files.databinding.FragmentFilesBindingImpl
import com.meltavex.events.feature.files.databinding.ItemFileBindingImpl
import com.meltavex.events.feature.files.databinding.ItemFilePendingBindingImpl
import com.meltavex.events.feature.files.databinding.ItemFileUploadFailedBindingImpl
import com.meltavex.events.feature.files.databinding.ItemFileUploadingBindingImpl
import com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentBindingImpl
import com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentEditModeBindingImpl

/**
 * Test-only: the files screen's layouts, as the module's DataBinderMapperImpl maps them. That mapper
 * is not in the build until the users mapper it depends on is; delete this
 * file then and add the module's mapper to the test app-level mapper.
 */
class TestFilesBinderMapper : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_files to ::FragmentFilesBindingImpl,
        R.layout.item_file to ::ItemFileBindingImpl,
        R.layout.item_file_pending to ::ItemFilePendingBindingImpl,
        R.layout.item_file_upload_failed to ::ItemFileUploadFailedBindingImpl,
        R.layout.item_file_uploading to ::ItemFileUploadingBindingImpl,
        R.layout.view_files_toolbar_content to ::ViewFilesToolbarContentBindingImpl,
        R.layout.view_files_toolbar_content_edit_mode to ::ViewFilesToolbarContentEditModeBindingImpl,
    )

    override fun collectDependencies(): List<DataBinderMapper> = listOf(com.meltavex.events.base.DataBinderMapperImpl())

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
