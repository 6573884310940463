/*
 * Connects the twelve views of the report layout to the matching fields of a ReportDialog, and
 * clears them again. bind looks up each id in the given source, casts the view to the field's
 * declared type and stores it. unbind sets the same fields back to null. ReportDialog calls
 * ButterKnife.bind in onCreate after setContentView, so the lookups run against its inflated
 * layout, and calls ButterKnife.unbind from dismiss, which leads to unbind here.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class ReportDialog$$ViewBinder<T extends ReportDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        // view is reused for every lookup; each pair of statements resolves one id and then casts
        // that same view.
        View view;
        // findRequiredView throws when the id is missing from the source, and castView throws when
        // the view is not of the requested class; the quoted text names the field in that error
        // message. Either failure stops bind partway and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.report_reason_1, "field 'mReport_reason_1'");
        target.mReport_reason_1 = finder
                .<RelativeLayout>castView(view, R.id.report_reason_1, "field 'mReport_reason_1'");
        view = finder.findRequiredView(source, R.id.report_reason_2, "field 'mReport_reason_2'");
        target.mReport_reason_2 = finder
                .<RelativeLayout>castView(view, R.id.report_reason_2, "field 'mReport_reason_2'");
        view = finder.findRequiredView(source, R.id.report_reason_3, "field 'mReport_reason_3'");
        target.mReport_reason_3 = finder
                .<RelativeLayout>castView(view, R.id.report_reason_3, "field 'mReport_reason_3'");
        view = finder.findRequiredView(source, R.id.report_reason_4, "field 'mReport_reason_4'");
        target.mReport_reason_4 = finder
                .<RelativeLayout>castView(view, R.id.report_reason_4, "field 'mReport_reason_4'");
        view = finder.findRequiredView(source, R.id.report_reason_5, "field 'mReport_reason_5'");
        target.mReport_reason_5 = finder
                .<RelativeLayout>castView(view, R.id.report_reason_5, "field 'mReport_reason_5'");
        // The five ImageViews follow the five rows in the same order, so reason row n and image n
        // belong together, and ReportDialog.onClick relies on that pairing.
        view = finder.findRequiredView(source, R.id.img_select_reason1, "field 'mImageReason1'");
        target.mImageReason1 = finder
                .<ImageView>castView(view, R.id.img_select_reason1, "field 'mImageReason1'");
        view = finder.findRequiredView(source, R.id.img_select_reason2, "field 'mImageReason2'");
        target.mImageReason2 = finder
                .<ImageView>castView(view, R.id.img_select_reason2, "field 'mImageReason2'");
        view = finder.findRequiredView(source, R.id.img_select_reason3, "field 'mImageReason3'");
        target.mImageReason3 = finder
                .<ImageView>castView(view, R.id.img_select_reason3, "field 'mImageReason3'");
        view = finder.findRequiredView(source, R.id.img_select_reason4, "field 'mImageReason4'");
        target.mImageReason4 = finder
                .<ImageView>castView(view, R.id.img_select_reason4, "field 'mImageReason4'");
        view = finder.findRequiredView(source, R.id.img_select_reason5, "field 'mImageReason5'");
        target.mImageReason5 = finder
                .<ImageView>castView(view, R.id.img_select_reason5, "field 'mImageReason5'");
        // No click listeners are attached here; ReportDialog.initViews sets them on all twelve
        // views after bind returns.
        view = finder.findRequiredView(source, R.id.btn_report, "field 'mBtnSendReport'");
        target.mBtnSendReport = finder
                .<Button>castView(view, R.id.btn_report, "field 'mBtnSendReport'");
        view = finder.findRequiredView(source, R.id.btn_cancel_report, "field 'mBtnCancelReport'");
        target.mBtnCancelReport = finder
                .<Button>castView(view, R.id.btn_cancel_report, "field 'mBtnCancelReport'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind filled, in the same order, and does not touch the
        // views or their listeners.
        target.mReport_reason_1 = null;
        target.mReport_reason_2 = null;
        target.mReport_reason_3 = null;
        target.mReport_reason_4 = null;
        target.mReport_reason_5 = null;
        target.mImageReason1 = null;
        target.mImageReason2 = null;
        target.mImageReason3 = null;
        target.mImageReason4 = null;
        target.mImageReason5 = null;
        target.mBtnSendReport = null;
        target.mBtnCancelReport = null;
    }
}
