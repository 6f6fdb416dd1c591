/*
 * Abstract data-binding base for a layout with a cover ImageView and an editable title EditText,
 * both handed in by the subclass constructor. It also keeps the EventDetailViewModel that the
 * subclass stores through setViewModel.
 */
package app.event.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.events.detail.EventDetailViewModel;

public abstract class EventBindingBase extends ViewDataBinding {
	public final ImageView image;
	public final EditText titleInputView;
	protected EventDetailViewModel viewModel;

	public abstract void setViewModel(EventDetailViewModel eventViewModel);

	protected EventBindingBase(Object obj, View view, int i, ImageView imageView, EditText editText) {
		super(obj, view, i);
		this.image = imageView;
		this.titleInputView = editText;
	}
}
