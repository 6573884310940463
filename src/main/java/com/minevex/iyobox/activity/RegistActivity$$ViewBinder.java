/*
 * Binding code for RegistActivity. bind stores the two input fields and two buttons, and gives
 * each button a debouncing click listener. One listener calls getCode and the other calls
 * nextToLogin. unbind only nulls the four fields.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624155, "field 'et_phone_number'");
        target.et_phone_number = finder.castView(view, 2131624155, "field 'et_phone_number'");
        view = (View) finder.findRequiredView(source, 2131624156, "field 'et_check_code'");
        target.et_check_code = finder.castView(view, 2131624156, "field 'et_check_code'");
        view = (View) finder.findRequiredView(source, 2131624098, "field 'btn_get_code' and method 'getCode'");
        target.btn_get_code = finder.castView(view, 2131624098, "field 'btn_get_code'");
        // ButterKnife's debouncing listener drops a click that follows another too closely, then
        // calls getCode.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked
            ) {
                target.getCode();
            }
        });
        view = (View) finder.findRequiredView(source, 2131624449, "field 'btn_next_tologin' and method 'nextToLogin'");
        target.btn_next_tologin = finder.castView(view, 2131624449, "field 'btn_next_tologin'");
        // Same pattern, forwarding to nextToLogin.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked
            ) {
                target.nextToLogin();
            }
        });
    }

    /**
     * Clears the fields only. The click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.et_phone_number = null;
        target.et_check_code = null;
        target.btn_get_code = null;
        target.btn_next_tologin = null;
    }
}
