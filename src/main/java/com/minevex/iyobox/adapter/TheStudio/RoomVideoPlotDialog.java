/*
 * Plot dialog created by PlotDialogClickListener. It hands the name and intro to VideoPlotDialog
 * and holds a reference to the listener that opened it.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.content.Context;

import com.minevex.iyobox.view.VideoPlotDialog;

class RoomVideoPlotDialog extends VideoPlotDialog {
    final PlotDialogClickListener owner;
    RoomVideoPlotDialog(PlotDialogClickListener plotDialogClickListener, Context context,
                        String videoname, String videointro) {
        super(context, videoname, videointro);
        owner = plotDialogClickListener;
    }
}
