/*
 * Handles a pick from the history dialog, where paramInt indexes activity.recordList. A record
 * with one segment sets rtmpUrl and, unless the activity is live, restarts the mini player on that
 * URL. A record with several segments opens a second dialog listing its addtime entries, which is
 * handled by a RtmpChoiceListener built from this listener and the same index.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.o;

import java.util.List;

class PlayRecorderHistoryItemClickListener implements o {
    final PlayRecorderHistoryClickListener parent;

    PlayRecorderHistoryItemClickListener(PlayRecorderHistoryClickListener playRecorderHistoryClickListener){
        this.parent=playRecorderHistoryClickListener;
    }

        @Override
        public void a(MaterialDialog paramMaterialDialog, View paramView, int paramInt, CharSequence paramCharSequence) {

            List<?> showroomrtmpvideo = parent.activity.recordList.get(paramInt).showroomrtmpvideo;

            // An empty segment list matches neither branch, so nothing happens.
            if (showroomrtmpvideo.size() == 1) {
                parent.activity.rtmpUrl = (parent.activity.recordList.get(paramInt).showroomrtmpvideo.get(0).rtmpfilename);

                // In live mode rtmpUrl is still updated, but the mini player is left alone.
                if (!parent.activity.isLive) {
                    parent.activity.miniVideoView.stopPlayback();
                    parent.activity.miniVideoView.setVideoPath(  parent.activity.rtmpUrl);
                    parent.activity.miniVideoView.start();
                }

            } else if (showroomrtmpvideo.size() > 1) {

               String[] recordItems = new String[]{};
                recordItems = parent.activity.recordList.get(paramInt).addtime.toArray(recordItems);

                new MaterialDialog.Builder(parent.activity)
                        .b("请选择一段历史影像播放：").a(recordItems).a(
                        new RtmpChoiceListener(this, paramInt)
                ).f();
            }
        }
    }
