/*
 * Two-way binding for an event edit layout driven by an EventDetailViewModel. l() shows the
 * event's cover and plural member count, fills the title EditText from the view model's eventName
 * LiveData, and shows the action button only when the file-state LiveData holds true. Edits flow
 * back through TitleTextListener into eventName, and a submit on the title field runs a reused
 * SubmitAction that calls onEditEvent. Dirty bits 1, 2 and 4 come from the three observed LiveData
 * through onFieldChange, 8 from setViewModel and 16 from x(); l() clears the mask under the lock
 * and refreshes only the parts whose bits are set.
 */
package app.event.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meltavex.events.domain.model.Event;

import app.binding2.EditTextKt;
import app.binding2.ImageViewKt;
import app.binding2.TextViewKt;
import callback.CardClickListener;
import functions.Function0;
import lang.Unit;
import res.BR;
import res.PluralIds;
import text.TextBindingAdapter;
import app.events.detail.EventDetailViewModel;

public class EventEditBinding extends EventBindingBase implements CardClickListener.ClickHandler {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray viewsWithIds = null;
	private final Button actionView;
	/**
	 * Created in the constructor and attached to the title field as its text watcher on the first
	 * full rebind.
	 */
	private InverseBindingListener titleListener;
	/**
	 * Cached so l() rebinds the same instance to each new view model instead of creating one on
	 * every run.
	 */
	private SubmitAction submitAction;
	private final ConstraintLayout rootLayout;
	private final ImageView pickImageButton;
	private final TextView membersText;
	/**
	 * Ids 3, 1 and 2 select the branch in onCallbackClick.
	 */
	private final View.OnClickListener membersClickListener;
	private final View.OnClickListener actionClickListener;
	private final View.OnClickListener pickImageClickListener;
	// Bit mask of the bindings that still have to be executed.
	private long dirtyFlags;

	public EventEditBinding(DataBindingComponent component, View view) {
		// Six views are mapped: index 0 is the root, and indexes 1 to 5 are read by the private
		// constructor.
		this(component, view, mapBindings(component, view, 6, includedLayouts, viewsWithIds));
	}

	// Writes the edited title back into the view model's event name.
	class TitleTextListener implements InverseBindingListener {
		TitleTextListener() {
		}

		@Override
		public void onChange() {
			// Reads the field's current text and hands it to the view model's eventName; nothing
			// happens when there is no view model or it returns no eventName LiveData.
			String textString = TextBindingAdapter.getTextString(EventEditBinding.this.titleInputView);
			EventDetailViewModel eventDetailViewModel = EventEditBinding.this.viewModel;
			if (eventDetailViewModel != null) {
				MutableLiveData eventName = eventDetailViewModel.getEventName();
				if (eventName != null) {
					eventName.p(textString);
				}
			}
		}
	}

	private EventEditBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Local field count 3 covers the eventName, files and file-state LiveData registered under
		// ids 0, 1 and 2 in l().
		super(component, view, 3, (ImageView) bindings[1], (EditText) bindings[3]);
		// Must exist before x() runs, because the first l() pass attaches it to the title field.
		this.titleListener = new TitleTextListener();
		this.dirtyFlags = -1;
		this.image.setTag(null);
		this.titleInputView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.actionView = (Button) bindings[2];
		this.actionView.setTag(null);
		this.pickImageButton = (ImageView) bindings[4];
		this.pickImageButton.setTag(null);
		this.membersText = (TextView) bindings[5];
		this.membersText.setTag(null);
		setRootTag(view);
		this.membersClickListener = new CardClickListener(this, 3);
		this.actionClickListener = new CardClickListener(this, 1);
		this.pickImageClickListener = new CardClickListener(this, 2);
		// Replaces the all-ones mask with bit 16, so the first l() run both loads data and
		// attaches the listeners.
		x();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateLiveDataRegistration calls in l(): 0 title, 1 event, 2 file
		// state. Each handler marks its own bit only for BR.all.
		switch (localFieldId) {
			case 0:
				return onChangeTitleData((MutableLiveData) object, fieldId);
			case 1:
				return onChangeEventData((LiveData) object, fieldId);
			case 2:
				return onChangeEnabledData((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeTitleData(MutableLiveData ViewModel, int fieldId) {
		if (fieldId != BR.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeEventData(LiveData ViewModel, int fieldId) {
		if (fieldId != BR.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeEnabledData(LiveData ViewModel, int fieldId) {
		if (fieldId != BR.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewModel != variableId) {
			return false;
		}
		setViewModel((EventDetailViewModel) variable);
		return true;
	}

	@Override
	public void setViewModel(EventDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 8 makes l() re-read all three LiveData and rebind the submit action, but it does
			// not re-attach listeners; that needs bit 16.
			this.dirtyFlags |= 8;
		}
		e(BR.viewModel);
		super.F();
	}

	@Override
	public final void onCallbackClick(int i, View view) {
		EventDetailViewModel eventDetailViewModel;
		// Id 1 comes from actionView, 2 from pickImageButton and 3 from membersText; each branch
		// does nothing without a view model.
		switch (i) {
			case 1:
				eventDetailViewModel = this.viewModel;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.loadEvent();
					return;
				}
				return;
			case 2:
				eventDetailViewModel = this.viewModel;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.onEditEvent();
					return;
				}
				return;
			case 3:
				eventDetailViewModel = this.viewModel;
				if (eventDetailViewModel != null) {
					eventDetailViewModel.onRefreshFiles();
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	protected void l() {
		String coverUrl;
		String string;
		String quantityString;
		int i;
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EventDetailViewModel eventDetailViewModel = this.viewModel;
		SubmitAction submitAction;
		// Mask 31 covers bits 1 to 16, and the sub-masks 25, 26, 28 and 24 each pair one source
		// bit with 8 and 16. A view model change or full rebind therefore refreshes every part,
		// while one LiveData change refreshes only its own part. For example, a files change alone
		// (j = 2) passes only the 26 test, so just the cover and member text update.
		if ((j & 31) != 0) {
			if ((j & 25) != 0) {
				MutableLiveData eventName;
				if (eventDetailViewModel != null) {
					eventName = eventDetailViewModel.getEventName();
				} else {
					eventName = null;
				}
				// Re-registering under id 0 moves the observer to the current eventName LiveData,
				// so its changes set bit 1.
				updateLiveDataRegistration(0, eventName);
				if (eventName != null) {
					string = (String) eventName.f();
				} else {
					string = null;
				}
			} else {
				string = null;
			}
			if ((j & 26) != 0) {
				LiveData filesLiveData;
				if (eventDetailViewModel != null) {
					filesLiveData = eventDetailViewModel.getFilesLiveData();
				} else {
					filesLiveData = null;
				}
				updateLiveDataRegistration(1, filesLiveData);
				Event event;
				if (filesLiveData != null) {
					event = (Event) filesLiveData.f();
				} else {
					event = null;
				}
				long membersCount;
				if (event != null) {
					membersCount = event.getMembersCount();
					coverUrl = event.getCoverUrl();
				} else {
					membersCount = 0;
					coverUrl = null;
				}
				// The count is cast to int and serves as both plural selector and format argument;
				// with no event it is 0.
				quantityString = this.membersText.getResources().getQuantityString(PluralIds.members, (int) membersCount, new Object[]{Integer.valueOf((int) membersCount)});
			} else {
				quantityString = null;
				coverUrl = null;
			}
			if ((j & 28) != 0) {
				LiveData fileStateLiveData;
				if (eventDetailViewModel != null) {
					fileStateLiveData = eventDetailViewModel.getFileStateLiveData();
				} else {
					fileStateLiveData = null;
				}
				updateLiveDataRegistration(2, fileStateLiveData);
				// safeUnbox turns a missing LiveData or a null value into false, which makes i 8
				// and hides the action button (GONE).
				boolean enabled = ViewDataBinding.safeUnbox(fileStateLiveData != null ? (Boolean) fileStateLiveData.f() : null);
				if ((j & 28) != 0) {
					if (enabled) {
						j |= 64;
					} else {
						j |= 32;
					}
				}
				if (enabled) {
					i = 0;
				} else {
					i = 8;
				}
			} else {
				i = 0;
			}
			// Needs bit 8 or 16 and a non-null view model; otherwise submitAction stays null and
			// the title field is given a null submit callback.
			if ((j & 24) != 0 && eventDetailViewModel != null) {
				SubmitAction submitAction2 = this.submitAction;
				if (submitAction2 == null) {
					submitAction2 = new SubmitAction();
					this.submitAction = submitAction2;
				}
				submitAction = submitAction2.bind(eventDetailViewModel);
			} else {
				submitAction = null;
			}
		} else {
			i = 0;
			quantityString = null;
			coverUrl = null;
			string = null;
			submitAction = null;
		}
		if ((j & 26) != 0) {
			ImageViewKt.loadWithGlide(this.image, coverUrl, null, null, null, null);
			TextViewKt.setText(this.membersText, quantityString);
		}
		if ((j & 25) != 0) {
			// Title text is pushed into the field only for bits 1, 8 or 16, so edits written back
			// by TitleTextListener through eventName return here on bit 1.
			TextBindingAdapter.setText(this.titleInputView, string);
		}
		if ((j & 24) != 0) {
			EditTextKt.setOnSubmit(this.titleInputView, submitAction);
		}
		// The text watcher and click listeners are attached only on a full rebind (bit 16).
		if ((j & 16) != 0) {
			TextBindingAdapter.setTextWatcher(this.titleInputView, null, null, null, this.titleListener);
			this.actionView.setOnClickListener(this.actionClickListener);
			this.pickImageButton.setOnClickListener(this.pickImageClickListener);
			this.membersText.setOnClickListener(this.membersClickListener);
		}
		// Visibility is applied only when the file-state part was recomputed in this run, since
		// only then is i derived from it.
		if ((28 & j) != 0) {
			this.actionView.setVisibility(i);
		}
	}

	@Override
	public void x() {
		synchronized (this) {
			// Overwrites pending bits with 16, which alone passes every sub-mask test in l().
			this.dirtyFlags = 16;
		}
		F();
	}

	@Override
	public boolean w() {
		synchronized (this) {
			// True while any dirty bit is still waiting for l().
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	// Callback handed to the title field's adapter; runs the view model's edit action.
	public static class SubmitAction implements Function0 {
		private EventDetailViewModel viewModel;

		/**
		 * Stores the view model and returns this, or null when the view model is null, so a
		 * missing view model yields no callback.
		 */
		public SubmitAction bind(EventDetailViewModel eventDetailViewModel) {
			this.viewModel = eventDetailViewModel;
			if (eventDetailViewModel == null) {
				return null;
			}
			return this;
		}

		@Override
		public Unit invoke() {
			// Relies on bind having stored a non-null view model, which holds because l() only
			// hands out an instance bound to a non-null one; the Unit result is returned as null.
			this.viewModel.onEditEvent();
			return null;
		}
	}
}
