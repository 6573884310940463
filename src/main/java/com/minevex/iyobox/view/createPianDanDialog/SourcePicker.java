/*
 * Bottom sheet for choosing a source of a video group. The constructor builds the header, shows a
 * non-cancelable DialogPlus wired to CollectToggleListener and requests the group detail.
 * VideoGroupResponseHandler then fills the name, intro, collection state and the first source as
 * default, and calls showSourcePopup, which builds the drop-down without showing it.
 * CollectToggleListener shows the drop-down on an anchor click, SourceItemClickListener replaces
 * the chosen source, and confirm passes its key to the SourceCallback. The fields are
 * package-visible so these helpers can share this state.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.VideoSourceAdapter;
import com.minevex.iyobox.httpserver.video.VideoGroupApi;
import com.minevex.iyobox.model.twoPointZeroPieceModel.VideoGroupDetailModel;
import com.orhanobut.dialogplus.GridHolder;

import java.util.ArrayList;
import java.util.List;

public class SourcePicker {
    Context context;
    com.orhanobut.dialogplus.DialogPlus dialog;
    /**
     * A value of 0 stops the collect icon from sending favorite requests.
     */
    int videoId;
    /**
     * Starts as the first source's key, is replaced by a row tap and is sent on confirm.
     */
    String sourceInfoKey;
    String groupName;
    String groupIntro;
    int groupId;
    /**
     * "1" means collected; anything else, including null, means not collected.
     */
    String collectionState;
    String sourceLogo;
    ImageView collectIcon;
    TextView titleView;
    TextView introView;
    ImageView logoView;
    RelativeLayout anchorLayout;
    /**
     * "ADD" or "DEL", set before each favorite request and read back by CollectResponseHandler to
     * pick the icon.
     */
    String action;
    /**
     * Null until the group detail loads.
     */
    PopupWindow popup;
    /**
     * Created in showSourcePopup and shared with the source adapter and the row click listener.
     */
    List<Integer> selectedIndexes;
    /**
     * True means the next anchor click will show the drop-down.
     */
    boolean popupEnabled = true;
    private final String collectedFlag = "1";
    private final String uncollectedFlag = "0";
    private VideoSourceAdapter sourceAdapter;
    private ListView sourceList;
    SourceCallback callback;
    public SourcePicker(Context context, int vgid, int vid, SourceCallback callback) {
        this.videoId = vid;
        this.groupId = vgid;
        this.context = context;
        this.callback=callback;
        // The video id doubles as the position argument of the favorite request.
        CollectToggleListener listener = new CollectToggleListener(this, vid);
        View view = LayoutInflater.from(context).inflate(R.layout.xht_dialog_source_picker, null);
        collectIcon = (ImageView) view.findViewById(R.id.iv_small_collect);
        titleView = (TextView) view.findViewById(R.id.tv_group_name);
        introView = (TextView) view.findViewById(R.id.tv_group_intro);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.iv_right_close);
        ImageView confirmIcon = (ImageView) view.findViewById(R.id.iv_confirm);
        logoView = (ImageView) view.findViewById(R.id.sv_logo);
        anchorLayout = (RelativeLayout) view.findViewById(R.id.create_piandan_view);

        // Not cancelable, so the dialog closes through the close icon or a failed load.
        dialog = com.orhanobut.dialogplus.DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(1))
                .setHeader(view)
                .setCancelable(false)
                .setBackgroundColorResId(R.color.source_picker_bgcolor).setGravity(Gravity.BOTTOM).setOnClickListener(listener).create();
        // Shown before loading so it is visible during the request; the response handler dismisses
        // it on failure.
        dialog.show();
        loadVideoGroup();
    }

    private void loadVideoGroup() {
        VideoGroupApi.getVideoGroupDetail(String.valueOf(groupId), String.valueOf(videoId), new VideoGroupResponseHandler(this,context));
    }

    // Builds the drop-down of video sources; the layout variant depends on how many sources there are
    final void showSourcePopup(List<VideoGroupDetailModel.VideoSoureList> sources) {
        // A fresh list on each call, so any earlier selection is dropped.
        selectedIndexes=new ArrayList<Integer>();
        View contentView = LayoutInflater.from(context).inflate(R.layout.xht_create_piandan_popup, null);
        RelativeLayout layoutOne = (RelativeLayout) contentView.findViewById(R.id.rl_source_one);
        RelativeLayout layoutTwo = (RelativeLayout) contentView.findViewById(R.id.rl_source_two);
        RelativeLayout layoutMany = (RelativeLayout) contentView.findViewById(R.id.rl_source_many);
        // Example: one source uses rl_source_one and source_one_list, two use the "two" pair, and
        // three or more use the "many" pair; the caller only passes a non-empty list.
        if (sources.size() == 1) {
            layoutOne.setVisibility(View.VISIBLE);
            layoutTwo.setVisibility(View.GONE);
            layoutMany.setVisibility(View.GONE);
            sourceList = (ListView) contentView.findViewById(R.id.source_one_list);
        } else if (sources.size() == 2) {
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
            layoutMany.setVisibility(View.GONE);
            sourceList = (ListView) contentView.findViewById(R.id.source_two_list);
        } else {
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);
            layoutMany.setVisibility(View.VISIBLE);
            sourceList = (ListView) contentView.findViewById(R.id.source_many_list);
        }
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sourceAdapter = new VideoSourceAdapter(context, sources, selectedIndexes);
        sourceList.setAdapter(sourceAdapter);
        sourceList.setOnItemClickListener(new SourceItemClickListener(this, sources));
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.source_choose_bgcolor));
        popup.setBackgroundDrawable(dw);
        popup.setOutsideTouchable(true);
        // The popup is only prepared here; CollectToggleListener shows it.
        popup.update();
    }


}
