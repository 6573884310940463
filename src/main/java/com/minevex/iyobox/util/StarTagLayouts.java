/*
 * Fills a NewFlowLayout with up to eight tag TextViews, for a star's page or an anchor's page; the
 * two methods differ only in the tag entity type. Each call shuffles the four tag drawables into a
 * fresh random order, then gives tag i the drawable at position i % 4 of that order. The first
 * four tags therefore get distinct backgrounds, and tags four to seven repeat the same sequence.
 * Each TextView is sized from the length of its tag name.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.view.CheckableButton;
import com.minevex.iyobox.view.NewFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机生成标签背景
 */
public class StarTagLayouts {
	public static String TAG = "CreateTagsUtils";
	/**
	 * backgroundId is indexed 0 to 3 by i % 4, so this array must hold at least four entries.
	 */
	static int[] TAG_BACKGROUNDS = {
			R.drawable.tag_blue, R.drawable.tag_green, R.drawable.tag_red,
			R.drawable.tag_yellow };

	/**
	 * 明星主页标签
	 */
	public static void addStarTags(Context context, NewFlowLayout flowlayout,
			List<NewHomePagerForStarModel.TaglistEntity> taglist) {
		// Expects flowlayout to sit in a RelativeLayout with its layout params already set, since
		// its getLayoutParams result is cast and modified below. An empty list adds nothing.
		int taglistSize = taglist.size();
		List<Integer> backgroundId = new ArrayList<Integer>();
		List<Integer> nums = new ArrayList<Integer>();
		Random r = new Random();
		for (int i = 0; i < TAG_BACKGROUNDS.length; i++) {
			nums.add(TAG_BACKGROUNDS[i]);

		}
		// 随机打乱背景顺序
		for (int j = nums.size(); j > 0; j--) {
			// This is a draw-and-remove shuffle: each pass picks one of the j drawables still left
			// in nums. With j running 4, 3, 2, 1, backgroundId ends as a permutation of all four
			// drawables.
			int index = r.nextInt(j);
			backgroundId.add(nums.get(index));
			nums.remove(index);
		}
		int size = taglist.size();
		// At most eight tags are shown; later entries are ignored.
		if (size > 8) {
			size = 8;
		} else {
			size = taglist.size();
		}

		for (int i = 0; i < size; i++) {
			int position = r.nextInt(3);
			Button button = new CheckableButton(context);
			TextView textView = new TextView(context);
			RelativeLayout.LayoutParams layoutParams;
			
			layoutParams = (RelativeLayout.LayoutParams) flowlayout
					.getLayoutParams();
			// This sets margins on the flow layout's own LayoutParams object, and the TextView's
			// params are replaced by params below.
			layoutParams.setMargins(30, 10, 30, 30);
			textView.setLayoutParams(layoutParams);
			// Width in dp is name length * 15 + 20, converted to px by DensityUtil2.dp2px; e.g. a
			// five-character name gives 95 dp. Height wraps the text.
			RelativeLayout.LayoutParams params = new LayoutParams(
					DensityUtil2.dp2px(context, taglist.get(i).TagName.length()
							* 15 + 20), LayoutParams.WRAP_CONTENT);
			params.leftMargin = 7;
			params.rightMargin = 7;
			params.topMargin = 7;
			params.bottomMargin = 7;
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			button.setTextColor(context.getResources().getColorStateList(
					R.color.tag_selector));

			button.setText(taglist.get(i).TagName);
			textView.setLayoutParams(params);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(30, 10, 30, 10);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			textView.setTextColor(context.getResources().getColorStateList(
					R.color.tag_selector));

			textView.setText(taglist.get(i).TagName);
			// i % 4 is always 0 to 3, so the default branch is never taken.
			switch (i % 4) {
			case 0:
				textView.setBackgroundResource(backgroundId.get(0));
				break;
			case 1:
				textView.setBackgroundResource(backgroundId.get(1));
				break;
			case 2:
				textView.setBackgroundResource(backgroundId.get(2));
				break;
			case 3:
				textView.setBackgroundResource(backgroundId.get(3));
				break;
			default:
				break;
			}
			flowlayout.addView(textView);
		}
	}

	/**
	 * 主播主页标签
	 */
	public static void addPersonalTags(Context context,NewFlowLayout flowlayout,
			List<TelecastRoomHomePageForPersonal.TaglistEntity> taglist) {
		// Runs the same steps as addStarTags on the anchor page's tag entities, with the same
		// eight-tag cap and the same RelativeLayout precondition.
		int taglistSize = taglist.size();
		List<Integer> backgroundId = new ArrayList<Integer>();
		List<Integer> nums = new ArrayList<Integer>();
		Random r = new Random();
		for (int i = 0; i < TAG_BACKGROUNDS.length; i++) {
			nums.add(TAG_BACKGROUNDS[i]);

		}
		// 随机打乱背景顺序
		for (int j = nums.size(); j > 0; j--) {
			int index = r.nextInt(j);
			backgroundId.add(nums.get(index));
			nums.remove(index);
		}
		int size = taglist.size();
		if (size > 8) {
			size = 8;
		} else {
			size = taglist.size();
		}

		for (int i = 0; i < size; i++) {
			int position = r.nextInt(3);
			Button button = new CheckableButton(context);
			TextView textView = new TextView(context);
			RelativeLayout.LayoutParams layoutParams;
			layoutParams = (RelativeLayout.LayoutParams) flowlayout
					.getLayoutParams();
			layoutParams.setMargins(30, 10, 30, 30);
			textView.setLayoutParams(layoutParams);
			RelativeLayout.LayoutParams params = new LayoutParams(
					DensityUtil2.dp2px(context, taglist.get(i).TagName.length()
							* 15 + 20), LayoutParams.WRAP_CONTENT);
			params.leftMargin = 7;
			params.rightMargin = 7;
			params.topMargin = 7;
			params.bottomMargin = 7;
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			button.setTextColor(context.getResources().getColorStateList(
					R.color.tag_selector));

			button.setText(taglist.get(i).TagName);
			textView.setLayoutParams(params);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(30, 10, 30, 10);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			textView.setTextColor(context.getResources().getColorStateList(
					R.color.tag_selector));

			textView.setText(taglist.get(i).TagName);
			switch (i % 4) {
			case 0:
				textView.setBackgroundResource(backgroundId.get(0));
				break;
			case 1:
				textView.setBackgroundResource(backgroundId.get(1));
				break;
			case 2:
				textView.setBackgroundResource(backgroundId.get(2));
				break;
			case 3:
				textView.setBackgroundResource(backgroundId.get(3));
				break;
			default:
				break;
			}
			flowlayout.addView(textView);
		}
	}
	
}
