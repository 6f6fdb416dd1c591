/*
 * Passes the url of a VideoViewerAdapterItem to an ExoPlayerView. setVideoItem stores the item,
 * marks bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * flags under the lock and, if any relevant bit is set, hands the url to the player. The player is
 * the only bound view and no observable is watched, so the url changes only through setVideoItem
 * or invalidateAll.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;

public class ItemVideoViewerBindingImpl extends ItemVideoViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemVideoViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects the single tagged view, the player, into
        // bindings[0]; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView) bindings[0]
            );
        this.playerView.setTag(null);
        setRootTag(root);
        // Setting the full-rebind flag here makes the first binding pass push a url even if
        // setVideoItem is never called; with no item that url is null.
        invalidateAll();
    }

    // 0x1: videoItem changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoItem == variableId) {
            setVideoItem((com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setVideoItem arriving during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoItemUrl = null;
        com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem videoItem = mVideoItem;

        // Mask 0x3 matches a new item (0x1) or a full rebind (0x2); for example, after only
        // setVideoItem the flags are 0x1 and 0x1 & 0x3 is non-zero, so the url is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (videoItem != null) {
                    // read videoItem.url
                    videoItemUrl = videoItem.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.playerView.setUrl(videoItemUrl);
        }
    }
}
