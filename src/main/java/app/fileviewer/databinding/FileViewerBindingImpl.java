/*
 * Binds the file viewer layout to a FileInfoModel and an EventDetailViewModel, and forwards both
 * to two included bindings. Setters and LiveData observers OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags, rereads only the LiveData values
 * whose masks are hit, and applies visibility, listeners and nested models. Three LiveData
 * Booleans from the view model are observed in slots 1 to 3, so a change to one reruns just its
 * own block. The included bindings are invalidated, given the lifecycle owner and executed
 * together with this one, and clicks come back through onClick by source id.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapter.FileInfoModel;
import app.binding2.ImageViewKt;
import app.eventdetail.EventDetailViewModel;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import compat.DrawableCompat;
import resources.DrawableIds;
import fileviewer.BR;
import fileviewer.FilesViewerIds;
import fileviewer.ViewIds;
import callback.ClickCallback;
import callback.ClickCallback.Listener;

public class FileViewerBindingImpl extends FileViewerBinding implements Listener {
  /**
   * The layout has twelve views in all; the root at index 0 includes view_file_info as index 6 and
   * view_add_comment as index 7.
   */
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
      new ViewDataBinding.IncludedLayouts(12);
  @Nullable
    private static final SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static  {
    sIncludes.setIncludes(
      0, new String[] {"view_file_info", "view_add_comment"}, new int[] {6, 7}, new int[] {FilesViewerIds.view_file_info, FilesViewerIds.view_add_comment});
    // These views have ids but no binding expressions; each is mapped to its slot (5 and 8 to 11)
    // so the base class can expose it.
    sViewsWithIds.put(ViewIds.fileInfoRoot, 5);
    sViewsWithIds.put(ViewIds.attachmentList, 8);
    sViewsWithIds.put(ViewIds.shareButton, 9);
    sViewsWithIds.put(ViewIds.titleView, 10);
    sViewsWithIds.put(ViewIds.commentList, 11);
  }
  @NonNull
    private final View.OnClickListener mCallback1;
  @NonNull
    private final View.OnClickListener mCallback2;

  /**
   * Bits 0x1 to 0x10 mark local fields 0 to 4, 0x20 marks fileInfoModel, 0x40 marks shareModel and
   * 0x80 marks a full invalidate. Starting with all bits set keeps the binding pending until
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public FileViewerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FileViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 5 matches the five cases in onFieldChange. The casts follow the slot
    // order set up by sIncludes and sViewsWithIds; for example, slot 0 is the MotionLayout root
    // and slot 7 the editor include.
    super(bindingComponent, root, 5
        , (TextEditBinding) bindings[7]
        , (View) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[10]
        , (MotionLayout) bindings[0]
        , (ImageView) bindings[1]
        , (FileInfoBinding) bindings[6]
        , (StatefulRecyclerView) bindings[11]
        , (StatefulRecyclerView) bindings[8]
        );
    // Attaches the included binding to this one as its container.
    setContainedBinding(this.addCommentView);
    this.thumbnailView.setTag(null);
    this.previewView.setTag(null);
    this.contentLayout.setTag(null);
    this.motionLayout.setTag(null);
    this.favoriteButton.setTag(null);
    setContainedBinding(this.fileInfoBinding);
    setRootTag(root);
    // Source id 2 goes on the thumbnail and reaches stopLoading in onClick; source id 1 goes on
    // the favorite button and reaches onUploadFinished.
    mCallback1 = new ClickCallback(this, 2);
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Nested bindings count too, so the screen stays pending while either include has unapplied
    // changes.
    if (fileInfoBinding.hasPendingBindings()) {
        return true;
    }
    if (addCommentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only 0x80 is set, and every mask in executeBindings (0xce, 0xc2, 0xc4, 0xc8, 0xc0,
            // 0xa0, 0x80) contains it, so a full invalidate recomputes every view.
            mDirtyFlags = 128L;
    }
    // Invalidates the includes as well, so they rebind from scratch alongside the outer layout.
    fileInfoBinding.invalidateAll();
    addCommentView.invalidateAll();
    requestRebind();
  }

  private boolean onChangeAddCommentView(TextEditBinding addCommentView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only BR._all marks bit 0x2, which reruns just the block under mask 0xc2 that reads getLikes.
   */
  private boolean onChangeShareModelLikes(LiveData shareModelLikes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 falls only in mask 0xc4, the block that reads getComments and registers it in slot 2,
   * so this handler refreshes the visibility driven by that value.
   */
  private boolean onChangeShareModelState(I_2 shareModelState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 falls only in mask 0xc8, the block that reads getFileActionState and registers it in
   * slot 3.
   */
  private boolean onChangeShareModelComments(LiveData shareModelComments, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFileInfoBinding(FileInfoBinding fileInfoBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot id given at registration; returning true makes the base class request
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAddCommentView((TextEditBinding) object, fieldId);
      case 1 :
        return onChangeShareModelLikes((LiveData) object, fieldId);
      case 2 :
        return onChangeShareModelState((I_2) object, fieldId);
      case 3 :
        return onChangeShareModelComments((LiveData) object, fieldId);
      case 4 :
        return onChangeFileInfoBinding((FileInfoBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData observers in the includes need the same owner, so the owner is passed down after
    // the outer binding takes it.
    super.setLifecycleOwner(lifecycleOwner);
    fileInfoBinding.setLifecycleOwner(lifecycleOwner);
    addCommentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids leave both models untouched and return false.
    if (BR.fileInfoModel == variableId) {
      setFileInfoModel((FileInfoModel) variable);
    }
    else if (BR.shareModel == variableId) {
      setShareModel((EventDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFileInfoModel(@Nullable FileInfoModel FileInfoModel) {
    // Bit 0x20 appears only in mask 0xa0, so a new FileInfoModel is just pushed again into
    // fileInfoBinding.
    this.fileInfoModel = FileInfoModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fileInfoModel);
    super.requestRebind();
  }

  @Override
  public void setShareModel(@Nullable EventDetailViewModel shareModel) {
    // Bit 0x40 is in masks 0xce, 0xc2, 0xc4, 0xc8 and 0xc0, so a new view model rereads and
    // re-registers all three LiveData values and is handed to addCommentView.
    this.shareModel = shareModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.shareModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step lets changes made during binding queue a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep the whole pass on one pair of models even if a setter runs meanwhile.
    FileInfoModel fileInfoModel = this.fileInfoModel;
    EventDetailViewModel shareModel = this.shareModel;
    LiveData shareModelLikes = null;
    Boolean shareModelLikesGetValue = null;
    boolean safeUnboxShareModelLikesGetValue = false;
    int shareModelLikesViewVISIBLEViewGONE = 0;
    LiveData shareModelComments = null;
    Boolean shareModelCommentsGetValue = null;
    boolean safeUnboxShareModelCommentsGetValue = false;
    int shareModelCommentsViewGONEViewVISIBLE = 0;
    LiveData shareModelState = null;
    Boolean shareModelStateGetValue = null;
    boolean safeUnboxShareModelStateGetValue = false;
    int shareModelStateViewVISIBLEViewINVISIBLE = 0;

    // For example, a likes update alone gives dirtyFlags 0x2. That hits 0xce and 0xc2 but not 0xc4
    // or 0xc8, so only contentLayout's visibility changes.
    if ((dirtyFlags & 0xceL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (shareModel != null) {
                        // read shareModel.likes
                        shareModelLikes = shareModel.getLikes();
                    }
                    // Registering the current LiveData in slot 1 makes its later changes call
                    // onFieldChange with id 1; with no model it is null, and nothing is observed
                    // in that slot.
                    updateLiveDataRegistration(1, shareModelLikes);


                    // A null model or unset value leaves the Boolean null, which safeUnbox turns
                    // into false, so contentLayout becomes GONE.
                    if (shareModelLikes != null) {
                        // read shareModel.likes.getValue()
                        shareModelLikesGetValue = (Boolean) shareModelLikes.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.likes.getValue())
                safeUnboxShareModelLikesGetValue = ViewDataBinding.safeUnbox(shareModelLikesGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(safeUnboxShareModelLikesGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.likes.getValue()) ? View.VISIBLE : View.GONE
                    shareModelLikesViewVISIBLEViewGONE = ((safeUnboxShareModelLikesGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (shareModel != null) {
                        // read shareModel.comments
                        shareModelComments = shareModel.getComments();
                    }
                    // The getComments LiveData is observed in slot 2, and a change to it sets bit
                    // 0x4.
                    updateLiveDataRegistration(2, shareModelComments);


                    // True hides the file-info root, its include and the favorite button (GONE);
                    // false or null shows them.
                    if (shareModelComments != null) {
                        // read shareModel.comments.getValue()
                        shareModelCommentsGetValue = (Boolean) shareModelComments.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.comments.getValue())
                safeUnboxShareModelCommentsGetValue = ViewDataBinding.safeUnbox(shareModelCommentsGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(safeUnboxShareModelCommentsGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.comments.getValue()) ? View.GONE : View.VISIBLE
                    shareModelCommentsViewGONEViewVISIBLE = ((safeUnboxShareModelCommentsGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (shareModel != null) {
                        // read shareModel.state
                        shareModelState = shareModel.getFileActionState();
                    }
                    // The getFileActionState LiveData is observed in slot 3, and a change to it
                    // sets bit 0x8.
                    updateLiveDataRegistration(3, shareModelState);


                    // True shows the comment editor; false or null makes it INVISIBLE, so it keeps
                    // its layout space.
                    if (shareModelState != null) {
                        // read shareModel.state.getValue()
                        shareModelStateGetValue = (Boolean) shareModelState.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.state.getValue())
                safeUnboxShareModelStateGetValue = ViewDataBinding.safeUnbox(shareModelStateGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(safeUnboxShareModelStateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shareModel.state.getValue()) ? View.VISIBLE : View.INVISIBLE
                    shareModelStateViewVISIBLEViewINVISIBLE = ((safeUnboxShareModelStateGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.addCommentView.getRoot().setVisibility(shareModelStateViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // The editor shares the view model; this runs only on a full invalidate or a new
        // shareModel.
        this.addCommentView.setEditModel(shareModel);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.fileInfoRoot.setVisibility(shareModelCommentsViewGONEViewVISIBLE);
        this.favoriteButton.setVisibility(shareModelCommentsViewGONEViewVISIBLE);
        this.fileInfoBinding.getRoot().setVisibility(shareModelCommentsViewGONEViewVISIBLE);
    }
    // Setup runs only on invalidate, because the click listeners and the animated preview
    // placeholder depend on neither model.
    if ((dirtyFlags & 0x80L) != 0) {
        this.thumbnailView.setOnClickListener(this.mCallback1);
        ImageViewKt.setDrawableAnimated(this.previewView, DrawableCompat.getDrawable(this.previewView.getContext(), DrawableIds.previewPlaceholder));
        this.favoriteButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.contentLayout.setVisibility(shareModelLikesViewVISIBLEViewGONE);
    }
    // The include receives fileInfoModel here and binds it in executeBindingsOn below.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.fileInfoBinding.setFileInfoModel(fileInfoModel);
    }
    // Runs the includes after their inputs were set above, so they render the values pushed in
    // this pass.
    ViewDataBinding.executeBindingsOn(fileInfoBinding);
    ViewDataBinding.executeBindingsOn(addCommentView);
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Source ids come from the ClickCallback instances built in the constructor: 1 from the
    // favorite button, 2 from the thumbnail.
    switch(sourceId) {
      case 1: {
        EventDetailViewModel shareModel = this.shareModel;
        // shareModel != null
        boolean shareModelJavaLangObjectNull = false;



        // With no shareModel set, a click does nothing.
        shareModelJavaLangObjectNull = (shareModel) != (null);
        if (shareModelJavaLangObjectNull) {




            shareModel.onUploadFinished();
        }
        break;
      }
      case 2: {
        EventDetailViewModel shareModel = this.shareModel;
        // shareModel != null
        boolean shareModelJavaLangObjectNull = false;



        shareModelJavaLangObjectNull = (shareModel) != (null);
        if (shareModelJavaLangObjectNull) {




            shareModel.stopLoading();
        }
        break;
      }
    }
  }
}
