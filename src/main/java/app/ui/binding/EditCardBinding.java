/*
 * Binds an editable event item to a card with a back button, icon, title, snippet, text field,
 * clear button and headline line. The text field is two-way: executeBindings pushes viewModel.text
 * into the field, and textWatcher writes edits back into that same LiveData. Two LiveData slots
 * are observed, slot 0 for enabledState and slot 1 for text. Changes to those slots, a new item
 * and invalidateAll set dirty bits 0x1, 0x2, 0x4 and 0x8. executeBindings snapshots these bits and
 * uses masks so that only the views depending on what changed are refreshed.
 */
package app.ui.binding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.EditTextKt;
import app.binding2.ImageViewKt;
import app.binding2.ViewKt;
import app.items.EditableEventItem;
import app.res.BR;
import app.res.Ids;
import app.ui.callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public class EditCardBinding extends InputLayoutBinding implements ClickHandler.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the inputLayout view slot 8 of the mapped array by its id, since no expression binds it,
   * so it can be handed to the base class.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(Ids.inputLayout, 8);
  }

  // views
  private final MaterialCardView cardView;
  private final EditText editText;
  private final ImageButton clearButton;
  private final TextView errorView;

  // listeners
  private final View.OnClickListener onTrailingClick;
  private final View.OnClickListener onClearClick;
  private ClearTextCallback clearTextCallback;
  // writes the edited text back into viewModel.text
  private InverseBindingListener textWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Runs on each edit: it copies the field's text into viewModel.text and drops the text
          // when there is no item or no text LiveData. The write can reach the slot-1 observer,
          // which marks bit 0x2 and rebinds the field with the text it already holds.
          String inComing = TextViewBindingAdapter.getTextString(editText);
          EditableEventItem oldValue = viewModel;
          if (oldValue != null) {
            // read viewModel.text
            MutableLiveData<String> textLiveData = oldValue.getText();
            MutableLiveData<String> oldValue_1 = textLiveData;
            if (oldValue_1 != null) {
              oldValue_1.setValue(inComing);
            }
          }
        }
      };

  private long dirtyFlags = -1;

  public EditCardBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private EditCardBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      Object[] bindings) {
    // The 2 reserves the two observer slots used for enabledState and text.
    super(
        bindingComponent,
        rootView,
        2,
        (ImageButton) bindings[3],
        (TextInputLayout) bindings[8],
        (ImageView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    this.backButton.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.editText = (EditText) bindings[2];
    this.editText.setTag(null);
    this.clearButton = (ImageButton) bindings[4];
    this.clearButton.setTag(null);
    this.errorView = (TextView) bindings[7];
    this.errorView.setTag(null);
    setRootTag(rootView);
    // listeners
    onClearClick = new ClickHandler(this, 1);
    onTrailingClick = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds enabledState and sets bit 0x1. Slot 1 is registered with viewModel.text in
    // executeBindings and sets bit 0x2.
    switch (localFieldId) {
      case 0:
        return onChangeEnabledState( (MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeErrorState( (MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeErrorState(MutableLiveData<String> ErrorState, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty. Any other field id is ignored
    // and reports false.
    if (fieldId != BR._all) {

      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeEnabledState(MutableLiveData<Boolean> EnabledState, int fieldId) {
    if (fieldId != BR._all) {

      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setViewModel((EditableEventItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EditableEventItem vm) {
    this.viewModel = vm;
    synchronized (this) {
      // Bit 0x4 alone satisfies masks 0xd, 0xc and 0xe, so a new item refreshes every item-driven
      // view but does not reinstall the fixed listeners.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    switch (sourceId) {
      // Source 2 comes from the clear button and empties the item's text, and source 1 comes from
      // the back button. Both do nothing without an item.
      case 2: {
        EditableEventItem viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clearText();
        }
      }
      break;
      case 1: {
        EditableEventItem viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onBack();
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelEnabledStateIsEnable = false;
    Boolean viewModelEnabledStateGetValue = null;
    String viewModelButtonLabel = null;
    String viewModelSnippet = null;
    EditableEventItem viewModel = this.viewModel;
    String viewModelIconUrl = null;
    String viewModelTextText = null;
    String viewModelHeadline = null;
    ClearTextCallback viewModelClearTextCdViewModelOnClickAdapter = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // Mask 0xd is bits 0x1, 0x4 and 0x8, so enabledState is re-registered and re-read when it
      // changed, when the item changed, or after a full invalidation. With no item, null is
      // registered in slot 0.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.enabledState
        LiveData<Boolean> viewModelEnabledState = viewModel != null ? viewModel.getEnabledState() : null;
        updateLiveDataRegistration(0, viewModelEnabledState);


        viewModelEnabledStateGetValue = viewModelEnabledState != null ? viewModelEnabledState.getValue() : null;
        // safeUnbox turns a null value into false, so setVisibleOrHidden gets false while
        // setFocusedState still gets the raw, possibly null, Boolean.
        viewModelEnabledStateIsEnable = ViewDataBinding.safeUnbox(viewModelEnabledStateGetValue);
      }
      // Mask 0xc is a new item or a full invalidation. These plain properties are not observed, so
      // only those two events refresh them.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.buttonLabel
          viewModelButtonLabel = viewModel.getButtonLabel();
          // read viewModel.headline
          viewModelHeadline = viewModel.getHeadline();
          // read viewModel.iconUrl
          viewModelIconUrl = viewModel.getIconUrl();
          // read viewModel.snippet
          viewModelSnippet = viewModel.getSnippet();
          // editor action callback bound to viewModel.clearText
          viewModelClearTextCdViewModelOnClickAdapter = ((this.clearTextCallback == null) ? (this.clearTextCallback = new ClearTextCallback()) : this.clearTextCallback).bindViewModel(viewModel);


        }
      }
      // Mask 0xe adds bit 0x2, so a change of the text LiveData alone refreshes only the text
      // field.
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.text
        MutableLiveData<String> viewModelText = viewModel != null ? viewModel.getText() : null;
        updateLiveDataRegistration(1, viewModelText);


        viewModelTextText = viewModelText != null ? viewModelText.getValue() : null;
      }
    }
    // Bit 0x8 comes only from invalidateAll, so the click listeners and the text watcher are
    // installed then, not on each item change.
    if ((dirtyFlags & 0x8L) != 0) {

      this.backButton.setOnClickListener(onClearClick);
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null,
          null, textWatcher);
      this.clearButton.setOnClickListener(onTrailingClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ImageViewKt.loadWithGlide(this.icon, viewModelIconUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleText, viewModelButtonLabel);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSnippet);
      EditTextKt.bindEditorAction(this.editText, viewModelClearTextCdViewModelOnClickAdapter);
      TextViewBindingAdapter.setText(this.errorView, viewModelHeadline);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.editText, viewModelTextText);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      EditTextKt.setFocusedState(this.editText, viewModelEnabledStateGetValue);
      ViewKt.setVisibleOrHidden(this.editText, viewModelEnabledStateIsEnable);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * One instance is kept per binding and rebound to each item. bindViewModel returns null for a
   * null item, so no callback that would call a missing item is handed out.
   */
  public static class ClearTextCallback implements Function0 {

    private EditableEventItem viewModel;

    @Override
    public Unit invoke() {
      viewModel.clearText();
      return null;
    }

    public ClearTextCallback bindViewModel(EditableEventItem value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
  }
}
