/*
 * Handles a tap on a row of the source drop-down. It shows that source's logo in the picker
 * header, makes the tapped row the only selected index, stores its key as the picker's current
 * source and closes the drop-down.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.twoPointZeroPieceModel.VideoGroupDetailModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

class SourceItemClickListener implements AdapterView.OnItemClickListener{
    final SourcePicker picker;
    /**
     * A raw list, so each element is cast to VideoSoureList when read.
     */
    final List sources;
    SourceItemClickListener(SourcePicker p,List sources){
        this.picker=p;this.sources=sources;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageLoaderHelper.displayAvatar(((VideoGroupDetailModel.VideoSoureList) (sources.get(position))).SourceLogo, picker.logoView);
        // selectedIndexes is the same list handed to VideoSourceAdapter, so clearing before adding
        // keeps exactly one selected row.
        picker.selectedIndexes.clear();
        picker.selectedIndexes.add(position);
        picker.sourceInfoKey = ((VideoGroupDetailModel.VideoSoureList) (sources.get(position))).SourceInfoKey;
        picker.popup.dismiss();
    }
}
