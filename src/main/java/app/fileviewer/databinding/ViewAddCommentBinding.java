/*
 * Binds an add-comment row (avatar, text field with a start icon, clear button) to an
 * EventDetailViewModel. Changes arrive through setEditModel, through the three LiveData values it
 * observes, or through invalidateAll. Each one sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose bits are
 * set. Typed text flows back into the model's input LiveData through textChangeListener, and both
 * click listeners are routed through onClick by source id.
 */
package app.fileviewer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.EditTextKt;
import app.binding2.ImageViewKt;
import bindingadapters.TextBindingAdapter;
import callback.ClickListenerImpl;
import compat.DrawableCompat;
import design.DrawableIds;
import app.eventdetail.EventDetailViewModel;
import feature.BindingIds;
import feature.ColorIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ViewAddCommentBinding extends TextEditBinding implements ClickListenerImpl.ClickCallback {
    /**
     * Both are null: there are no included layouts and no extra id-only views, so mapBindings
     * collects the five views from their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Attached to the clear button with source id 2, so a tap calls submitComment.
     */
    private final View.OnClickListener clickListener;
    /**
     * Attached to the text layout's start icon with source id 1, so a tap calls triggerDownload.
     */
    private final View.OnClickListener startIconClickListener;
    /**
     * Inverse binding for the text field. On a text change it copies the field's text into the
     * model's input LiveData, and does nothing when there is no model or no LiveData. That
     * LiveData is observed as local field 1, so the write comes back as bit 2 and a rebind of the
     * text.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            CharSequence textString = EditTextKt.getText(editText);
            EventDetailViewModel _editModel = editModel;
            if (_editModel != null) {
                MutableLiveData inputText = _editModel.getInputText();
                if (inputText != null) {
                    inputText.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits: 1 canSend changed, 2 input text changed, 4 avatar URL changed, 8 new model set, 16
     * full refresh. It starts with all bits set, but the constructor's invalidateAll replaces that
     * with 16.
     */
    private long dirtyFlags = -1L;

    public ViewAddCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds)
        );
    }

    /**
     * Handles local field 0, the canSend LiveData. Only the _all field id counts; it sets bit 1,
     * which refreshes the clear-button drawable through mask 25. Other ids return false and
     * schedule nothing.
     */
    private boolean onChangeLiveData(LiveData flag, int fieldId) {
        switch(fieldId) {
            case BindingIds._all:
                synchronized(this) {
                    dirtyFlags |= 1;
                    return true;
                }
            default:
        }
        return false;
    }

    /**
     * Handles local field 2, the avatar URL LiveData; a change sets bit 4 so the avatar reloads.
     */
    private boolean onChangeLiveText(MutableLiveData inputText, int fieldId) {
        switch(fieldId) {
            case BindingIds._all:
                synchronized(this) {
                    dirtyFlags |= 4;
                    return true;
                }
            default:
        }
        return false;
    }

    /**
     * Handles local field 1, the input text LiveData; a change sets bit 2 so the text field is
     * refreshed from the model.
     */
    private boolean onChangeText(MutableLiveData inputText, int fieldId) {
        switch(fieldId) {
            case BindingIds._all:
                synchronized(this) {
                    dirtyFlags |= 2;
                    return true;
                }
            default:
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is canSend, 1 is input text, 2 is avatar URL. Unknown ids are
        // ignored.
        switch(localFieldId) {
            case 0:
                return onChangeLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeLiveText((MutableLiveData) object, fieldId);
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        final int tmpVariableId = variableId;
        // Only the editModel variable is accepted; any other id returns false, so the caller knows
        // it was not consumed.
        if (BindingIds.editModel == tmpVariableId) {
            setEditModel((EventDetailViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditModel(EventDetailViewModel editModel) {
        this.editModel = editModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28. A new model therefore re-reads all three LiveData
            // values and moves the observers to the new model's LiveData.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.editModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids come from the ClickListenerImpl instances built in the constructor: 1 for the
        // start icon, 2 for the clear button. With a null model, either tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EventDetailViewModel _editModel = editModel;

                if (_editModel != null) {
                    _editModel.triggerDownload();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EventDetailViewModel _editModel = editModel;

                if (_editModel != null) {
                    _editModel.submitComment();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for another pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence editModelTextGet = null;
        EventDetailViewModel editModel = this.editModel;
        Drawable clearButtonEditModelGetCanSendGetAndroidxDatabindingViewDataBindingUiDrawableAndroidxDatabindingViewDataBindingUiColor = null;
        Boolean editModelGetCanSendGetAndroidDatabindingObservableFieldsBooleanValue = null;
        String avatarViewAvatarUrl = null;

        // 31 covers every bit; when no bit is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 31l) != 0L) {
            // 25 is 16 | 8 | 1: a full refresh, a new model or a canSend change. For example,
            // dirtyFlags 1 after a canSend change passes here but fails masks 26 and 28.
            if ((dirtyFlags & 25l) != 0L) {
                LiveData canSend = editModel != null
                    ? editModel.getCanSend()
                    : null;
                // Re-registering moves the observer in slot 0 to the current model's LiveData;
                // passing null removes the observation.
                updateLiveDataRegistration(0, canSend);

                if (canSend != null) {
                    editModelGetCanSendGetAndroidDatabindingObservableFieldsBooleanValue =
                        (Boolean) canSend.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // takes the false branch of the drawable choice below.
                boolean canSendValue = safeUnbox(editModelGetCanSendGetAndroidDatabindingObservableFieldsBooleanValue);
                if ((dirtyFlags & 25l) != 0L) {
                    dirtyFlags |= canSendValue ? 64L : 32L;
                }

                clearButtonEditModelGetCanSendGetAndroidxDatabindingViewDataBindingUiDrawableAndroidxDatabindingViewDataBindingUiColor =
                    DrawableCompat.getDrawable(
                        clearButton.getContext(),
                        canSendValue ? DrawableIds.iconActive : ColorIds.iconInactive
                    );
            }

            // 26 is 16 | 8 | 2: a full refresh, a new model or an input text change.
            if ((dirtyFlags & 26l) != 0L) {
                LiveData inputText = editModel != null
                    ? editModel.getInputText()
                    : null;
                updateLiveDataRegistration(1, inputText);

                if (inputText != null) {
                    editModelTextGet = (CharSequence) inputText.getValue();
                }
            }

            // 28 is 16 | 8 | 4: a full refresh, a new model or an avatar URL change.
            if ((dirtyFlags & 28l) != 0L) {
                LiveData avatarUrl = editModel != null
                    ? editModel.getAvatarUrl()
                    : null;
                updateLiveDataRegistration(2, avatarUrl);

                if (avatarUrl != null) {
                    avatarViewAvatarUrl = (String) avatarUrl.getValue();
                }
            }
        }

        // Also runs after textChangeListener writes into the input LiveData, because that write
        // sets bit 2.
        if ((dirtyFlags & 26l) != 0L) {
            EditTextKt.setTextIfChanged(editText, editModelTextGet);
        }

        // Bit 16 comes from invalidateAll, which the constructor calls. The text watcher and both
        // click listeners are therefore attached on the first pass and after any full
        // invalidation, not on ordinary data changes.
        if ((dirtyFlags & 16l) != 0L) {
            TextBindingAdapter.setTextWatcher(
                editText,
                null,
                null,
                null,
                textChangeListener
            );

            clearButton.setOnClickListener(clickListener);
            editLayout.setStartIconOnClickListener(startIconClickListener);
        }

        if ((dirtyFlags & 25l) != 0L) {
            ImageViewKt.setDrawable(
                clearButton,
                clearButtonEditModelGetCanSendGetAndroidxDatabindingViewDataBindingUiDrawableAndroidxDatabindingViewDataBindingUiColor
            );
        }

        // When there is no model the URL stays null and is passed as is, together with the
        // placeholder drawable.
        if ((dirtyFlags & 28l) != 0L) {
            ShapeableImageView shapeableImageView = avatarView;

            ImageViewKt.loadWithGlide(
                avatarView,
                avatarViewAvatarUrl,
                DrawableCompat.getDrawable(
                    shapeableImageView.getContext(), DrawableIds.avatarPlaceholder
                ),
                null,
                null,
                null
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including the all-ones starting value.
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, so other bits are dropped. Bit 16 lies inside masks 25, 26 and
            // 28, so every view is still refreshed.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Indexes follow mapBindings: 0 root layout, 1 avatar, 2 text layout, 3 text field, 4 clear
     * button. The 3 passed to super is the number of LiveData slots used by
     * updateLiveDataRegistration.
     */
    private ViewAddCommentBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
        super(
            bindingComponents,
            root,
            3,
            (TextInputEditText) bindings[3],
            (ImageView) bindings[4],
            (TextInputLayout) bindings[2],
            (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );

        // The view tags are cleared once the views are mapped, and setRootTag ties the root to
        // this binding.
        editText.setTag(null);
        clearButton.setTag(null);
        editLayout.setTag(null);
        avatarView.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 16.
        startIconClickListener = new ClickListenerImpl(this, 1);
        clickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }
}
