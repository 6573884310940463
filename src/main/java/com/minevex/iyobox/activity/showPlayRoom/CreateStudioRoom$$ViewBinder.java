/*
 * Connects the views of a CreateStudioRoom screen to its fields and click methods. bind looks up
 * each view by id in source and casts it into the matching field. For five of those views it also
 * installs a click listener that calls back into the activity. unbind later clears the fourteen
 * view fields. findRequiredView fails with the quoted description when a view is missing, so the
 * layout must contain every listed id. bind has to run after the layout is set and before any
 * field is read, and unbind only once the views are no longer needed.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CreateStudioRoom$$ViewBinder<T extends com.minevex.iyobox.activity.showPlayRoom.CreateStudioRoom> implements ViewBinder<T> {
  /**
   * Each pair of lines first finds the view, then casts it into the field. The description string
   * only feeds the error message, and it names both field and method where one view serves both.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624124, "field 'im_backgroud'");
    target.im_backgroud = finder.castView(view, 2131624124, "field 'im_backgroud'");
    view = finder.findRequiredView(source, 2131624125, "field 'tv_backgroud'");
    target.tv_backgroud = finder.castView(view, 2131624125, "field 'tv_backgroud'");
    view = finder.findRequiredView(source, 2131624123, "field 'mlv_video'");
    target.mlv_video = finder.castView(view, 2131624123, "field 'mlv_video'");
    view = finder.findRequiredView(source, 2131624027, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131624027, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131624139, "field 'mim_ed_mima'");
    target.mim_ed_mima = finder.castView(view, 2131624139, "field 'mim_ed_mima'");
    view = finder.findRequiredView(source, 2131624140, "field 'mim_ed_door_num'");
    target.mim_ed_door_num = finder.castView(view, 2131624140, "field 'mim_ed_door_num'");
    view = finder.findRequiredView(source, 2131624141, "field 'met_mima'");
    target.met_mima = finder.castView(view, 2131624141, "field 'met_mima'");
    view = finder.findRequiredView(source, 2131624142, "field 'met_door_num'");
    target.met_door_num = finder.castView(view, 2131624142, "field 'met_door_num'");
    view = finder.findRequiredView(source, 2131624146, "field 'tv_piandannum'");
    target.tv_piandannum = finder.castView(view, 2131624146, "field 'tv_piandannum'");
    view = finder.findRequiredView(source, 2131624147, "field 'tv_num'");
    target.tv_num = finder.castView(view, 2131624147, "field 'tv_num'");
    view = finder.findRequiredView(source, 2131624149, "field 'mim_into_studio' and method 'intoStudio'");
    target.mim_into_studio = finder.castView(view, 2131624149, "field 'mim_into_studio'");
    // The into-studio button gets a named listener class instead of an inline one. Both kinds
    // extend DebouncingOnClickListener, which drops a repeat click that arrives before the first
    // has been handled.
    view.setOnClickListener(new IntoStudioClickListener(this, target));
    view = finder.findRequiredView(source, 2131624133, "field 'tv_room_name'");
    target.tv_room_name = finder.castView(view, 2131624133, "field 'tv_room_name'");
    view = finder.findRequiredView(source, 2131624143, "field 'imb_ok' and method 'change'");
    target.imb_ok = finder.castView(view, 2131624143, "field 'imb_ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.change();
        }
      });
    view = finder.findRequiredView(source, 2131624144, "field 'tv_open'");
    target.tv_open = finder.castView(view, 2131624144, "field 'tv_open'");
    // The back, add-video and clear views are bound for their clicks only, so they get no field
    // and unbind leaves them alone.
    view = finder.findRequiredView(source, 2131624643, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131624126, "method 'add_video'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.add_video();
        }
      });
    view = finder.findRequiredView(source, 2131624120, "method 'detele'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.detele();
        }
      });
  }

  /**
   * Clears only the field references. The click listeners set in bind stay on their views, and the
   * inline ones still hold target until those views are released.
   */
  @Override public void unbind(T target) {
    target.im_backgroud = null;
    target.tv_backgroud = null;
    target.mlv_video = null;
    target.scrollView = null;
    target.mim_ed_mima = null;
    target.mim_ed_door_num = null;
    target.met_mima = null;
    target.met_door_num = null;
    target.tv_piandannum = null;
    target.tv_num = null;
    target.mim_into_studio = null;
    target.tv_room_name = null;
    target.imb_ok = null;
    target.tv_open = null;
  }
}
