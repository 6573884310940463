/*
 * Builds one summary line per entry in activity.recordList and passes the lines, together with a
 * PlayRecorderHistoryItemClickListener, to the MaterialDialog builder.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.model.room.ShowRoomPlayRecordEnterEntity;

import java.util.ArrayList;
import java.util.List;

class PlayRecorderHistoryClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;
    PlayRecorderHistoryClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }

        public void onClick(View view) {
            List<ShowRoomPlayRecordEnterEntity.ShowroomplayrecordEntity> recordList = activity.recordList;

            List<String> str=new ArrayList<>();

            for (ShowRoomPlayRecordEnterEntity.ShowroomplayrecordEntity entity: recordList) {
                // Each line holds the record's first addtime followed by its segment count, so a
                // record with 3 segments ends in 共有：3段. Every record needs at least one addtime
                // entry.
                String record=entity.addtime.get(0)+"   "+"共有："+entity.showroomrtmpvideo.size()+"段";
                str.add(record);
            }

            // The empty array only supplies the element type; toArray allocates an array of the
            // right size.
            String[] recordItems = new String[]{};
            recordItems = str.toArray(recordItems);
            new MaterialDialog.Builder(activity)
                    .b("请选择一段历史影像播放：").a(recordItems).a(
                    new PlayRecorderHistoryItemClickListener(this)
            ).f();
        }
    }
