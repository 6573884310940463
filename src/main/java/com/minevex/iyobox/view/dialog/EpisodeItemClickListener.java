/*
 * Toggles an episode cell on tap. It keeps the owner's selected flags and selectedIds in step at
 * the same index, so submitSelection can join the chosen video ids.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.EpisodeinfoModel;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    EpisodeSelectDialog owner;
    EpisodeinfoModel episode;

    EpisodeItemClickListener(EpisodeSelectDialog owner, EpisodeinfoModel episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.selected[position]) {
            owner.selected[position] = false;
            if (owner.selectedIds[position] != null) {
                owner.selectedIds[position] = null;
            }
        } else {
            owner.selected[position] = true;
            // The video id is stored as text; for example, id 57 at position 2 sets selectedIds[2]
            // to "57".
            owner.selectedIds[position] = "" + episode.getVideolistinfo().get(position).getVideoid();
        }

        // Redraws the grid so the cell colour reflects the new flag.
        owner.gridAdapter.notifyDataSetChanged();
    }
}
