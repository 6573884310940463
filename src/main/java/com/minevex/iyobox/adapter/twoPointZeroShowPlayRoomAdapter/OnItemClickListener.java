/*
 * Callback that receives a text grid's data list and the position of the clicked cell.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import java.util.List;

public interface OnItemClickListener {
    void onItemClick(List<String> data, int position);
}
