/*
 * Full-height, title-less dialog that lists studio videos. onCreate inflates the layout, binds the
 * ListView through ButterKnife and then builds a StudioVideoAdapter over the given videos, mode
 * and target id. The adapter reports changes through ListCallbackBridge, which refreshes the list
 * and forwards them to the SelectionCallback. onStop unbinds the views.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.StudioVideoAdapter;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public class CreatePianDanDialog extends Dialog {

    @Bind(R.id.list_messages)
    ListView mListMessage;
    Context context;
    StudioVideoAdapter adapter;
    List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos;
    String targetId;
    int mode;

    /**
     * May be null; ListCallbackBridge checks before calling it.
     */
    SelectionCallback listener;

    public CreatePianDanDialog(Context context, List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos, int mode, String targetId, SelectionCallback listener) {
        super(context, R.style.FullHeightDialog);
        this.videos = videos;
        this.context = context;
        this.targetId=targetId;
        this.mode = mode;
        this.listener=listener;
    }


    /**
     * Needs mListMessage, so it must run after ButterKnife.bind.
     */
    public void initAdapter() {
        adapter = new StudioVideoAdapter(context, videos,mode,targetId ,new ListCallbackBridge(this));
        mListMessage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutInflater().inflate(R.layout.xht_dialog_message, null));
        // Must follow setContentView so the list can be found in the inflated layout.
        ButterKnife.bind(this);
        setCancelable(true);
        initAdapter();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears mListMessage back to null.
        ButterKnife.unbind(this);
    }
}
