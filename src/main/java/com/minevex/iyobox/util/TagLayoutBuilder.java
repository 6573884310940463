/*
 * Builds tag views in two ways. buildTagRows keeps only tags whose status is "S0A" and lays them
 * out four per row. Each cell is a quarter of width by a twelfth of heigtht and holds a centered
 * TextView colored by its column. The returned container is sized at heigtht/8 per row.
 * addTagButtons adds one CheckableButton per tag to a FlowLayout and picks random backgrounds so
 * that no two neighbours match.
 */
package com.minevex.iyobox.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.UserTags;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.view.CheckableButton;
import com.minevex.iyobox.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TagLayoutBuilder {
    public static String TAG = "CreateTagsUtils";
    /**
     * addTagButtons draws indices with nextInt(3), so it can reach only the first three entries.
     */
    static int[] TAG_BACKGROUNDS =
            {R.drawable.tag_blue, R.drawable.tag_green, R.drawable.tag_red, R.drawable.tag_yellow};

    /**
     * 标签分布算法
     */
    @SuppressLint({"ResourceAsColor", "NewApi"})
    public static LinearLayout buildTagRows(List<UserTags> taglist, Context context, int heigtht, int width) {

        // When no tag passes the filter, this returns an empty, unsized LinearLayout. rowLayout is
        // used only in the one-row case.
        LinearLayout parentLayout = new LinearLayout(context);
        LinearLayout rowLayout = new LinearLayout(context);

        // Null entries and null statuses are skipped, so taglist may contain nulls but must not
        // itself be null.
        List<UserTags> list = new ArrayList<UserTags>();
        for (int i = 0; i < taglist.size(); i++) {
            UserTags userTags = taglist.get(i);
            if (userTags != null && userTags.getStatus() != null
                    && userTags.getStatus().equals("S0A")) {
                list.add(userTags);
            }
        }

        int tagSize = list.size();
        Log.e("TAGSIZE", tagSize + "");
        if (tagSize == 0)
            return parentLayout;
        if (tagSize > 0 && tagSize <= 4) {
            int m = 0;
            for (int i = 0; i < list.size(); i++) {

                RelativeLayout itemLayout = new RelativeLayout(context);
                TextView tv = new TextView(context);

                // The label is width/5 by heigtht/24, centered in a width/4 by heigtht/12 cell.
                // For example, width 1080 and heigtht 1920 give a 216x80 label in a 270x160 cell.
                RelativeLayout.LayoutParams tvParam = new RelativeLayout.LayoutParams(width / 5, heigtht / 24);
                tvParam.addRule(RelativeLayout.CENTER_IN_PARENT);

                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setText(list.get(i).getTagname());
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(tvParam);

                // Columns map to colors row_1, row_3, row_4, row_2. m never exceeds 3 here,
                // because at most four tags reach this loop.
                switch (m) {
                    case 0:
                        tv.setBackgroundColor(context.getResources().getColor(R.color.row_1));
                        break;
                    case 1:
                        tv.setBackgroundColor(context.getResources().getColor(R.color.row_3));
                        break;
                    case 2:
                        tv.setBackgroundColor(context.getResources().getColor(R.color.row_4));
                        break;
                    case 3:
                        tv.setBackgroundColor(context.getResources().getColor(R.color.row_2));
                        break;
                }

                LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(width / 4, heigtht / 12);
                lineParam.gravity = Gravity.CENTER_VERTICAL;
                itemLayout.setLayoutParams(lineParam);

                itemLayout.addView(tv);
                itemLayout.invalidate();

                rowLayout.addView(itemLayout);
                rowLayout.invalidate();
                m++;
            }

            // A single row spans the full width, is one eighth of heigtht tall, and uses
            // LinearLayout's default horizontal orientation.
            parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heigtht / 8));
            parentLayout.addView(rowLayout);

        } else if (tagSize > 4) {
            int sum;
            // The row count is the ceiling of tagSize/4; e.g. 10 tags give 2 full rows plus 1
            // partial row, so sum is 3.
            if (tagSize % 4 == 0) {
                sum = tagSize / 4;
            } else {
                sum = tagSize / 4 + 1;
            }

            Log.e("hangshu", sum + "/");
            // clo is the running index into list across all rows, while m restarts at each row and
            // picks the column color.
            int clo = 0;
            for (int k = 0; k < sum; k++) {
                Log.e("外层", k + "");
                LinearLayout rowLayout1 = new LinearLayout(context);
                int m = 0;
                for (int i = 0; i < 4; i++) {

                    // The exception is thrown at list.get before the new cell is added, so a
                    // partial row holds only real tags. With 10 tags it fires when clo reaches 10,
                    // after two cells in the last row.
                    try {
                        RelativeLayout itemLayout = new RelativeLayout(context);

                        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(width / 4, heigtht / 12);
                        lineParam.gravity = Gravity.CENTER_VERTICAL;
                        itemLayout.setLayoutParams(lineParam);

                        TextView tv = new TextView(context);

                        tv.setTextColor(context.getResources().getColor(R.color.white));
                        tv.setText(list.get(clo).getTagname());
                        RelativeLayout.LayoutParams tvParam = new RelativeLayout.LayoutParams(width / 5, heigtht / 24);
                        tvParam.addRule(RelativeLayout.CENTER_IN_PARENT);

                        tv.setLayoutParams(tvParam);
                        tv.setGravity(Gravity.CENTER);

                        switch (m) {
                            case 0:
                                tv.setBackgroundColor(context.getResources().getColor(R.color.row_1));
                                break;
                            case 1:
                                tv.setBackgroundColor(context.getResources().getColor(R.color.row_3));
                                break;
                            case 2:
                                tv.setBackgroundColor(context.getResources().getColor(R.color.row_4));
                                break;
                            case 3:
                                tv.setBackgroundColor(context.getResources().getColor(R.color.row_2));
                                break;
                        }

                        itemLayout.addView(tv);
                        itemLayout.postInvalidate();

                        rowLayout1.addView(itemLayout);


                        rowLayout1.postInvalidate();
                        m++;
                        clo++;
                    } catch (IndexOutOfBoundsException e) {
                        // 最后一行不足4个标签时结束
                        parentLayout.addView(rowLayout1);
                        // Integer division happens first: heigtht 1920 and sum 3 give 240 * 3 =
                        // 720 px. This matches the sizing after the loops, for the early-return
                        // path.
                        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heigtht / 8 * sum));

                        parentLayout.setOrientation(LinearLayout.VERTICAL);

                        return parentLayout;
                    }

                }


                parentLayout.addView(rowLayout1);
            }
            // This is reached only when tagSize is a multiple of four, since every other count
            // exits through the catch.
            parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heigtht / 8 * sum));
            parentLayout.setOrientation(LinearLayout.VERTICAL);
        }

        return parentLayout;
    }


    /**
     * Each tag gets a button 40 dp tall with text size 16 sp. Unlike buildTagRows, there is no
     * status filter and no count cap.
     */
    public static void addTagButtons(Context context, FlowLayout flowLayout, List<TelecastRoomHomePageForPersonal.TaglistEntity> taglist) {
        int taglistSize = taglist.size();
        Random randomNum = new Random();
        int randomResult = 0;
        int lastResult = -1;
        for (int i = 0; i < taglist.size(); i++) {
            // 相邻标签不使用同一背景
            while (true) {
                // Retries until the index differs from the previous one; e.g. after 1, only 0 or 2
                // is accepted. Each draw ends the retry with probability 2/3.
                randomResult = randomNum.nextInt(3);
                if (lastResult != randomResult) {
                    lastResult = randomResult;
                    break;
                }
            }

            Button button = new CheckableButton(context);
            button.setHeight(DensityUtil2.dp2px(context, 40));
            button.setTextSize(16);
            button.setTextColor(context.getResources().getColorStateList(R.color.tag_selector));
            button.setText(taglist.get(i).TagName);
            button.setBackgroundResource(TAG_BACKGROUNDS[randomResult]);
            flowLayout.addView(button);
        }
    }
}
