/*
 * Turns a tap on a grid item into a SourcePicker for that movie's video group, or shows a
 * network-unavailable message when offline.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class GridItemClickListener implements AdapterView.OnItemClickListener {
   final ScreeningSecondFragment fragment;

  GridItemClickListener(ScreeningSecondFragment presentToSourcePickerAdapter) {
    this.fragment = presentToSourcePickerAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    if (NetworkUtil.isNetworkAvailable()) {
      // The tapped position indexes fragment.movies and is passed on in PlaylistPickListener,
      // which reads the same list again when a source is chosen.
      new SourcePicker(this.fragment.getActivity(), this.fragment.userModel.userinfo.userid,
          this.fragment.movies.get(i).videogroupid, new PlaylistPickListener(this, i));
      return;
    }
    DialogUtils.showResMessage(this.fragment.getActivity(), R.string.network_unavailable);
  }
}
