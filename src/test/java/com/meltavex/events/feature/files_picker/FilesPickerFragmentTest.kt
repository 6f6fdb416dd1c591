package com.meltavex.events.feature.files_picker

import android.Manifest
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Size
import android.widget.ImageView
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.AnalyticsEvent
import com.meltavex.analytics_api.domain.model.UserInfo
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.files_picker.data.FilePagingSourceTest
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragmentArgs
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment_MembersInjector
import com.meltavex.events.feature.files_picker.platform.ui.item.PickFileAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel_Factory
import com.meltavex.events.utils.FileData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilesPickerFragmentTest {

    /** A gallery whose thumbnails are a blue square. */
    class Gallery : FilePagingSourceTest.MediaStoreRows() {
        override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor {
            val file = File.createTempFile("thumb", ".png").apply { deleteOnExit() }
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length())
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The device's gallery: a photo of today and a video of 2020, with blue thumbnails.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Native graphics fill their JNI class cache on first use, and a first use on the IO
        // threads that load the tiles can abort the JVM: decode one thumbnail on this thread first.
        app.contentResolver.loadThumbnail(Uri.parse("content://media/external/images/media/7"), Size(8, 8), null)
        // As the component's FilesPickerFragment subcomponent injects it.
        app.register(FilesPickerFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            FilesPickerFragment_MembersInjector.injectViewModelProvider(it,
                FilesPickerViewModel_Factory.create({ app }, { ResourceManagerImpl(app) }))
            FilesPickerFragment_MembersInjector.injectAnalyticsManager(it, object : AnalyticsManager {
                override fun trackEvent(event: AnalyticsEvent) {}
                override fun updateUserInfo(userInfo: UserInfo) {}
                override fun updateCustomDimension(category: String) {}
            })
            FilesPickerFragment_MembersInjector.injectToaster(it, object : Toaster {
                override fun showToast(resId: Int, vararg args: Any) {}
                override fun showToast(msg: String) {}
            })
        }
    }

    private lateinit var navHost: NavHostFragment

    /** The home activity's navigation host, holding the screen that opens the picker. */
    private fun host(): NavController {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.app_navigation_host })
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.app_navigation_host, navHost).commitNow()
        val navController = navHost.navController
        @Suppress("DEPRECATION")
        navController.graph = navController.createGraph(1, CALLER) {
            fragment<Fragment>(CALLER)
            dialog<FilesPickerFragment>(PICKER)
        }
        return navController
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun twoPickedFilesGoBackAsTheUploadResult() {
        val navController = host()
        navController.navigate(PICKER, FilesPickerFragmentArgs.Builder(false).build().toBundle())
        idle()
        val caller = navController.getBackStackEntry(CALLER)
        val fragment = navHost.childFragmentManager.fragments.filterIsInstance<FilesPickerFragment>().single()
        val recycler = fragment.dialog!!.findViewById<RecyclerView>(R.id.recycler)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as PagedNoMoreAdapter<AbstractAdapterItem>
        val files = adapter.snapshot().withIndex().filter { it.value is PickFileAdapterItem && it.value!!._id != null }
        assertEquals(2, files.size)
        // Each tile shows its thumbnail.
        idle()
        files.forEach {
            val tile = recycler.findViewHolderForAdapterPosition(it.index)!!.itemView.findViewById<ImageView>(R.id.image_view)!!
            assertEquals(Color.BLUE, (tile.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
        }

        // The user taps both files, then the upload button.
        files.forEach { adapter.selectionTracker!!.select(it.index.toLong()) }
        fragment.dialog!!.findViewById<android.view.View>(R.id.fragment_files_picker_upload_button)!!.performClick()
        idle()

        val upload = caller.savedStateHandle.get<List<FileData>>("upload")!!
        assertEquals(listOf("a.jpg", "b.mp4"), upload.map { it.name })
        assertEquals(listOf(2048L, 4096L), upload.map { it.size })
    }

    private companion object {
        const val CALLER = 2
        const val PICKER = 3
    }
}
