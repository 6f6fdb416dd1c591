/*
 * Abstract base for the file viewer screen binding, holding every view reference from the layout
 * plus two bindable models. Two of the views are nested bindings, addCommentView and
 * fileInfoBinding, and FileViewerBindingImpl pushes models into them when it binds. fileInfoModel
 * feeds the file-info include. shareModel drives visibility, the two click handlers and the
 * comment editor. Subclasses implement both setters so that a change marks dirty bits and
 * schedules a rebind.
 */
package app.fileviewer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.FileInfoModel;
import app.eventdetail.EventDetailViewModel;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

public abstract class FileViewerBinding extends ViewDataBinding {

  /**
   * Nested binding for the comment editor; the outer binding sets its root visibility and its edit
   * model.
   */
  @NonNull
  public final TextEditBinding addCommentView;

  @NonNull
  public final View fileInfoRoot;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final StatefulRecyclerView commentList;

  @NonNull
  public final StatefulRecyclerView attachmentList;

  @Bindable
  protected FileInfoModel fileInfoModel;

  /**
   * Nested binding for file details; it receives fileInfoModel on each rebind where that model or
   * a full invalidate is dirty.
   */
  @NonNull
  public final FileInfoBinding fileInfoBinding;

  /**
   * Shared view model whose LiveData Booleans toggle view visibility and whose methods handle the
   * thumbnail and favorite clicks.
   */
  @Bindable
  protected EventDetailViewModel shareModel;

  protected FileViewerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextEditBinding addCommentView, @NonNull View fileInfoRoot,
      @NonNull ImageView thumbnailView, @NonNull ImageView shareButton,
      @NonNull ImageView previewView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleView, @NonNull MotionLayout motionLayout,
      @NonNull ImageView favoriteButton, @NonNull FileInfoBinding fileInfoBinding,
      @NonNull StatefulRecyclerView commentList, @NonNull StatefulRecyclerView attachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentView = addCommentView;
    this.fileInfoRoot = fileInfoRoot;
    this.thumbnailView = thumbnailView;
    this.shareButton = shareButton;
    this.previewView = previewView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.motionLayout = motionLayout;
    this.favoriteButton = favoriteButton;
    this.fileInfoBinding = fileInfoBinding;
    this.commentList = commentList;
    this.attachmentList = attachmentList;
  }

  public abstract void setFileInfoModel(@Nullable FileInfoModel fileInfoModel);

  @Nullable
  public FileInfoModel getFileInfoModel() {
    return fileInfoModel;
  }

  public abstract void setShareModel(@Nullable EventDetailViewModel shareModel);
}
