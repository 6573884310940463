package com.minevex.iyobox.util.face;

/**
 * 表情回调接口
 */
public interface EmojiSelectListener {

    /**
     * 当表情删除按钮被点击时调用
     */
    void onDeleteClick();

    /**
     * 当表情被选中时调用
     */
    void onEmojiSelected(Integer codePoint);

}
