/*
 * Toggles the emoji grid on click and reshapes the chat layout around it. A grid that is neither
 * gone nor visible is left unchanged.
 */
package com.minevex.iyobox.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

class SingleChatEmojiToggleListener implements View.OnClickListener {
    final SingleChatActivity activity;

    SingleChatEmojiToggleListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        ToastUtils.showToastText(activity, "点击了表情按钮");
        if (activity.emojiGrid.getVisibility() == View.GONE) {
            activity.emojiGrid.setVisibility(View.VISIBLE);
            ToastUtils.showToastText(activity, "" + activity.panelHeight);
            // Showing the grid pushes bottomLayout's content down with a fixed top padding of 500
            // pixels; panelHeight appears only in the toast.
            activity.bottomLayout.setPaddingRelative(0, 500, 0, 0);
        } else if (activity.emojiGrid.getVisibility() == View.VISIBLE) {
            activity.emojiGrid.setVisibility(View.GONE);
            activity.bottomLayout.setPaddingRelative(0, 0, 0, 0);
            // Hiding the grid sets the input area to 160 plus a tenth of the screen height. For
            // example, a height of 1920 gives 352, leaving 1568 for the chat list placed below the
            // condition line.
            int menuHeight = 160 + activity.screenHeight / 10;
            RelativeLayout.LayoutParams chatContentLayoutParams = new RelativeLayout.LayoutParams(activity.screenWidth, activity.screenHeight - menuHeight);
            chatContentLayoutParams.addRule(RelativeLayout.BELOW, R.id.single_chat_condition_line);
            activity.listContainer.setLayoutParams(chatContentLayoutParams);
            activity.listContainer.postInvalidate();
            // 输入框的高
            RelativeLayout.LayoutParams inputContainerLayoutParams = new RelativeLayout.LayoutParams(activity.screenWidth, 160 + activity.screenHeight / 10);

            // The input container gets that same height, so the list and the input together add up
            // to the full screen height.
            activity.inputContainer.setLayoutParams(inputContainerLayoutParams);
            activity.inputContainer.postInvalidate();


        }
    }
}
