/*
 * Binds an event summary layout to an EventDetailViewModel. l() reads the Event from the view
 * model's files LiveData, loads its cover through Glide, writes a plural member-count label and
 * sets two badges' visibility from the owner flags. Changes arrive as dirty bits: 1 from the
 * observed LiveData through onFieldChange, 2 from setItem and 4 from x(). l() takes and clears the
 * mask under the object lock before choosing which views to refresh. The three click listeners
 * route through onCallbackClick by id to view model actions.
 */
package app.event.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltavex.events.domain.model.Event;

import app.binding2.ImageViewKt;
import app.binding2.TextViewKt;
import callback.CardClickListener;
import res.BR;
import res.PluralIds;
import app.events.detail.EventDetailViewModel;

public class EventDetailBinding extends AbstractTwoImageBinding implements CardClickListener.ClickHandler {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray viewsWithIds = null;
	private final ConstraintLayout rootLayout;
	private final ImageView ownerBadge;
	/**
	 * These listeners are created once in the constructor; their ids 3, 1 and 2 select the branch
	 * in onCallbackClick.
	 */
	private final View.OnClickListener deleteClickListener;
	private final View.OnClickListener ownerClickListener;
	private final View.OnClickListener membersClickListener;
	// Bit mask of the bindings that still have to be executed.
	private long dirtyFlags;

	public EventDetailBinding(DataBindingComponent component, View view) {
		// mapBindings collects five views of the layout, and the private constructor reads them by
		// index, with 0 being the root.
		this(component, view, mapBindings(component, view, 5, includedLayouts, viewsWithIds));
	}

	private EventDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Local field count 1 matches the single LiveData observed through
		// updateLiveDataRegistration(0, ...) in l().
		super(component, view, 1, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3]);
		this.dirtyFlags = -1;
		this.image.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ownerBadge = (ImageView) bindings[2];
		this.ownerBadge.setTag(null);
		this.badgeImage.setTag(null);
		this.label.setTag(null);
		setRootTag(view);
		this.deleteClickListener = new CardClickListener(this, 3);
		this.ownerClickListener = new CardClickListener(this, 1);
		this.membersClickListener = new CardClickListener(this, 2);
		// Replaces the constructor's all-ones mask with bit 4 alone, so the first l() run
		// refreshes all data and also attaches the click listeners.
		x();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeEventData((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeEventData(LiveData ViewModel, int fieldId) {
		// Only BR.all notifications mark bit 1; any other field id leaves the mask unchanged and
		// returns false.
		if (fieldId != BR.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the viewModel variable is accepted, and the value is cast, so an object of another
		// type throws ClassCastException.
		if (BR.viewModel != variableId) {
			return false;
		}
		setItem((EventDetailViewModel) variable);
		return true;
	}

	@Override
	public void setItem(EventDetailViewModel Item) {
		this.item = Item;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		e(BR.viewModel);
		super.F();
	}

	@Override
	public final void onCallbackClick(int i, View view) {
		EventDetailViewModel eventDetailViewModel;
		// Id 1 comes from ownerBadge, 2 from label and 3 from badgeImage; each branch does nothing
		// when no view model is set.
		switch (i) {
			case 1:
				eventDetailViewModel = this.item;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.onOpenEvent();
					return;
				}
				return;
			case 2:
				eventDetailViewModel = this.item;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.onRefreshFiles();
					return;
				}
				return;
			case 3:
				eventDetailViewModel = this.item;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.onSaveOwnerName();
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	protected void l() {
		long j;
		String coverUrl;
		String quantityString;
		boolean isOwnerDeleted;
		long membersCount;
		int i;
		boolean isOwner;
		int i2;
		// Snapshot and clear the mask in one locked step, so bits set by another thread after this
		// point schedule a later run instead of being lost.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EventDetailViewModel eventDetailViewModel = this.item;
		// Any of bits 1, 2 or 4 (mask 7) means re-observe and recompute; with no view model or no
		// event the defaults are no cover, zero members and both flags false.
		if ((j & 7) != 0) {
			LiveData filesLiveData;
			if (eventDetailViewModel != null) {
				filesLiveData = eventDetailViewModel.getFilesLiveData();
			} else {
				filesLiveData = null;
			}
			// Registering under local id 0 moves the observer to the current LiveData, so its
			// later changes reach onFieldChange case 0 and set bit 1.
			updateLiveDataRegistration(0, filesLiveData);
			Event event;
			if (filesLiveData != null) {
				event = (Event) filesLiveData.f();
			} else {
				event = null;
			}
			long j2;
			if (event != null) {
				isOwnerDeleted = event.isOwnerDeleted();
				j2 = event.getMembersCount();
				coverUrl = event.getCoverUrl();
				isOwner = event.isOwner();
			} else {
				isOwnerDeleted = false;
				coverUrl = null;
				j2 = 0;
				isOwner = false;
			}
			// Derived bits: 16 when the owner is deleted, else 8; 64 when isOwner is true, else
			// 32. Only 16 and 64 are read below.
			if ((j & 7) != 0) {
				if (isOwnerDeleted) {
					j |= 16;
				} else {
					j |= 8;
				}
			}
			if ((j & 7) != 0) {
				if (isOwner) {
					j |= 64;
				} else {
					j |= 32;
				}
			}
			membersCount = j2;
		} else {
			isOwnerDeleted = false;
			membersCount = 0;
			coverUrl = null;
			isOwner = false;
		}
		// Values are View visibility constants: isOwnerDeleted true sets bit 16, so i becomes 8
		// (GONE) and badgeImage is hidden; isOwner false leaves bit 64 clear, so i2 is 8 and
		// ownerBadge is hidden.
		if ((j & 16) != 0) {
			i = 8;
		} else {
			i = 0;
		}
		if ((j & 64) != 0) {
			i2 = 0;
		} else {
			i2 = 8;
		}
		if ((j & 7) != 0) {
			ImageViewKt.loadWithGlide(this.image, coverUrl, null, null, null, null);
			this.ownerBadge.setVisibility(i2);
			this.badgeImage.setVisibility(i);
			// The count is narrowed to int and used both to pick the plural form and as its format
			// argument, so a count of 3 picks the form for 3 and shows 3.
			TextViewKt.setText(this.label, this.label.getResources().getQuantityString(PluralIds.members, (int) membersCount, new Object[]{Integer.valueOf((int) membersCount)}));
		}
		// Listeners are attached only on a full rebind (bit 4), which x() sets.
		if ((j & 4) != 0) {
			this.ownerBadge.setOnClickListener(this.ownerClickListener);
			this.badgeImage.setOnClickListener(this.deleteClickListener);
			this.label.setOnClickListener(this.membersClickListener);
		}
	}

	@Override
	public void x() {
		synchronized (this) {
			// This overwrites the mask rather than ORing into it, so pending bits 1 and 2 are
			// dropped; bit 4 alone still makes l() recompute everything through mask 7.
			this.dirtyFlags = 4;
		}
		F();
	}

	@Override
	public boolean w() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
}
