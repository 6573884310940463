/*
 * Button that keeps its own checked flag, flips it on every click and shows it through the checked
 * drawable state. setChecked refreshes the drawable and notifies up to two listeners, and a
 * notifying flag keeps those callbacks from re-entering.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.widget.Button;
import android.widget.Checkable;

public class CheckableButton extends Button implements Checkable {
  private boolean checked;

  private OnCheckChangeListener checkedChangeListener;

  // listener set through setOnCheckedChangeWidgetListener
  private OnCheckChangeListener widgetCheckedListener;

  public CheckableButton(Context context) {
    super(context);
  }

  @Override public boolean isChecked() {
    return checked;
  }

  private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

  /**
   * One extra slot is reserved so the checked state fits when it is merged into the array.
   */
  @Override protected int[] onCreateDrawableState(int extraSpace) {
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  /**
   * Toggling before super.performClick means click listeners already see the new checked value.
   */
  @Override public boolean performClick() {
    toggle();
    return super.performClick();
  }

  private boolean notifying;

  @Override public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
      // If a listener calls setChecked again, the value still changes but no second round of
      // callbacks starts, so a listener that flips the state back cannot recurse.
      if (!notifying) {
        notifying = true;
        if (checkedChangeListener != null) {
          checkedChangeListener.onCheckedChanged(this, this.checked);
        }
        if (widgetCheckedListener != null) {
          widgetCheckedListener.onCheckedChanged(this, this.checked);
        }
        notifying = false;
      }
    }
  }

  void setOnCheckedChangeWidgetListener(OnCheckChangeListener listener) {
    widgetCheckedListener = listener;
  }


  @Override public void toggle() {
    setChecked(!checked);
  }

}
