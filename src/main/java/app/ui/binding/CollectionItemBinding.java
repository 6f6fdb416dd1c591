/*
 * Binds one event item to a card layout. setVariable or setViewModel stores the item, marks a
 * dirty bit and asks for a rebind. executeBindings later copies the item's name, owner, date, item
 * text, image URL, count and collected state into the views. Bit 0x1 of dirtyFlags means a new
 * item, and bit 0x2 means a full invalidation that also installs the fixed click listeners. Clicks
 * on the card and the third label come back through onClick, and the menu button uses a reusable
 * ItemClickCallback bound to the current item.
 */
package app.ui.binding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ImageViewKt;
import app.binding2.TextViewKt;
import app.binding2.ViewKt;
import app.items.EventItem;
import app.model.EventUiModel;
import app.res.BR;
import app.res.Plurals;
import app.res.Strings;
import app.ui.callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import com.google.android.material.card.MaterialCardView;

/**
 * Reuses the nine views held by ProgressItemBinding and adds the card root, title and subtitle,
 * which only this layout binds.
 */
public class CollectionItemBinding extends ProgressItemBinding implements ClickHandler.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final MaterialCardView cardView;
  private final TextView titleText;
  private final TextView subtitleText;

  // listeners
  private final View.OnClickListener secondaryClickListener;
  private final View.OnClickListener primaryClickListener;
  private ItemClickCallback clickCallback;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  private long dirtyFlags = -1;

  public CollectionItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 12-slot array with no includes and no id map, and the private
    // constructor casts slots 0 to 11 to their view types.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private CollectionItemBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      Object[] bindings) {
    super(
        bindingComponent,
        rootView,
        0,
        (ImageView) bindings[8],
        (ImageView) bindings[1],
        (ImageButton) bindings[11],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[10],
        (TextView) bindings[4],
        (ImageView) bindings[6],
        (TextView) bindings[7]);
    this.avatarImage.setTag(null);
    this.iconImage.setTag(null);
    this.menuButton.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.badgeImage.setTag(null);
    this.countText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[9];
    this.subtitleText.setTag(null);
    setRootTag(rootView);
    // listeners
    secondaryClickListener = new ClickHandler(this, 2);
    // Both listeners route into onClick with their source id: 2 for the third label and 1 for the
    // card.
    primaryClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id returns false, so the caller knows the variable was
    // not consumed.
    if (BR.item == variableId) {
      setViewModel((EventItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EventItem vm) {
    this.viewModel = vm;
    // The flag is set under the lock that executeBindings uses to read and clear, so a change made
    // during a pass survives to the next one.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    switch (sourceId) {
      case 2: {
        // Source 2 runs the item's openUrl function when both the item and the function are
        // non-null. The returned Unit is unused.
        EventItem viewModel = this.viewModel;
        if (viewModel != null) {
          Function0 viewModelOpenUrl = viewModel.getOpenUrl();
          if (viewModelOpenUrl != null) {
            Unit viewModelOpenUrlInvoke = (Unit) viewModelOpenUrl.invoke();
          }
        }
      }
      break;
      case 1: {
        // Source 1 forwards the card click to the item, and is skipped when no item is set.
        EventUiModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onItemClicked();



        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the flags in one locked step makes any bit set after this point wait
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelCollectedIsCollect = false;
    String viewModelCollectedItems = null;
    String viewModelAvatar = null;
    int viewModelCollectedNotCollect = 0;
    String viewModelCollectedItemsItemsViewModelCollectedNotCollect = null;
    String viewModelImageUrl = null;
    String viewModelOwnerName = null;
    String viewModelDate = null;
    ItemClickCallback viewModelCollectedClickCallback = null;
    EventItem viewModel = this.viewModel;

    // Mask 0x3 covers both a new item and a full invalidation, so after invalidateAll every item
    // property is read even if no item was set.
    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read viewModel.collectedItems
        viewModelCollectedItems = viewModel.getCollectedItems();


        // read viewModel.collected-clickCallback
        viewModelCollectedClickCallback = ((this.clickCallback == null) ? (this.clickCallback = new ItemClickCallback()) : this.clickCallback).bindViewModel(viewModel);


        // read viewModel.collected
        viewModelCollectedIsCollect = viewModel.isCollected();
        // read viewModel.imageUrl
        viewModelImageUrl = viewModel.getImageUrl();
        // read viewModel.name
        viewModelAvatar = viewModel.getName();
        // read viewModel.notCollected
        viewModelCollectedNotCollect = viewModel.getNotCollected();
        // read viewModel.ownerName
        viewModelOwnerName = viewModel.getOwnerName();
        // read viewModel.date
        viewModelDate = viewModel.getDate();
      }
      else {
        // With no item, the count falls back to 0 and the menu listener is cleared. The strings
        // stay null and the collected flag stays false.
        viewModelCollectedNotCollect = 0;
        viewModelCollectedClickCallback = null;
      }


      // Picks the locale's plural form for the count and formats the count into it, e.g. 3 selects
      // the form for 3 with "3" inserted. With no item it runs with 0.
      viewModelCollectedItemsItemsViewModelCollectedNotCollect = this.countText.getResources().getQuantityString(Plurals.items, viewModelCollectedNotCollect, viewModelCollectedNotCollect);


      this.countText.getResources().getQuantityString(Plurals.items, viewModelCollectedNotCollect, viewModelCollectedNotCollect);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Five views follow the collected flag together: the avatar, third label, badge, count text
      // and subtitle.
      ViewKt.setVisible(this.avatarImage, viewModelCollectedIsCollect);
      ImageViewKt.loadWithGlide(this.iconImage, viewModelImageUrl, null, null, null, null);
      // A null callback removes the earlier menu listener, so a recycled row does not keep the
      // previous item's handler.
      this.menuButton.setOnClickListener(viewModelCollectedClickCallback);
      TextViewBindingAdapter.setText(this.labelOne, viewModelAvatar);
      TextViewBindingAdapter.setText(this.labelTwo, viewModelCollectedItems);
      ViewKt.setVisible(this.labelThree, viewModelCollectedIsCollect);
      TextViewBindingAdapter.setText(this.labelFour, viewModelDate);
      ViewKt.setVisible(this.badgeImage, viewModelCollectedIsCollect);
      TextViewBindingAdapter.setText(this.countText, viewModelCollectedItemsItemsViewModelCollectedNotCollect);
      ViewKt.setVisible(this.countText, viewModelCollectedIsCollect);
      TextViewBindingAdapter.setText(this.titleText, viewModelOwnerName);
      ViewKt.setVisible(this.subtitleText, viewModelCollectedIsCollect);


    }
    // Bit 0x2 comes only from invalidateAll, so the fixed listeners and the link text are
    // installed then, not on each item change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.labelThree.setOnClickListener(secondaryClickListener);
      TextViewKt.setLinkedText(labelThree, labelThree.getResources().getString(Strings.linkText));
      this.cardView.setOnClickListener(primaryClickListener);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * One instance is kept per binding and rebound to each new item. bindViewModel returns null for
   * a null item, so no listener is attached that would call a missing item.
   */
  public static class ItemClickCallback implements View.OnClickListener {

    private EventItem viewModel;

    public ItemClickCallback bindViewModel(EventItem value) {
      this.viewModel = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onMenuClicked(arg0);
    }
  }
}
