/*
 * Shows a report form with five reason rows, a send button and a cancel button, and sends the
 * chosen reason for a target id and type. onCreate inflates the layout, binds the views and,
 * through initViews, wires every view to onClick. Tapping a row stores the matching entry of
 * AppConfig.forbiddenWords in reason, and selectReason leaves only that row's image visible. Send
 * dismisses the dialog when a reason is set and passes the stored strings to submitReport, which
 * hands them to ProfileApi.reportUser with a ReportCallback. Cancel only dismisses.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ProfileApi;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报对话框：选择一个举报原因后提交举报
 */
public class ReportDialog extends Dialog implements
        View.OnClickListener {

    static Handler handler = new ReportHandler();
    /**
     * Static and shared by all instances; each constructor call replaces it, and submitReport
     * reads it for both the toast and the ReportCallback.
     */
    static Context context;
    private String targetId;
    private String targetType;
    /**
     * Null until a reason row is tapped; after that it holds the forbiddenWords entry of the last
     * row tapped, and each later tap replaces it.
     */
    private String reason;

    @Bind(R.id.report_reason_1)
    RelativeLayout mReport_reason_1;
    @Bind(R.id.report_reason_2)
    RelativeLayout mReport_reason_2;
    @Bind(R.id.report_reason_3)
    RelativeLayout mReport_reason_3;
    @Bind(R.id.report_reason_4)
    RelativeLayout mReport_reason_4;
    @Bind(R.id.report_reason_5)
    RelativeLayout mReport_reason_5;
    @Bind(R.id.img_select_reason1)
    ImageView mImageReason1;
    @Bind(R.id.img_select_reason2)
    ImageView mImageReason2;
    @Bind(R.id.img_select_reason3)
    ImageView mImageReason3;
    @Bind(R.id.img_select_reason4)
    ImageView mImageReason4;
    @Bind(R.id.img_select_reason5)
    ImageView mImageReason5;
    @Bind(R.id.btn_report)
    Button mBtnSendReport;
    @Bind(R.id.btn_cancel_report)
    Button mBtnCancelReport;

    private List<ImageView> reasonImages;

    public ReportDialog(Context context, String targetId, String targetType) {
        // Every ReportDialog uses the R.style.MyDialog theme; targetId and targetType are kept
        // until send is pressed.
        super(context, R.style.MyDialog);
        this.context = context;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    /**
     * Must run after ButterKnife.bind because it dereferences every bound field; rows and images
     * alike get this dialog as listener, so all clicks meet in onClick.
     */
    private void initViews() {
        reasonImages = new ArrayList<ImageView>();
        reasonImages.add(mImageReason1);
        reasonImages.add(mImageReason2);
        reasonImages.add(mImageReason3);
        reasonImages.add(mImageReason4);
        reasonImages.add(mImageReason5);

        mReport_reason_1.setOnClickListener(this);
        mReport_reason_2.setOnClickListener(this);
        mReport_reason_3.setOnClickListener(this);
        mReport_reason_4.setOnClickListener(this);
        mReport_reason_5.setOnClickListener(this);

        mImageReason1.setOnClickListener(this);
        mImageReason2.setOnClickListener(this);
        mImageReason3.setOnClickListener(this);
        mImageReason4.setOnClickListener(this);
        mImageReason5.setOnClickListener(this);

        mBtnSendReport.setOnClickListener(this);
        mBtnCancelReport.setOnClickListener(this);
    }

    /**
     * Compares by reference against the five bound images: the one passed in becomes VISIBLE and
     * the other four become GONE, so after the call only that image shows. A view that is not in
     * reasonImages hides all five.
     */
    public void selectReason(ImageView imgView) {
        for (ImageView image :
                reasonImages) {
            if (imgView == image) {
                imgView.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty reason, meaning no row was tapped, shows a toast and sends no request. The
     * dialog stays open in that case so a reason can still be chosen.
     */
    public void submitReport(String tagertId, String targetType, String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToastText(context, "请选择一个举报原因~");
            return;
        }
        ProfileApi.reportUser(tagertId, targetType, reason,
                new ReportCallback(this, context));
    }

    @Override
    public void dismiss() {
        // Unbinding after super.dismiss nulls every bound view field, so no code may touch those
        // fields once the dialog has been dismissed.
        super.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_reason_1:
                // Rows map to indexes 0 to 4, so forbiddenWords needs at least five entries; for
                // example, tapping row 3 stores forbiddenWords[2] and shows only mImageReason3.
                reason = AppConfig.forbiddenWords[0];
                selectReason(mImageReason1);
                break;
            case R.id.report_reason_2:
                reason = AppConfig.forbiddenWords[1];
                selectReason(mImageReason2);
                break;
            case R.id.report_reason_3:
                reason = AppConfig.forbiddenWords[2];
                selectReason(mImageReason3);
                break;
            case R.id.report_reason_4:
                reason = AppConfig.forbiddenWords[3];
                selectReason(mImageReason4);
                break;
            case R.id.report_reason_5:
                reason = AppConfig.forbiddenWords[4];
                selectReason(mImageReason5);
                break;
            // dismiss runs first when a reason is chosen. submitReport only uses the String
            // fields, not the views, so unbinding here does not affect the request.
            case R.id.btn_report:
                if (!TextUtils.isEmpty(reason)) {
                    dismiss();
                }
                submitReport(targetId, targetType, reason);
                break;
            case R.id.btn_cancel_report:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android throws
        // once content has been added; bind then needs the inflated layout, and initViews needs
        // the bound fields.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = getLayoutInflater().inflate(R.layout.pop_room_report, null);
        setContentView(inflate);
        ButterKnife.bind(this);
        initViews();
    }

}
