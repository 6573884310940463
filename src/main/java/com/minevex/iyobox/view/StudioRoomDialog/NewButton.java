/*
 * LinearLayout, horizontal by default, holding an ImageView followed by a TextView; the setters
 * forward image, text, color and size to those two children.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewButton extends LinearLayout {
	private ImageView icon;
	private TextView label;

	/**
	 * Children are added icon first, then label, so the image sits before the text.
	 */
	public NewButton(Context context) {
		super(context, null);
		icon = new ImageView(context);
		label = new TextView(context);
		addView(icon);
		addView(label);
	}

	public void setImgResource(int img_resource) {
		icon.setImageResource(img_resource);
	}

	public void setText(String text) {
		label.setText(text);
	}

	public void setTextColor(int color) {
		label.setTextColor(color);
	}

	/**
	 * TextView.setTextSize(float) reads the value in scaled sp units.
	 */
	public void setTextSize(float textsize) {
		label.setTextSize(textsize);
	}
}
