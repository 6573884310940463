/*
 * Plot dialog created by RoomVideoPlotClickListener. It hands the name and intro to
 * VideoPlotDialog and keeps a reference to the listener that opened it.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.content.Context;

import com.minevex.iyobox.view.VideoPlotDialog;

class RoomPlotDialog extends VideoPlotDialog {
    final RoomVideoPlotClickListener owner;
    RoomPlotDialog(RoomVideoPlotClickListener plotDialogClickListener, Context context,
                   String videoname, String videointro) {
        super(context, videoname, videointro);
        owner = plotDialogClickListener;
    }
}
