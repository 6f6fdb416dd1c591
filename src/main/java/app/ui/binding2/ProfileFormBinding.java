/*
 * Holds the twelve views of the profile form layout together with the ProfileViewModel they show;
 * a subclass implements setViewModel and keeps the views in step with the model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.profile.ProfileViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final Button firstButton;
    public final ImageView iconImage;
    public final EditText inputField;
    public final TextView infoText;
    public final Button secondButton;
    public final ProgressBar progressBar;
    public final Button thirdButton;
    public final TextView subtitleText;
    public final MaterialButton submitButton;
    public final SwitchCompat switchToggle;
    public final TextView titleText;
    /**
     * The subclass reads this field at bind time and at click time. It stays null until
     * setViewModel is called.
     */
    protected ProfileViewModel viewModel;

    public abstract void setViewModel(ProfileViewModel profileViewModel);

    /**
     * The parameter order follows the subclass's super call, not the field order. If either side
     * is reordered, views land in the wrong fields, and the casts still compile when the swapped
     * views share a type, as the three Buttons do.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView avatarImage2, Button firstButton2, Button secondButton2, TextView titleText2, ImageView iconImage2, EditText inputField2, Button thirdButton2, ProgressBar progressBar2, TextView subtitleText2, MaterialButton submitButton2, SwitchCompat switchToggle2, TextView infoText2) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage2;
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.titleText = titleText2;
        this.iconImage = iconImage2;
        this.inputField = inputField2;
        this.thirdButton = thirdButton2;
        this.progressBar = progressBar2;
        this.subtitleText = subtitleText2;
        this.submitButton = submitButton2;
        this.switchToggle = switchToggle2;
        this.infoText = infoText2;
    }
}
