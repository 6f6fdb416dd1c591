/*
 * Binds a MentionMemberItem into a three-view layout made of a root ConstraintLayout, a circular
 * avatar and a name TextView. setAvatarModel stores the model and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. Whenever
 * either bit is set, it loads the avatar URL with a placeholder drawable and sets the name text.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.MentionMemberItem;
import app.binding2.ImageViewKt;
import de.hdodenhof.circleimageview.CircleImageView;
import resources.DrawableIds;
import fileviewer.BR;
import compat.DrawableCompat;
import bindingadapters.TextBindingAdapter;

public class AvatarBindingImpl extends AvatarBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;

  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public AvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the layout: index 0 is the root, 1 the avatar, 2
    // the name text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        );
    // Drops the layout tag that mapBindings used to locate this view.
    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 means refresh everything; together with 0x1 it forms the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the model untouched and returns false.
    if (BR.avatarModel == variableId) {
      setAvatarModel((MentionMemberItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAvatarModel(@Nullable MentionMemberItem AvatarModel) {
    this.avatarModel = AvatarModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.avatarModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one synchronized step means a setter call arriving during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String avatarModelAvatarUrl = null;
    String avatarModelName = null;
    MentionMemberItem avatarModel = this.avatarModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, loadWithGlide receives a null URL and setText receives a null name.
        if (avatarModel != null) {
            // read avatarModel.name
            avatarModelName = avatarModel.getName();
            // read avatarModel.avatarUrl
            avatarModelAvatarUrl = avatarModel.getAvatarUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewKt.loadWithGlide(this.avatarView, avatarModelAvatarUrl, DrawableCompat.getDrawable(this.avatarView.getContext(), DrawableIds.avatarPlaceholder), null, null, null);
        TextBindingAdapter.setText(this.nameText, avatarModelName);
    }
  }
}
