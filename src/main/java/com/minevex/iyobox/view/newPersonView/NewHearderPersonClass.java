/*
 * Compound header view that shows a user's profile summary: nickname, sex badge, role star, age,
 * constellation, distance and a flow of tags. The two-argument constructor inflates the layout
 * into this LinearLayout and caches each child in a field. Every other method only writes to those
 * cached views, so it needs a view built through that constructor; the one-argument constructor
 * caches nothing. Personal profiles go through the two bind overloads, star profiles through
 * setTags and setUserInfo, which differ in model type, tag helper and role handling.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.util.StarTagLayouts;
import com.minevex.iyobox.view.NewFlowLayout;

import java.util.List;

public class NewHearderPersonClass extends LinearLayout {
    ImageView roleIcon;
    TextView nicknameText;
    ImageView sexIcon;
    TextView ageText;
    TextView constellationText;
    TextView distanceText;
    /**
     * Holds the tag chips; both tag methods clear it before adding, so calling them again replaces
     * the old tags rather than stacking new ones after them.
     */
    NewFlowLayout tagLayout;

    public NewHearderPersonClass(Context context) {
        super(context);
    }

    public NewHearderPersonClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly under this view,
        // so the findViewById calls below search the hierarchy just added.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.new_heard_person, this);
        roleIcon = (ImageView) view.findViewById(R.id.iv_role);
        nicknameText = (TextView) view.findViewById(R.id.tv_nickname);
        sexIcon = (ImageView) view.findViewById(R.id.iv_sex);
        ageText = (TextView) view.findViewById(R.id.tv_age);
        constellationText = (TextView) view.findViewById(R.id.tv_constellation);
        distanceText = (TextView) view.findViewById(R.id.tv_distance);
        tagLayout = (NewFlowLayout) view.findViewById(R.id.flow_tags);
    }
    /**
     * 显示个人标签
     * @param context
     * @param taglist
     */
    public void bind(Context context, List<TelecastRoomHomePageForPersonal.TaglistEntity> taglist) {
        // Both branches clear the layout; the size check only decides whether the helper runs, so
        // an empty list leaves no tags showing. The list must not be null, since size() is called
        // on it.
        if (taglist.size() != 0) {
            tagLayout.removeAllViews();
            StarTagLayouts.addPersonalTags(context, tagLayout, taglist);
        } else {
            tagLayout.removeAllViews();
        }
    }
    /**
     * 显示明星标签
     * @param context
     * @param taglist
     */
    public void setTags(Context context, List<NewHomePagerForStarModel.TaglistEntity> taglist) {
        // Same rule as the personal version: cleared either way, and the star tag helper runs only
        // for a non-empty list.
        if (taglist.size() != 0) {
            tagLayout.removeAllViews();
            StarTagLayouts.addStarTags(context, tagLayout, taglist);
        } else {
            tagLayout.removeAllViews();
        }
    }
    /**
     * 个人设置
     * @param model
     * @param nickname
     */
    public void bind(TelecastRoomHomePageForPersonal model,String nickname) {
        nicknameText.setText(model.user.NickName);
        // A switch on a String calls hashCode on it, so Sex must not be null; any value other than
        // "M" or "F" hides the badge instead of choosing a drawable.
        switch (model.user.Sex) {
            case "M":
                sexIcon.setBackgroundResource(R.drawable.badge_male);
                break;
            case "F":
                sexIcon.setBackgroundResource(R.drawable.badge_female);
                break;
            default:
                sexIcon.setVisibility(GONE);
        }
        // Personal profiles never show the role icon; only setUserInfo sets a star image on it.
        roleIcon.setVisibility(GONE);
        // Age is shown unless the secrecy flag is exactly "T": a null or empty flag, or any other
        // value, prints Age followed by the age suffix. For example, flag "F" with Age 25 prints
        // 25 with the suffix, while flag "T" prints the secrecy text.
        if (TextUtils.isEmpty(model.user.BirthdaySecrecyFlag)){
            ageText.setText(model.user.Age + "岁");
        }else {
            //保密
            if ("T".equals(model.user.BirthdaySecrecyFlag)) {
                ageText.setText("保密");
            }else {
                ageText.setText(model.user.Age + "岁");
            }
        }
        constellationText.setText(model.user.Constellation);
        // The distance value is written as received, with no unit or formatting added here.
        distanceText.setText(model.user.DIS);
    }

    /**
     * 明星设置
     * @param model
     * @param nickname
     */
    public void setUserInfo(NewHomePagerForStarModel model,String nickname) {
        nicknameText.setText(model.user.NickName);
        switch (model.user.Sex) {
            case "M":
                sexIcon.setBackgroundResource(R.drawable.badge_male);
                break;
            case "F":
                sexIcon.setBackgroundResource(R.drawable.badge_female);
                break;
            default:
                sexIcon.setVisibility(GONE);
        }
        // Role is matched against three fixed codes, each picking a different star drawable; for
        // an empty or unmatched role the icon keeps whatever image it already had.
        if (!TextUtils.isEmpty(model.user.Role) && model.user.Role.equals("R0S")) {
            roleIcon.setImageResource(R.drawable.star_yellow);
        } else if (!TextUtils.isEmpty(model.user.Role) && model.user.Role.equals("R0V")) {
            roleIcon.setImageResource(R.drawable.star_red);
        } else if (!TextUtils.isEmpty(model.user.Role) && model.user.Role.equals("R0P")) {
            roleIcon.setImageResource(R.drawable.star_green);
        }
        // Same age rule as the personal bind: only a flag equal to "T" hides the number.
        if (TextUtils.isEmpty(model.user.BirthdaySecrecyFlag)){
            ageText.setText(model.user.Age + "岁");
        }else {
            //保密
            if ("T".equals(model.user.BirthdaySecrecyFlag)) {
                ageText.setText("保密");
            }else {
                ageText.setText(model.user.Age + "岁");
            }
        }
        constellationText.setText(model.user.Constellation);
        distanceText.setText(model.user.DIS);
    }
}
