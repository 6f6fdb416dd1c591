/*
 * The concrete binding for the viewer screen, which keeps its views in step with the current
 * viewer item and a ViewerViewModel. Variable setters, observed LiveData and the two included
 * bindings each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock, recomputes only the values the bits affect, and writes them to
 * the views. isCommentsVisible controls the comments panel, and isFullScreen hides or shows the
 * chrome around the content. Two click listeners lead back to showComments and hideComments
 * through _internalCallbackOnClick.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.meltavex.events.feature.files_viewer.BR;
import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;
import com.meltavex.events.utils.bindingadapter.ImageViewBindingKt;

public class ActivityViewerBindingImpl extends ActivityViewerBinding implements com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in total, and slots 6 and 7 under the root hold the
        // included file-info and add-comment layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_file_info", "view_add_comment"},
            new int[] {6, 7},
            new int[] {R.layout.view_file_info,
                R.layout.view_add_comment});
        // Maps each listed view id to the slot in the bindings array where that view is stored.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_viewer_appbar, 5);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.activity_viewer_close_comments_rule, 9);
        sViewsWithIds.put(R.id.activity_viewer_empty_comment_text_view, 10);
        sViewsWithIds.put(R.id.comments_recycler, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array using the two tables above; the
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.meltavex.events.feature.files_viewer.databinding.ViewAddCommentBinding) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.meltavex.events.feature.files_viewer.databinding.ViewFileInfoBinding) bindings[6]
            , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[11]
            , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[8]
            );
        this.activityViewerCloseCommentsButton.setTag(null);
        this.activityViewerCommentProgressBar.setTag(null);
        this.activityViewerCommentsLayout.setTag(null);
        this.activityViewerMotionLayout.setTag(null);
        this.activityViewerShowCommentsButton.setTag(null);
        // Registers the two included bindings as children, so they are tracked and rebound as part
        // of this binding.
        setContainedBinding(this.activityViewerViewFileInfo);
        setContainedBinding(this.activityViewerAddComment);
        setRootTag(root);
        // listeners
        mCallback4 = new com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40. Every mask in executeBindings includes that bit, so the first pass
        // computes and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the full-rebind bit replaces any pending
                // bits because it already covers them.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, because they are executed at the end of
        // this binding's pass.
        activityViewerViewFileInfo.invalidateAll();
        activityViewerAddComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has dirty bits or either included binding
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityViewerViewFileInfo.hasPendingBindings()) {
            return true;
        }
        if (activityViewerAddComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not know, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.currentViewerItem == variableId) {
            setCurrentViewerItem((ViewerAdapterItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentViewerItem(@Nullable ViewerAdapterItem CurrentViewerItem) {
        this.mCurrentViewerItem = CurrentViewerItem;
        synchronized(this) {
            // Bit 0x10 matches only the 0x50 mask in executeBindings, so a new item just updates
            // the file-info binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentViewerItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x62, 0x64 and 0x60 masks. A new view model therefore re-reads
            // and re-registers both LiveData, recomputes both visibilities and is handed to the
            // add-comment binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        activityViewerViewFileInfo.setLifecycleOwner(lifecycleOwner);
        activityViewerAddComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 3 are the included bindings, and 1
        // and 2 are the view model's LiveData. Returning true tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewerAddComment((com.meltavex.events.feature.files_viewer.databinding.ViewAddCommentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCommentsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivityViewerViewFileInfo((com.meltavex.events.feature.files_viewer.databinding.ViewFileInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewerAddComment(com.meltavex.events.feature.files_viewer.databinding.ViewAddCommentBinding ActivityViewerAddComment, int fieldId) {
        // Only a change reported with the BR._all field id marks this slot dirty; any other field
        // id is ignored and the method returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommentsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewerViewFileInfo(com.meltavex.events.feature.files_viewer.databinding.ViewFileInfoBinding ActivityViewerViewFileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives while the views
        // are being written marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem currentViewerItem = mCurrentViewerItem;
        com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetIsFullScreenValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFullScreen = null;
        int activityViewerCommentsLayoutVISIBLEViewModelIsCommentsVisibleGetValueVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommentsVisible = null;
        int viewModelIsFullScreenGetValueVISIBLEGONE = 0;
        java.lang.Boolean viewModelIsCommentsVisibleGetValue = null;
        boolean viewModelIsFullScreenGetValue = false;
        boolean viewModelIsCommentsVisibleGetValue1 = false;

        // 0x66 covers the view model, both LiveData and the full rebind. The two inner checks
        // split it, so each LiveData is read only when it or the view model changed.
        if ((dirtyFlags & 0x66L) != 0) {


                if((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommentsVisible()
                        viewModelIsCommentsVisible = viewModel.isCommentsVisible();
                    }
                    // Points observation slot 1 at the current LiveData, so later value changes
                    // come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelIsCommentsVisible);


                    // A null view model, LiveData or value leaves the local null, and safeUnbox
                    // turns null into false, so the comments layout becomes GONE.
                    if (viewModelIsCommentsVisible != null) {
                        // read viewModel.isCommentsVisible().getValue()
                        viewModelIsCommentsVisibleGetValue = viewModelIsCommentsVisible.getValue();
                    }


                    // read ViewModel.isCommentsVisible().getValue()
                    viewModelIsCommentsVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentsVisibleGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsCommentsVisibleGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isCommentsVisible().getValue() ? View.VISIBLE : View.GONE
                    activityViewerCommentsLayoutVISIBLEViewModelIsCommentsVisibleGetValueVISIBLEGONE = ((viewModelIsCommentsVisibleGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The same steps are done for isFullScreen in slot 2, but here true maps to GONE,
                // so a null or unset value keeps the chrome VISIBLE.
                if((dirtyFlags & 0x64L) != 0) {



                    // read viewModel.isFullScreen()
                    viewModelIsFullScreen = null;
                    if (viewModel != null) {
                        // read viewModel.isFullScreen()
                        viewModelIsFullScreen = viewModel.isFullScreen();
                    }
                    updateLiveDataRegistration(2, viewModelIsFullScreen);


                    if (viewModelIsFullScreen != null) {
                        // read viewModel.isFullScreen().getValue()
                        viewModelGetIsFullScreenValueGetValue = viewModelIsFullScreen.getValue();
                    }


                    // read ViewModel.isFullScreen().getValue()
                    viewModelIsFullScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsFullScreenValueGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsFullScreenGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isFullScreen().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsFullScreenGetValueVISIBLEGONE = ((viewModelIsFullScreenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: a full-screen change sets bit 0x4, which only the 0x64 checks accept, so just
        // these four views change visibility together.
        if ((dirtyFlags & 0x64L) != 0) {

            this.activityViewerAddComment.getRoot().setVisibility(viewModelIsFullScreenGetValueVISIBLEGONE);
            this.activityViewerAppbar.setVisibility(viewModelIsFullScreenGetValueVISIBLEGONE);
            this.activityViewerShowCommentsButton.setVisibility(viewModelIsFullScreenGetValueVISIBLEGONE);
            this.activityViewerViewFileInfo.getRoot().setVisibility(viewModelIsFullScreenGetValueVISIBLEGONE);
        }
        // The add-comment binding gets the view model only when the view model was replaced or on
        // a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                this.activityViewerAddComment.setViewModel(viewModel);
        }
        // Runs only on a full rebind. The click listeners and the animated drawable depend on no
        // variable, so ordinary changes do not apply them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activityViewerCloseCommentsButton.setOnClickListener(mCallback4);
            ImageViewBindingKt.showAnim(this.activityViewerCommentProgressBar, AppCompatResources.getDrawable(this.activityViewerCommentProgressBar.getContext(), R.drawable.ic_logo_anim));
            this.activityViewerShowCommentsButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.activityViewerCommentsLayout.setVisibility(activityViewerCommentsLayoutVISIBLEViewModelIsCommentsVisibleGetValueVISIBLEGONE);
        }
        // Bit 0x10, from setCurrentViewerItem or a full rebind, pushes the item into the file-info
        // binding.
        if ((dirtyFlags & 0x50L) != 0) {

                this.activityViewerViewFileInfo.setItem(currentViewerItem);
        }
        // The included bindings are executed last, after their variables were set above, so they
        // bind with the current values.
        executeBindingsOn(activityViewerViewFileInfo);
        executeBindingsOn(activityViewerAddComment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called from the listeners created in the constructor: source 2 is the close-comments
        // button and source 1 is the show-comments button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local, so the null check and the call use the
                // same reference; when there is no view model, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideComments();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showComments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewerAddComment
        flag 1 (0x2L): viewModel.isCommentsVisible()
        flag 2 (0x4L): viewModel.isFullScreen()
        flag 3 (0x8L): activityViewerViewFileInfo
        flag 4 (0x10L): currentViewerItem
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isCommentsVisible() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isCommentsVisible() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isFullScreen() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isFullScreen() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
