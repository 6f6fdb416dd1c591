/*
 * A check box whose color state list comes either from a styled attribute, applied in the
 * constructor, or from a four-state list built from theme colors. A boolean attribute records
 * whether theme colors are wanted, and the view acts on it when it attaches or when
 * setUseMaterialThemeColors is called.
 */
package app.theme;

import a6.b_2;
import a6.k_2;
import a6.l_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.v_2;
import androidx.core.widget.c_2;

import com.google.android.material.internal.n_2;

public class MaterialThemedCheckBox extends v_2 {

  private static final int DEFAULT_STYLE = k_2.x;

  /**
   * Row order must match the colors built below: enabled checked, enabled unchecked, then the two
   * disabled states.
   */
  private static final int[][] STATE_LIST = new int[][] {
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };

  /**
   * Built on first request and then reused for the life of the instance.
   */
  private ColorStateList materialTintList;
  private boolean useMaterialThemeColors;

  public MaterialThemedCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, b_2.U);
  }

  public MaterialThemedCheckBox(
    Context context, AttributeSet attrs, int defStyleAttr
  ) {
    super(v6.a_2.c(context, attrs, defStyleAttr, DEFAULT_STYLE), attrs, defStyleAttr);
    TypedArray array = n_2.i(this.getContext(),
      attrs, l_2.k5, defStyleAttr, DEFAULT_STYLE);
    if (array.hasValue(l_2.l5)) {
      c_2.d(this,
        o6.c_2.a(this.getContext(),
          array, l_2.l5));
    }

    this.useMaterialThemeColors = array.getBoolean(l_2.m5, false);
    array.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (this.materialTintList == null) {
      int checkedColor = g6.a_2.d(this, b_2.k);
      int uncheckedColor = g6.a_2.d(this, b_2.n);
      int backgroundColor = g6.a_2.d(this, b_2.q);
      int[][] states = STATE_LIST;
      int[] colors = new int[states.length];
      // The factors are 1.0 for enabled checked, 0.54 for enabled unchecked and 0.38 for either
      // disabled state.
      colors[0] = g6.a_2.i(backgroundColor, checkedColor, 1.0F);
      colors[1] = g6.a_2.i(backgroundColor, uncheckedColor, 0.54F);
      colors[2] = g6.a_2.i(backgroundColor, uncheckedColor, 0.38F);
      colors[3] = g6.a_2.i(backgroundColor, uncheckedColor, 0.38F);
      this.materialTintList = new ColorStateList(states, colors);
    }

    return this.materialTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Theme colors are reapplied on attach only if the flag is set and c_2.b returns null for this
    // view.
    if (this.useMaterialThemeColors && c_2.b(this) == null) {
      this.setUseMaterialThemeColors(true);
    }

  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      c_2.d(this, this.getMaterialThemeColorsTintList());
    } else {
      c_2.d(this, null);
    }

  }
}
